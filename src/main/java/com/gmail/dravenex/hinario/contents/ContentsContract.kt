/*
 * Defines the contract of the index screen: a model that supplies rows as maps keyed by
 * Hino.IndiceContent plus their labels, a view that shows or hides progress, a sticky list and a
 * flat list, and a presenter that the view drives through loadContents and sortByFirstLine.
 */
package com.gmail.dravenex.hinario.contents

import com.gmail.dravenex.hinario.bean.Hino
import com.gmail.dravenex.hinario.contents.presenters.ContentsPresenter

interface ContentsContract {
    interface ContentsModel {
        fun getCategoryContents(): List<HashMap<Hino.IndiceContent, String>>
        fun getCategoryLabel(): String?
        fun getAuthorContents(): List<HashMap<Hino.IndiceContent, String>>
        fun getFirstLineLabel(): String?
        fun getAuthorLabel(): String?
    }

    interface ContentsView {
        fun showProgress()
        fun hideProgress()
        fun setToolbarTitle(subtitle: String?)

        /**
         * byAuthor tells the view whether the sticky list is grouped by author instead of by
         * category.
         */
        fun showStickyContents(contents: List<HashMap<Hino.IndiceContent, String>>, byAuthor: Boolean)
        fun hideStickyContents()

        fun showListContents(contents: List<HashMap<Hino.IndiceContent, String>>)
        fun hideListContents()
    }

    interface ContentsPresenterApi {
        /**
         * The view reads this to decide which sort option its menu offers.
         */
        val contentsType: ContentsPresenter.ContentsType?
        fun sortByFirstLine()
        fun loadContents(byAuthor: Boolean)
    }
}
