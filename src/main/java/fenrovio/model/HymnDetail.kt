/*
 * Holds the musical details of one hymn, read by id from the detail table through the content
 * gateway.
 */
package fenrovio.model

import android.database.Cursor
import com.gmail.dravenex.hinario.db.ContentTableGateway

/**
 * The no-argument constructor leaves id at zero and every text field null, and findById returns
 * such an object when no row is found.
 */
class HymnDetail() {

    var id: Int = 0

    var songwriter: String? = null

    var composer: String? = null

    var meter: String? = null

    var tone: String? = null

    var beat: String? = null

    /**
     * The cursor constructor never sets title or firstLine, so they stay null unless a caller
     * assigns them.
     */
    var title: String? = null

    var firstLine: String? = null

    /**
     * The cursor must already be on a row, and a null cursor throws at the first read.
     */
    constructor(cursor: Cursor?) : this() {
        id = cursor!!.getInt(cursor.getColumnIndex(idColumn))
        songwriter = cursor.getString(cursor.getColumnIndex(songwriterColumn))
        composer = cursor.getString(cursor.getColumnIndex(composerColumn))
        meter = cursor.getString(cursor.getColumnIndex(meterColumn))
        tone = cursor.getString(cursor.getColumnIndex(toneColumn))
        beat = cursor.getString(cursor.getColumnIndex(beatColumn))
    }

    companion object {
        private const val tableName = "detail"

        private const val idColumn = "_id"

        private const val songwriterColumn = "songwriter"

        private const val composerColumn = "composer"

        private const val meterColumn = "meter"

        private const val toneColumn = "tone"

        private const val beatColumn = "beat"

        fun findById(id: Int): HymnDetail {
            val contentTable = ContentTableGateway.getInstance()
            var cursor: Cursor? = null
            if (contentTable != null) {
                cursor = contentTable.query(tableName, null, "$idColumn = ?",
                        arrayOf(id.toString()))
            }
            // All fields are copied out before the cursor is closed, so the returned object does
            // not depend on it. With no row (or no gateway) the detail stays empty.
            val hymnDetail = if (cursor?.moveToFirst() == true) HymnDetail(cursor) else HymnDetail()
            cursor?.close()
            return hymnDetail
        }
    }
}
