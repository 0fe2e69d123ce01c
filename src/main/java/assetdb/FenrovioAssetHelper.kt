/*
 * Opens an asset-shipped SQLite database through SQLiteAssetHelper; each construction deletes a
 * differently named database file and enables forced upgrade.
 */
package assetdb

import android.content.Context
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper

class FenrovioAssetHelper(context: Context) : SQLiteAssetHelper(
    context,
    DATABASE_NAME,
    null,
    DATABASE_VERSION
) {
    init {
        context.deleteDatabase("dbhinario.db")
        setForcedUpgrade()
    }

    companion object {
        private const val DATABASE_VERSION = 35
        private const val DATABASE_NAME = "dbhinario2.db"
    }
}
