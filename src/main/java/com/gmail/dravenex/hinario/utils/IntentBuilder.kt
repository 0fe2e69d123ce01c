/*
 * Builds an Intent for the given class: each flag method adds to one shared Intent and returns the
 * builder, and createIntent returns that same Intent.
 */
package com.gmail.dravenex.hinario.utils

import android.content.Context
import android.content.Intent

open class IntentBuilder<T>(context: Context, clazz: Class<T>) {
    var intent: Intent

    init {
        intent = Intent(context, clazz)
    }

    fun createIntent(): Intent {
        return intent
    }

    fun newTask(): IntentBuilder<T> {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return this
    }

    fun clearTop(): IntentBuilder<T> {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return this
    }

}
