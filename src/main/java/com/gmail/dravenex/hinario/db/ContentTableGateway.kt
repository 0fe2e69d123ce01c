/*
 * Routes inserts, queries, updates, deletes and CursorLoaders through the app's ContentResolver,
 * each aimed at a URI made by appending a table name to DBContentProvider.BASE_CONTENT_URI.
 * Selection strings are built here from column names. Values are either bound as "?" arguments or,
 * for the in and not-in deletes, written straight into the SQL text. A single instance lives in
 * the companion object, and getInstance returns null until init has run. Each delete method
 * returns whether at least one row was removed.
 */
package com.gmail.dravenex.hinario.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.text.TextUtils
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import java.text.Normalizer
import java.util.regex.Pattern

/**
 * The constructor is private, so instances come only from init.
 */
class ContentTableGateway private constructor(context: Context) {
    private val appContext: Context

    // Joins the keys into "key =? AND key =?" form.
    fun buildSelection(keys: Array<String>): String {
        // Each key gets " =? AND " and the last five characters are then cut, so ["a", "b"] gives
        // "a =? AND b =?". With no keys the result is empty and nothing is trimmed.
        val sql = StringBuilder()
        for (key in keys) {
            sql.append(key)
            sql.append(" =? AND ")
        }
        var selection = sql.toString()
        if (selection.length > 5) {
            selection = selection.substring(0, selection.length - 5)
        }
        return selection
    }

    fun deleteWhere(table: String?, column: String, value: Long?): Boolean {
        var column = column
        // An empty column skips the " = ?" suffix, and a null value sends no arguments, so the
        // column and the value must be given together.
        if (!TextUtils.isEmpty(column)) {
            column += " = ?"
        }
        val uri = DBContentProvider.BASE_CONTENT_URI!!.buildUpon().appendPath(table).build()
        val rowsDeleted = appContext.contentResolver.delete(uri, column, if (value != null) arrayOf(value.toString()) else null)
        return rowsDeleted > 0
    }

    fun deleteByColumns(table: String?, columns: Array<String>, values: Array<String>?): Boolean {
        var whereValue = ""
        for (i in columns.indices) {
            val item = columns[i]
            // " AND " goes only between items, so ["a", "b"] gives "a = ? AND b = ?". The values
            // array must match the columns in count and order.
            whereValue += "$item = ?"
            if (i < columns.size - 1) {
                whereValue += " AND "
            }
        }
        val uri = DBContentProvider.BASE_CONTENT_URI!!.buildUpon().appendPath(table).build()
        val rowsDeleted = appContext.contentResolver.delete(uri, whereValue, values)
        return rowsDeleted > 0
    }

    fun deleteAll(table: String?): Boolean {
        // The empty column gets no suffix and no arguments are passed, so the provider receives an
        // empty selection.
        return deleteWhere(table, String(), null)
    }

    fun deleteIn(table: String?, column: String, values: Array<Long>?): Boolean {
        var column = column
        if (!TextUtils.isEmpty(column)) {
            // Values are joined into the SQL text rather than bound, so "id" with [1, 2] gives "id
            // in (1,2)". Values must be non-null whenever the column is non-empty, or the !!
            // throws.
            column += " in (" + TextUtils.join(",", values!!) + ")"
        }
        val uri = DBContentProvider.BASE_CONTENT_URI!!.buildUpon().appendPath(table).build()
        val rowsDeleted = appContext.contentResolver.delete(uri, column, null)
        return rowsDeleted > 0
    }

    fun deleteNotIn(table: String?, column: String, values: Array<Long>?, customWhere: String?): Boolean {
        var column = column
        if (!TextUtils.isEmpty(column)) {
            column += " not in (" + TextUtils.join(",", values!!) + ")"
        }
        if (!TextUtils.isEmpty(customWhere)) {
            // customWhere is put in front of the not-in clause, giving for example "x = 1 AND id
            // not in (3,4)".
            column = customWhere + " AND " + column
        }
        val uri = DBContentProvider.BASE_CONTENT_URI!!.buildUpon().appendPath(table).build()
        val rowsDeleted = appContext.contentResolver.delete(uri, column, null)
        return rowsDeleted > 0
    }

