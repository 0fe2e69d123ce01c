/*
 * Robolectric tests of SettingsActivity, whose SettingsFragment, found by the settings_fragment
 * id, holds the preferences. Tests that need storage grant both permissions through the shadow
 * application before starting the screen. Without them the screen requests them on start, and a
 * denial closes it with a toast. The tests cover the list summaries, the change listener, cache
 * cleaning against DiskBitmapCache and the permission flow.
 */
package com.gmail.dravenex.hinario

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.widget.TextView
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.gmail.dravenex.hinario.settings.SettingsActivity
import com.gmail.dravenex.hinario.settings.SettingsFragment
import com.gmail.dravenex.hinario.utils.DiskBitmapCache
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppTest() {
    /**
     * The order matters, because the assertArrayEquals on the requested permissions compares
     * element by element.
     */
    private val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private val SettingsActivity.settings
        get() = supportFragmentManager.findFragmentById(R.id.settings_fragment) as SettingsFragment

    /**
     * The !! makes a missing key fail the test at once.
     */
    private fun SettingsActivity.list(key: String) = settings.findPreference<ListPreference>(key)!!

    @Test
    fun showsTheFiveItemsWithTheChosenEntriesAndFollowsChanges() {
        shadowOf(app).grantPermissions(*storage)
        val screen = start(SettingsActivity::class.java)
        assertEquals("Ajustes", screen.findViewById<TextView>(R.id.toolbar_title).text.toString())
        // preferenceCount counts only the direct children of the preference screen.
        assertEquals(5, screen.settings.preferenceScreen.preferenceCount)
        assertEquals("16", screen.list("pref_font_size").summary)
        assertEquals("Normal", screen.list("pref_sheet_music_quality").summary)
        assertEquals("Pasta do aplicativo", screen.list("pref_sheet_music_location").summary)

        val fontSize = screen.list("pref_font_size")
        // The listener must accept "24". The value is then set by hand, because callChangeListener
        // does not store it, and the summary follows the stored value.
        assertTrue(fontSize.callChangeListener("24"))
        fontSize.value = "24"
        assertEquals("24", fontSize.summary)
    }

    @Test
    fun cleanCacheEmptiesTheSheetMusicCacheWhenStorageMayBeUsed() {
        shadowOf(app).grantPermissions(*storage)
        awaitDatabase()
        val cache = DiskBitmapCache.instance!!
        // A 10x10 bitmap under the key "page" gives cleaning something to remove.
        cache.putBitmap("page", Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888))
        assertNotNull(cache.getBitmap("page"))

        val screen = start(SettingsActivity::class.java)
        // With both permissions already granted, starting the screen requests none.
        assertNull(shadowOf(screen).lastRequestedPermission)
        val clean = screen.settings.findPreference<Preference>("pref_clean_cache")!!
        // After the click the bitmap is gone, the summary reads "Partituras apagadas" and the item
        // is disabled.
        clean.performClick()
        assertNull(cache.getBitmap("page"))
        assertEquals("Partituras apagadas", clean.summary)
        assertFalse(clean.isEnabled)
    }

    @Test
    fun withoutStoragePermissionAsksForItAndADenialClosesTheScreen() {
        // Nothing is granted here, so the screen is expected to request both permissions as it
        // starts.
        val screen = start(SettingsActivity::class.java)
        val request = shadowOf(screen).lastRequestedPermission
        assertArrayEquals(storage, request.requestedPermissions)

        // One PERMISSION_DENIED per requested permission, sent back under the request's own
        // requestCode.
        val denied = IntArray(storage.size) { PackageManager.PERMISSION_DENIED }
        screen.onRequestPermissionsResult(request.requestCode, storage, denied)
        assertEquals("Sem permissão de acesso ao armazenamento", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
    }
}
