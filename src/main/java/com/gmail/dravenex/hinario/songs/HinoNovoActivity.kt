/*
 * Shows one hymn that arrives as a parcelable extra, and keeps the screen on while it is shown.
 * onCreate inflates the binding, installs the toolbar with the Up arrow, and builds the presenter
 * from a device language provider and this view. It then passes the hymn to the presenter. The
 * contract's View methods fill in the lyric, the background color for night mode and the action
 * bar title.
 */
package com.gmail.dravenex.hinario.songs

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.ui.binding.HinoNovoBinding
import com.gmail.dravenex.hinario.R
import com.gmail.dravenex.hinario.bean.HinoNovo
import locale.DeviceLanguageProvider
import presenter.HinoNovoPresenterImpl

class HinoNovoActivity : AppCompatActivity(), HinoNovoContract.View {
    companion object {
        /**
         * SongListActivity.openHymn puts the hymn under this key.
         */
        const val EXTRA_HINO: String = "com.example.hinario.extra.hino"
    }

    /**
     * The binding is inflated on first access, which is setContentView in onCreate. The NONE mode
     * adds no locking, so the binding must only be accessed on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        HinoNovoBinding.inflate(layoutInflater)
    }

    private var presenter: HinoNovoContract.Presenter? = null


    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)

        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun showLyric(lyric: String?) {
        // A null lyric makes the !! operator throw.
        binding.hymnLyric.setLyric(lyric!!)
    }

    override fun applyNightMode(nightMode: Boolean) {
        if (nightMode) {
            binding.contentLayout.setBackgroundColor(Color.BLACK)
        } else {
            binding.contentLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.light_white))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // keep the screen on while the hymn is displayed
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        setupToolbar()

        presenter = HinoNovoPresenterImpl(
            DeviceLanguageProvider(),
            this
        )
        val hymnModel = intent.getParcelableExtra<HinoNovo?>(EXTRA_HINO)
        // When the extra is missing, the presenter is never called and the screen stays empty.
        if (null != hymnModel) presenter?.loadHymn(hymnModel)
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

    override fun showActionBarTitle(title: String?) {
        supportActionBar!!.setTitle(title)
    }
}
