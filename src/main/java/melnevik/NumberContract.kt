/*
 * Pairs a number-entry view's four display states with its presenter's check and normalize
 * operations.
 */
package melnevik

interface NumberContract {
    interface View {
        fun showNumber(number: String)
        fun showLoading()
        fun showError()
        fun showEmpty()
    }

    interface Presenter {
        fun checkNumber(number: String)
        fun normalizeNumber(number: String)
    }
}
