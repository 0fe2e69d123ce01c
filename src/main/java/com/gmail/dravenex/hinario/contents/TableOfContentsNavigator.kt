/*
 * Builds intents that open TableOfContentsActivity from the given context.
 */
package com.gmail.dravenex.hinario.contents

import android.content.Context
import com.gmail.dravenex.hinario.utils.IntentBuilder

class TableOfContentsNavigator(val context: Context) :
    IntentBuilder<TableOfContentsActivity>(context, TableOfContentsActivity::class.java)
