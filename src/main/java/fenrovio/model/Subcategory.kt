/*
 * Maps subcategory table rows to an id, a parent category id and a name, and looks them up by id
 * or by parent category through the content gateway; each lookup closes its cursor before
 * returning.
 */
package fenrovio.model

import android.database.Cursor
import com.gmail.dravenex.hinario.db.ContentTableGateway
import java.util.ArrayList

class Subcategory(cursor: Cursor) {
    val id: Int
    val categoryId: Int
    val name: String

    init {
        // The cursor must already point at a row, so callers check moveToFirst first.
        this.id = cursor.getInt(cursor.getColumnIndex(Subcategory.idColumn))
        this.categoryId = cursor.getInt(cursor.getColumnIndex(
                Subcategory.categoryIdColumn))
        this.name = cursor.getString(cursor.getColumnIndex(Subcategory.nameColumn))
    }

    companion object {

        var tableName = "subcategory"

        var idColumn = "_id"

        var categoryIdColumn = "category_id"

        var nameColumn = "name"

        /**
         * Returns null when there is no gateway, no cursor or no row with that id.
         */
        fun findById(id: Int): Subcategory? {
            val contentTable = ContentTableGateway.getInstance()
            var cursor: Cursor? = null
            if (contentTable != null) {
                cursor = contentTable.query(tableName, null, "$idColumn = ?",
                        arrayOf(id.toString()))
            }
            var s: Subcategory? = null
            if (cursor != null && cursor.moveToFirst()) {
                s = Subcategory(cursor)
            }
            cursor?.close()
            return s
        }

        fun findAllByCategoryId(categoryId: Int): List<Subcategory> {
            val result = ArrayList<Subcategory>()

            val contentTable = ContentTableGateway.getInstance()
            var cursor: Cursor? = null
            if (contentTable != null) {
                // Orders the rows by ascending id, so the list follows table id order.
                cursor = contentTable
                        .queryTable(tableName, null, "$categoryIdColumn = ?", arrayOf(categoryId.toString()),
                                "$idColumn ASC ")
            }

            // The do-while reads the first row before advancing, so each matching row is added
            // once; with no rows the list stays empty rather than null.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    result.add(Subcategory(cursor))
                } while (cursor.moveToNext())
            }
            cursor?.close()
            return result
        }
    }
}
