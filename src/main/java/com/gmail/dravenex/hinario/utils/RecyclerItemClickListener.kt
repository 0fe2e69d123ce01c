/*
 * Turns single taps on RecyclerView rows into onItemClick calls by watching touch events before
 * the RecyclerView handles them.
 */
package com.gmail.dravenex.hinario.utils

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerItemClickListener(context: Context, private val listener: OnItemClickListener?) : RecyclerView.OnItemTouchListener {
    private val gestureDetector: GestureDetector

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    init {
        gestureDetector = GestureDetector(context, SingleTapListener())
    }

    override fun onTouchEvent(view: RecyclerView, motionEvent: MotionEvent) {

    }

    override fun onInterceptTouchEvent(view: RecyclerView, e: MotionEvent): Boolean {
        val childView = view.findChildViewUnder(e.x, e.y)
        // The detector sees only events that land on a child, and returns true just on the up
        // event of a single tap; scrolls and long presses return false.
        if (childView != null && listener != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(childView, view.getChildAdapterPosition(childView))
            // Returning true claims the gesture, so its remaining events go to the empty
            // onTouchEvent.
            return true
        }
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(b: Boolean) {

    }

    private class SingleTapListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return true
        }
    }
}
