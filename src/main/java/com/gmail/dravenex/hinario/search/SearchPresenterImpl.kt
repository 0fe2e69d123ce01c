/*
 * Splits the query on commas and spaces, asks the interactor for matching hymns, and passes them
 * with the first token to the view.
 */
package com.gmail.dravenex.hinario.search

class SearchPresenterImpl(
    private val mView: SearchContract.SearchView,
    private val mInteractor: SearchContract.SearchInteractor
) : SearchContract.SearchPresenter {

    override fun search(query: String) {
        val wordTokens = query.split(Regex("[, ]"))
        val searchResults = mInteractor.findHymns(wordTokens.toTypedArray())

        mView.showResults(searchResults, wordTokens[0])
        mView.showResultCount(searchResults.size)
    }
}
