/*
 * Reads the user's settings from the default SharedPreferences of the application instance,
 * looking them up again on every call. Font size and sheet music location are stored as strings
 * and parsed to Int, while the quality is returned as a string.
 */
package com.gmail.dravenex.hinario.utils

import androidx.preference.PreferenceManager
import com.gmail.dravenex.hinario.HinarioApp

/**
 * A helper class for application preferences.
 */
object AppPreferences {
    const val PREF_NIGHT_MODE = "pref_night_mode"
    const val PREF_FONT_SIZE = "pref_font_size"
    const val PREF_SHEET_MUSIC_QUALITY = "pref_sheet_music_quality"
    const val PREF_SHEET_MUSIC_LOCATION = "pref_sheet_music_location"

    fun getFontSize(): Int {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(HinarioApp.getInstance())
        // Throws NumberFormatException if the stored value isn't a plain integer; when nothing is
        // stored the result is 16.
        return Integer.parseInt(sharedPreferences.getString(PREF_FONT_SIZE, "16")!!)
    }

    fun isNightMode(): Boolean {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(HinarioApp.getInstance())
        return sharedPreferences.getBoolean(PREF_NIGHT_MODE, false)
    }

    fun getSheetMusicLocation(): Int {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(HinarioApp.getInstance())
        // DiskBitmapCache moves to external storage only when this returns 1; 0 or any other
        // number keeps the private app dir.
        return Integer.parseInt( sharedPreferences.getString(PREF_SHEET_MUSIC_LOCATION, "0")!!) //Cache in app dir
    }

    /**
     * Returns the preference to set the sheet music image quality
     */
    fun getSheetMusicQuality(): String? {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(HinarioApp.getInstance())
        return sharedPreferences.getString(PREF_SHEET_MUSIC_QUALITY, "100")
    }
}
