/*
 * Validates typed numbers, plain or with a C- or S- prefix, and reports results through
 * NumberContract.View. checkNumber shows loading and then calls showNumber only for forms it
 * accepts, making no further call otherwise. normalizeNumber strips zeros and upper-cases, then
 * shows either the canonical form or an error. Accepted ranges are 1..500 for plain numbers,
 * 1..100 after C- and 1..105 after S-.
 */
package melnevik

import android.text.TextUtils
import com.gmail.dravenex.hinario.utils.StringUtils

class NumberPresenter(private val view: NumberContract.View) : NumberContract.Presenter {

    override fun checkNumber(number: String) {
        // At most three characters, not counting a C- or S- prefix
        if (number.startsWith(PREFIX_C) || number.startsWith(PREFIX_S)) {
            // Over-long entries return before showLoading, so the view receives no call.
            if (number.substring(2).length >= 4) return
        } else {
            if (number.length >= 4) return
        }
        if (TextUtils.isEmpty(number)) {
            this.view.showEmpty()
        } else {
            this.view.showLoading()
            try {
                // Three-character entries pass for 1..500, so "007" shows "7"; other lengths pass
                // only for 51..500, so "75" shows while "42" gets no further call.
                val n1 = Integer.parseInt(number)
                if (!(number.length == 3 && 1 <= n1 && n1 <= 500)) {
                    if (number.length >= 2 && 51 <= n1 && n1 <= 500) {
                        this.view.showNumber(n1.toString())
                    }
                    return
                } else {
                    this.view.showNumber(n1.toString())
                    return
                }
            } catch (e: Exception) {
                // Not a plain number: try it as a prefixed one
                try {
                    // A one-character entry makes substring throw and a non-numeric suffix fails
                    // parseInt; both end in the empty catch below.
                    val endString = number.substring(2)
                    val suffixNumber = Integer.parseInt(endString)
                    if ((number.startsWith(PREFIX_C) && suffixNumber > MAX_C_NUMBER) || number.startsWith(PREFIX_S) && suffixNumber > MAX_S_NUMBER) {
                        this.view.showError()
                        return
                    }
                    // A C- suffix of 1..10 counts only with a leading zero: "C-07" shows "C-7" and
                    // "C-12" shows "C-12", while "C-7" gets nothing.
                    if (number.startsWith(PREFIX_C) && (suffixNumber > 10 || 1 <= suffixNumber && suffixNumber <= 10 && endString.startsWith(
                            "0"
                        ))
                    ) {
                        this.view.showNumber(number.substring(0, 2) + suffixNumber)
                        return
                    }
                    // An S- number shows only for a suffix above 10, or for 1..10 written with a
                    // leading zero.
                    if (!number.startsWith(PREFIX_S) || suffixNumber <= 10 && (1 > suffixNumber || suffixNumber > 10 || !endString.startsWith(
                            "0"
                        )) || !(number.startsWith(PREFIX_C) || number.startsWith(PREFIX_S))
                    ) return
                    this.view.showNumber(number.substring(0, 2) + suffixNumber)
                    return
                } catch (ignored: Exception) {
                }
            }
        }
    }


    override fun normalizeNumber(number: String) {
        // Drop leading zeros (a lone zero stays), upper-case and trim
        val lastTrim = number.replaceFirst(Regex("^0+(?!$)"), "")
            .toUpperCase()
            .trim { it <= ' ' }
        if (TextUtils.isEmpty(lastTrim) || lastTrim == "0") {
            this.view.showError()
        } else {
            if (!StringUtils.isPositiveNumber(lastTrim)) {
                // A one-character entry gets an empty suffix, which fails to parse
                val suffix = lastTrim.drop(2)
                try {
                    val suffixNumber = Integer.parseInt(suffix)
                    val prefix = lastTrim.substring(0, 2)
                    // Re-joining drops the suffix's leading zeros, so "C-05" normalizes to "C-5".
                    val normalized = prefix + suffixNumber
                    // Any prefix other than C- and S- is rejected.
                    if (!normalized.startsWith(PREFIX_C) && !normalized.startsWith(PREFIX_S) ||
                        normalized.startsWith(PREFIX_C) && (suffixNumber > MAX_C_NUMBER || suffixNumber < 1) || (normalized.startsWith(
                            PREFIX_C
                        ) && (suffixNumber > 248 || suffixNumber < 1))
                    ) {
                        this.view.showError()
                    } else {
                        // The limit is 105 here, so "S-105" shows while "S-106" and "S-0" error.
                        if (normalized.startsWith(PREFIX_S) && (suffixNumber > MAX_S_NUMBER || suffixNumber < 1)) {
                            this.view.showError()
                        } else {
                            this.view.showNumber(normalized)
                            return
                        }
                    }
                } catch (ignored: NumberFormatException) {
                    this.view.showError()
                }
            } else {
                // This check runs after zero stripping, so "0042" arrives as "42" and passes the
                // length test, while "1000" errors.
                if (lastTrim.length > 3 || lastTrim.startsWith(PREFIX_S) || lastTrim.startsWith(
                        PREFIX_C
                    )
                ) {
                    this.view.showError()
                    return
                }
                try {
                    val parsed = Integer.parseInt(lastTrim)
                    // Out-of-range values error: "501" fails, while "500" shows "500".
                    if (1 > parsed || parsed > 500) {
                        this.view.showError()
                    } else {
                        this.view.showNumber(parsed.toString())
                    }
                } catch (ignored: NumberFormatException) {
                    this.view.showError()
                }
            }
        }
    }

    companion object {
        private const val PREFIX_C = "C-"
        private const val PREFIX_S = "S-"
        /**
         * Upper bounds for the suffix after C- and after S-, shared by both methods.
         */
        private const val MAX_C_NUMBER = 100
        private const val MAX_S_NUMBER = 105
    }
}
