/*
 * Gathers hymn reads behind one class, passing each call straight to the static lookups on Hino,
 * Category, HymnDetail and Subcategory, and keeps no state of its own.
 */
package fenrovio.repository

import com.gmail.dravenex.hinario.bean.Hino
import fenrovio.model.Category
import fenrovio.model.HymnDetail
import fenrovio.model.Subcategory

class HymnRepository {

    fun loadHymns(words: Array<String>): List<Hino> {
        return Hino.searchByWords(words)
    }

    fun loadCategory(id: Int): Category? {
        return Category.findById(id)
    }

    fun loadIndex(): List<HashMap<Hino.IndiceContent, String>> {
        return Hino.loadIndex(null, null)
    }

    fun loadHymnDetail(id: Int): HymnDetail {
        // Never null: a missing id yields an empty HymnDetail with id 0.
        return HymnDetail.findById(id)
    }

    fun findPortugueseHymn(number: String?): Hino {
        return Hino.findByNumber(number, Hino.HymnType.PT)
    }

    /**
     * Spanish is looked up by the same number as Portuguese. English and Korean are looked up
     * by numeric ids.
     */
    fun findSpanishLyric(number: String?): String? {
        val hymn = Hino.findByNumber(number, Hino.HymnType.ES)
        // May be null, and callers choose what to use instead.
        return hymn.lyric
    }

    fun findEnglishLyric(hymnId: Int): String? {
        // The id is turned into text so it goes through the same number lookup used for Portuguese
        // and Spanish.
        val hymn = Hino.findByNumber(hymnId.toString(), Hino.HymnType.EN)
        return hymn.lyric
    }

    fun findKoreanLyric(hymnId: Int): String? {
        val hymn = Hino.findByNumber(hymnId.toString(), Hino.HymnType.KR)
        return hymn.lyric
    }

    fun loadAuthorIndex(): List<HashMap<Hino.IndiceContent, String>> {
        return Hino.loadAuthorIndex()
    }

    fun loadSubcategory(id: Int): Subcategory? {
        return Subcategory.findById(id)
    }
}
