/*
 * Robolectric tests of PartituraActivity fetching a sheet-music page over http. Each test gets its
 * own SheetMusicServer on a free port, serving a temp folder. @After stops the server and clears
 * the proxy properties, so later tests see no proxy. page() writes blank PNGs of chosen sizes
 * under partituras/<quality>/, and shownSize() reads the bitmap size off the PhotoView, so a size
 * tells which file was shown. The caching test stops the server before reopening, so the second
 * image can only come from DiskBitmapCache.
 */
package com.gmail.dravenex.hinario

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import com.gmail.dravenex.hinario.hymn.PartituraActivity
import com.gmail.dravenex.hinario.utils.DiskBitmapCache
import com.gmail.dravenex.hinario.utils.StringUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import sheetmusic.SheetMusicServer
import uk.co.senab.photoview.PhotoView
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Files
import javax.imageio.ImageIO

/** Sheet music through the stand-in server, which the JVM's http proxy setting points at. */
@RunWith(RobolectricTestRunner::class)
class SheetMusicTest : AppTest() {
    /**
     * JUnit 4 builds a new instance for each test, so each test starts with its own empty folder.
     */
    private val folder = Files.createTempDirectory("sheets").toFile()
    private lateinit var server: SheetMusicServer

    @Before
    fun startServer() {
        // Port 0 lets the server take a free port, which is read back through server.port for the
        // proxy setting.
        server = SheetMusicServer(folder.toPath(), 0)
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", server.port.toString())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
    }

    /** A page of the given size, where the server looks for BASE_URL + quality/page.png. */
    private fun page(quality: String, page: Int, width: Int, height: Int) {
        // The quality folder, then the page number with .png, which is the layout the server
        // resolves request paths against.
        val file = File(folder, "partituras/$quality/$page.png")
        file.parentFile.mkdirs()
        // Only the width and height matter; the pixels keep their initial value.
        ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file)
    }

    private fun sheetMusic(number: String) = start(
        PartituraActivity::class.java,
        Intent(app, PartituraActivity::class.java).putExtra(PartituraActivity.HYMN_NUMBER_EXTRA, number)
    )

    private fun PartituraActivity.shownSize(): String? =
        (findViewById<PhotoView>(R.id.fullscreen_content).drawable as? BitmapDrawable)?.bitmap?.let { "${it.width}x${it.height}" }

    @Test
    fun downloadsThePageCachesItAndShowsItFromTheCache() {
        // With no quality preference set, hymn 2 is expected to load page 2 from the "100" folder.
        page("100", 2, 30, 40)
        val screen = sheetMusic("2")
        assertEquals("2 - Louvor a Deus", screen.findViewById<android.widget.TextView>(R.id.toolbar_title).text.toString())
        idleUntil { screen.shownSize() != null }
        assertEquals("30x40", screen.shownSize())
        // The cache key is the SHA-256 hex of the hymn number, and contains(null) gives false
        // rather than throwing.
        assertNotNull(DiskBitmapCache.instance!!.getBitmap(StringUtils.sha256Hex("2")))
        assertTrue(DiskBitmapCache.instance!!.contains(StringUtils.sha256Hex("2")))
        assertFalse(DiskBitmapCache.instance!!.contains(null))

        // With the server stopped, a second download would fail. The image must come from the
        // cache, at once and without idling, and an unchanged dialog count shows no progress
        // dialog opened.
        server.stop()
        val dialogs = ShadowDialog.getShownDialogs().size
        val again = sheetMusic("2")
        assertEquals("30x40", again.shownSize())
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun aPageTheServerLacksShowsTheErrorAndClosesTheDialog() {
        // The folder has no page for hymn 3, so the server answers 404.
        val screen = sheetMusic("3")
        val dialog = ShadowDialog.getLatestDialog() as ProgressDialog
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // The 404 is reported with this toast, the progress dialog is dismissed and no image is
        // shown.
        assertEquals("ERRO. SEM ACESSO A INTERNET", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
        assertNull(screen.shownSize())
    }

    @Test
    fun theQualitySettingPicksTheFolderOfThePage() {
        page("100", 2, 30, 40)
        page("200", 2, 60, 80)
        // Quality "200" selects the 200 folder, told apart by its 60x80 size.
        setPreference("pref_sheet_music_quality", "200")
        val screen = sheetMusic("2")
        idleUntil { screen.shownSize() != null }
        assertEquals("60x80", screen.shownSize())
    }
}
