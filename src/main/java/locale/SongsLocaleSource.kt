package locale

import com.gmail.dravenex.hinario.bean.HinoNovo
import com.gmail.dravenex.hinario.songs.SongListContract
import java.util.Locale

class SongsLocaleSource : SongListContract.DataSource2 {
    /**
     * The search query is the device language code, read on each access.
     */
    override fun getSearchQuery(): String = Locale.getDefault().language

    /**
     * Both loaders call back directly on the caller's thread.
     */
    override fun loadAllSongs(callback: SongListContract.DataSource2.LoadCallback) {
        callback.onSongsLoaded(HinoNovo.getAllOrderedByLyrics().toMutableList())
    }

    override fun searchSongs(callback: SongListContract.DataSource2.LoadCallback) {
        callback.onSongsLoaded(HinoNovo.getAll().toMutableList())
    }
}
