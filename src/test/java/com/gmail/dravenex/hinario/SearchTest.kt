/*
 * Robolectric tests of the hymn search screen. search() starts SearchSongActivity, types the words
 * into its field and idles before a test reads the count label and the results ListView. Rows are
 * read through the adapter: getView builds a row whose number, subcategory and excerpt are
 * checked, and getItem gives the Hino whose number numbers() collects. One test rewrites hymn 4's
 * lyric through ContentTableGateway before searching, so it waits for the database first.
 */
package com.gmail.dravenex.hinario

import android.content.ContentValues
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.gmail.dravenex.hinario.bean.Hino
import com.gmail.dravenex.hinario.db.ContentTableGateway
import com.gmail.dravenex.hinario.hymn.HinoActivity
import com.gmail.dravenex.hinario.search.SearchSongActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchTest : AppTest() {

    private fun search(words: String): SearchSongActivity {
        val screen = start(SearchSongActivity::class.java)
        screen.findViewById<EditText>(R.id.pesquisar_ed).setText(words)
        idle(600)
        return screen
    }

    private val SearchSongActivity.count get() = findViewById<TextView>(R.id.pesquisar_resultado).text.toString()
    private val SearchSongActivity.results get() = findViewById<ListView>(R.id.pesquisar_resultados)

    /**
     * Maps each adapter position to its Hino's number, so a test can find a hymn's row whatever
     * the result order; for example, indexOf("4") gives the position to pass to getView.
     */
    private fun SearchSongActivity.numbers() = (0 until results.adapter.count).map { (results.adapter.getItem(it) as Hino).number }

    @Test
    fun wordsThatStandTogetherFindTheirHymnWhichOpensOnATap() {
        val screen = search("rocha eterna")
        assertEquals("1 hino encontrado", screen.count)
        // A null convertView makes the adapter build a fresh row, so its text comes only from
        // binding position 0.
        val row = screen.results.adapter.getView(0, null, screen.results)
        assertEquals("3", row.findViewById<TextView>(R.id.item_busca_nroHino).text.toString())
        assertEquals("Louvor a Deus", row.findViewById<TextView>(R.id.busca_subcategoria_hino).text.toString())
        // The expected excerpt keeps the lyric's \r\n between lines and ends in " ...".
        assertEquals("Rocha eterna, abrigo seguro,\r\nem ti descansa o peregrino; ...", row.findViewById<TextView>(R.id.item_busca_amostra).text.toString())

        // Clicking position 0 opens that hymn; its title joins number and subcategory as "3 -
        // Louvor a Deus".
        screen.results.performItemClick(row, 0, 0)
        val hymn = next<HinoActivity>(screen)
        assertEquals("3 - Louvor a Deus", hymn.findViewById<TextView>(R.id.action_bar_title).text.toString())
    }

    @Test
    fun aWordOfSeveralHymnsListsEachWithAnExcerptAroundIt() {
        val screen = search("graça")
        assertEquals("3 hinos encontrados", screen.count)
        // Compared as sets because the order of results isn't asserted; "C-1" shows that numbers
        // are not only digits.
        assertEquals(setOf("2", "4", "C-1"), screen.numbers().toSet())
        val excerpt = screen.results.adapter.getView(screen.numbers().indexOf("4"), null, screen.results)
            .findViewById<TextView>(R.id.item_busca_amostra).text.toString()
        // The excerpt is also the assertion message, so a failure prints the text that was found.
        assertTrue(excerpt, excerpt.startsWith("... Quão grande é a graça do Senhor,"))
    }

    @Test
    fun excerptsRunToTheEndOfALyricWhoseLastLineHasNoBreak() {
        // The database must be ready before getInstance(), whose result the !! requires to be
        // non-null.
        awaitDatabase()
        // The two lines are joined by "<br/>\r\n" and the last one has no break after it; the
        // expected excerpt drops the <br/> but keeps the \r\n.
        val lyric = ContentValues().apply { put("lyric", "Quão grande é a graça do Senhor,<br/>\r\nque alcança o perdido pecador") }
        ContentTableGateway.getInstance()!!.updateRow("hymn_pt", lyric, "number = ?", arrayOf("4"))
        fun excerpt(word: String) = search(word).let { screen ->
            screen.results.adapter.getView(screen.numbers().indexOf("4"), null, screen.results)
                .findViewById<TextView>(R.id.item_busca_amostra).text.toString()
        }
        val whole = "... Quão grande é a graça do Senhor,\r\nque alcança o perdido pecador ..."
        // A word from the first line and one from the last give the same excerpt, so either way it
        // spans the whole two-line lyric.
        assertEquals(whole, excerpt("graça"))
        assertEquals(whole, excerpt("pecador"))
    }

    @Test
    fun aWordOfNoHymnSaysSoAndOneLetterStartsNoSearch() {
        assertEquals("Nenhum hino encontrado", search("xilofone").count)

        // A single letter leaves the label empty and sets no adapter at all, unlike a word with no
        // match, which sets the "Nenhum" label.
        val screen = search("a")
        assertEquals("", screen.count)
        assertNull(screen.results.adapter)
    }
}
