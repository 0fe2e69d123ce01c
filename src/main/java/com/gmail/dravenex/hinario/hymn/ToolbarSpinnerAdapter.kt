/*
 * Adapts a mutable list of strings to a toolbar spinner. getView inflates the action-bar layout
 * and getDropDownView inflates the dropdown layout, and each one tags its view with a different
 * string so a recycled view of the other kind is inflated again instead of reused. Callers refill
 * it with clearItems and then addItems; neither method calls notifyDataSetChanged.
 */
package com.gmail.dravenex.hinario.hymn

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.gmail.dravenex.hinario.R

internal class ToolbarSpinnerAdapter(mContext: Context) : BaseAdapter() {
    private val items: MutableList<String> = ArrayList()
    private val inflater: LayoutInflater

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getDropDownView(position: Int, view: View?, parent: ViewGroup): View {
        // Reuse the view only if it was inflated for the dropdown
        val retval: View = if (view == null || view.tag.toString() != "DROPDOWN") {
            inflater.inflate(R.layout.toolbar_spinner_item_dropdown, parent, false).also { it.tag = "DROPDOWN" }
        } else {
            view
        }
        val textView = retval.findViewById<TextView>(android.R.id.text1)
        textView.text = getItemOrEmpty(position)
        return retval
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        // Reuse the view only if it was inflated for the action bar
        val retval: View = if (view == null || view.tag.toString() != "NON_DROPDOWN") {
            inflater.inflate(R.layout.toolbar_spinner_item_actionbar, parent, false).also { it.tag = "NON_DROPDOWN" }
        } else {
            view
        }
        val textView = retval.findViewById<TextView>(android.R.id.text1)
        textView.text = getItemOrEmpty(position)
        return retval
    }

    private fun getItemOrEmpty(position: Int): String {
        // An out-of-range position gives "" instead of throwing. For example, position 2 in a
        // one-item list shows empty text.
        return if (position in items.indices) items[position] else ""
    }

    fun clearItems() {
        items.clear()
    }

    fun addItems(items: List<String>?) {
        // A null list throws because of the !!. Items are appended, so without clearItems first
        // the old entries stay and duplicates pile up.
        this.items.addAll(items!!)
    }

    init {
        // The inflater is looked up once from the context passed to the constructor.
        inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
}
