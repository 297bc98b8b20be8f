/*
 * The ferry and train result tabs, each with a title string and an icon drawable.
 */
package nl.obrorex.lornezo.ui.reservation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import org.lornezo.railplanner.R

enum class ReservationTab(@StringRes val title: Int, @DrawableRes val icon: Int) {
    FerryTab(R.string.reservation_result_tab_ferries, R.drawable.ic_twotone_boat_24),
    TrainTab(R.string.reservation_result_tab_trains, R.drawable.ic_train_24);

    /**
     * When isFerryFirst is true, ferry gets 1 and train gets -1; otherwise the values are swapped.
     * The two tabs always get opposite values.
     */
    fun comparisonIndex(isFerryFirst: Boolean): Int = when (this) {
        FerryTab -> if (isFerryFirst) 1 else -1
        TrainTab -> if (isFerryFirst) -1 else 1
    }
}
