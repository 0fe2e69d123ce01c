/*
 * Hosts the hymn search screen and acts as the view for SearchPresenterImpl, which onCreate builds
 * with a HinoSearchInteractor before the text listener is attached. Each edit of the input cancels
 * pending work on the handler and posts a SearchRunnable 600 ms later. The runnable reaches the
 * presenter through the companion accessors, and the presenter calls back showResults and
 * showResultCount. Tapping a result opens HinoActivity for that hymn's number.
 */
package com.gmail.dravenex.hinario.search

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import com.gmail.dravenex.hinario.R
import com.gmail.dravenex.hinario.bean.Hino
import com.gmail.dravenex.hinario.hymn.HinoActivity
import app.ui.binding.SearchBinding

class SearchSongActivity : AppCompatActivity(), SearchContract.SearchView {

    private val binding: SearchBinding by lazy(LazyThreadSafetyMode.NONE) { SearchBinding.inflate(layoutInflater) }

    /**
     * Handler() binds to the looper of the thread constructing the activity, so the delayed search
     * runs on the main thread.
     */
    private val handler = Handler()
    private var presenter: SearchContract.SearchPresenter? = null

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    override fun showResults(searchResults: List<Hino>?, firstWord: String) {
        // A new BuscaAdapter replaces the old one on each search, carrying the first query word
        // used for excerpts.
        binding.resultsList.adapter = BuscaAdapter(searchResults, firstWord)
    }

    override fun showResultCount(count: Int) {
        if (count == 0) {
            binding.resultCount.text = resources.getString(R.string.busca_erro)
        } else {
            // Example: count 3 shows "3 " plus the plural string; count 1 uses the singular one.
            val hymnQuantity = StringBuilder().append(count)
                .append(" " + getString(if (count > 1) R.string.hinos_encontrados else R.string.hino_encontrado))
                .toString()
            binding.resultCount.text = hymnQuantity
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        presenter = SearchPresenterImpl(this, HinoSearchInteractor())

        setContentView(binding.root)
        setupToolbar()

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val query = s.toString()
                // Clearing every pending callback means only text left unchanged for 600 ms is
                // searched; typing four letters quickly yields one search.
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(SearchRunnable(query, this@SearchSongActivity), 600)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.resultsList.onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
            val hino = parent.adapter.getItem(position) as Hino
            val intent = Intent(this, HinoActivity::class.java)
            intent.putExtra(HinoActivity.HYMN_NUMBER_EXTRA, hino.number)
            startActivity(intent)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        fun getPresenter(activity: SearchSongActivity) : SearchContract.SearchPresenter? {
            return activity.presenter
        }

        fun getHandler(activity: SearchSongActivity): Handler {
            return activity.handler
        }
    }
}
