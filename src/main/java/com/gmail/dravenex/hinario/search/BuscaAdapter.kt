/*
 * Lists hymns found by a search, each row showing the hymn number, its subcategory name and a
 * plain-text excerpt of the lyric near the first search word. The list is captured at construction
 * and served by position. getView finds the word by comparing accent-stripped text. It then cuts
 * the excerpt at <br/> tags in the original lyric and strips markup. When the word is at the very
 * start or absent, the excerpt is the lyric's opening lines.
 */
package com.gmail.dravenex.hinario.search

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.gmail.dravenex.hinario.R
import com.gmail.dravenex.hinario.bean.Hino
import com.gmail.dravenex.hinario.utils.StringUtils
import com.gmail.dravenex.hinario.utils.ViewHolder

class BuscaAdapter(list: List<Hino>?, private val mFirstWord: String) : BaseAdapter() {
    private var hinos: List<Hino>? = ArrayList()

    init {
        // toList takes a snapshot, so later changes to the caller's list do not reach the rows; a
        // null list leaves hinos null and the adapter reports zero items.
        hinos = list?.toList()
    }

    private val hinosLazy: List<Hino>? by lazy { hinos }

    /**
     * {@inheritDoc}
     */
    override fun getItem(position: Int): Hino? {
        return hinos?.get(position)
    }

    /**
     * Returns the hymn list as it was on first access.
     */
    fun getHinoList(): List<Hino>? {
        return hinosLazy
    }

    /**
     * {@inheritDoc}
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * {@inheritDoc}
     */
    override fun getCount(): Int {
        return hinos?.size ?: 0
    }

    /**
     * {@inheritDoc}
     */
    override fun getView(position: Int, view: View?, parent: ViewGroup): View? {
        if(hinos==null){
            return null
        }
        var v = view
        val hino = hinos?.get(position) ?: return null
        // A recycled row keeps its ViewHolder in the tag, so the lookups by id run only when a row
        // is inflated.
        if (v == null) {
            val inflater = parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            v = inflater.inflate(R.layout.item_busca, parent, false)
            val viewHolder = ViewHolder()
            viewHolder.firstText = v!!.findViewById(R.id.item_busca_nroHino) as TextView
            viewHolder.secondText = v.findViewById(R.id.busca_subcategoria_hino) as TextView
            viewHolder.fourthText = v.findViewById(R.id.item_busca_amostra) as TextView
            v.tag = viewHolder
        }
        val viewHolder = v!!.tag as ViewHolder
        viewHolder.firstText?.text = hino.number
        viewHolder.secondText?.text = hino.subcategoryName

        val letra = hino.lyric

        // Both texts lose their accents so a query without accents still matches an accented
        // lyric; the index is then applied to the original lyric.
        val positionFull = StringUtils.removeAccents(letra)
            .indexOf(StringUtils.removeAccents(mFirstWord))
        var start = 0
        var end = 0
        // Index 0 and -1 (not found) both fall to the else branch and show the opening lines.
        if (positionFull > 0) {

            val inicio = letra.substring(0, positionFull)
            // With no break before the match, the word is on the first line, so the excerpt runs
            // from 0 to two characters before the break that ends the next line. Example: match at
            // 10 and its line's break 10 characters later give end 25; a next break 7 characters
            // on gives 32, then 30.
            if (inicio.lastIndexOf("<br/>") == -1) {

                val endPos = letra.substring(positionFull)
                end = endPos.indexOf("<br/>") + positionFull + 5
                val proximaQuebra = (hino.lyric!!.substring(end)).indexOf("<br/>")

                end += proximaQuebra
                // With no further break the excerpt runs to the end of the lyric.
                if (proximaQuebra == -1) {
                    end = hino.lyric!!.length
                } else {
                    end -= 2
                }
            } else {
                // Otherwise the excerpt starts at the break before the match's own line, taking in
                // the previous line, and ends two characters before the break ending the match's
                // line.
                var startPos = letra.substring(0, positionFull)
                val quebraAtual = startPos.lastIndexOf("<br/>")
                startPos = letra.substring(0, quebraAtual)
                val quebraAnterior = startPos.lastIndexOf("<br/>")
                start = if (quebraAnterior > -1) {
                    quebraAnterior
                } else {
                    0
                }

                val endPos = letra.substring(positionFull)
                // A last line with no closing break runs to the end of the lyric.
                end = if (endPos.contains("<br/>")) endPos.indexOf("<br/>") + positionFull - 2 else letra.length

                // If that previous line is empty (only a break and CRLF), the excerpt instead
                // starts at the match's line and extends through the following line, as in the
                // first-line case.
                if (letra.substring(start,quebraAtual) == "<br/>\r\n") {
                    startPos = letra.substring(0, positionFull)
                    val pQuebraAtual = startPos.lastIndexOf("<br/>")
                    start = pQuebraAtual
                    end = letra.substring(positionFull).indexOf("<br/>") + positionFull + 5
                    val proximaQuebra = (letra.substring(end)).indexOf("<br/>")

                    end += proximaQuebra
                    if (proximaQuebra == -1) {
                        end = letra.length
                    } else {
                        end -= 2
                    }
                }
            }

            val texto = letra.substring(start, end)

            // Markup and &nbsp; are stripped so the row shows plain text.
            var snippet = texto.replace(Regex("<br/>"), "")
                .replace(Regex("<b>"), "")
                .replace(Regex("</b>"), "")
                .replace(Regex("&nbsp;"), "")
            // Drop a line break left over at the start of the snippet
            if (snippet.startsWith("\n")) {
                snippet = snippet.substring(1)
            }
            viewHolder.fourthText!!.setText("... $snippet ...")
        } else {
            // If substring throws here, the lyric is logged and the excerpt is left empty.
            try {
                // The opening excerpt spans from the start up to the second break, so it shows the
                // first two lines without their tags.
                val primeiraQuebra = hino.lyric!!.indexOf("<br/>")
                val segundaQuebra = hino.lyric!!
                    .substring(primeiraQuebra + 5).indexOf("<br/>")
                end = primeiraQuebra + 5 + segundaQuebra

                val texto = hino.lyric!!.substring(start, end).replace("<br/>", "")
                viewHolder.fourthText!!.setText("$texto ...")

            } catch (ex: Exception) {
                ex.printStackTrace()
                Log.d("BuscaAdapter", hino.lyric)
                viewHolder.fourthText!!.text = ""
            }

        }

        return v
    }
}
