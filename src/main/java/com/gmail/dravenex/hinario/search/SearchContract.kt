/*
 * Declares the presenter, interactor and view roles of hymn search, the view receiving results,
 * the first query word and a count.
 */
package com.gmail.dravenex.hinario.search

import com.gmail.dravenex.hinario.bean.Hino

interface SearchContract {

    interface SearchPresenter {
        fun search(query: String)
    }

    interface SearchInteractor {
        fun findHymns(words: Array<String>): List<Hino>
    }

    interface SearchView {
        fun showResults(searchResults: List<Hino>?, firstWord: String)
        fun showResultCount(count: Int)
    }
}
