/*
 * Builds the preference screen from the settings XML and looks up the font size, sheet quality,
 * sheet location and clean cache entries. Each list preference shows its current entry as its
 * summary. A change to the sheet location also closes the disk bitmap cache. The clean cache entry
 * clears the cache only when storage permissions are already granted. Otherwise it asks the host
 * activity for the permissions and leaves the cache alone, so the user has to tap again.
 */
package com.gmail.dravenex.hinario.settings

import android.app.Activity
import android.os.Bundle
import android.os.Environment
import androidx.core.app.ActivityCompat
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.gmail.dravenex.hinario.HinarioApp
import com.gmail.dravenex.hinario.R
import com.gmail.dravenex.hinario.utils.AppPreferences
import com.gmail.dravenex.hinario.utils.BlankStringChecker
import com.gmail.dravenex.hinario.utils.DiskBitmapCache
import com.gmail.dravenex.hinario.utils.PermissionUtils

class SettingsFragment : PreferenceFragmentCompat() {

    private var fontSizePref: ListPreference? = null
    private var sheetQualityPref: ListPreference? = null
    private var sheetLocationPref: ListPreference? = null
    private var cleanCachePref: Preference? = null

    private fun onFontSizeChanged(preference: Preference?, o: Any?): Boolean {
        // For a ListPreference, the summary "%1$s" is replaced by the selected entry. Returning
        // true accepts the new value.
        fontSizePref?.setSummary("%1\$s")
        return true
    }

    private fun onSheetQualityChanged(preference: Preference?, o: Any?): Boolean {
        sheetQualityPref?.setSummary("%1\$s")
        return true
    }

    private fun onSheetLocationChanged(preference: Preference?, o: Any?): Boolean {
        sheetLocationPref?.setSummary("%1\$s")
        (DiskBitmapCache.instance ?: return true).close()
        return true
    }

    private fun onCleanCacheClicked(preference: Preference): Boolean {
        // The request goes through the host activity with SettingsActivity's code, and that
        // activity finishes if the user denies it.
        if (!PermissionUtils.hasStoragePermissions(HinarioApp.getInstance())) {
            ActivityCompat.requestPermissions(
                activity as Activity, PermissionUtils.requiredPermissions,
                SettingsActivity.REQUEST_CODE_PERMISSIONS
            )
        } else {
            DiskBitmapCache.instance?.clear()
            cleanCachePref?.setSummary(getString(R.string.clean_cache_success))
            // The entry is disabled after one clear, so the cache is cleared at most once while
            // this screen is shown.
            cleanCachePref?.setEnabled(false)
        }
        return true
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.settings)

        fontSizePref = findPreference<ListPreference>(AppPreferences.PREF_FONT_SIZE)
        sheetQualityPref = findPreference<ListPreference>(AppPreferences.PREF_SHEET_MUSIC_QUALITY)
        sheetLocationPref = findPreference<ListPreference>(AppPreferences.PREF_SHEET_MUSIC_LOCATION)
        cleanCachePref = findPreference("pref_clean_cache")

        // The listener is attached only when the XML gives a blank summary. A preference with its
        // own summary keeps that summary and gets no change listener. The same rule applies to the
        // two blocks below.
        if (BlankStringChecker.isBlank(fontSizePref?.getSummary()?.toString())) {
            // This summary shows the entry that is stored now, before any change.
            fontSizePref?.setSummary(fontSizePref?.getEntry())
            fontSizePref?.setOnPreferenceChangeListener { preference, newValue ->
                onFontSizeChanged(
                    preference,
                    newValue
                )
            }
        }

        if (BlankStringChecker.isBlank(sheetQualityPref?.getSummary()?.toString())) {
            sheetQualityPref?.setSummary(sheetQualityPref?.getEntry())
            sheetQualityPref?.setOnPreferenceChangeListener { preference, newValue ->
                onSheetQualityChanged(
                    preference,
                    newValue
                )
            }
        }

        if (BlankStringChecker.isBlank(sheetLocationPref?.getSummary()?.toString())) {
            sheetLocationPref?.setSummary(sheetLocationPref?.getEntry())
            sheetLocationPref?.setOnPreferenceChangeListener { preference, newValue ->
                onSheetLocationChanged(
                    preference,
                    newValue
                )
            }
        }

        // The sheet music location can only be changed while external storage is mounted
        val state = Environment.getExternalStorageState()
        // Any state other than MEDIA_MOUNTED, including MEDIA_MOUNTED_READ_ONLY, disables the
        // preference.
        sheetLocationPref?.setEnabled(Environment.MEDIA_MOUNTED == state)

        // Set the clean cache button
        cleanCachePref?.setOnPreferenceClickListener { onCleanCacheClicked(it) }
    }
}
