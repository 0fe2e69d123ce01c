/*
 * loadHymn compares the provider's language with "es" and picks either the Spanish or the
 * Portuguese title and lyric. It then pushes night mode, title and the HTML-wrapped lyric to the
 * view, in that order.
 */
package presenter

import com.gmail.dravenex.hinario.bean.HinoNovo
import com.gmail.dravenex.hinario.songs.HinoNovoContract
import com.gmail.dravenex.hinario.utils.AppPreferences
import com.gmail.dravenex.hinario.utils.StringUtils

/**
 * Shows a new hymn's title and lyric in Spanish on a Spanish device and in Portuguese otherwise,
 * in the night mode of the settings.
 */
class HinoNovoPresenterImpl(
    private val languageProvider: HinoNovoContract.LanguageProvider,
    private val view: HinoNovoContract.View
) : HinoNovoContract.Presenter {

    override fun loadHymn(hymn: HinoNovo) {
        // Only an exact "es" selects Spanish, so "pt" or "en" both get the Portuguese fields.
        val spanish = languageProvider.language == SPANISH
        view.applyNightMode(AppPreferences.isNightMode())
        view.showActionBarTitle(if (spanish) hymn.titleEs else hymn.titlePt)
        view.showLyric(StringUtils.wrapInHtml(if (spanish) hymn.lyricsEs else hymn.lyricsPt))
    }

    companion object {
        private const val SPANISH = "es"
    }
}
