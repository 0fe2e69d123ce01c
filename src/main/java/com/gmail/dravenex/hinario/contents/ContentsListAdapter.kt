/*
 * Supplies a plain ListView with index rows, each a map keyed by Hino.IndiceContent. The
 * constructor copies the initial list. setContents later swaps in a new list by reference, and
 * callers follow it with notifyDataSetChanged. Rows are recycled: a row is inflated only when
 * convertView is null, and its three text views are cached in a ViewHolder kept in the row's tag.
 */
package com.gmail.dravenex.hinario.contents

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.ui.binding.IndexItemBinding
import com.gmail.dravenex.hinario.bean.Hino
import com.gmail.dravenex.hinario.utils.ViewHolder

class ContentsListAdapter internal constructor(hinos: List<HashMap<Hino.IndiceContent, String>>, context: Context?)
    : BaseAdapter() {
    private var contents: List<HashMap<Hino.IndiceContent, String>>? = null
    private val inflater: LayoutInflater

    /**
     * The activity's click handler casts this map back and reads its NUMBER entry to open the
     * hymn.
     */
    override fun getItem(position: Int): HashMap<Hino.IndiceContent, String> {
        return contents!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Unlike the constructor this keeps the caller's list itself, so later edits to that list show
     * up here.
     */
    fun setContents(hinos: List<HashMap<Hino.IndiceContent, String>>) {
        contents = hinos
    }

    override fun getCount(): Int {
        return contents!!.size
    }

    /**
     * Makes a row from indice_item when convertView is null, and fills the ViewHolder stored in
     * the row's tag with the number, first line and subcategory.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var convertView: View? = convertView
        if (contents == null) {
            convertView = null
        } else {
            val content = contents!![position]
            if (convertView == null) {
                val row = IndexItemBinding.inflate(inflater, parent, false)
                val rowView: View = row.root
                rowView.tag = ViewHolder().apply {
                    firstText = row.number
                    secondText = row.firstLine
                    thirdText = row.title
                }
                convertView = rowView
            }
            // A recycled row already carries its ViewHolder, so no views are looked up again when
            // the row is rebound.
            val holder = convertView.tag as ViewHolder
            // A key missing from the map gives null, which leaves that TextView empty.
            holder.firstText!!.text = content[Hino.IndiceContent.NUMBER]
            holder.thirdText!!.text = content[Hino.IndiceContent.SUBCATEGORY]
            holder.secondText!!.text = content[Hino.IndiceContent.FIRST_LINE]
        }
        return convertView
    }

    init {
        if (contents == null) {
            // Copying into a new ArrayList keeps later changes to the caller's list out of this
            // adapter.
            contents = ArrayList(
                    hinos!!
            )
        }
        inflater = LayoutInflater.from(context)
    }
}
