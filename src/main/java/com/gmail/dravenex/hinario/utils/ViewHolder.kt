/*
 * A plain container of six mutable, nullable TextView slots, with no behavior; callers fill and
 * read them.
 */
package com.gmail.dravenex.hinario.utils

import android.widget.TextView

/**
 * Holds up to six TextViews; each stays null until assigned.
 */
class ViewHolder {
    var firstText: TextView? = null
    var secondText: TextView? = null
    var thirdText: TextView? = null
    var fourthText: TextView? = null
    var fifthText: TextView? = null
    var sixthText: TextView? = null
}
