/*
 * Robolectric tests of the hymn screen opened by number. They cover stepping with the next and
 * previous buttons across the numbered hymns and the C- and S- series, and the language items of
 * the floating menu. They also cover the details dialog, the sheet music item and how settings
 * reach the lyric. Screens are driven by clicking views by id and read back through the custom
 * title view and the lyric view.
 */
package com.gmail.dravenex.hinario

import android.content.ContentValues
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.clans.fab.FloatingActionMenu
import com.gmail.dravenex.hinario.db.ContentTableGateway
import com.gmail.dravenex.hinario.hymn.HinoActivity
import com.gmail.dravenex.hinario.hymn.HymnDetailDialogFragment
import com.gmail.dravenex.hinario.hymn.PartituraActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HymnTest : AppTest() {

    /**
     * The heading reads "number - subcategory" and comes from the custom title view, not
     * supportActionBar.
     */
    private val HinoActivity.heading get() = findViewById<TextView>(R.id.action_bar_title).text.toString()
    private val HinoActivity.lyric get() = findViewById<TextView>(R.id.hymn_lyric)

    private fun HinoActivity.click(id: Int) = findViewById<View>(id).performClick()

    /** The ids of the items that the floating menu holds now. */
    private fun HinoActivity.menuItems(): List<String> {
        val menu = findViewById<FloatingActionMenu>(R.id.fab)
        // Children with no id are dropped, and the rest become resource entry names so the order
        // compares as strings.
        return (0 until menu.childCount).map { menu.getChildAt(it).id }
            .filter { it != View.NO_ID }.map { resources.getResourceEntryName(it) }
    }

    @Test
    fun showsTheHymnAndStepsToTheNextAndPrevious() {
        val screen = hymn("2")
        assertEquals("2 - Louvor a Deus", screen.heading)
        // Only the start of the lyric is checked, up to the end of its first line.
        assertTrue(screen.lyric.text.startsWith("Manhã de paz desperta o coração,\n"))

        screen.click(R.id.fab_next)
        assertEquals("3 - Louvor a Deus", screen.heading)
        assertTrue(screen.lyric.text.startsWith("Rocha eterna"))
        screen.click(R.id.fab_previous)
        screen.click(R.id.fab_previous)
        assertEquals("1 - Louvor a Deus", screen.heading)

        // Stepping back from hymn 1 shows the invalid-hymn toast and keeps hymn 1 on screen.
        screen.click(R.id.fab_previous)
        assertEquals("Hino inválido", ShadowToast.getTextOfLatestToast())
        assertEquals("1 - Louvor a Deus", screen.heading)
    }

    @Test
    fun stepsAcrossTheThreeSeriesAndStopsAtTheEnds() {
        // On a device in English: these hymns have no English row, so each step falls back to PT.
        Locale.setDefault(Locale.ENGLISH)
        // 500 is the last numbered hymn, so next crosses into the C- series and previous comes
        // back.
        val screen = hymn("500")
        screen.click(R.id.fab_next)
        assertEquals("C-1 - Cânticos de alegria", screen.heading)
        screen.click(R.id.fab_previous)
        assertEquals("500 - Esperança", screen.heading)

        // C-100 ends the C- series, so next goes to S-1.
        val song = hymn("C-100")
        song.click(R.id.fab_next)
        assertEquals("S-1 - Hinos suplementares", song.heading)
        assertTrue(song.lyric.text.startsWith("Sobre as águas mansas"))
        song.click(R.id.fab_previous)
        assertEquals("C-100 - Cânticos de alegria", song.heading)

        val last = hymn("S-105")
        last.click(R.id.fab_next)
        // S-105 ends the last series, so next shows the toast and the screen stays put.
        assertEquals("Hino inválido", ShadowToast.getTextOfLatestToast())
        assertEquals("S-105 - Hinos suplementares", last.heading)
    }

    @Test
    fun languageItemsShowTheTranslationsThatTheHymnHas() {
        val screen = hymn("1")
        // Hymn 1 has all four languages, so every language item shows, between sheet music and
        // info.
        assertEquals(listOf("menu_item_partitura", "menu_item_pt", "menu_item_es", "menu_item_en", "menu_item_kr", "menu_item_info"), screen.menuItems())
        screen.click(R.id.menu_item_es)
        // Each language item swaps the lyric in place on the same screen.
        assertTrue(screen.lyric.text.startsWith("Alabad al Señor"))
        screen.click(R.id.menu_item_en)
        assertTrue(screen.lyric.text.startsWith("Praise the Lord"))
        screen.click(R.id.menu_item_kr)
        assertTrue(screen.lyric.text.startsWith("온 땅이여"))
        screen.click(R.id.menu_item_pt)
        assertTrue(screen.lyric.text.startsWith("Louvai ao Senhor"))

        // English but no Korean, and Korean but no English
        assertFalse("menu_item_kr" in hymn("2").menuItems())
        val korean = hymn("3").menuItems()
        assertTrue("menu_item_kr" in korean && "menu_item_en" !in korean)
    }

    @Test
    fun infoItemShowsTheHymnDetails() {
        val screen = hymn("2")
        screen.click(R.id.menu_item_info)
        // idle lets the posted fragment transaction run, so the dialog is attached before it is
        // read.
        idle()
        // single throws unless exactly one fragment is attached, so the dialog must be the
        // screen's only fragment.
        val dialog = screen.supportFragmentManager.fragments.single() as HymnDetailDialogFragment
        val view = dialog.requireView()
        fun text(id: Int) = view.findViewById<TextView>(id).text.toString()
        assertEquals("João Batista Lima", text(R.id.letra))
        assertEquals("Maria Souza", text(R.id.compositor))
        assertEquals("Ré maior", text(R.id.tom))
        assertEquals("L.M.", text(R.id.metrica))
        assertEquals("Adoração", text(R.id.categoria))
        assertEquals("Louvor a Deus", text(R.id.subcategoria))
        // The key label is visible because this hymn has a key value.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tone).visibility)

        view.findViewById<View>(R.id.detail_close).performClick()
        idle()
        // Closing removes the dialog from the fragment manager once the looper runs.
        assertTrue(screen.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun detailsHideTheLabelsOfEmptyValuesAndSupplementsHaveNone() {
        val screen = hymn("3")
        screen.click(R.id.menu_item_info)
        idle()
        val view = screen.supportFragmentManager.fragments.single().requireView()
        // Hymn 3 has no key or metre, so those labels become INVISIBLE and keep their space, while
        // the category label stays visible.
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.tone).visibility)
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.metric).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.lbcategoria).visibility)

        // Supplementary hymns offer no info item.
        assertFalse("menu_item_info" in hymn("S-1").menuItems())
    }

    @Test
    fun aHymnWhoseDetailAndCategoryHaveNoRowOpensWithEmptyDetails() {
        awaitDatabase()
        val row = ContentValues().apply { put("detail_id", 99); put("category_id", 99) }
        // Points hymn 4 at detail and category ids 99, which have no rows, before its screen
        // opens.
        ContentTableGateway.getInstance()!!.updateRow("hymn_pt", row, "number = ?", arrayOf("4"))
        val screen = hymn("4")
        assertEquals("4 - Louvor a Deus", screen.heading)
        screen.click(R.id.menu_item_info)
        idle()
        val view = screen.supportFragmentManager.fragments.single().requireView()
        // A missing detail row gives empty text, and a missing category hides its label with GONE
        // rather than INVISIBLE.
        assertEquals("", view.findViewById<TextView>(R.id.letra).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.lbcategoria).visibility)
    }

    @Test
    fun sheetMusicItemOpensTheHymnsSheetMusic() {
        val screen = hymn("12")
        screen.click(R.id.menu_item_partitura)
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(PartituraActivity::class.java.name, intent.component!!.className)
        // The sheet music intent carries the hymn number as a string.
        assertEquals("12", intent.getStringExtra(PartituraActivity.HYMN_NUMBER_EXTRA))
    }

    @Test
    fun fontSizeAndNightModeSettingsReachTheLyric() {
        val day = hymn("2")
        // sp turns 16sp into pixels with the test display's metrics, the unit textSize reports.
        assertEquals(sp(16f), day.lyric.textSize)
        assertEquals(Color.BLACK, day.lyric.currentTextColor)
        assertEquals(ContextCompat.getColor(app, R.color.light_white), background(day))

        // The size is stored as the string "24"; only a screen opened after this reads the new
        // settings.
        setPreference("pref_font_size", "24")
        setPreference("pref_night_mode", true)
        val night = hymn("2")
        assertEquals(sp(24f), night.lyric.textSize)
        assertEquals(Color.WHITE, night.lyric.currentTextColor)
        assertEquals(Color.BLACK, background(night))
    }

    private fun background(screen: HinoActivity) =
        (screen.findViewById<View>(R.id.lyric_container).background as ColorDrawable).color

    private fun sp(size: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, app.resources.displayMetrics)
}
