/*
 * Pairs a country with the current search text; getItemName builds a SpannableString from both
 * through ViewUtils.
 */
package nl.obrorex.lornezo.ui.reservation.search

import android.text.SpannableString
import nl.obrorex.lornezo.utils.extensions.ViewUtils

data class ReservationCountryItem(val searchField: String, val country: String) {
  fun getItemName(): SpannableString = ViewUtils.getSpannableBoldText(country, searchField)
}
