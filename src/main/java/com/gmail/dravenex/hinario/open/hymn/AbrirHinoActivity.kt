/*
 * Builds a hymn number in the hinoTitle field from keypad buttons. Every text change is sent to
 * the presenter's checkNumber, and the open button sends the text to normalizeNumber. The
 * presenter answers through showLoading, showEmpty, showError and showNumber. showNumber waits 200
 * ms and then opens either the lyrics or the sheet-music screen, chosen by openSheetMusic, which
 * comes from the intent extra or from saved state.
 */
package com.gmail.dravenex.hinario.open.hymn

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.gmail.dravenex.hinario.R
import com.gmail.dravenex.hinario.hymn.HinoActivity
import com.gmail.dravenex.hinario.hymn.PartituraActivity
import melnevik.NumberContract
import melnevik.NumberPresenter
import app.ui.binding.AbrirHinoBinding

/**
 * Screen for entering a hymn number. The presenter validates the text and answers through the
 * View callbacks.
 */
class AbrirHinoActivity : AppCompatActivity(), NumberContract.View {
    lateinit var mPresenter: NumberContract.Presenter
    /**
     * Read from the launching intent in onCreate. A saved bundle then overrides it.
     */
    private var openSheetMusic = false
    /**
     * NONE skips synchronization, so the binding must only be touched on the main thread. The
     * first access is setContentView in onCreate.
     */
    private val binding: AbrirHinoBinding by lazy(LazyThreadSafetyMode.NONE) {
        AbrirHinoBinding.inflate(layoutInflater)
    }

    private fun startHymnActivity(hymn: String) {
        // The click runs onClearClicked, which empties the field and re-enables the C/S buttons
        // before leaving, so the screen is blank on return. The empty text also reaches
        // checkNumber through the watcher.
        binding.clnButton.performClick()
        val intent: Intent = if (openSheetMusic) {
            Intent(this, PartituraActivity::class.java).apply {
                putExtra(PartituraActivity.HYMN_NUMBER_EXTRA, hymn)
            }
        } else {
            Intent(this, HinoActivity::class.java).apply {
                putExtra(HinoActivity.HYMN_NUMBER_EXTRA, hymn)
            }
        }
        startActivity(intent)
    }

    fun onClickButton(view: View) {
        val btn = view as Button
        val number = StringBuilder(btn.text)
        val text = btn.text.toString()
        // Labels containing C or S get a trailing hyphen. Pressing "C" and then "1" gives "C-1",
        // while other labels are appended as they are.
        if ((text.contains("C") || text.contains("S"))) {
            number.append("-")
        }
        binding.hinoTitle.text = String.format("%s%s", binding.hinoTitle.text, number.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        mPresenter = NumberPresenter(this)
        openSheetMusic = intent.getBooleanExtra(extraKey, false)

        if (savedInstanceState != null) {
            // The watcher is registered after this line, so restoring the text does not call
            // checkNumber, and the buttons keep their default enabled state.
            binding.hinoTitle.setText(savedInstanceState.getString(NUMBER_KEY))
            openSheetMusic = savedInstanceState.getBoolean(OPEN_SHEET_MUSIC_KEY)
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("")

        binding.hinoTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Each edit, typed, appended or cleared, sends the whole current text.
                mPresenter.checkNumber(charSequence.toString())
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        binding.clnButton.setOnClickListener { view -> onClearClicked(view) }
    }

    private fun onClearClicked(view: View) {
        binding.hinoTitle.setText("")
        binding.supplButton.isEnabled = true
        binding.cantoButton.isEnabled = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // After onBackPressed, control falls through to the super call below, and its result
            // is returned.
            android.R.id.home -> onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }
        return super.onOptionsItemSelected(item)
    }

    fun onClickOpenBtn(view: View) {
        mPresenter.normalizeNumber(binding.hinoTitle.text.toString())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(NUMBER_KEY, binding.hinoTitle.text.toString())
        outState.putBoolean(OPEN_SHEET_MUSIC_KEY, openSheetMusic)
        super.onSaveInstanceState(outState)
    }

    override fun showNumber(hymn: String) {
        // The no-argument Handler posts to the current thread's Looper. The 200 ms delay comes
        // before clearing the field and starting the next activity.
        Handler().postDelayed({ startHymnActivity(hymn) }, 200)
    }

    override fun showError() {
        Toast.makeText(applicationContext, R.string.hino_invalido, Toast.LENGTH_LONG).show()
    }

    override fun showEmpty() {
        // Re-enables the C and S buttons that showLoading disabled.
        binding.cantoButton.isEnabled = true
        binding.supplButton.isEnabled = true
    }

    override fun showLoading() {
        binding.cantoButton.isEnabled = false
        binding.supplButton.isEnabled = false
    }

    companion object {
        private const val NUMBER_KEY = "number"
        private const val OPEN_SHEET_MUSIC_KEY = "open_sheet_music"
        private const val EXTRA_OPEN_SHEET_MUSIC = "com.gmail.dravenex.hinario.extra.OPEN_SHEET_MUSIC"
        /**
         * Lets callers use the same key when putting the boolean extra into the intent that opens
         * this activity.
         */
        val extraKey: String
            get() = EXTRA_OPEN_SHEET_MUSIC
    }
}
