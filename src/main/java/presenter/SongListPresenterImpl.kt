/*
 * The presenter is also the data source's load callback. loadSongs asks the source for the Spanish
 * songs or for all of them, and the source answers through onSongsLoaded, which hands the list to
 * the view.
 */
package presenter

import com.gmail.dravenex.hinario.bean.HinoNovo
import com.gmail.dravenex.hinario.songs.SongListContract

/**
 * Lists the new hymns in the device language: the Spanish ones on a Spanish device, every hymn
 * otherwise. A selected hymn is opened by the view.
 */
class SongListPresenterImpl(
    private val dataSource: SongListContract.DataSource,
    private val view: SongListContract.View
) : SongListContract.Presenter, SongListContract.DataSource.LoadCallback {

    override fun loadSongs() {
        // Only an exact "es" chooses the Spanish load.
        if (dataSource.getLanguage() == SPANISH) {
            dataSource.loadSpanishSongs(this)
        } else {
            dataSource.loadAllSongs(this)
        }
    }

    override fun onSongsLoaded(songs: MutableList<HinoNovo>) {
        // The list goes to the view as received, with no sorting or filtering here.
        view.showSongs(songs)
    }

    override fun onSongSelected(hymn: HinoNovo) {
        view.openHymn(hymn)
    }

    companion object {
        private const val SPANISH = "es"
    }
}
