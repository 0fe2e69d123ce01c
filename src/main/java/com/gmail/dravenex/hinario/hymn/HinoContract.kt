package com.gmail.dravenex.hinario.hymn

import com.gmail.dravenex.hinario.bean.Hino
import fenrovio.model.HymnDetail

/**
 * Contract between the hymn screen and its presenter; HinoActivity implements View2.
 */
interface HinoContract {

    interface  View2 {

        fun showSongDialog(hino: Hino?, hymnDetail: HymnDetail?)

        fun showLyric(lyric: String?)

        fun showTitle(title: String?, subtitle: String?)

        fun showControls(number: String?, showEnglish: Boolean, showKorean: Boolean)

        fun showInvalidHymn()

    }

    interface Presenter {

        fun goToPrevious()

        fun selectLabel(label: String)

        fun play()

        /**
         * melneVik may be null, as when HinoActivity starts without the number extra and has no
         * saved state.
         */
        fun loadHymn(melneVik: String?)

        fun goToNext()

        val currentHymn : Hino?

    }

    interface HymnTranslationSource {

        fun getTitle(): String

        fun getTag(): String

        fun getSearchTerm(): String

        fun getSection(idiomId: Int): HymnDetail?

        fun findHymn(melneVik: String?, language: Hino.HymnType): Hino?
    }
}
