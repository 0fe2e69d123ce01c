/*
 * Each test takes the gateway singleton only once the database is ready. It then chains writes and
 * reads, so each assertion depends on the row counts that the step before it left. Cursors are
 * read into lists of strings and closed.
 */
package com.gmail.dravenex.hinario

import android.content.ContentValues
import android.database.Cursor
import androidx.loader.content.CursorLoader
import com.gmail.dravenex.hinario.db.ContentTableGateway
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ContentTableGateway's writes and checks, through DBContentProvider, on the copied database. */
@RunWith(RobolectricTestRunner::class)
class GatewayTest : AppTest() {

    private fun gateway(): ContentTableGateway {
        awaitDatabase()
        return ContentTableGateway.getInstance()!!
    }

    private fun Cursor.strings(column: String) = use { c ->
        generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndex(column)) else null }.toList()
    }

    @Test
    fun insertsUpdatesFindsAndDeletesARow() {
        val gateway = gateway()
        val id = gateway.insertRow("category", ContentValues().apply { put("name", "Missões") })
        // The seeded category rows end at id 4, so the new row gets id 5.
        assertEquals(5L, id)
        assertFalse(gateway.isEmptyWhere("category", "name", "Missões"))

        // updateRow returns the number of changed rows, 1 here.
        assertEquals(1L, gateway.updateRow("category", ContentValues().apply { put("name", "Evangelismo") }, "_id = ?", arrayOf("5")))
        assertEquals(listOf("Evangelismo"), gateway.queryTable("category", null, "_id = ?", arrayOf("5"), null)!!.strings("name"))
        assertTrue(gateway.isEmptyWhere("category", "name", "Missões"))

        assertTrue(gateway.deleteWhere("category", "_id", id))
        // A second delete of the same id matches nothing and returns false, so deleteWhere reports
        // whether any row went.
        assertFalse(gateway.deleteWhere("category", "_id", id))
        assertTrue(gateway.isEmptyWhere("category", "_id", "5"))
    }

    @Test
    fun deletesBySelectionsAndAnswersWhetherATableIsEmpty() {
        val gateway = gateway()
        // Deletes only the rows that match both columns, which leaves subcategory ids 1 to 5.
        assertTrue(gateway.deleteByColumns("subcategory", arrayOf("category_id", "name"), arrayOf("4", "Hinos suplementares")))
        assertEquals(listOf("1", "2", "3", "4", "5"), gateway.queryColumns("subcategory", arrayOf("_id"))!!.strings("_id"))

        assertTrue(gateway.deleteIn("detail", "_id", arrayOf(6L, 7L)))
        // Deletes rows outside ids 1 and 2 that also meet the extra clause, so a 'Desconhecido'
        // row survives; with 6 and 7 already gone, ids 1, 2 and 3 remain.
        assertTrue(gateway.deleteNotIn("detail", "_id", arrayOf(1L, 2L), "songwriter <> 'Desconhecido'"))
        val loader = gateway.loadQuery("detail", arrayOf("_id"), null, null, "_id") as CursorLoader
        // loadInBackground runs the query on the calling thread.
        assertEquals(listOf("1", "2", "3"), loader.loadInBackground()!!.strings("_id"))

        assertFalse(gateway.isEmpty("hymn_new"))
        assertTrue(gateway.deleteAll("hymn_new"))
        assertTrue(gateway.isEmpty("hymn_new"))
        // loadAll on the emptied table gives a cursor with no rows.
        assertEquals(0, (gateway.loadAll("hymn_new") as CursorLoader).loadInBackground()!!.count)
    }
}
