/*
 * RecyclerView adapter that shows each hymn as one row, filled with its titlePt. Rows are inflated
 * from novos_hinos_list_item. getItem lets a click handler turn a row position back into the hymn
 * shown there.
 */
package com.gmail.dravenex.hinario.songs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gmail.dravenex.hinario.R
import com.gmail.dravenex.hinario.bean.HinoNovo

internal class HinoNovoAdapter(context: Context?, private val mHymns: MutableList<HinoNovo>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view: View = inflater
            .inflate(R.layout.novos_hinos_list_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * A position outside 0 until mHymns.size throws IndexOutOfBoundsException.
     */
    fun getItem(position: Int): HinoNovo = mHymns[position]

    override fun getItemCount(): Int = mHymns.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        pos: Int
    ) {
        (holder as ViewHolder).titleView.setText(mHymns[pos].titlePt)
    }

    /**
     * The title view is looked up once when the row is created. It is then reused on every bind.
     */
    private inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleView: TextView = itemView.findViewById<TextView>(R.id.new_hynm_title)
    }
}
