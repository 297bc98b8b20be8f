/*
 * Supplies the transfer-time choices in seconds and turns a duration into localized text, using
 * whole minutes below an hour and whole hours from an hour upward.
 */
package nl.obrorex.lornezo.ui.travelplanner.options

import android.content.res.Resources
import org.lornezo.railplanner.R
import java.util.Locale

class SearchFilterOptionsUsecase(
    private val resources: Resources
) {

    companion object {
        /**
         * Equal to the first entry of TRANSFER_TIME_SECONDS.
         */
        val DEFAULT_TRANSFER_DURATION = 60 // Default transferTime is 1 minute
        val TRANSFER_TIME_SECONDS = listOf(
            1 * 60,
            10 * 60,
            15 * 60,
            20 * 60,
            60 * 60,
        )
    }

    fun formatChangeTransferTime(changeTransferTime: Int): String {
        // Integer division drops leftover seconds, so 90 seconds shows as 1 minute.
        val changeTransferTimeMinutes = changeTransferTime / 60
        // For example, 600 seconds gives 10 minutes, which is below 60, so it is formatted with
        // the minutes label.
        return if (changeTransferTimeMinutes < 60) {
            String.format(
                Locale.getDefault(),
                resources.getString(R.string.selection_minchange_android),
                changeTransferTimeMinutes,
                resources.getString(R.string.selection_minchange_minutes_android)
            )

        } else {
            // For example, 3600 seconds gives 60 minutes and 1 hour, which uses the singular
            // label; 5400 seconds would also truncate to 1 hour.
            val hoursValue = changeTransferTimeMinutes / 60
            String.format(
                Locale.getDefault(),
                resources.getString(R.string.selection_minchange_android),
                hoursValue,
                if (hoursValue > 1)
                    resources.getString(R.string.selection_minchange_hours_android)
                else
                    resources.getString(R.string.selection_minchange_hour_android)
            )
        }
    }
}
