/*
 * Loads each font from assets once and serves later requests from a map; a failed load returns
 * null and isn't stored, so the next call tries again.
 */
package com.gmail.dravenex.hinario.utils

import android.content.Context
import android.graphics.Typeface

object TypefaceCache {
    private val typefaceMap = HashMap<String, Typeface>()

    fun getTypeface(fontName: String, context: Context): Typeface? {
        var tf: Typeface? = typefaceMap[fontName]
        if (tf == null) {
            try {
                tf = Typeface.createFromAsset(context.assets, fontName)
                typefaceMap[fontName] = tf
            } catch (e: Exception) {
                return null
            }

        }
        return tf
    }
}
