package com.gmail.dravenex.hinario.songs

import com.gmail.dravenex.hinario.bean.HinoNovo

/**
 * View and presenter pair for the single-hymn screen, plus a provider of the device language.
 */
interface HinoNovoContract {
    interface View {
        fun showLyric(lyric: String?)

        fun applyNightMode(nightMode: Boolean)

        fun showActionBarTitle(title: String?)
    }

    interface Presenter {
        fun loadHymn(hymn: HinoNovo)
    }

    interface LanguageProvider {
        val language: String
    }
}
