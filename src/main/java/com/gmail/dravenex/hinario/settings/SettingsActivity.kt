/*
 * Hosts the settings screen and checks for storage permissions at creation, closing with a toast
 * if any requested permission is denied. It listens to the default shared preferences only between
 * onResume and onPause, and sets a flag when the font size or night mode key changes. The flag is
 * saved in the instance state bundle, so it survives recreation. The toolbar is set up from the
 * setContentView override, which also handles the layout given to the constructor, because that
 * layout is applied during super.onCreate.
 */
package com.gmail.dravenex.hinario.settings

import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.preference.PreferenceManager
import com.gmail.dravenex.hinario.HinarioApp
import com.gmail.dravenex.hinario.R
import com.gmail.dravenex.hinario.utils.AppPreferences
import com.gmail.dravenex.hinario.utils.PermissionUtils

class SettingsActivity : AppCompatActivity(R.layout.activity_ajustes),
    SharedPreferences.OnSharedPreferenceChangeListener {

    companion object {
        /**
         * This code is public because SettingsFragment uses it in its permission request, so that
         * result also arrives in this activity's onRequestPermissionsResult.
         */
        const val REQUEST_CODE_PERMISSIONS: Int = 100
        private const val PREF_CHANGED_KEY = "shared_preference_changed"
    }

    private var toolbar: Toolbar? = null
    private var preferenceChanged = false

    private fun setupToolbar() {
        // The toolbar is looked up and installed only once, so later setContentView calls reuse
        // it.
        if (toolbar == null) {
            toolbar = findViewById<Toolbar>(R.id.toolbar_actionbar)
            setSupportActionBar(toolbar)
        }
        // These !! calls rely on setSupportActionBar having run above, and they throw if the
        // layout has no toolbar.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        findViewById<TextView>(R.id.toolbar_title).setText(R.string.title_activity_config)
    }

    override fun onBackPressed() {
        if (preferenceChanged) {
            PreferenceManager.getDefaultSharedPreferences(this)
                .unregisterOnSharedPreferenceChangeListener(this)
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a first launch the bundle is null, so the comparison with true gives false.
        preferenceChanged = savedInstanceState?.getBoolean(PREF_CHANGED_KEY) == true
        // The request is made only when a permission is missing, and onRequestPermissionsResult
        // handles the answer.
        if (!PermissionUtils.hasStoragePermissions(HinarioApp.getInstance())) {
            ActivityCompat.requestPermissions(this, PermissionUtils.requiredPermissions, REQUEST_CODE_PERMISSIONS)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Home button goes through onBackPressed, so it takes the same unregister path as the
        // back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        PreferenceManager.getDefaultSharedPreferences(this)
            .unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_CODE_PERMISSIONS -> {
                var granted = true
                // A single denied entry fails the whole request. An empty grantResults array
                // leaves granted true, so the activity stays open.
                for (code in grantResults) {
                    if (code == PackageManager.PERMISSION_DENIED) {
                        granted = false
                        break
                    }
                }
                if (!granted) {
                    Toast.makeText(this, R.string.permissions_error, Toast.LENGTH_LONG).show()
                    finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This call is paired with the unregister in onPause, so preference changes are seen only
        // while the screen is in the foreground.
        PreferenceManager.getDefaultSharedPreferences(this)
            .registerOnSharedPreferenceChangeListener(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(PREF_CHANGED_KEY, preferenceChanged)
    }

    /**
     * Only these two keys set the flag. Nothing in this class resets it to false.
     */
    override fun onSharedPreferenceChanged(sp: SharedPreferences, key: String) {
        if (key == AppPreferences.PREF_FONT_SIZE
            || key == AppPreferences.PREF_NIGHT_MODE
        ) {
            preferenceChanged = true
        }
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        setupToolbar()
    }
}
