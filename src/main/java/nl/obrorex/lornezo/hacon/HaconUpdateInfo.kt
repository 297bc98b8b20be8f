/*
 * Formats a date as day, full English month name and year, puts it into the update header string,
 * and hands both to applyBoldSpannable.
 */
package nl.obrorex.lornezo.hacon

import android.content.res.Resources
import android.text.SpannableString
import nl.obrorex.lornezo.utils.extensions.applyBoldSpannable
import org.lornezo.railplanner.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal object HaconUpdateInfo {
    /**
     * Locale.ENGLISH fixes the month name whatever the device locale is, and a new formatter per
     * call avoids sharing a SimpleDateFormat.
     */
    private fun formattedUpdateDate(date: Date, pattern: String = "dd MMMM yyyy"): String =
        SimpleDateFormat(pattern, Locale.ENGLISH).format(date)

    @JvmStatic
    fun formattedUpdateDate(resources: Resources, date: Date): SpannableString {
        val formattedDate = formattedUpdateDate(date)
        return applyBoldSpannable(resources.getString(R.string.details_header_update, formattedDate), formattedDate)
    }
}
