/*
 * Shows the home screen: a toolbar titled "Hinário" and a vertical list of menu cards. The string
 * resource IDs in menuItemIds go to HinarioAdapter, which uses each one both as a card label and
 * as the key that picks the screen to open.
 */
package com.gmail.dravenex.hinario.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.gmail.dravenex.hinario.R
import app.ui.binding.HinarioBinding

class HinarioActivity : AppCompatActivity(R.layout.activity_hinario) {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        HinarioBinding.inflate(layoutInflater)
    }

    /**
     * The order here sets the card order, and it must match the icon order in HinarioAdapter,
     * which reads both arrays by the same position.
     */
    private val menuItemIds = intArrayOf(
        R.string.main_abrir_hino,
        R.string.main_abrir_hinos_novos,
        R.string.main_partituras,
        R.string.main_pesquisar,
        R.string.main_indice,
        R.string.main_autores,
        R.string.title_activity_config
    )

    private fun setupRecyclerView() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = HinarioAdapter(this, menuItemIds)
    }

    private fun setupToolbar() {
        binding.toolbar.title = "Hinário"
        setSupportActionBar(binding.toolbar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setupToolbar()
        setupRecyclerView()
    }
}
