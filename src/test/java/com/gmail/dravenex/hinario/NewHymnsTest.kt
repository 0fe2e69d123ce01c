/*
 * Tests the new hymns list and the new hymn screen. The list shows Portuguese titles, while a
 * Spanish device narrows the list and opens hymns in Spanish. Night mode must reach the opened
 * screen. Rows are opened by synthetic touch events on the list, and next starts the screen that
 * the list asked for.
 */
package com.gmail.dravenex.hinario

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gmail.dravenex.hinario.songs.HinoNovoActivity
import com.gmail.dravenex.hinario.songs.SongListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class NewHymnsTest : AppTest() {

    private fun SongListActivity.titles(): List<String> {
        val list = findViewById<RecyclerView>(R.id.novos_hinos_list)
        // Only the children attached to the RecyclerView are read, so this sees the laid-out rows,
        // not the whole adapter.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.new_hynm_title).text.toString() }
    }

    /** A tap on the row at position, as the list's touch listener sees it. */
    private fun SongListActivity.tap(position: Int): HinoNovoActivity {
        val list = findViewById<RecyclerView>(R.id.novos_hinos_list)
        val row = list.getChildAt(position)
        // The centre of the row in the list's coordinates; a down and an up 50 ms apart at the
        // same point make one tap.
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val time = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        // The tap must have started an activity, or next throws.
        return next(this)
    }

    private val HinoNovoActivity.lyric get() = findViewById<TextView>(R.id.novo_hino_webview)

    @Test
    fun listsEveryNewHymnByPortugueseTitleAndOpensTheTappedOne() {
        val list = start(SongListActivity::class.java)
        // idle lets the loaded songs reach the main thread before the rows are read.
        idle()
        assertEquals(listOf("Aurora da esperança", "Bendito o Pastor", "Caminho de luz", "Canção do peregrino"), list.titles())

        val hymn = list.tap(2)
        assertEquals("Caminho de luz", hymn.supportActionBar!!.title)
        assertTrue(hymn.lyric.text.startsWith("Há um caminho de luz,\n"))
        assertEquals(Color.BLACK, hymn.lyric.currentTextColor)
    }

    @Test
    fun onASpanishDeviceListsTheSpanishHymnsAndShowsThemInSpanish() {
        Locale.setDefault(Locale("es", "ES"))
        val list = start(SongListActivity::class.java)
        idle()
        // On a Spanish device the list shows only the Spanish hymns, in another order, still under
        // their Portuguese titles.
        assertEquals(listOf("Caminho de luz", "Bendito o Pastor"), list.titles())

        val hymn = list.tap(1)
        // The opened screen switches to the Spanish title and lyric.
        assertEquals("Bendito el Pastor", hymn.supportActionBar!!.title)
        assertTrue(hymn.lyric.text.startsWith("Bendito el Pastor que me guía,\n"))
    }

    @Test
    fun nightModeTurnsTheScreenBlackWithWhiteText() {
        setPreference("pref_night_mode", true)
        val list = start(SongListActivity::class.java)
        idle()
        val hymn = list.tap(0)
        // The first child of android.R.id.content is the screen's root layout, which carries the
        // night background.
        val screen = hymn.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        assertEquals(Color.BLACK, (screen.background as ColorDrawable).color)
        assertEquals(Color.WHITE, hymn.lyric.currentTextColor)
    }
}
