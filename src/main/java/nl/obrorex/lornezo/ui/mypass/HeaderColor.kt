/*
 * Maps each header color to a background color resource; all constants share one white text color
 * and one header drawable, and highlightedColor starts null.
 */
package nl.obrorex.lornezo.ui.mypass

import org.lornezo.railplanner.R

/**
 * Header colors
 */
enum class HeaderColor(val bgColor: Int) {
    GREEN(R.color.visual_background_green),
    BLUE(R.color.visual_background_blue),
    ORANGE(R.color.visual_background_orange),
    YELLOW(R.color.visual_background_yellow),
    BLACK(R.color.visual_background_black),
    DEFAULT(R.color.visual_background_grey);

    var highlightedColor: Int? = null
        private set
    val textColor: Int = R.color.white
    val image: Int? = R.drawable.bg_pass_header_rpa
}
