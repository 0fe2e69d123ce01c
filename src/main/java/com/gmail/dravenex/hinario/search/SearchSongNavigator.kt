/*
 * Builds intents that open SearchSongActivity, passing IntentBuilder the context and activity
 * class.
 */
package com.gmail.dravenex.hinario.search

import android.content.Context
import com.gmail.dravenex.hinario.utils.IntentBuilder

class SearchSongNavigator(val context: Context) :
    IntentBuilder<SearchSongActivity>(context, SearchSongActivity::class.java)
