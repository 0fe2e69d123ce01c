/*
 * Gives fragments a viewBinding shortcut that wraps the fragment and a View-to-binding factory in
 * FragmentViewBindingDelegate.
 */
package com.gmail.dravenex.hinario.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
        FragmentViewBindingDelegate(this, viewBindingFactory)
