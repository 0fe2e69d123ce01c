/*
 * Holds one hymn's Pt and Es titles and lyrics as four nullable strings, built either from the
 * current row of a database cursor or from a Parcel. Parceling writes and reads the four fields in
 * the same fixed order, so the object can travel between Android components. The companion keeps
 * the table and column names, and two query helpers use them. Each helper asks ContentTableGateway
 * for rows of that table, builds one object per row through the cursor constructor, closes the
 * cursor and returns the list. When getInstance() yields null, the helpers skip the query and
 * return an empty list.
 */
package com.gmail.dravenex.hinario.bean

import android.database.Cursor
import android.os.Parcel
import android.os.Parcelable
import com.gmail.dravenex.hinario.db.ContentTableGateway

class HinoNovo(titlePt: String? = null,
               titleEs: String? = null,
               lyricsPt: String? = null,
               lyricsEs: String? = null) : Parcelable {
    var titlePt: String? = titlePt
    var titleEs: String? = titleEs
    var lyricsPt: String? = lyricsPt
    var lyricsEs: String? = lyricsEs

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the four readString calls in createFromParcel, since a Parcel
     * has no field names; swapping two lines on one side swaps those values on the other.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.titlePt)
        out.writeString(this.titleEs)
        out.writeString(this.lyricsPt)
        out.writeString(this.lyricsEs)
    }

    /**
     * Reads whichever row the cursor is already on and never moves it, so the caller does the
     * moveToNext loop; the four columns are found by the name constants in the companion.
     */
    constructor(cursor: Cursor) : this() {
        titlePt = cursor.getString(cursor.getColumnIndex(titlePtColumn))
        titleEs = cursor.getString(cursor.getColumnIndex(titleEsColumn))
        lyricsPt = cursor.getString(cursor.getColumnIndex(lyricsPtColumn))
        lyricsEs = cursor.getString(cursor.getColumnIndex(lyricsEsColumn))
    }

    /**
     * Rebuilds an instance by passing the four strings to the primary constructor in titlePt,
     * titleEs, lyricsPt, lyricsEs order, mirroring writeToParcel.
     */
    private class ParcelCreator : Parcelable.Creator<HinoNovo> {

        override fun newArray(size: Int): Array<HinoNovo?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): HinoNovo {
            return HinoNovo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }
    }

    companion object {
        /**
         * These names are vars, so any change to them alters the cursor constructor and every
         * later query together.
         */
        var tableName = "hymn_new"
        var idColumn = "_id"
        var titlePtColumn = "title_pt"
        var titleEsColumn = "title_es"
        var lyricsPtColumn = "lyrics_pt"
        var lyricsEsColumn = "lyrics_es"

        @JvmField
        val CREATOR: Parcelable.Creator<HinoNovo> = ParcelCreator()

        /**
         * Returns only rows whose titleEs column is not null; no sort clause is given, so the
         * order is whatever the database returns.
         */
        fun getAllInSpanish(): List<HinoNovo> {
            val hinos = ArrayList<HinoNovo>()

            val cursor = ContentTableGateway.getInstance()?.let {
                it.queryTable(tableName,
                        null,
                        "$titleEsColumn IS NOT NULL ",
                        null, null)
            }

            cursor?.let {
                while (it.moveToNext()) {
                    val hino = HinoNovo(it)
                    hinos.add(hino)
                }

                // The cursor is closed only after every row has been copied into objects, so the
                // returned list no longer depends on it.
                it.close()
            }

            return hinos
        }

        /**
         * Returns only rows whose titlePt column is not null, sorted by titlePt under the UNICODE
         * collation named in the order clause.
         */
        fun getAllOrderedByTitle(): List<HinoNovo> {
            val hinos = ArrayList<HinoNovo>()

            val cursor = ContentTableGateway.getInstance()?.let {
                it.queryTable(tableName,
                        null,
                        "$titlePtColumn IS NOT NULL ",
                        null, "$titlePtColumn COLLATE UNICODE")
            }

            cursor?.let {
                while (it.moveToNext()) {
                    val hino = HinoNovo(it)
                    hinos.add(hino)
                }

                it.close()
            }

            return hinos
        }
    }
}
