package fenrovio.translation

import android.content.Context
import com.gmail.dravenex.hinario.R
import com.gmail.dravenex.hinario.bean.Hino
import com.gmail.dravenex.hinario.hymn.HinoContract
import fenrovio.model.HymnDetail
import fenrovio.repository.HymnRepository

class HymnTranslationProvider(val context: Context) : HinoContract.HymnTranslationSource {
    
    val repository: HymnRepository = HymnRepository()

    override fun getSpanishLabel(): String {
        return context.resources.getString(R.string.lang_es)
    }

    override fun getEnglishLabel(): String {
        return context.resources.getString(R.string.lang_en)
    }

    override fun getKoreanLabel(): String {
        return context.getString(R.string.lang_kr)
    }

    override fun getHymnDetail(detailId: Int): HymnDetail {
        return repository.loadHymnDetail(detailId)
    }

    override fun findHymn(number: String?, language: Hino.HymnType): Hino {
        // The Portuguese hymn is always the base object. A missing translation sets the lyric to
        // an empty string, never null.
        val hymn = repository.findPortugueseHymn(number)
        // Other languages keep the Portuguese lyric untouched
        if (Hino.HymnType.ES == language) {
            hymn.lyric = repository.findSpanishLyric(number) ?: ""
        } else if (Hino.HymnType.EN == language) {
            // English and Korean lyrics are found through ids stored on the Portuguese hymn, not
            // through the number.
            hymn.lyric = repository.findEnglishLyric(hymn.englishId) ?: ""
        } else if (Hino.HymnType.KR == language) {
            hymn.lyric = repository.findKoreanLyric(hymn.koreanId) ?: ""
        }

        // An id of 0 or below counts as none, so the lookup is skipped and the hymn's own value is
        // kept.
        if (hymn.subcategoryId > 0) {
            val subcategory = repository.loadSubcategory(hymn.subcategoryId)
            // Stays null when no subcategory matches the id.
            hymn.subcategoryName = subcategory?.name
        }

        if (hymn.categoryId > 0) {
            val category = repository.loadCategory(hymn.categoryId)
            // The title is replaced by the category name, not by a hymn title; null when no
            // category matches the id.
            hymn.title = category?.name
        }

        return hymn
    }
}
