/*
 * A read-only property delegate that makes the view binding on first read from the fragment's
 * current view, then keeps and returns that same instance.
 */
package com.gmail.dravenex.hinario.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's view with the factory when first read, and gives that binding after. Read
 * it only once the fragment has a view, from onViewCreated on.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    private val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {
    /**
     * Null until the first read, then holds the binding that every later read returns.
     */
    private var binding: T? = null

    /**
     * requireView throws IllegalStateException while the fragment has no view.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        binding ?: viewBindingFactory(fragment.requireView()).also { binding = it }
}
