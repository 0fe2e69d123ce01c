/*
 * Tests the viewBinding delegate in both forms. The fragment binds the view it inflated itself,
 * through HeaderBinding::bind. The activity inflates its layout through
 * IndexCategoryItemBinding::inflate and sets the binding's root as content. assertSame checks
 * identity, so each binding must hold the very views in the hierarchy, and repeated reads must
 * give the same binding object.
 */
package com.gmail.dravenex.hinario.extensions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ui.binding.HeaderBinding
import app.ui.binding.IndexCategoryItemBinding
import com.gmail.dravenex.hinario.R
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewBindingTest {

    class HeaderFragment : Fragment() {
        val binding by viewBinding(HeaderBinding::bind)

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            inflater.inflate(R.layout.header, container, false)
    }

    class ItemActivity : AppCompatActivity() {
        val binding by viewBinding(IndexCategoryItemBinding::inflate)

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Setting binding.root as content is what lets the activity's findViewById reach the
            // binding's views.
            setContentView(binding.root)
        }
    }

    @Test
    fun fragmentAndActivityBindingsHoldTheirRealViews() {
        val activity = Robolectric.buildActivity(ItemActivity::class.java).setup().get()
        assertSame(activity.findViewById(R.id.indice_categoria_nro), activity.binding.categoryNumber)

        val fragment = HeaderFragment()
        // commitNow adds the fragment synchronously, so its view exists before the binding is
        // read.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = fragment.binding
        assertSame(fragment.requireView(), binding.root)
        assertSame(fragment.requireView().findViewById(R.id.text1), binding.title)
        assertSame(binding, fragment.binding)
    }
}
