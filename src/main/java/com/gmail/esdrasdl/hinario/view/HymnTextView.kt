/*
 * A TextView that takes its look from app settings each time setLyric runs, so a changed font size
 * or night mode takes effect on the next call. Styling is applied before the HTML is parsed and
 * set as text.
 */
package com.gmail.esdrasdl.hinario.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import com.gmail.dravenex.hinario.utils.AppPreferences
import com.gmail.dravenex.hinario.utils.TypefaceCache

/**
 * Shows a hymn's lyric, given as HTML, in the app's font ("fonte.ttf") at the font size of the
 * settings; in night mode the text is white, for the black background the screens then set.
 */
class HymnTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun setLyric(lyric: String) {
        // When the cache gives no typeface, the view keeps the one it already has.
        TypefaceCache.getTypeface("fonte.ttf", context)?.let { typeface = it }
        // The integer setting is applied in scaled pixels, so a size of 24 gives 24sp.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, AppPreferences.getFontSize().toFloat())
        setTextColor(if (AppPreferences.isNightMode()) Color.WHITE else Color.BLACK)
        text = HtmlCompat.fromHtml(lyric, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
