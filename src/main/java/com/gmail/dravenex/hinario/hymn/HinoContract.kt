package com.gmail.dravenex.hinario.hymn

import com.gmail.dravenex.hinario.bean.Hino
import fenrovio.model.HymnDetail

/**
 * Contract between the hymn screen and its presenter; HinoActivity implements View.
 */
interface HinoContract {

    interface View {

        fun showSongDialog(hino: Hino?, hymnDetail: HymnDetail?)

        fun showLyric(lyric: String?)

        fun showTitle(title: String?, subtitle: String?)

        fun showControls(number: String?, showEnglish: Boolean, showKorean: Boolean)

        fun showInvalidHymn()

    }

    interface Presenter {

        fun goToNext()

        fun selectLabel(label: String)

        fun showDetails()

        /**
         * number may be null, as when HinoActivity starts without the number extra and has no
         * saved state.
         */
        fun loadHymn(number: String?)

        fun goToPrevious()

        val currentHymn : Hino?

    }

    interface HymnTranslationSource {

        fun getSpanishLabel(): String

        fun getKoreanLabel(): String

        fun getEnglishLabel(): String

        fun getHymnDetail(detailId: Int): HymnDetail?

        fun findHymn(number: String?, language: Hino.HymnType): Hino?
    }
}
