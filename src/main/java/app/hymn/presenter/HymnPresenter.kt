/*
 * Drives a hymn viewer. It loads a hymn by number in a language picked from the device locale,
 * steps forward and backward through one sequence of numbering schemes, swaps the lyric language
 * on request and builds the detail dialog. All methods share the mutable hymn and hymnType fields,
 * so loadHymn has to run first: the other methods read hymn, and most dereference it with !!.
 * Every lookup goes through the interactor, and a CursorIndexOutOfBoundsException from a missing
 * translation is met by repeating the lookup in Portuguese. After each move the view gets
 * controls, title and lyric, in that order.
 */
package app.hymn.presenter

import android.database.CursorIndexOutOfBoundsException
import com.gmail.dravenex.hinario.bean.Hino
import com.gmail.dravenex.hinario.hymn.HinoContract
import fenrovio.model.HymnDetail
import java.util.Locale

class HymnPresenter internal constructor(
    private val interactor: HinoContract.HymnTranslationSource,
    private val view: HinoContract.View
) : HinoContract.Presenter {
    /**
     * The hymn on screen. It is null until loadHymn succeeds and is replaced by each navigation
     * step or label change.
     */
    private var hymn: Hino? = null
    /**
     * Preferred language for navigation lookups. loadHymn sets it from the locale, and selectLabel
     * leaves it unchanged.
     */
    private var hymnType = Hino.HymnType.PT

    /**
     * Advances along the order 1..500, then C-1..C-100, then S-1..S-105. At S-105 it shows the
     * invalid-hymn state and keeps the current hymn.
     */
    override fun goToNext() {
        when (hymn?.type) {
            Hino.Type.SUPPLEMENT -> {
                // Supplement numbers carry a two-character prefix, so "S-12" yields 12 and the
                // next lookup is "S-13".
                val number = hymn?.number?.substring(2)!!.toInt()

                if (number >= 105) {
                    view.showInvalidHymn()
                    return
                }

                val n = String.format(Locale.getDefault(), "S-%d", number + 1)

                try {
                    hymn = interactor.findHymn(n, hymnType)
                } catch (e: CursorIndexOutOfBoundsException) {
                    hymn = interactor.findHymn(n, Hino.HymnType.PT)
                }
            }
            Hino.Type.SONG -> {
                val number = hymn?.number?.substring(2)!!.toInt()

                // After C-100 the sequence continues with the first supplement.
                if (number >= 100) {
                    try {
                        hymn = interactor.findHymn("S-1", hymnType)
                    } catch (e: CursorIndexOutOfBoundsException) {
                        hymn = interactor.findHymn("S-1", Hino.HymnType.PT)
                    }
                } else {
                    val n = String.format(Locale.getDefault(), "C-%d", number + 1)

                    try {
                        hymn = interactor.findHymn(n, hymnType)
                    } catch (e: CursorIndexOutOfBoundsException) {
                        hymn = interactor.findHymn(n, Hino.HymnType.PT)
                    }
                }
            }
            else -> {
                // Any other type is read as a plain numeric number, and 500 is the last one before
                // the songs.
                val number = hymn?.number!!.toInt()
                if (number == 500) {
                    try {
                        hymn = interactor.findHymn("C-1", hymnType)
                    } catch (e: CursorIndexOutOfBoundsException) {
                        hymn = interactor.findHymn("C-1", Hino.HymnType.PT)
                    }
                } else {
                    var n = number + 1

                    try {
                        hymn = interactor.findHymn(n.toString(), hymnType)
                    } catch (e: CursorIndexOutOfBoundsException) {
                        hymn = interactor.findHymn(n.toString(), Hino.HymnType.PT)
                    }
                }
            }
        }

        // Each translation control is enabled only when the matching id is positive.
        view.showControls(
            hymn?.number,
            hymn!!.englishId > 0, hymn!!.koreanId > 0
        )
        view.showTitle(
            hymn!!.number,
            hymn!!.subcategoryName
        )
        view.showLyric(hymn?.lyric)
    }

    /**
     * Reloads the current number in the language whose label matches, or in Portuguese for any
     * unmatched label. No Portuguese fallback is tried here, and hymnType keeps its locale-based
     * value.
     */
    override fun selectLabel(label: String) {
        if (label == interactor.getSpanishLabel()) {
            hymn = interactor.findHymn(hymn?.number, Hino.HymnType.ES)
            view.showLyric(hymn?.lyric)
        } else if (label == interactor.getEnglishLabel()) {
            hymn = interactor.findHymn(hymn?.number, Hino.HymnType.EN)
            view.showLyric(hymn?.lyric)
        } else if (label == interactor.getKoreanLabel()) {
            hymn = interactor.findHymn(hymn?.number, Hino.HymnType.KR)
            view.showLyric(hymn?.lyric)
        } else {
            hymn = interactor.findHymn(hymn?.number, Hino.HymnType.PT)
            view.showLyric(hymn?.lyric)
        }
    }

    /**
     * Supplements keep the empty HymnDetail, because only classic and song hymns look one up by
     * detailId.
     */
    override fun showDetails() {
        var detail: HymnDetail? = HymnDetail()
        if (hymn?.type == Hino.Type.CLASSIC ||
            hymn?.type == Hino.Type.SONG
        ) {
            detail = interactor.getHymnDetail(hymn?.detailId!!)
        }

        // Title and first line always come from the hymn and overwrite whatever
        // getHymnDetail returned.
        detail?.title = hymn?.title
        detail?.firstLine = hymn?.subcategoryName

        view.showSongDialog(hymn, detail)
    }

    override fun loadHymn(number: String?) {
        // Only the language code is checked, so any locale other than English, Spanish or Korean
        // gets Portuguese.
        hymnType = when (Locale.getDefault().language) {
            "en" -> Hino.HymnType.EN
            "es" -> Hino.HymnType.ES
            "ko" -> Hino.HymnType.KR
            else -> Hino.HymnType.PT
        }

        // Falls back to Portuguese when no translation is found
        try {
            hymn = interactor.findHymn(number, hymnType)
        } catch (e: CursorIndexOutOfBoundsException) {
            hymn = interactor.findHymn(number, Hino.HymnType.PT)
        }

        // The caller's number, not the loaded hymn's number, is passed to the controls.
        view.showControls(number, hymn!!.englishId > 0, hymn!!.koreanId > 0)
        view.showTitle(hymn!!.number, hymn!!.subcategoryName)
        view.showLyric(hymn?.lyric)
    }

    /**
     * Walks the same order backward: S-1 goes to C-100 and C-1 goes to 500. Classic hymn 1 shows
     * the invalid-hymn state without changing hymn.
     */
    override fun goToPrevious() {
        when (hymn?.type) {
            Hino.Type.SUPPLEMENT -> {
                val number = hymn!!.number.substring(2).toInt()
                if (number <= 1) {
                    try {
                        hymn = interactor.findHymn("C-100", hymnType)
                    } catch (e: CursorIndexOutOfBoundsException) {
                        hymn = interactor.findHymn("C-100", Hino.HymnType.PT)
                    }
                } else {
                    // Example: "S-7" gives 7, so the lookup is "S-6".
                    val n = String.format(Locale.getDefault(), "S-%d", number - 1)
                    try {
                        hymn = interactor.findHymn(n, hymnType)
                    } catch (e: CursorIndexOutOfBoundsException) {
                        hymn = interactor.findHymn(n, Hino.HymnType.PT)
                    }
                }
            }
            Hino.Type.SONG -> {
                val number = hymn!!.number.substring(2).toInt()

                if (number <= 1) {
                    try {
                        hymn = interactor.findHymn("500", hymnType)
                    } catch (e: CursorIndexOutOfBoundsException) {
                        hymn = interactor.findHymn("500", Hino.HymnType.PT)
                    }
                } else {
                    val n = String.format(Locale.getDefault(), "C-%d", number - 1)
                    try {
                        hymn = interactor.findHymn(n, hymnType)
                    } catch (e: CursorIndexOutOfBoundsException) {
                        hymn = interactor.findHymn(n, Hino.HymnType.PT)
                    }
                }
            }
            Hino.Type.CLASSIC -> {
                val number = hymn?.number?.toInt()!!

                if (number == 1) {
                    view.showInvalidHymn()
                    return
                }

                val n = number - 1
                try {
                    hymn = interactor.findHymn(n.toString(), hymnType)
                } catch (e: CursorIndexOutOfBoundsException) {
                    hymn = interactor.findHymn(n.toString(), Hino.HymnType.PT)
                }
            }
            else -> {
                // A missing number counts as 1 here, so this branch then stops at the invalid-hymn
                // state.
                val number = hymn?.number?.toInt() ?: 1

                if (number == 1) {
                    view.showInvalidHymn()
                    return
                }

                val n = number - 1
                try {
                    hymn = interactor.findHymn(n.toString(), hymnType)
                } catch (e: CursorIndexOutOfBoundsException) {
                    hymn = interactor.findHymn(n.toString(), Hino.HymnType.PT)
                }
            }
        }

        view.showControls(hymn?.number, hymn!!.englishId > 0, hymn!!.koreanId > 0)
        view.showTitle(hymn?.number, hymn?.subcategoryName)
        view.showLyric(hymn?.lyric)
    }

    /**
     * Exposes the same object held in hymn, or null before loadHymn has run.
     */
    override val currentHymn: Hino?
        get() = hymn
}
