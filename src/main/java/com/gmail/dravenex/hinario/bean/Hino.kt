/*
 * Hino holds one hymn row copied out of an Android Cursor, and its companion builds SQL text and
 * runs it through ContentTableGateway to get hymns or index rows. The constructor reads whatever
 * row the cursor is on, so every caller positions the cursor first and closes it afterwards.
 * searchByWords and findByNumber return Hino objects, while loadIndex and loadAuthorIndex return
 * plain maps keyed by IndiceContent. The constructor and the queries share the table and column
 * names held in mutable companion fields.
 */
package com.gmail.dravenex.hinario.bean

import android.database.Cursor
import android.util.Log
import com.gmail.dravenex.hinario.db.ContentTableGateway
import fenrovio.model.Category
import fenrovio.model.Subcategory
import java.text.Normalizer

class Hino(cursor: Cursor?, type: HymnType) : Comparable<Hino> {

    val id: Int
    val number: String

    var lyric: String

    var visible: Int = 0
    var detailId: Int = 0

    var title: String? = null

    var subcategoryId: Int = 0
    var categoryId: Int = 0

    var firstLine: String? = null

    var englishId: Int = 0

    var spanishId: Int = 0

    var koreanId: Int = 0

    var subcategoryName: String? = null

    /**
     * This is never null: it boxes englishId, which defaults to 0 when the row had no english_id
     * column.
     */
    val englishIdObject: Int?
        get() = englishId

    val koreanIdObject: Int?
        get() = koreanId

    /**
     * The type is derived from the number prefix on each access. For example, "C-12" gives SONG,
     * "S-3" gives SUPPLEMENT, and "123" gives CLASSIC.
     */
    val type: Type
        get() {

            if (number.startsWith(songPrefix)) {
                return Type.SONG
            } else if (number.startsWith(supplementPrefix)) {
                return Type.SUPPLEMENT
            }

            return Type.CLASSIC
        }

    enum class Type {
        CLASSIC,
        SONG,
        SUPPLEMENT
    }

    enum class IndiceContent {
        AUTHOR,

        NUMBER,

        FIRST_LINE,

        CATEGORY,
        SUBCATEGORY,
        CATEGORY_ID,
        AUTHOR_ID
    }

    /**
     * value is the table that findByNumber queries. It is read from the companion table names when
     * the enum is first initialized, so reassigning tablePt afterwards does not change PT.value.
     */
    enum class HymnType private constructor(var value: String) {
        PT(tablePt),
        ES(tableEs),
        EN(tableEn),
        KR(tableKr)
    }

    /**
     * The cursor must be non-null and on a row, or the !! or the reads fail. ES and KR rows fill
     * only id, number and lyric. EN rows also fill visible.
     */
    init {
        lyric = ""
        id = cursor!!.getInt(cursor.getColumnIndex(columnId))
        number = cursor.getString(cursor.getColumnIndex(columnNumber))
        lyric = cursor.getString(cursor.getColumnIndex(columnLyric))

        if (type === Hino.HymnType.EN) {
            visible = cursor.getInt(cursor.getColumnIndex(columnIsVisible))
        } else if (type === Hino.HymnType.PT) {
            // PT queries may select only some columns, so each optional column is read only when
            // getColumnIndex finds it (it returns -1 otherwise). Missing columns leave the field
            // at 0 or null.
            if (cursor.getColumnIndex(columnDetailId) != -1) {
                detailId = cursor.getInt(cursor.getColumnIndex(columnDetailId))
            }

            if (cursor.getColumnIndex(columnSubcategoryId) != -1) {
                subcategoryId = cursor.getInt(cursor.getColumnIndex(columnSubcategoryId))
            }

            if (cursor.getColumnIndex(columnCategoryId) != -1) {
                categoryId = cursor.getInt(cursor.getColumnIndex(columnCategoryId))
            }

            if (cursor.getColumnIndex(columnFirstLine) != -1) {
                firstLine = cursor.getString(cursor.getColumnIndex(columnFirstLine))
            }

            if (cursor.getColumnIndex(columnEnglishId) != -1) {
                englishId = cursor.getInt(cursor.getColumnIndex(columnEnglishId))
            }

            if (cursor.getColumnIndex(columnSpanishId) != -1) {
                spanishId = cursor.getInt(cursor.getColumnIndex(columnSpanishId))
            }

            if (cursor.getColumnIndex(columnKoreanId) != -1) {
                koreanId = cursor.getInt(cursor.getColumnIndex(columnKoreanId))
            }
        }
    }

    /**
     * Both hymns need a non-null firstLine, which only PT rows that selected first_line have;
     * otherwise !! throws. Quotes anywhere are removed and the ends are trimmed, so "\"Santo\"
     * Deus" and "santo Deus" compare as 0.
     */
    override fun compareTo(hino: Hino): Int {

        val s1 = firstLine!!.replace("\"".toRegex(), "").trim { it <= ' ' }
        val s2 = hino.firstLine!!.replace("\"".toRegex(), "").trim { it <= ' ' }

        return java.lang.String.CASE_INSENSITIVE_ORDER.compare(s1, s2)
    }

