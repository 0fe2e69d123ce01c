/*
 * Lists hymns and opens the chosen one in HinoNovoActivity. onCreate builds the presenter from a
 * locale song source and this view, then asks it to load songs. showSongs installs the adapter
 * with those songs. A row tap is turned into a hymn through that adapter and passed to
 * onSongSelected. openHymn then starts HinoNovoActivity with the hymn under EXTRA_HINO.
 */
package com.gmail.dravenex.hinario.songs

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.NovosHinosBinding
import com.gmail.dravenex.hinario.bean.HinoNovo
import com.gmail.dravenex.hinario.utils.RecyclerItemClickListener
import locale.SongsLocaleSource
import presenter.SongListPresenterImpl

class SongListActivity : AppCompatActivity(), SongListContract.View {

    private var presenter: SongListContract.Presenter? = null

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        NovosHinosBinding.inflate(layoutInflater)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupToolbar()

        val songListPresenter = SongListPresenterImpl(
            SongsLocaleSource(),
            this
        )
        presenter = songListPresenter
        // loadSongs is called through the concrete type right after the presenter field is
        // assigned.
        songListPresenter.loadSongs()

        binding.hymnsList
            .addOnItemTouchListener(
                RecyclerItemClickListener(
                    this,
                    object : RecyclerItemClickListener.OnItemClickListener {
                        override fun onItemClick(
                            view: View,
                            position: Int
                        ) {
                            // The cast assumes showSongs has already installed a HinoNovoAdapter.
                            // With no adapter set, the cast throws.
                            val adapter = binding.hymnsList.adapter as HinoNovoAdapter
                            presenter?.onSongSelected(adapter.getItem(position))
                        }
                    })
            )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Respond to the action bar's Up/Home button
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showSongs(songs: MutableList<HinoNovo>) {
        // Each call replaces both the layout manager and the adapter, so earlier songs are
        // dropped.
        val adapter = HinoNovoAdapter(this, songs)
        binding.apply {
            hymnsList.setLayoutManager(LinearLayoutManager(this@SongListActivity))
            hymnsList.setAdapter(adapter)
        }
    }

    override fun openHymn(hymn: HinoNovo?) {
        Intent(this, HinoNovoActivity::class.java)
            .apply {
                // A null hymn arrives as a missing extra, so HinoNovoActivity skips loading.
                putExtra(HinoNovoActivity.EXTRA_HINO, hymn)
                startActivity(this)
            }
    }
}
