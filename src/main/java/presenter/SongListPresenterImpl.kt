package presenter

import com.gmail.dravenex.hinario.bean.HinoNovo
import com.gmail.dravenex.hinario.songs.SongListContract

/**
 * Lists the new hymns in the device language: the Spanish ones on a Spanish device, every hymn
 * otherwise. A selected hymn is opened by the view.
 */
class SongListPresenterImpl(
    private val dataSource: SongListContract.DataSource2,
    private val view: SongListContract.View2
) : SongListContract.Presenter, SongListContract.DataSource2.LoadCallback {

    override fun loadSongs() {
        if (dataSource.getSearchQuery() == SPANISH) {
            dataSource.searchSongs(this)
        } else {
            dataSource.loadAllSongs(this)
        }
    }

    override fun onSongsLoaded(songs: MutableList<HinoNovo>) {
        view.showSongs(songs)
    }

    override fun onSongSelected(hymn: HinoNovo) {
        view.openHymn(hymn)
    }

    companion object {
        private const val SPANISH = "es"
    }
}
