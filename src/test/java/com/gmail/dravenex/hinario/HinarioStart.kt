/*
 * Only prints: it asserts nothing, so it fails only if a step throws. Unlike AppTest, it neither
 * waits for the database nor resets static fields. It walks every row of the home list by binding
 * it through the adapter.
 */
package com.gmail.dravenex.hinario

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's start under Robolectric (see README): the host builds HinarioApp from the manifest,
 * the launcher intent picks the first screen, and what that screen shows is printed.
 */
@RunWith(RobolectricTestRunner::class)
class HinarioStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(launch.component!!.className) as Class<out Activity>
        // The cast throws if the launcher screen is not an AppCompatActivity.
        val activity = Robolectric.buildActivity(screen, launch).setup().get() as AppCompatActivity
        println("${app.javaClass.simpleName} started ${screen.simpleName}: ${activity.supportActionBar?.title}")
        val menu = activity.findViewById<RecyclerView>(R.id.main_recycler_view)
        val adapter = menu.adapter!!
        for (position in 0 until adapter.itemCount) {
            // Each row is made and bound with its own view type, as RecyclerView would do, without
            // the list being laid out.
            val holder = adapter.createViewHolder(menu, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            println("  ${holder.itemView.findViewById<TextView>(R.id.text_cardview).text}")
        }
    }
}
