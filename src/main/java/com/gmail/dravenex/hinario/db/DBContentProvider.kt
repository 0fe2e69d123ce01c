/*
 * Exposes the app's SQLite database, opened through FenrovioAssetHelper, as a content provider in
 * which the last path segment of every URI names the table. Queries either run the SQL passed in
 * selection when the URI contains RAW_QUERY, or build a table query, optionally limited to one
 * row. Writes notify observers of the URI they were given, and most run inside a transaction.
 * configure must run before any raw or one-row query, since those build their notification URI
 * from BASE_CONTENT_URI.
 */
package com.gmail.dravenex.hinario.db

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteDiskIOException
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri
import android.text.TextUtils
import assetdb.FenrovioAssetHelper

class DBContentProvider : ContentProvider() {

    /**
     * Null until onCreate; every method dereferences it with !!.
     */
    protected var dbHelper: SQLiteOpenHelper? = null

    companion object {
        const val RAW_QUERY = "raw_query"
        const val ONE_ROW_LIMIT = "one_row_limit"
        const val ORDER_BY = " ORDER BY "

        /**
         * Default authority used by getType until configure replaces it.
         */
        private var authority = "com.gmail.dravenex.hinario.hinos"
        var BASE_CONTENT_URI: Uri? = null

        fun configure(contentProviderAuthority: String) {
            authority = contentProviderAuthority
            BASE_CONTENT_URI = Uri.parse("content://" + authority)
        }
    }

    /**
     * Synchronized on the provider instance, so concurrent bulk inserts run one at a time; each
     * row replaces any existing row with a conflicting key.
     */
    @Synchronized
    override fun bulkInsert(uri: Uri, values: Array<ContentValues>): Int {

        val table = uri.lastPathSegment
        val db = dbHelper!!.getWritableDatabase()
        db.beginTransaction()
        try {
            for (v in values) {
                db.insertWithOnConflict(table, null, v, SQLiteDatabase.CONFLICT_REPLACE)
            }
            db.setTransactionSuccessful()
            context!!.getContentResolver().notifyChange(uri, null)
        } catch (e: SQLiteDiskIOException) {
            // Disk errors are swallowed; the transaction is rolled back below and no row counts as
            // inserted.
            return 0
        } finally {
            db.endTransaction()
        }
        // Returns how many values were supplied, not a count reported by the database.
        return values.size
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        var delete = 0
        val table = uri.lastPathSegment
        val db = dbHelper!!.getWritableDatabase()
        // Runs without an explicit transaction; a null selection deletes every row of the table.
        delete = db.delete(table, selection, selectionArgs)
        context!!.getContentResolver().notifyChange(uri, null)
        return delete
    }

    override fun getType(uri: Uri): String {
        // Every URI gets the same directory MIME type, built from the current authority.
        return "vnd.android.cursor.dir/vnd.$authority"
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        var resultUri: Uri? = null
        val table = uri.lastPathSegment
        val db = dbHelper!!.getWritableDatabase()
        db.beginTransaction()
        try {
            val id = db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE)
            // insertWithOnConflict returns -1 on error, so only a positive row id commits;
            // otherwise endTransaction rolls back and the SQLException below is thrown.
            if (id > 0) {
                resultUri = ContentUris.withAppendedId(uri, id)
                context!!.getContentResolver().notifyChange(uri, null)
                db.setTransactionSuccessful()
            }
        } finally {
            db.endTransaction()
        }

        if (resultUri == null) {
            throw SQLException("Failed to insert row into $uri")
        }
        return resultUri
    }

    override fun onCreate(): Boolean {
        dbHelper = FenrovioAssetHelper(context!!)
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        var c: Cursor? = null
        var resultUri: Uri = uri
        val db = dbHelper!!.getReadableDatabase()
        val table = uri.lastPathSegment

        // Matches RAW_QUERY anywhere in the URI string, not only as a path segment.
        if (uri.toString().contains(RAW_QUERY)) {
            // The cursor is registered on base/table instead of the raw URI, so writes notified on
            // that table URI reach it.
            resultUri = BASE_CONTENT_URI!!.buildUpon().appendPath(table).build()
            // selection holds the whole SQL and must not be null; e.g. "SELECT * FROM t WHERE a =
            // ?" with sortOrder "b" becomes "SELECT * FROM t WHERE a = ? ORDER BY b", with
            // selectionArgs bound to the placeholders.
            val query = StringBuilder(selection!!)
            if (!TextUtils.isEmpty(sortOrder)) {
                query.append(ORDER_BY)
                query.append(sortOrder)
            }

            c = db.rawQuery(query.toString(), selectionArgs)
        } else {
            if (uri.toString().contains(ONE_ROW_LIMIT)) {
                // Caps the result at a single row; like the raw branch, its notification URI is
                // rewritten to base/table.
                val limit = "1"
                c = db.query(false, table, projection, selection, selectionArgs, null, null, sortOrder, limit)
                resultUri = BASE_CONTENT_URI!!.buildUpon().appendPath(table).build()
            } else {
                c = db.query(false, table, projection, selection, selectionArgs, null, null, sortOrder, null)
            }
        }

        if (c != null) {
            c.setNotificationUri(context!!.getContentResolver(), resultUri)
        }

        return c
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        var update = 0
        val table = uri.lastPathSegment
        val db = dbHelper!!.getWritableDatabase()
        db.beginTransaction()
        try {
            update = db.update(table, values, selection, selectionArgs)
            // Observers are notified before the transaction commits; the returned count comes from
            // SQLiteDatabase.update.
            context!!.getContentResolver().notifyChange(uri, null)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }

        return update
    }
}
