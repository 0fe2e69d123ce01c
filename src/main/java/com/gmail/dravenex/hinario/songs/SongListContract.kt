/*
 * Defines the view, presenter and data source for the song list. The data source returns songs
 * through a LoadCallback, not as a return value.
 */
package com.gmail.dravenex.hinario.songs

import com.gmail.dravenex.hinario.bean.HinoNovo

interface SongListContract {
    interface View {
        fun showSongs(songs: MutableList<HinoNovo>)

        fun openHymn(hymn: HinoNovo?)
    }

    interface Presenter {
        fun loadSongs()

        /**
         * This method takes a non-null hymn, but View.openHymn also accepts null.
         */
        fun onSongSelected(hymn: HinoNovo)
    }

    /**
     * loadSpanishSongs takes no language argument; the device language comes from getLanguage.
     */
    interface DataSource {
        fun getLanguage(): String

        fun loadAllSongs(callback: LoadCallback)

        fun loadSpanishSongs(callback: LoadCallback)

        interface LoadCallback {
            fun onSongsLoaded(songs: MutableList<HinoNovo>)
        }
    }
}
