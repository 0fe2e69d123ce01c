/*
 * Reports whether the app holds both read and write external storage permissions.
 */
package com.gmail.dravenex.hinario.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

object PermissionUtils {

    val requiredPermissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    fun hasStoragePermissions(context: Context?): Boolean {
        // Verifique no Android 6 e posterior se a permissão já está concedida.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true

        for (permission in requiredPermissions) {
            // The context is used only from Android 6 on, where a null one throws; a single denied
            // permission makes the result false.
            if (androidx.core.content.ContextCompat.checkSelfPermission(context!!,
                    permission) == PackageManager.PERMISSION_DENIED) return false
        }

        return true
    }
}
