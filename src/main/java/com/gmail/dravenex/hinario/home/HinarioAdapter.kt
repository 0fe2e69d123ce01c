/*
 * Binds the home menu cards and opens the screen a card stands for. For each position, the adapter
 * reads a string resource ID from items for the label and the drawable at the same index in icons.
 * On a click, openItem matches that ID against the known menu strings to build an Intent, using
 * navigator or launcher classes, and starts it through the context passed in.
 */
package com.gmail.dravenex.hinario.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gmail.dravenex.hinario.R
import com.gmail.dravenex.hinario.contents.TableOfContentsActivity
import com.gmail.dravenex.hinario.contents.TableOfContentsNavigator
import com.gmail.dravenex.hinario.open.hymn.AbrirHinoActivity
import com.gmail.dravenex.hinario.search.SearchSongNavigator
import com.gmail.dravenex.hinario.settings.SettingsNavigator
import com.gmail.dravenex.hinario.songs.SongListNavigator
import app.ui.binding.HinarioCardBinding
import melnevik.HymnActivityLauncher

class HinarioAdapter(
    val context: Context,
    val items: IntArray
) : RecyclerView.Adapter<HinarioAdapter.ViewHolder>() {

    /**
     * These pair with items by position, so items may hold at most seven IDs in the same order as
     * HinarioActivity.menuItemIds. For example, position 3 gets lupa next to main_pesquisar.
     */
    private val icons = intArrayOf(
        R.drawable.violao880,
        R.drawable.piano,
        R.drawable.partitura880,
        R.drawable.lupa,
        R.drawable.piano,
        R.drawable.composer,
        R.drawable.ajustes880
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = HinarioCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) =
        viewHolder.bind(position)

    override fun getItemCount(): Int =
        items.size

    inner class ViewHolder(
        private val binding: HinarioCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.text.setText(context.getString(items[position]))
            binding.image.setImageResource(icons[position])
            // The listener keeps the position bound here, and a later rebind replaces it.
            binding.cardView.setOnClickListener { openItem(position, it) }
        }

        private fun openItem(position: Int, view: View?) {
            // This branches on the resource ID, not the position. Reordering items still opens the
            // right screen for each card, as long as icons are reordered to match.
            val intent = when (items[position]) {
                R.string.main_abrir_hino -> HymnActivityLauncher(context).createIntent()
                // Same launcher as opening a hymn, with the sheet-music extra set to true.
                R.string.main_partituras ->
                    HymnActivityLauncher(context)
                        .createIntent()
                        .apply { putExtra(AbrirHinoActivity.extraKey, true) }
                R.string.main_abrir_hinos_novos -> SongListNavigator(context).createIntent()
                R.string.main_pesquisar -> SearchSongNavigator(context).createIntent()
                R.string.main_indice -> TableOfContentsNavigator(context).createIntent()
                // Authors reuse the table of contents screen, with EXTRA_AUTOR set to true on the
                // same intent.
                R.string.main_autores ->
                    TableOfContentsNavigator(context)
                        .createIntent()
                        .apply { putExtra(TableOfContentsActivity.EXTRA_AUTOR, true) }
                R.string.title_activity_config -> SettingsNavigator(context).createIntent()
                else -> null
            }
            // An ID with no branch gives null, so the click starts nothing.
            intent?.also(context::startActivity)
        }
    }
}
