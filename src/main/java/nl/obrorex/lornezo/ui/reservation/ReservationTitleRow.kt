/*
 * Section headers for domestic and international ferry results, with view type 3. NoTitle has a
 * null title.
 */
package nl.obrorex.lornezo.ui.reservation

import androidx.annotation.StringRes

import org.lornezo.railplanner.R

enum class ReservationTitleRow(@StringRes val title: Int? = null) : ReservationRow {
    DomesticFerry(R.string.reservation_result_header_domestic_ferry),
    InternationalFerry(R.string.reservation_result_header_international_ferry),
    NoTitle();

    override val viewType: Int = 3
}
