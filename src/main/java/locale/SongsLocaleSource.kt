/*
 * Song list data source backed by HinoNovo queries. Each load method runs its query synchronously
 * and hands a fresh mutable list to the callback before returning: either all songs ordered by
 * title, or only the Spanish ones.
 */
package locale

import com.gmail.dravenex.hinario.bean.HinoNovo
import com.gmail.dravenex.hinario.songs.SongListContract
import java.util.Locale

class SongsLocaleSource : SongListContract.DataSource {
    /**
     * The device language code, read on each access.
     */
    override fun getLanguage(): String = Locale.getDefault().language

    override fun loadAllSongs(callback: SongListContract.DataSource.LoadCallback) {
        callback.onSongsLoaded(HinoNovo.getAllOrderedByTitle().toMutableList())
    }

    override fun loadSpanishSongs(callback: SongListContract.DataSource.LoadCallback) {
        callback.onSongsLoaded(HinoNovo.getAllInSpanish().toMutableList())
    }
}
