/*
 * Displays one hymn's lyric and title, plus a floating action menu for sheet music, languages and
 * details. HymnPresenter is built in onCreate with a HymnTranslationProvider and calls back into
 * this activity through the HinoContract.View methods. The click listeners only forward to the
 * presenter, so presenter must be set before loadHymn runs and before any listener fires. On first
 * start the hymn number comes from the intent extra; after recreation it comes from the bundle,
 * where onSaveInstanceState stored the presenter's current hymn.
 */
package com.gmail.dravenex.hinario.hymn

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.Label
import com.gmail.dravenex.hinario.R
import com.gmail.dravenex.hinario.bean.Hino
import com.gmail.dravenex.hinario.utils.AppPreferences
import com.gmail.dravenex.hinario.utils.BlankStringChecker
import com.gmail.dravenex.hinario.utils.StringUtils
import app.ui.binding.HinoBinding
import fenrovio.model.HymnDetail
import app.hymn.presenter.HymnPresenter
import fenrovio.translation.HymnTranslationProvider
import java.util.Locale

class HinoActivity : AppCompatActivity(), HinoContract.View {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        HinoBinding.inflate(layoutInflater)
    }

    /**
     * This is the number loaded at startup; it is only read in onCreate.
     */
    private var currentSong: String? = null

    private var presenter: HymnPresenter? = null

    private fun setupScrollListener() {
        // After 300 ms the menu button is shown. The slide animations are set after that first
        // show, so they apply to the later toggles made by scrolling.
        Handler().postDelayed({
            binding.fabMenu.showMenuButton(true)
            binding.fabMenu.setMenuButtonShowAnimation(
                    AnimationUtils.loadAnimation(this@HinoActivity, R.anim.show_from_bottom))
            binding.fabMenu.setMenuButtonHideAnimation(
                    AnimationUtils.loadAnimation(this@HinoActivity, R.anim.hide_to_bottom))
        }, 300)
        // Scrolling down hides the menu button and scrolling up shows it; an unchanged scrollY
        // does neither.
        binding.lyricContainer.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY -> // Down
            if (scrollY > oldScrollY) binding.fabMenu.hideMenuButton(true)
            // Up
            if (scrollY < oldScrollY) binding.fabMenu.showMenuButton(true)
        })
    }

    private fun setupClickListeners() {
        binding.previousFab.setOnClickListener { presenter!!.goToPrevious() }
        binding.nextFab.setOnClickListener { presenter!!.goToNext() }
        binding.menuItemInfo.setOnClickListener {
            binding.fabMenu.close(true)
            presenter!!.showDetails()
        }
        binding.menuItemPartitura.setOnClickListener {
            binding.fabMenu.close(true)
            // The sheet screen starts only when a non-empty number is known. It gets the number
            // under the same key string that PartituraActivity reads.
            val hinoNumber: String? = presenter?.currentHymn?.number
            if (!TextUtils.isEmpty(hinoNumber)) {
                val intent = Intent(this@HinoActivity, PartituraActivity::class.java)
                intent.putExtra(HYMN_NUMBER_EXTRA, presenter?.currentHymn?.number)
                startActivity(intent)
            }
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // Keeps the screen on while this window is shown, so it does not go dark while a hymn is
        // read.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        presenter = HymnPresenter(
               interactor = HymnTranslationProvider(this),
               view = this
        )

        // A null bundle means a fresh start, so the number comes from the launching intent; it is
        // null if the extra is absent.
        currentSong = when (savedInstanceState) {
            null -> intent.getStringExtra(HYMN_NUMBER_EXTRA)
            else -> savedInstanceState.getString(SONG_KEY)
        }
        setupToolbar()
        // The lyric area background follows the night mode preference: black at night, light_white
        // otherwise.
        if (AppPreferences.isNightMode()) {
            binding.lyricContainer.setBackgroundColor(Color.BLACK)
        } else {
            binding.lyricContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.light_white))
        }

        presenter!!.loadHymn(currentSong)
        setupScrollListener()
        setupClickListeners()
    }

    /**
     * Takes the label text of the tapped FloatingActionButton or Label and passes it to
     * selectLabel. Any other view type is ignored.
     */
    fun onEnButtonClick(view: View) {
        binding.fabMenu.close(true)
        if (view is FloatingActionButton)
            presenter!!.selectLabel(view.labelText)
        else if (view is Label)
            presenter!!.selectLabel(view.text.toString())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow acts like back and then still hands the item to the superclass.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            super.onOptionsItemSelected(item)
        } else super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // This saves the presenter's current number rather than currentSong, so a hymn reached by
        // next or previous is the one restored. It is null when no hymn is loaded.
        outState.putString(SONG_KEY, presenter?.currentHymn?.number)
        super.onSaveInstanceState(outState)
    }

    override fun showSongDialog(hino: Hino?, hymnDetail: HymnDetail?) {
        // hino must be non-null; its id is passed as orderNumber.
        val dialog: DialogFragment = HymnDetailDialogFragment.newInstance(
            orderNumber = hino!!.id,
            number = hino.number,
            hymnDetail = hymnDetail,
            hymnTitle = hino.title,
            subcategoryName = hino.subcategoryName
        )
        // The dialog class name serves as the fragment tag.
        dialog.show(supportFragmentManager, dialog.javaClass.name)

    }

    override fun showLyric(lyric: String?) {
        // The lyric is wrapped as HTML before it is handed to the lyric view.
        binding.hymnLyric.setLyric(StringUtils.wrapInHtml(lyric))
    }

    override fun showTitle(title: String?, subtitle: String?) {
        // A blank subtitle shows the title alone; otherwise a title "A" and subtitle "B" become "A
        // - B".
        if (BlankStringChecker.isBlank(subtitle))
            binding.titleText.setText(title)
        else {
            val text = String.format(Locale.getDefault(), "%s - %s", title, subtitle)
            binding.titleText.setText(text)
        }
    }

    override fun showControls(number: String?, showEnglish: Boolean, showKorean: Boolean) {
        // Each call rebuilds the menu from scratch: it closes without animation, removes every
        // button, then adds buttons in display order.
        binding.fabMenu.close(false)
        binding.fabMenu.removeAllMenuButtons()
        binding.fabMenu.addMenuButton(binding.menuItemPartitura)
        binding.fabMenu.addMenuButton(binding.menuItemPt)
        binding.fabMenu.addMenuButton(binding.menuItemEs)
        if (showEnglish) {
            binding.fabMenu.addMenuButton(binding.menuItemEn)
        }
        if (showKorean) {
            binding.fabMenu.addMenuButton(binding.menuItemKr)
        }
        // number must be non-null. The info item is left out for numbers starting with "S-", such
        // as "S-12", and added for a number such as "12".
        if (!number!!.startsWith("S-")) binding.fabMenu.addMenuButton(binding.menuItemInfo)
    }

    override fun showInvalidHymn() {
        Toast.makeText(this, R.string.hino_invalido, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * This is the same string as PartituraActivity.HYMN_NUMBER_EXTRA, so the sheet screen
         * reads the number this activity sends.
         */
        const val HYMN_NUMBER_EXTRA = "com.example.hinario.extra.EXTRA_NUMERO"
        private const val SONG_KEY = "song"
    }
}
