/*
 * Tests the number keypad screen: digits typed by button, the C- prefix, invalid numbers and sheet
 * music mode. open clicks the open button and advances the looper 200 ms before reading the
 * started intent, so work posted with a delay up to that time has run. Each screen comes from a
 * fresh intent carrying the sheet music flag.
 */
package com.gmail.dravenex.hinario

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.gmail.dravenex.hinario.hymn.HinoActivity
import com.gmail.dravenex.hinario.hymn.PartituraActivity
import com.gmail.dravenex.hinario.open.hymn.AbrirHinoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OpenHymnTest : AppTest() {

    private fun numberScreen(sheetMusic: Boolean = false) = start(
        AbrirHinoActivity::class.java,
        Intent(app, AbrirHinoActivity::class.java).putExtra(AbrirHinoActivity.extraKey, sheetMusic)
    )

    private fun AbrirHinoActivity.tap(vararg keys: Int) = keys.forEach { findViewById<View>(it).performClick() }

    private fun AbrirHinoActivity.open(): Intent? {
        tap(R.id.btnOpen)
        // Without these 200 ms of looper time, the started intent would not yet be there to read.
        idle(200)
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun keypadOpensTheHymn() {
        val screen = numberScreen()
        screen.tap(R.id.btn01, R.id.btn02)
        assertEquals("12", screen.findViewById<TextView>(R.id.txthino).text.toString())
        val intent = screen.open()!!
        assertEquals(HinoActivity::class.java.name, intent.component!!.className)
        val hymn = start(HinoActivity::class.java, intent)
        assertEquals("12 - Louvor a Deus", hymn.findViewById<TextView>(R.id.action_bar_title).text.toString())
        // The typed number is cleared once the hymn is opened.
        assertEquals("", screen.findViewById<TextView>(R.id.txthino).text.toString())
    }

    @Test
    fun theCButtonPrefixesATypedSongNumber() {
        val screen = numberScreen()
        screen.tap(R.id.btnCantico)
        // Appending to the text leaves the C- prefix set by the button in front of the digit.
        screen.findViewById<TextView>(R.id.txthino).append("5")
        assertEquals("C-5", screen.findViewById<TextView>(R.id.txthino).text.toString())
        val hymn = start(HinoActivity::class.java, screen.open()!!)
        assertEquals("C-5 - Cânticos de alegria", hymn.findViewById<TextView>(R.id.action_bar_title).text.toString())
    }

    @Test
    fun invalidNumbersShowTheInvalidHymnToast() {
        // 0 is below the first hymn and 501 is past the last numbered one, 500; each gets a new
        // screen so no typed text carries over.
        for (number in listOf("0", "501")) {
            val screen = numberScreen()
            screen.findViewById<TextView>(R.id.txthino).text = number
            // A null intent means nothing was started.
            assertNull(screen.open())
            assertEquals("Hino inválido", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun sheetMusicModeOpensTheSheetMusic() {
        val screen = numberScreen(sheetMusic = true)
        // Three digits open the sheet music on their own, with no tap on the open button.
        screen.tap(R.id.btn05, R.id.btn00, R.id.btn00)
        idle(200)
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(PartituraActivity::class.java.name, intent.component!!.className)
        assertEquals("500", intent.getStringExtra(PartituraActivity.HYMN_NUMBER_EXTRA))
    }
}
