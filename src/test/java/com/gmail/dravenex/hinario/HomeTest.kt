/*
 * Checks the launcher. The home screen lists seven entries in a fixed order, each with a title and
 * an icon. Clicking an entry starts the expected screen with the expected flags, and that screen
 * is then started from the same intent to show it opens.
 */
package com.gmail.dravenex.hinario

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gmail.dravenex.hinario.contents.TableOfContentsActivity
import com.gmail.dravenex.hinario.home.HinarioActivity
import com.gmail.dravenex.hinario.open.hymn.AbrirHinoActivity
import com.gmail.dravenex.hinario.search.SearchSongActivity
import com.gmail.dravenex.hinario.settings.SettingsActivity
import com.gmail.dravenex.hinario.songs.SongListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTest() {

    @Test
    fun launcherShowsTheSevenEntriesAndEachOpensItsScreen() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launcher intent must name the home screen before it is used to start it.
        assertEquals(HinarioActivity::class.java.name, launch.component!!.className)
        val home = start(HinarioActivity::class.java, launch)
        assertEquals("Hinário", home.supportActionBar!!.title)

        val menu = home.findViewById<RecyclerView>(R.id.main_recycler_view)
        val adapter = menu.adapter!!
        val expected = listOf(
            "Abrir hino" to AbrirHinoActivity::class.java,
            "Hinos novos" to SongListActivity::class.java,
            "Partituras" to AbrirHinoActivity::class.java,
            "Pesquisar" to SearchSongActivity::class.java,
            "Índice" to TableOfContentsActivity::class.java,
            "Autores" to TableOfContentsActivity::class.java,
            "Ajustes" to SettingsActivity::class.java
        )
        assertEquals(expected.size, adapter.itemCount)
        expected.forEachIndexed { position, (title, screen) ->
            val holder = adapter.createViewHolder(menu, 0)
            adapter.bindViewHolder(holder, position)
            assertEquals(title, holder.itemView.findViewById<TextView>(R.id.text_cardview).text)
            assertNotNull(holder.itemView.findViewById<ImageView>(R.id.image_cardview).drawable)

            holder.itemView.performClick()
            val intent = shadowOf(home).nextStartedActivity
            // The title is the assertion message, so a failure names the entry.
            assertEquals(title, screen.name, intent.component!!.className)
            // Two screens serve two entries each: Partituras opens the number screen with the
            // sheet music flag, and Autores opens contents in author mode. Every other entry must
            // leave both flags false.
            assertEquals(title == "Partituras", intent.getBooleanExtra(AbrirHinoActivity.extraKey, false))
            assertEquals(title == "Autores", intent.getBooleanExtra(TableOfContentsActivity.EXTRA_AUTOR, false))
            // The intent was already taken off the queue above, so the next click's intent is the
            // next one read.
            start(screen, intent)
        }
    }
}
