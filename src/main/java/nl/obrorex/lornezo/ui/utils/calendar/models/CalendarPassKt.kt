/*
 * Maps a Pass to a CalendarPass, copying its product's validity period and its four dates.
 */
@file:JvmName("CalendarPassKt")

package nl.obrorex.lornezo.ui.utils.calendar.models

import nl.obrorex.lornezo.data.source.models.Pass

fun Pass.toCalendar(): CalendarPass = CalendarPass(
    product.validityPeriod, expirationDate, firstPossibleTravelDate, startDate, endDate
)
