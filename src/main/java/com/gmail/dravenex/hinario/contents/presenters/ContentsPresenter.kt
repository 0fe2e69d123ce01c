package com.gmail.dravenex.hinario.contents.presenters

import com.gmail.dravenex.hinario.bean.Hino.IndiceContent
import com.gmail.dravenex.hinario.contents.ContentsContract

class ContentsPresenter(
        private val interactor: ContentsContract.ContentsInteractorApi,
        private val view: ContentsContract.ContentsViewApi) : ContentsContract.ContentsPresenterApi {

    enum class ContentsType {

        ContentByFirstLine,
        ContentByCategory,
        ContentByAuthor
    }

    override var contentsType: ContentsType? = null

    private var mHinos: List<HashMap<IndiceContent, String>> = ArrayList()

    var comparator: Comparator<*> =
            Comparator<HashMap<IndiceContent, String>> { one, two -> compareFirstLines(one, two) }

    private fun compareFirstLines(one: HashMap<IndiceContent, String>, two: HashMap<IndiceContent, String>): Int {
        return one[IndiceContent.FIRST_LINE]!!.compareTo(two[IndiceContent.FIRST_LINE]!!)
    }

    override fun loadContents(loadByAuthor: Boolean) {
        if (loadByAuthor) {
            view.setToolbarTitle(interactor.categoryLabel)
            contentsType = ContentsType.ContentByAuthor
        } else {
            view.setToolbarTitle(interactor.authorLabel)
            contentsType = ContentsType.ContentByCategory
        }

        if (!mHinos.isEmpty()) {
            view.hideListContents()
            if (loadByAuthor) {
                mHinos = interactor.authorContents
            } else {
                mHinos = interactor.firstLineContents
            }

            view.showStickyContents(mHinos, loadByAuthor)
        } else {
            view.showProgress()
            object : Thread() {
                override fun run() {
                    view.hideListContents()
                    if (loadByAuthor) {
                        mHinos = interactor.authorContents
                    } else {
                        mHinos = interactor.firstLineContents
                    }

                    view.showStickyContents(mHinos, loadByAuthor)
                    view.hideProgress()
                }
            }.run()
        }
    }

    override fun sortByFirstLine() {
        contentsType = ContentsType.ContentByFirstLine
        view.setToolbarTitle(interactor.firstLineLabel)
        mHinos?.let {
            view.hideStickyContents()
            view.showListContents(mHinos)
            view.hideProgress()
        } ?: run {
            view.showProgress()
            object : Thread() {
                override fun run() {
                    mHinos = interactor.firstLineContents
                    view.hideStickyContents()
                    view.showListContents(mHinos)
                    view.hideProgress()
                }
            }.run()
        }
    }

}
