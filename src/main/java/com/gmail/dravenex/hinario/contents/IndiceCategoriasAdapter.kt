/*
 * Feeds a sticky-header list of hymn index rows, each a map from IndiceContent keys to strings.
 * getView fills a row with its SUBCATEGORY and NUMBER, while getHeaderId and getHeaderView group
 * rows under an author or a category header, chosen once by byAuthor. Both views reuse recycled
 * views through holder objects kept in the view tag. The rows live in a nullable field that every
 * accessor dereferences with !!, and setHinos swaps it without copying and without calling
 * notifyDataSetChanged.
 */
package com.gmail.dravenex.hinario.contents

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.gmail.dravenex.hinario.R
import com.gmail.dravenex.hinario.bean.Hino.IndiceContent
import com.gmail.dravenex.hinario.bean.Hino.IndiceContent.*
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter

class IndiceCategoriasAdapter(
        hinos: List<HashMap<IndiceContent, String>>, context: Context?, private val byAuthor: Boolean)
    : BaseAdapter(), StickyListHeadersAdapter {

    private var hinos: List<HashMap<IndiceContent, String>>? = null

    private val inflater: LayoutInflater

    init {
        if (this.hinos == null) {
            // Copies the constructor list, so later changes to the caller's list do not reach the
            // adapter; setHinos instead keeps the very list it receives.
            this.hinos = ArrayList(hinos)
        }
        this.inflater = LayoutInflater.from(context)
    }

    override fun getItem(position: Int): HashMap<IndiceContent, String> {
        return this.hinos!![position]
    }

    fun setHinos(hinos: List<HashMap<IndiceContent, String>>) {
        this.hinos = hinos
    }

    // Header id: the author id or the category id of the row.
    override fun getHeaderId(position: Int): Long {
        return if (byAuthor) {
            // Consecutive rows with the same id share one header, e.g. AUTHOR_ID "12" gives 12L. A
            // missing id throws at !!, a non-numeric one throws NumberFormatException.
            java.lang.Long.parseLong(this.hinos!![position][AUTHOR_ID]!!)
        } else {
            Integer.parseInt(this.hinos!![position][CATEGORY_ID]!!).toLong()
        }
    }

    // Header view: shows the author or the category of the row.
    override fun getHeaderView(position: Int, view: View?, parent: ViewGroup): View {
        val headerViewHolder: HeaderViewHolder
        val ret: View
        if (view == null) {
            headerViewHolder = HeaderViewHolder()
            // Inflated with attachToRoot false because the list attaches the returned view itself;
            // the holder is stored in the tag so a recycled view skips the findViewById lookups.
            ret = inflater.inflate(R.layout.header, parent, false)
            headerViewHolder.textView = ret.findViewById<TextView>(R.id.text1)
            ret.tag = headerViewHolder
        } else {
            ret = view
            headerViewHolder = ret.getTag() as HeaderViewHolder
        }

        val headerTitle: String?
        if (byAuthor) {
            // The header text comes from the row, not from a separate header list, so every row
            // must carry AUTHOR or CATEGORY alongside its id.
            headerTitle = this.hinos!![position][AUTHOR]
        } else {
            headerTitle = this.hinos!![position][CATEGORY]
        }
        headerViewHolder.textView!!.setText(headerTitle)

        return ret
    }

    override fun getCount(): Int {
        return this.hinos!!.size
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val viewHolder: ViewHolder
        val ret: View
        if (view == null) {
            viewHolder = ViewHolder()
            ret = inflater.inflate(R.layout.indice_categoria_item, parent, false)
            viewHolder.subcategoryView = ret.findViewById<TextView>(R.id.indice_categoria_subcategoria)
            viewHolder.numberView = ret.findViewById<TextView>(R.id.indice_categoria_nro)
            ret.tag = viewHolder
        } else {
            ret = view
            viewHolder = ret.getTag() as IndiceCategoriasAdapter.ViewHolder
        }

        viewHolder.subcategoryView!!.setText(hinos!![position][SUBCATEGORY])
        viewHolder.numberView!!.setText(hinos!![position][NUMBER])
        return ret
    }

    override fun getItemId(position: Int): Long {
        // Ids are plain positions, so they do not follow a row when setHinos reorders or replaces
        // the list.
        return position.toLong()
    }

    inner class ViewHolder {
        var subcategoryView: TextView? = null
        var numberView: TextView? = null
    }

    inner class HeaderViewHolder {
        var textView: TextView? = null
    }
}
