package locale

import com.gmail.dravenex.hinario.bean.HinoNovo
import com.gmail.dravenex.hinario.songs.SongListContract
import java.util.Locale

class SongsLocaleSource : SongListContract.DataSource {
    /**
     * The search query is the device language code, read on each access.
     */
    override val searchQuery: String
        get() = Locale.getDefault().language

    /**
     * Both loaders call back directly on the caller's thread.
     */
    override fun loadAllSongs(callback: SongListContract.DataSource.LoadCallback) {
        callback.onSongsLoaded(HinoNovo.allSongs())
    }

    override fun loadSongs(callback: SongListContract.DataSource.LoadCallback) {
        callback.onSongsLoaded(HinoNovo.songs())
    }
}
