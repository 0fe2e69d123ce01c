/*
 * Gives activities a lazy viewBinding delegate that inflates the binding with the activity's
 * layoutInflater on first access, without thread synchronization.
 */
@file:JvmName("AppCompatActivityKt")

package com.gmail.dravenex.hinario.extensions

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

fun <T : ViewBinding> AppCompatActivity.viewBinding(bindingInflater: (LayoutInflater) -> T) = lazy(LazyThreadSafetyMode.NONE) {
    bindingInflater.invoke(layoutInflater)
}