    companion object {
        /**
         * These names are shared by the constructor and by every query below, so changing one
         * affects all later reads and queries.
         */
        const val TAG = "Hino"

        const val songPrefix = "C-"
        const val supplementPrefix = "S-"

        var tablePt = "hymn_pt"
        var tableEs = "hymn_es"
        var tableEn = "hymn_en"
        var tableKr = "hymn_kr"

        var columnId = "_id"
        var columnNumber = "number"
        var columnSongwriter = "songwriter"
        var columnCategoryId = "category_id"
        var columnSubcategoryId = "subcategory_id"
        var columnLyric = "lyric"
        var columnFirstLine = "first_line"
        var columnDetailId = "detail_id"
        var columnEnglishId = "english_id"
        var columnSpanishId = "spanish_id"
        var columnKoreanId = "korean_id"
        var columnIsVisible = "is_visible"

        /**
         * Columns are prefixed with the alias h, so callers must alias the hymn table as h.
         */
        private fun joinColumns(): String {

            return ("h." + columnId + ", h." + columnNumber + ", h." + columnLyric)

        }

        /**
         * Several words build a chain of INTERSECT subqueries, so only hymns that contain every
         * kept word match. For example, ["Fé", "amor"] becomes word = 'fe' INTERSECT word =
         * 'amor'.
         */
        fun searchByWords(palavras: Array<String>): List<Hino> {

            val where: String?
            var conteudo1 = ""
            var count = 1

            // An empty array falls through to the else branch, where palavras[0] throws
            // ArrayIndexOutOfBoundsException.
            if (palavras.size > 1) {

                for (palavra in palavras) {

                    // NFD splits accents off the letters so the ASCII filter removes them
                    var palavra = Normalizer.normalize(palavra, Normalizer.Form.NFD)
                    palavra = palavra.trim { it <= ' ' }
                    palavra = palavra.toLowerCase()
                    // After NFD, only non-ASCII marks remain to strip, so "ação" becomes "acao".
                    palavra = palavra.replace("[^\\p{ASCII}]".toRegex(), "")

                    // Words of one character or less after cleanup are skipped. count tracks
                    // whether a kept word is the first, so INTERSECT never leads the query.
                    if (palavra.length > 1) {

                        if (count == 1) {
                            conteudo1 =
                                (" select distinct hymn_id from words w, hymn_pt where word = '" + palavra.replace("'", "''") + "' ")

                            count++
                        } else {

                            conteudo1 =
                                (conteudo1 + " INTERSECT select distinct hymn_id from words w, hymn_pt where word = '" + palavra.replace("'", "''") + "' ")

                            count++
                        }

                    }

                }

                where = conteudo1

            } else {

                // A single word is cleaned in place, which overwrites the caller's array element.
                // It is not trimmed or length-checked.
                palavras[0] = Normalizer.normalize(palavras[0], Normalizer.Form.NFD)
                palavras[0] = palavras[0].replace("[^\\p{ASCII}]".toRegex(), "")
                palavras[0] = palavras[0].toLowerCase()

                where = ("select hymn_id from words w, hymn_pt where word = '" + palavras[0].replace("'", "''") + "'")

            }

            val cursor: Cursor?
            val cats = ArrayList<Hino>()

            // The subcategory name is aliased as Subcategory.tableName, and that alias is what the
            // loop reads back for subcategoryName. Hymns whose subcategory_id has no matching
            // subcategory row are dropped by the join condition.
            val sql =
                ("SELECT " + joinColumns() + ", " + "s." + Subcategory.nameColumn + " " + Subcategory.tableName
                    + " FROM " + tablePt + " h, " + Subcategory.tableName + " s WHERE " + "s." + Subcategory.idColumn + " = h." + columnSubcategoryId
                    + " AND " + "h." + columnId + " IN(" + where + ")")

            Log.d(TAG, sql)

            // If there is no gateway instance, the cursor is null and an empty list is returned.
            cursor = ContentTableGateway.getInstance()?.query("raw_query", null, sql, null, null)

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        val hino = Hino(cursor, HymnType.PT)
                        hino.subcategoryName =
                            cursor.getString(cursor.getColumnIndex(Subcategory.tableName))
                        cats.add(hino)
                    } while (cursor.moveToNext())
                }

