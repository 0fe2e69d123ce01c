package com.gmail.dravenex.hinario.search

internal class SearchRunnable(
    private val query: String,
    private val activity: SearchSongActivity
) : Runnable {

    /**
     * Trims characters up to ' ' from both ends. It searches for the trimmed query only if at least
     * two characters remain.
     */
    override fun run() {
        var startTrim = 0
        var endTrim = query.length - 1
        var startFound = false

        while (startTrim <= endTrim) {
            val startCondition = if (startFound) query[endTrim].code <= ' '.code else query[startTrim].code <= ' '.code

            if (startFound) {
                if (startCondition) endTrim-- else break
            } else {
                if (startCondition) startTrim++ else startFound = true
            }
        }

        val trimmed = query.subSequence(startTrim, endTrim + 1).toString()
        if (trimmed.length > 1) {
            SearchSongActivity.getPresenter(activity)!!.search(trimmed)
        }
    }
}
