/*
 * Maps a category table row to an id and a name, and finds one row by id through the content
 * gateway.
 */
package fenrovio.model

import android.database.Cursor
import com.gmail.dravenex.hinario.db.ContentTableGateway

class Category(cursor: Cursor?) {
    private val id: Int
    val name: String

    init {
        // Throws on a null cursor, and the cursor must already point at a row.
        this.id = cursor!!.getInt(cursor.getColumnIndex(Category.idColumn))
        this.name = cursor.getString(cursor.getColumnIndex(Category.nameColumn))
    }

    companion object {

        var tableName = "category"

        var idColumn = "_id"

        var nameColumn = "name"

        fun findById(id: Int): Category? {
            val contentTable = ContentTableGateway.getInstance()
            var cursor: Cursor? = null
            if (contentTable != null) {
                cursor = contentTable.query(tableName, null, "$idColumn = ?",
                        arrayOf(id.toString()))
            }
            // Null when there is no gateway, no cursor or no row with that id.
            val category = if (cursor?.moveToFirst() == true) Category(cursor) else null
            cursor?.close()
            return category
        }
    }
}
