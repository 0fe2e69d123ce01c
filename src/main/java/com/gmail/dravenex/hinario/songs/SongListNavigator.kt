/*
 * This builder is set up to create intents that open SongListActivity from the given context.
 */
package com.gmail.dravenex.hinario.songs

import android.content.Context
import com.gmail.dravenex.hinario.utils.IntentBuilder

internal class SongListNavigator(val context: Context) :
    IntentBuilder<SongListActivity>(context, SongListActivity::class.java) {
}
