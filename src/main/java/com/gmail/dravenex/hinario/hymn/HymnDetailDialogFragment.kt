/*
 * Shows a hymn's details (songwriter, composer, key, meter, category, subcategory) in a dialog
 * that touches outside it do not cancel. newInstance fills the private model field.
 * onSaveInstanceState writes model into the bundle, and onCreate reads it back after recreation,
 * so onViewCreated always has data to bind. Labels for empty fields are hidden, and the close
 * button dismisses the dialog.
 */
package com.gmail.dravenex.hinario.hymn

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import com.gmail.dravenex.hinario.bean.DetailViewModel
import fenrovio.model.HymnDetail
import app.ui.binding.SectionDetailBinding

class HymnDetailDialogFragment : AppCompatDialogFragment() {
    /**
     * Only newInstance or a restored bundle sets this. Every read in onViewCreated uses !!, so a
     * fragment built with the bare constructor throws when its view is created.
     */
    private var model: DetailViewModel? = null
    lateinit var binding: SectionDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the dialog's title bar but keeps the fragment's current theme.
        setStyle(STYLE_NO_TITLE, getTheme())

        if (savedInstanceState != null) {
            model = savedInstanceState.getParcelable(MODEL_KEY)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(MODEL_KEY, model)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        binding = SectionDetailBinding.inflate(inflater, container, false)
        // getDialog() returns null when the fragment is not shown as a dialog, so the !! throws in
        // that case.
        val dialog: Dialog = getDialog()!!
        dialog.setCanceledOnTouchOutside(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.letter.text = model!!.songwriter
        binding.composer.text = model!!.composer
        binding.key.text = model!!.tone
        binding.metricValue.text = model!!.metric
        binding.category.text = model!!.category
        binding.subcategory.text = model!!.subcategory
        // Tone and metric labels become INVISIBLE and keep their space, while the category labels
        // below become GONE and collapse. So an empty tone leaves a blank slot but an empty
        // category leaves none.
        if (TextUtils.isEmpty(model!!.tone)) {
            binding.tone.visibility = View.INVISIBLE
        } else {
            binding.tone.visibility = View.VISIBLE
        }
        if (TextUtils.isEmpty(model!!.category)) {
            binding.labelCategory.visibility = View.GONE
        } else {
            binding.labelCategory.visibility = View.VISIBLE
        }

        if (TextUtils.isEmpty(model!!.subcategory)) {
            binding.labelSubcategory.visibility = View.GONE
        } else {
            binding.labelSubcategory.visibility = View.VISIBLE
        }
        if (TextUtils.isEmpty(model!!.metric)) {
            binding.metricLabel.visibility = View.INVISIBLE
        } else {
            binding.metricLabel.visibility = View.VISIBLE
        }
        binding.detailClose.setOnClickListener { onCloseClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    companion object {
        private const val MODEL_KEY = "MODEL"

        /**
         * hymnTitle holds the hymn's category name. When hymnDetail is null, songwriter, composer,
         * tone and metric are all null.
         */
        fun newInstance(orderNumber: Int, number: String, hymnDetail: HymnDetail?, hymnTitle: String?, subcategoryName: String?): HymnDetailDialogFragment {
            val fragment = HymnDetailDialogFragment()
            // The first two positional arguments fill category and subcategory. The detail's meter
            // is stored as metric.
            fragment.model = DetailViewModel(hymnTitle, subcategoryName,
                    hymnDetail?.tone,
                    songwriter = hymnDetail?.songwriter,
                    composer = hymnDetail?.composer,
                    metric = hymnDetail?.meter,
                    number = number,
                    hymnId = orderNumber)
            return fragment
        }

    }
}
