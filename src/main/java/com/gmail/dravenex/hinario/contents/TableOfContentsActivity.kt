/*
 * Shows the hymn index either as a sticky-header list grouped by category or author, or as a flat
 * list by first line. onCreate sets up the binding, toolbar and progress dialog, then creates a
 * ContentsPresenter over an IndexContentsProvider with this activity as its view. It reads
 * EXTRA_AUTOR and asks the presenter to load. The presenter then calls back the show and hide
 * methods, and each adapter is created on its first show and reused after that. Tapping a row in
 * either list opens HinoActivity for that hymn number. The options menu is rebuilt from the
 * presenter's current contentsType.
 */
package com.gmail.dravenex.hinario.contents

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import com.gmail.dravenex.hinario.R
import com.gmail.dravenex.hinario.bean.Hino
import com.gmail.dravenex.hinario.contents.presenters.ContentsPresenter
import com.gmail.dravenex.hinario.hymn.HinoActivity
import app.ui.binding.IndiceBinding
import fenrovio.index.IndexContentsProvider
import se.emilsjolander.stickylistheaders.StickyListHeadersListView

class TableOfContentsActivity : AppCompatActivity(), AdapterView.OnItemClickListener,
        StickyListHeadersListView.OnStickyHeaderOffsetChangedListener, ContentsContract.ContentsView {
    private var listAdapter: ContentsListAdapter? = null
    private var stickyAdapter: IndiceCategoriasAdapter? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * Inflated on first access, which is setContentView in onCreate; NONE skips locking because
     * the binding is only used from the main thread.
     */
    private val binding: IndiceBinding by lazy(LazyThreadSafetyMode.NONE) {
        IndiceBinding.inflate(layoutInflater)
    }

    private var byAuthor: Boolean = false

    private var presenter: ContentsContract.ContentsPresenterApi? = null

    private fun setupListView() {
        binding.firstLineList.onItemClickListener = this
    }

    private fun setupStickyListView() {
        binding.stickyList.setOnStickyHeaderOffsetChangedListener(this)
        binding.stickyList.setDrawingListUnderStickyHeader(true)
        binding.stickyList.drawingCacheBackgroundColor = Color.TRANSPARENT
        binding.stickyList.setAreHeadersSticky(true)
        binding.stickyList.setOnItemClickListener(this)
        binding.stickyList.setOnHeaderClickListener(null)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The first call builds the adapter with the byAuthor flag passed then. Later calls only swap
     * the rows, so that first grouping mode stays with the adapter.
     */
    override fun showStickyContents(contents: List<HashMap<Hino.IndiceContent, String>>, byAuthor: Boolean) {
        binding.stickyList.visibility = View.VISIBLE
        if (stickyAdapter == null) {
            stickyAdapter = IndiceCategoriasAdapter(contents, this, byAuthor)
            binding.stickyList.adapter = stickyAdapter
        } else {
            stickyAdapter!!.setHinos(contents)
            stickyAdapter!!.notifyDataSetChanged()
        }
    }

    override fun hideStickyContents() {
        binding.stickyList.visibility = View.GONE
    }

    override fun showListContents(contents: List<HashMap<Hino.IndiceContent, String>>) {
        binding.firstLineList.visibility = View.VISIBLE
        if (listAdapter == null) {
            listAdapter = ContentsListAdapter(contents, this)
            binding.firstLineList.adapter = listAdapter
        } else {
            listAdapter!!.setContents(contents)
            listAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * progressDialog is assigned in onCreate before the presenter exists, so presenter callbacks
     * find it set.
     */
    override fun showProgress() {
        progressDialog!!.setMessage(resources.getString(R.string.loading))
        progressDialog!!.show()
    }

    override fun hideProgress() {
        progressDialog!!.dismiss()
    }

    override fun setToolbarTitle(subtitle: String?) {
        supportActionBar!!.setTitle(subtitle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupToolbar()

        progressDialog = ProgressDialog(this)

        presenter = ContentsPresenter(IndexContentsProvider(), this)
        // This flag lives in the companion and is shared by all instances; it is reset each time
        // the screen is created.
        isContentsReady = false

        if (intent != null) {
            byAuthor = intent.getBooleanExtra(EXTRA_AUTOR, false)
        }
        // Loading starts before the click listeners are set; they attach to the list views and not
        // to the adapters, so any adapter made during the load is covered as well.
        presenter?.loadContents(byAuthor)

        setupStickyListView()
        setupListView()
    }

    /**
     * Both lists route here, so the row is read from whichever adapter the clicked list uses; the
     * hymn number goes to HinoActivity as a string extra.
     */
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        @Suppress("UNCHECKED_CAST")
        val content = parent.adapter.getItem(position) as HashMap<Hino.IndiceContent, String>
        val intent = Intent(this@TableOfContentsActivity, HinoActivity::class.java)
        intent.putExtra(HinoActivity.HYMN_NUMBER_EXTRA, content[Hino.IndiceContent.NUMBER])
        startActivity(intent)
    }

    /**
     * Only Home reports the event as handled; the two sort items act on the presenter but still
     * return false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)

        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.indice_category_subcategory -> {
                presenter!!.loadContents(false)
            }
            R.id.indice_first_line -> {
                presenter!!.sortByFirstLine()
            }
        }
        return false
    }

    /**
     * The menu is rebuilt on every call. By first line it offers only the category order, by
     * author it offers nothing, and in any other case, including a null type, it offers the
     * first-line order.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.clear()

        val order: ContentsPresenter.ContentsType? = presenter?.contentsType
        when (order) {
            ContentsPresenter.ContentsType.ContentByFirstLine -> {
                menu.add(0, R.id.indice_category_subcategory, 0, getString(R.string.contents_sort_by_category))
            }
            ContentsPresenter.ContentsType.ContentByAuthor -> {
                // The author index offers no other order
            } else -> {
                menu.add(1, R.id.indice_first_line, 0, getString(R.string.contents_sort_first_line))
            }
        }
        return true
    }

    override fun onStickyHeaderOffsetChanged(
        l: StickyListHeadersListView,
        header: View,
        offset: Int
    ) {
        // Fades the header as it is pushed up: offset 0 gives alpha 1, an offset of half the
        // header's height gives 0.5, and the full height gives 0.
        header.alpha = 1 - offset.toFloat() / header.measuredHeight
    }

    override fun hideListContents() {
        binding.firstLineList.visibility = View.GONE
    }

    companion object {
        const val EXTRA_AUTOR = "EXTRA_AUTOR"

        var firstLineContents: List<HashMap<Hino.IndiceContent, String>>? = null
        var authorContents: List<HashMap<Hino.IndiceContent, String>>? = null
        var isContentsReady = false
    }
}
