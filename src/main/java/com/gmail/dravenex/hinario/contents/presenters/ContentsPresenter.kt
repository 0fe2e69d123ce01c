/*
 * Drives the table-of-contents screen: it loads hymn index rows from the model and tells the view
 * which list to show and which toolbar title to use. loadContents picks author or category
 * grouping, records it in contentsType and hands the rows to the sticky list. sortByFirstLine
 * shows the rows already held, sorted by FIRST_LINE, in the plain list. mHinos is the state shared
 * between the two, so sortByFirstLine shows whatever the last loadContents fetched.
 */
package com.gmail.dravenex.hinario.contents.presenters

import com.gmail.dravenex.hinario.bean.Hino.IndiceContent
import com.gmail.dravenex.hinario.contents.ContentsContract

class ContentsPresenter(
        private val interactor: ContentsContract.ContentsModel,
        private val view: ContentsContract.ContentsView) : ContentsContract.ContentsPresenterApi {

    enum class ContentsType {

        ContentByFirstLine,
        ContentByCategory,
        ContentByAuthor
    }

    override var contentsType: ContentsType? = null

    private var mHinos: List<HashMap<IndiceContent, String>> = ArrayList()

    /**
     * Public and replaceable; the default orders rows by the FIRST_LINE string's case-sensitive
     * natural order and throws if either row lacks that key.
     */
    var comparator: Comparator<HashMap<IndiceContent, String>> =
            Comparator<HashMap<IndiceContent, String>> { one, two -> compareFirstLines(one, two) }

    private fun compareFirstLines(one: HashMap<IndiceContent, String>, two: HashMap<IndiceContent, String>): Int {
        return one[IndiceContent.FIRST_LINE]!!.compareTo(two[IndiceContent.FIRST_LINE]!!)
    }

    override fun loadContents(loadByAuthor: Boolean) {
        if (loadByAuthor) {
            view.setToolbarTitle(interactor.getAuthorLabel())
            contentsType = ContentsType.ContentByAuthor
        } else {
            view.setToolbarTitle(interactor.getCategoryLabel())
            contentsType = ContentsType.ContentByCategory
        }

        // A non-empty list means rows were loaded before, so it refetches without showing the
        // progress indicator; only the first load shows it.
        if (!mHinos.isEmpty()) {
            view.hideListContents()
            if (loadByAuthor) {
                mHinos = interactor.getAuthorContents()
            } else {
                mHinos = interactor.getCategoryContents()
            }

            view.showStickyContents(mHinos, loadByAuthor)
        } else {
            view.showProgress()
            // run() is called directly instead of start(), so the body executes synchronously on
            // the caller's thread and progress is shown and hidden within this call.
            object : Thread() {
                override fun run() {
                    view.hideListContents()
                    if (loadByAuthor) {
                        mHinos = interactor.getAuthorContents()
                    } else {
                        mHinos = interactor.getCategoryContents()
                    }

                    view.showStickyContents(mHinos, loadByAuthor)
                    view.hideProgress()
                }
            }.run()
        }
    }

    override fun sortByFirstLine() {
        contentsType = ContentsType.ContentByFirstLine
        view.setToolbarTitle(interactor.getFirstLineLabel())
        mHinos?.let {
            view.hideStickyContents()
            // sortedWith returns a new sorted list, leaving mHinos in its grouped order for a
            // later loadContents.
            view.showListContents(mHinos.sortedWith(comparator))
            view.hideProgress()
        } ?: run {
            view.showProgress()
            object : Thread() {
                override fun run() {
                    mHinos = interactor.getCategoryContents()
                    view.hideStickyContents()
                    view.showListContents(mHinos.sortedWith(comparator))
                    view.hideProgress()
                }
            }.run()
        }
    }

}
