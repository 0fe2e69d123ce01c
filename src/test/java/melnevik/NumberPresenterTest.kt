/*
 * Answers records every View callback as a string in call order, so each assertion compares the
 * whole sequence that one presenter call produced. checked() drives checkNumber on typed input,
 * and opened() drives normalizeNumber; each call builds a fresh presenter and recorder.
 */
package melnevik

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules by which the number screen checks typed input and opens a number. */
@RunWith(RobolectricTestRunner::class)
class NumberPresenterTest {

    private class Answers : NumberContract.View {
        val shown = mutableListOf<String>()
        override fun showNumber(number: String) { shown.add(number) }
        override fun showLoading() { shown.add("loading") }
        override fun showError() { shown.add("error") }
        override fun showEmpty() { shown.add("empty") }
    }

    private fun checked(input: String) = Answers().also { NumberPresenter(it).checkNumber(input) }.shown
    private fun opened(input: String) = Answers().also { NumberPresenter(it).normalizeNumber(input) }.shown

    @Test
    fun typedInputOpensAtOnceOnlyWhenNoFurtherDigitCanFollow() {
        assertEquals(listOf("empty"), checked(""))
        assertEquals(listOf("loading"), checked("5"))
        assertEquals(listOf("loading"), checked("50"))
        // "50" could still become 500, so it only shows loading. "51" cannot grow, because 510
        // would pass the limit that rejects "501", so it opens at once.
        assertEquals(listOf("loading", "51"), checked("51"))
        assertEquals(listOf("loading", "7"), checked("007"))
        assertEquals(listOf("loading"), checked("501"))
        // Four digits produce no callback at all, not even loading.
        assertEquals(emptyList<String>(), checked("1234"))
        assertEquals(listOf("loading", "C-12"), checked("C-12"))
        assertEquals(listOf("loading", "C-5"), checked("C-05"))
        // "C-5" could still grow to C-50, so it waits, while "C-12" cannot grow within C-100 and
        // opens.
        assertEquals(listOf("loading"), checked("C-5"))
        assertEquals(listOf("loading", "error"), checked("C-101"))
        assertEquals(listOf("loading", "S-12"), checked("S-12"))
        // "S-11" opens because S-110 would pass the S limit of 105.
        assertEquals(listOf("loading", "S-11"), checked("S-11"))
        assertEquals(listOf("loading", "error"), checked("S-106"))
    }

    @Test
    fun openingNormalizesTheNumberOrRejectsIt() {
        assertEquals(listOf("12"), opened("0012"))
        // Surrounding spaces, lower case and leading zeros are all normalized.
        assertEquals(listOf("C-7"), opened(" c-007 "))
        assertEquals(listOf("S-105"), opened("S-105"))
        // Passing the input as the message names the case that failed.
        for (invalid in listOf("", "000", "501", "1000", "C-0", "C-101", "S-106", "S-", "C-x", "A", "X-5")) {
            assertEquals(invalid, listOf("error"), opened(invalid))
        }
    }
}
