/*
 * Treats a change lasting at most ten minutes, exactly ten included, as short.
 */
package nl.obrorex.lornezo.ui.travelplanner.searchdetails.policy

import org.lornezo.timetable.common.datetime.HTime

public class ShortChangePolicy {

    public fun shouldShowShortChangeInfo(changeDuration: HTime): Boolean {
        return changeDuration.asMinutes <= 10
    }
}