    fun createLoader(uri: Uri?, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Loader<Cursor> {
        return CursorLoader(appContext, uri!!, projection, selection, selectionArgs, sortOrder)
    }

    fun loadAll(table: String?): Loader<Cursor> {
        val uri = DBContentProvider.BASE_CONTENT_URI!!.buildUpon().appendPath(table).build()
        return CursorLoader(appContext, uri, null, null, null, null)
    }

    fun loadQuery(table: String?, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Loader<Cursor> {
        val uri = DBContentProvider.BASE_CONTENT_URI!!.buildUpon().appendPath(table).build()
        return CursorLoader(appContext, uri, projection, selection, selectionArgs, sortOrder)
    }

    fun insertRow(table: String?, contentValues: ContentValues?): Long {
        val uri = DBContentProvider.BASE_CONTENT_URI!!.buildUpon().appendPath(table).build()
        // The new row id is read from the last path segment of the URI that insert returns and
        // parsed as an Int. A null URI, a null segment or a non-numeric segment throws.
        return appContext.contentResolver.insert(uri, contentValues)!!.lastPathSegment!!
            .toInt().toLong()
    }

    fun isEmpty(table: String?): Boolean {
        return isEmptyWhere(table, null, null)
    }

    fun isEmptyWhere(table: String?, column: String?, value: String?): Boolean {
        var result = false
        // Only one row is needed to tell whether the table is empty.
        val uri = DBContentProvider.BASE_CONTENT_URI!!.buildUpon().appendPath("one_row_limit").appendPath(table).build()
        val cursor: Cursor?
        var whereValue = StringBuilder()
        // With no column, whereValue stays empty and the query runs without a selection.
        cursor = if (!TextUtils.isEmpty(column)) {
            whereValue.append(column).append("=?")
            val args: Array<String?>?
            args = if (!TextUtils.isEmpty(value)) {
                arrayOf(value)
            } else {
                null
            }
            appContext.contentResolver.query(uri, null, whereValue.toString(), args, null)
        } else {
            appContext.contentResolver.query(uri, null, whereValue.toString(), null, null)
        }
        // A null cursor leaves result false, so a failed query reports the table as not empty.
        if (cursor != null) {
            result = cursor.count < 1
            cursor.close()
        }
        return result
    }

    fun queryUri(uri: Uri?, projection: Array<String>?, selectionClause: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        return appContext.contentResolver.query(uri!!, projection, selectionClause, selectionArgs, sortOrder)
    }

    /**
     * Delegates to queryTable, and sortOrder defaults to null.
     */
    fun query(table: String?, projection: Array<String>?, selectionClause: String?, selectionArgs: Array<String>?, sortOrder: String? = null): Cursor? =
        queryTable(table, projection, selectionClause, selectionArgs, sortOrder)

    fun queryTable(table: String?, projection: Array<String>?, selectionClause: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        val uri = DBContentProvider.BASE_CONTENT_URI!!.buildUpon().appendPath(table).build()
        return appContext.contentResolver.query(uri, projection, selectionClause, selectionArgs, sortOrder)
    }

    fun queryAll(table: String?): Cursor? {
        return queryColumns(table, null)
    }

    fun queryColumns(table: String?, columns: Array<String>?): Cursor? {
        // Selection and arguments are null, so every row is returned, limited to the given columns
        // or with all columns when columns is null.
        return query(table, columns, null, null)
    }

    fun updateRow(table: String?, values: ContentValues?, whereClause: String?, whereArgs: Array<String>?): Long {
        val uri = DBContentProvider.BASE_CONTENT_URI!!.buildUpon().appendPath(table).build()
        return appContext.contentResolver.update(uri, values, whereClause, whereArgs).toLong()
    }

    companion object {
        /**
         * Set once by init and never cleared.
         */
        private var mInstance: ContentTableGateway? = null
        fun getInstance(): ContentTableGateway? {
            return mInstance
        }

        private val diacriticsPattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
        fun removeDiacritics(initial: String?): String {
            // NFD splits accented letters into a base letter plus combining marks, and the pattern
            // then strips the marks, so "é" becomes "e".
            var normalized: String = Normalizer.normalize(initial, Normalizer.Form.NFD)
            normalized = diacriticsPattern.matcher(normalized).replaceAll("")
            return normalized
        }

        fun init(appContext: Context) {
            // Repeated calls keep the first instance. getInstance returns null until this runs.
            if (getInstance() == null) {
                // Only the application context is kept, so the singleton does not hold an
                // Activity.
                mInstance = ContentTableGateway(appContext.applicationContext)
            }
        }
    }

    init {
        appContext = context.applicationContext
    }
}
