package com.gmail.dravenex.hinario.songs

import com.gmail.dravenex.hinario.bean.HinoNovo

interface SongListContract {
    interface View2 {
        fun showSongs(songs: MutableList<HinoNovo>)

        fun openHymn(hymn: HinoNovo?)
    }

    interface Presenter {
        fun loadSongs()

        fun onSongSelected(hymn: HinoNovo)
    }

    /**
     * searchSongs takes no query argument; the text to search comes from getSearchQuery.
     */
    interface DataSource2 {
        fun getSearchQuery(): String

        fun loadAllSongs(callback: LoadCallback)

        fun searchSongs(callback: LoadCallback)

        /**
         * Both load methods deliver their results through this callback.
         */
        interface LoadCallback {
            fun onSongsLoaded(songs: MutableList<HinoNovo>)
        }
    }
}
