/*
 * This builder is set up to create intents that open SettingsActivity from the given context.
 */
package com.gmail.dravenex.hinario.settings

import android.content.Context
import com.gmail.dravenex.hinario.utils.IntentBuilder

internal class SettingsNavigator(val context: Context) :
    IntentBuilder<SettingsActivity>(context, SettingsActivity::class.java) {
}