                cursor.close()
            }

            return cats
        }

        /**
         * Matching uses LIKE, so % or _ inside number act as wildcards, and the first matching row
         * is used. type selects both the table and which columns the constructor reads.
         */
        fun findByNumber(number: String?, type: HymnType): Hino {

            val cursor: Cursor?

            cursor = ContentTableGateway.getInstance()?.query(
                type.value, null,
                columnNumber + " like ? ", arrayOf(number!!)
            )

            if (cursor != null) {
                cursor.moveToFirst()
            }

            // With no row for the number the constructor throws; the cursor is closed either way,
            // after the constructor has copied the row into fields.
            try {
                return Hino(cursor, type)
            } finally {
                cursor?.close()
            }
        }

        /**
         * Exactly one filter, or none, is applied. When both ids are given, the cursor is set to
         * null and an empty list comes back. Ids are Ints, so interpolating them only inserts
         * digits.
         */
        fun loadIndex(category_id: Int?, subcategory_id: Int?): List<HashMap<Hino.IndiceContent, String>> {

            val cats = ArrayList<HashMap<Hino.IndiceContent, String>>()
            val cursor: Cursor?

            var sql = "SELECT h." + columnFirstLine + ", c." + Category.nameColumn + " " +
                    Category.tableName + ", s." + Subcategory.nameColumn + " " + Subcategory.tableName +
                    ", h." + columnNumber + " ,c." + Category.idColumn + " from " + tablePt + " h  join " + Category.tableName +
                    " c on h." + columnCategoryId + " = c." + Category.idColumn + " join " + Subcategory.tableName + " s on h." + columnSubcategoryId +
                    " = s." + Subcategory.idColumn

            if (category_id == null && subcategory_id == null) {
                cursor = ContentTableGateway.getInstance()?.query("raw_query", null, sql, null, null)
            } else if (category_id != null && subcategory_id == null) {
                sql = "$sql where h.$columnCategoryId = $category_id"
                cursor = ContentTableGateway.getInstance()?.query("raw_query", null, sql, null, null)
            } else if (category_id == null && subcategory_id != null) {
                sql = "$sql where h.$columnSubcategoryId = $subcategory_id"
                cursor = ContentTableGateway.getInstance()?.query("raw_query", null, sql, null, null)
            } else {
                cursor = null
            }

            if (cursor != null) {
                // A fresh cursor starts before the first row, so moveToNext alone visits every
                // row, including the first.
                while (cursor.moveToNext()) {
                    val number = cursor.getString(cursor.getColumnIndex(columnNumber))
                    val firstLine = cursor.getString(cursor.getColumnIndex(columnFirstLine))
                    val catName =
                        cursor.getString(cursor.getColumnIndex(Category.tableName))
                    val categoryId = cursor.getString(cursor.getColumnIndex(Category.idColumn))
                    val subcategoryName =
                        cursor.getString(cursor.getColumnIndex(Subcategory.tableName))

                    // Each map carries NUMBER, FIRST_LINE, CATEGORY, CATEGORY_ID and SUBCATEGORY.
                    // AUTHOR and AUTHOR_ID are left unset here.
                    val c = HashMap<IndiceContent, String>()

                    c[IndiceContent.NUMBER] = number
                    c[IndiceContent.FIRST_LINE] = firstLine
                    c[IndiceContent.CATEGORY] = catName
                    c[IndiceContent.CATEGORY_ID] = categoryId
                    c[IndiceContent.SUBCATEGORY] = subcategoryName
                    cats.add(c)
                }

                cursor.close()
            }

            return cats
        }

        fun loadAuthorIndex(): List<HashMap<Hino.IndiceContent, String>> {

            val cats = ArrayList<HashMap<Hino.IndiceContent, String>>()
            val cursor: Cursor?
            var position = 0
            val store = HashMap<String, Int>()

            // Rows with the songwriter "Desconhecido" are excluded. The alias 'subcategory' must
            // equal Subcategory.tableName for the read below to find that column.
            val sql =
                "select d.songwriter, s.name 'subcategory', h.number from hymn_pt h, detail d, subcategory s  where d._id = h.detail_id  and d.songwriter <> \'" + "Desconhecido" + "\' " + "AND h.subcategory_id = s._id order by songwriter"

            cursor = ContentTableGateway.getInstance()?.query("raw_query", null, sql, null, null)

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    val songwriter = cursor.getString(cursor.getColumnIndex(columnSongwriter))
                    val number = cursor.getString(cursor.getColumnIndex(columnNumber))
                    val catName = cursor.getString(cursor.getColumnIndex(Subcategory.tableName))
                    val c = HashMap<IndiceContent, String>()

                    // store gives each songwriter the index at which it first appeared. Rows are
                    // sorted by songwriter, so for A, A, B the AUTHOR_ID values are 0, 0, 1, and
                    // each author's rows share one id.
                    if (!store.containsKey(songwriter)) {
                        store[songwriter] = position
                        position++
                    }

                    c[Hino.IndiceContent.AUTHOR] = songwriter
                    c[Hino.IndiceContent.AUTHOR_ID] = store[songwriter].toString()
                    c[Hino.IndiceContent.NUMBER] = number
                    c[Hino.IndiceContent.SUBCATEGORY] = catName
                    cats.add(c)
                }

                cursor.close()
            }

            return cats
        }
    }

}
