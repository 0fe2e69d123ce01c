/*
 * Stores bitmaps as PNG files in a DiskLruCache with one value per key, reached through the lazily
 * created instance. All cache state lives in the companion object, so every caller shares one open
 * cache, its directory and its version. The constructor opens the cache with the application
 * context; close and clear mark it uninitialized, and only getBitmap reopens it. Until an open
 * succeeds, contains and getBitmap return false or null, and putBitmap stores nothing.
 */
package com.gmail.dravenex.hinario.utils

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.util.Log
import com.gmail.dravenex.hinario.HinarioApp
import com.jakewharton.disklrucache.DiskLruCache
import java.io.File
import java.io.IOException

class DiskBitmapCache private constructor() {

    init {
        initialize(HinarioApp.getInstance())
    }

    @Synchronized
    fun clear() {
        // Dropping the limit to zero before closing makes the library trim the cache as it closes,
        // evicting the stored entries.
        diskCache!!.setMaxSize(0)
        close()
    }

    @Synchronized
    fun close() {
        if (diskCache != null && !diskCache!!.isClosed()) {
            try {
                diskCache!!.close()
                initialized = false
            } catch (e: IOException) {
                Log.e(TAG, "Error closing disk cache")
            }

        }
    }

    fun contains(key: String?): Boolean {
        if (diskCache != null && key != null) {
            try {
                // A null snapshot means a miss; a hit is closed at once, since only its presence
                // matters. Unlike getBitmap, this never reopens a closed cache.
                diskCache!!.get(key)?.close() ?: return false
            } catch (e: IOException) {
                Log.d(TAG, "Error reading bitmap from cache")
                return false
            }
            return true
        }
        return false
    }

    fun getBitmap(key: String?): Bitmap? {
        if (diskCache == null || diskCache!!.isClosed()) {
            // With a null context the version and directory aren't looked up again, so the reopen
            // reuses the values from the earlier open; if no directory was ever set, it only logs.
            initialize(null)
        }
        if (diskCache != null && key != null) {
            try {
                val snapshot = diskCache!!.get(key)
                // A miss has no stream to decode; Robolectric's BitmapFactory throws on a null one.
                return snapshot?.use { BitmapFactory.decodeStream(it.getInputStream(0)) }
            } catch (e: IOException) {
                Log.d(TAG, "Error reading bitmap from cache")
            }

        }
        return null
    }

    val isNotInitialized: Boolean
        get() = !initialized

    @Synchronized
    fun initialize(context: Context?) {
        if (!initialized) {
            val maxSizeBytes: Long = 36864000
            if (context != null) {
                try {
                    // DiskLruCache discards its content when this version differs from the one it
                    // was created with, so an app update starts with an empty cache.
                    appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.wtf(TAG, "Couldn't get app version")
                }

            }
            try {
                if (context != null) {
                    // External storage is used only when the location preference is 1, the storage
                    // permissions are granted and the medium is mounted; otherwise a private app
                    // directory is used.
                    cacheDir = if (AppPreferences.getSheetMusicLocation() == 1 &&
                        PermissionUtils.hasStoragePermissions(HinarioApp.getInstance()) && Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED)
                        File(Environment.getExternalStorageDirectory().absolutePath + "/." + CACHE_DIR_NAME)
                    else
                        context.getDir(CACHE_DIR_NAME, Context.MODE_PRIVATE)
                }
                if (cacheDir != null) {
                    diskCache = DiskLruCache.open(cacheDir, appVersion, 1, maxSizeBytes)

                    initialized = true
                } else {
                    Log.e(TAG, "Can't open cache dir")
                }
            } catch (e: IOException) {
                Log.e(TAG, "Can't open cache dir")
            }

        }
    }

    /**
     * Any failure, including a null diskCache, is caught and only logged, so a bitmap may silently
     * not be stored; an unfinished edit is then aborted, so the entry can be written again.
     */
    fun putBitmap(key: String?, bitmap: Bitmap) {
        var editor: DiskLruCache.Editor? = null
        try {
            editor = diskCache!!.edit(key)
            // use closes the stream before commit so the whole PNG is written; PNG ignores the
            // quality value.
            editor.newOutputStream(0).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            editor.commit()
        } catch (e: Exception) {
            editor?.abortUnlessCommitted()
            Log.d(TAG, "Error saving bitmap to cache")
        }

    }

    companion object {
        private val TAG = DiskBitmapCache::class.java.canonicalName
        private val CACHE_DIR_NAME = "hpc"

        var instance: DiskBitmapCache? = null
            get() {
                // The first access creates the instance, which runs initialize; once the field is
                // set, later accesses skip the lock.
                if (field == null) {
                    synchronized(DiskBitmapCache::class.java) {
                        if (field == null)
                            field = DiskBitmapCache()
                    }
                }
                return field
            }
            private set

        private var diskCache: DiskLruCache? = null
        private var appVersion: Int = 0
        private var initialized = false
        private var cacheDir: File? = null
    }
}
