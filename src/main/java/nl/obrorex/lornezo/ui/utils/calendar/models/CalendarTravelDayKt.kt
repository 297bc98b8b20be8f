/*
 * Turns flexi-pass travel days into calendar entries by choosing a display state. The choice
 * depends on whether the day is unused, how the day compares with today, and which step is still
 * missing. Each converted day reads the current date on its own.
 */
@file:JvmName("CalendarTravelDayKt")

package nl.obrorex.lornezo.ui.utils.calendar.models

import nl.obrorex.lornezo.ui.mypass.flexipass.TravelDayModel
import nl.obrorex.lornezo.ui.mypass.flexipass.TravelDayNeededStepsState
import nl.obrorex.lornezo.ui.utils.calendar.adapter.LornezoCalendarAdapter.CalendarStateViewTypes
import org.threeten.bp.LocalDate

fun TravelDayModel.toCalendarTravelDay(): CalendarTravelDay {
    // Read once here, so every date comparison below uses the same day.
    val today = LocalDate.now()
    val calendarTravelDayType = when {
        // Unused is checked first, so an unused past, present or future day always shows as
        // UNUSED.
        this.state.isUnused -> CalendarStateViewTypes.UNUSED
        // Past days only distinguish a missing journey; a past day missing only a check-in shows
        // as PAST_DEFAULT.
        this.date.isBefore(
            today
        ) -> if (this.state.neededStepsState == TravelDayNeededStepsState.MISSING_JOURNEY) {
            CalendarStateViewTypes.PAST_INCOMPLETE_TRAVEL
        } else {
            CalendarStateViewTypes.PAST_DEFAULT
        }

        this.date == today -> if (this.state.neededStepsState == TravelDayNeededStepsState.MISSING_JOURNEY) {
            CalendarStateViewTypes.TODAY_INCOMPLETE_TRAVEL
        } else if (this.state.neededStepsState == TravelDayNeededStepsState.MISSING_CHECKED_IN) {
            CalendarStateViewTypes.TODAY_INCOMPLETE_CHECKIN
        } else {
            CalendarStateViewTypes.TODAY_COMPLETE
        }

        // Tomorrow is singled out only for a missing journey, through the model's isTomorrow; a
        // missing check-in tomorrow shows as FUTURE_INCOMPLETE_CHECKIN.
        this.date.isAfter(
            today
        ) -> if (this.state.neededStepsState == TravelDayNeededStepsState.MISSING_JOURNEY) {
            if (this.isTomorrow) {
                CalendarStateViewTypes.TOMORROW_INCOMPLETE_TRAVEL
            } else {
                CalendarStateViewTypes.FUTURE_INCOMPLETE_TRAVEL
            }
        } else if (this.state.neededStepsState == TravelDayNeededStepsState.MISSING_CHECKED_IN) {
            CalendarStateViewTypes.FUTURE_INCOMPLETE_CHECKIN
        } else {
            CalendarStateViewTypes.FUTURE_COMPLETE
        }

        else -> CalendarStateViewTypes.UNUSED
    }
    return CalendarTravelDay(date, calendarTravelDayType)
}

fun List<TravelDayModel>.toCalendarTravelDays(): List<CalendarTravelDay> = this.map {
    it.toCalendarTravelDay()
}
