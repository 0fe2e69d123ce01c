package com.gmail.dravenex.hinario.search

import com.gmail.dravenex.hinario.bean.Hino

/**
 * Hands the word array unchanged to Hino.searchByWords.
 */
class HinoSearchInteractor : SearchContract.SearchInteractor {

    override fun findHymns(words: Array<String>): List<Hino> {
        return Hino.searchByWords(words)
    }
}
