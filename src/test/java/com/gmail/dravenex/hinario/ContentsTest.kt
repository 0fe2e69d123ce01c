/*
 * Robolectric tests of the table of contents screen. They cover the category index in a
 * sticky-header list and the first-line list that the options menu switches to. They also cover
 * the author mode that an intent extra selects. Each test reads the adapters directly and checks
 * that a row click starts the hymn screen with that row's number.
 */
package com.gmail.dravenex.hinario

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.gmail.dravenex.hinario.bean.Hino.IndiceContent
import com.gmail.dravenex.hinario.contents.TableOfContentsActivity
import com.gmail.dravenex.hinario.hymn.HinoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu
import se.emilsjolander.stickylistheaders.StickyListHeadersListView

@RunWith(RobolectricTestRunner::class)
class ContentsTest : AppTest() {

    /**
     * byAuthor goes in as the EXTRA_AUTOR boolean; false gives the category index.
     */
    private fun contents(byAuthor: Boolean = false) = start(
        TableOfContentsActivity::class.java,
        Intent(app, TableOfContentsActivity::class.java).putExtra(TableOfContentsActivity.EXTRA_AUTOR, byAuthor)
    )

    /**
     * The sticky list and the first-line list share the screen, and the tests below expect only
     * one of them to be visible at a time.
     */
    private val TableOfContentsActivity.sticky get() = findViewById<StickyListHeadersListView>(R.id.list)
    private val TableOfContentsActivity.firstLines get() = findViewById<ListView>(R.id.indice_primeira_linha_lista)

    /** The ids of the items that the options menu offers now. */
    private fun TableOfContentsActivity.menuItemIds(): List<Int> {
        val menu = RoboMenu(this)
        // Passing an empty RoboMenu through onPrepareOptionsMenu shows what the screen adds in its
        // current mode, with no real action bar.
        onPrepareOptionsMenu(menu)
        return (0 until menu.size()).map { menu.getItem(it).itemId }
    }

    @Suppress("UNCHECKED_CAST")
    private fun TableOfContentsActivity.entry(list: android.widget.Adapter, position: Int) =
        list.getItem(position) as HashMap<IndiceContent, String>

    @Test
    fun listsTheHymnsUnderTheirCategoriesAndOpensTheTappedOne() {
        val screen = contents()
        assertEquals("Índice", screen.supportActionBar!!.title)
        val adapter = screen.sticky.adapter
        // 705 hymns in the category index, the same count the first-line list must show.
        assertEquals(705, adapter.count)
        val header = { position: Int ->
            adapter.getHeaderView(position, null, screen.sticky).findViewById<TextView>(R.id.text1).text.toString()
        }
        assertEquals("Adoração", header(0))
        assertEquals("Vida cristã", header(300))
        // Rows 0 to 249 share one header id and row 250 starts another, so the first category
        // holds exactly 250 hymns.
        assertEquals(adapter.getHeaderId(0), adapter.getHeaderId(249))
        assertTrue(adapter.getHeaderId(249) != adapter.getHeaderId(250))
        // Position 1 is the second hymn, so its number text is "2".
        val row = adapter.getView(1, null, screen.sticky)
        assertEquals("2", row.findViewById<TextView>(R.id.indice_categoria_nro).text.toString())
        assertEquals("Louvor a Deus", row.findViewById<TextView>(R.id.indice_categoria_subcategoria).text.toString())

        // The click goes through the wrapped ListView with position and id 1, matching the row
        // built above.
        screen.sticky.wrappedList.performItemClick(row, 1, 1)
        assertEquals("2", shadowOf(screen).nextStartedActivity.getStringExtra(HinoActivity.HYMN_NUMBER_EXTRA))
    }

    @Test
    fun theMenuSortsByFirstLineAndBackByCategory() {
        val screen = contents()
        // In category mode the menu offers only the switch to first-line order.
        assertEquals(listOf(R.id.indice_first_line), screen.menuItemIds())
        shadowOf(screen).clickMenuItem(R.id.indice_first_line)
        assertEquals("Índice por primeira linha", screen.supportActionBar!!.title)
        assertEquals(View.GONE, screen.sticky.visibility)
        assertEquals(View.VISIBLE, screen.firstLines.visibility)

        val adapter = screen.firstLines.adapter
        // Collecting every first line lets the list be compared with its own sorted copy. That
        // copy uses String's natural order, so the adapter must order rows the same way.
        val firstLines = (0 until adapter.count).map { screen.entry(adapter, it)[IndiceContent.FIRST_LINE]!! }
        assertEquals(705, firstLines.size)
        assertEquals(firstLines.sorted(), firstLines)
        val row = adapter.getView(0, null, screen.firstLines)
        val first = screen.entry(adapter, 0)
        assertEquals(first[IndiceContent.NUMBER], row.findViewById<TextView>(R.id.number_item).text.toString())
        assertEquals(first[IndiceContent.FIRST_LINE], row.findViewById<TextView>(R.id.primeiralinha_item).text.toString())
        assertEquals(first[IndiceContent.SUBCATEGORY], row.findViewById<TextView>(R.id.title_item).text.toString())
        // Clicking the top row must open the number stored in that row's map.
        screen.firstLines.performItemClick(row, 0, 0)
        assertEquals(first[IndiceContent.NUMBER], shadowOf(screen).nextStartedActivity.getStringExtra(HinoActivity.HYMN_NUMBER_EXTRA))

        // After the switch, the menu offers only the way back to category order.
        assertEquals(listOf(R.id.indice_category_subcategory), screen.menuItemIds())
        shadowOf(screen).clickMenuItem(R.id.indice_category_subcategory)
        assertEquals("Índice", screen.supportActionBar!!.title)
        assertEquals(View.VISIBLE, screen.sticky.visibility)
        assertEquals(View.GONE, screen.firstLines.visibility)
    }

    @Test
    fun authorsListHymnsUnderTheirSongwritersButNotTheUnknownOne() {
        val screen = contents(byAuthor = true)
        assertEquals("Autores", screen.supportActionBar!!.title)
        // Author mode adds no menu items at all.
        assertTrue(screen.menuItemIds().isEmpty())
        val adapter = screen.sticky.adapter
        val entries = (0 until adapter.count).map { screen.entry(adapter, it) }
        // distinct keeps the order of first appearance, so this also checks that authors come
        // alphabetically and that each author's hymns form one block.
        assertEquals(listOf("Ana Ribeiro", "João Batista Lima", "Lúcia Prado", "Marta Nogueira", "Paulo Duarte"),
            entries.map { it[IndiceContent.AUTHOR]!! }.distinct())
        // Hymn 3 appears under no author; it is the case of the unknown songwriter in the test
        // name.
        assertFalse(entries.any { it[IndiceContent.NUMBER] == "3" })
        val ana = entries.filter { it[IndiceContent.AUTHOR] == "Ana Ribeiro" }.map { it[IndiceContent.NUMBER] }
        // Compared as a set, so the order inside an author's block is not fixed by this test.
        assertEquals(setOf("1", "4", "500"), ana.toSet())
        assertEquals("Ana Ribeiro", adapter.getHeaderView(0, null, screen.sticky).findViewById<TextView>(R.id.text1).text.toString())

        screen.sticky.wrappedList.performItemClick(adapter.getView(0, null, screen.sticky), 0, 0)
        assertEquals(entries[0][IndiceContent.NUMBER], shadowOf(screen).nextStartedActivity.getStringExtra(HinoActivity.HYMN_NUMBER_EXTRA))
    }
}
