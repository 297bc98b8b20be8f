/*
 * Subtitle rows for the online and in-person groups, each with a string resource; all share view
 * type 2.
 */
package nl.obrorex.lornezo.ui.reservation

import androidx.annotation.StringRes

import org.lornezo.railplanner.R

enum class ReservationSubTitleRow(@StringRes val text: Int) : ReservationRow {
    Online(R.string.reservation2_result_section_online),
    InPerson(R.string.reservation_guide_other_header);

    override val viewType: Int = 2
}
