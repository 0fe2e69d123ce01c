package fenrovio.repository

import com.gmail.dravenex.hinario.bean.Hino
import fenrovio.model.Category
import fenrovio.model.HymnDetail
import fenrovio.model.Subcategory

/**
 * Every call goes straight to the model finders, with no caching, so repeated calls query again.
 */
class HymnRepository {

    fun loadHymns(split: Array<String>): List<Hino> {
        return Hino.searchByWords(split)
    }

    fun loadCategory(id: Int): Category? {
        return Category.findById(id)
    }

    fun loadIndexEntries(): List<HashMap<Hino.IndiceContent, String>> {
        return Hino.loadIndex(null, null)
    }

    fun loadHymnDetail(id: Int): HymnDetail {
        return HymnDetail.findById(id)
    }

    fun findPortugueseHymn(section: String?): Hino {
        return Hino.findByNumber(section, Hino.HymnType.PT)
    }

    /**
     * Spanish is looked up by the same section key as Portuguese. English and Korean are looked up
     * by numeric ids.
     */
    fun findSpanishTitle(section: String?): String? {
        val hymn = Hino.findByNumber(section, Hino.HymnType.ES)
        return hymn.lyric
    }

    fun findEnglishTitle(hymnId: Int): String? {
        val hymn = Hino.findByNumber(hymnId.toString(), Hino.HymnType.EN)
        return hymn.lyric
    }

    fun findKoreanTitle(hymnId: Int): String? {
        val hymn = Hino.findByNumber(hymnId.toString(), Hino.HymnType.KR)
        return hymn.lyric
    }

    fun loadHymnIndex(): List<HashMap<Hino.IndiceContent, String>> {
        return Hino.loadAuthorIndex()
    }

    /**
     * Null when no subcategory has this id.
     */
    fun loadSubcategory(id: Int): Subcategory? {
        return Subcategory.findById(id)
    }
}
