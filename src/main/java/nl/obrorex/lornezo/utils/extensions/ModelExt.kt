/*
 * Deep-copies a Trip under a new name. Every copied day, travel and leg points at the new trip's
 * id, and travels and legs get fresh random ids. Days keep their own ids, and each copied leg
 * links to the id of its copied travel.
 */
package nl.obrorex.lornezo.utils.extensions

import nl.obrorex.lornezo.ui.mytrip.model.Day
import nl.obrorex.lornezo.ui.mytrip.model.Leg
import nl.obrorex.lornezo.ui.mytrip.model.Travel
import nl.obrorex.lornezo.ui.mytrip.model.Trip
import nl.obrorex.lornezo.ui.utils.isNotNullNorEmpty
import nl.obrorex.lornezo.utils.IDUtils

/**
 * Make a full copy of the current [Trip] by cloning his children
 *
 * @param removeEmptyDays When true, days without travels are not copied
 */
fun Trip.fullCopy(tripName: String, removeEmptyDays: Boolean): Trip {

    val trip = Trip.getInstanceWithName(tripName)

    val days = mutableListOf<Day>()

    this.days.forEach { day ->
        val newDay = day.copy(tripId = trip.id)

        val travels = mutableListOf<Travel>()

        // If the source day's travels are null, the copy gets an empty list.
        day.travels?.forEach { travel ->

            val newTravel = travel.copy(
                id = IDUtils.randomUUID(),
                tripId = trip.id
            )

            val legs = mutableListOf<Leg>()

            travel.legs.forEach { leg ->
                legs.add(leg.copy(
                    id = IDUtils.randomUUID(),
                    tripId = trip.id,
                    tripTravelId = newTravel.id
                ))
            }

            newTravel.legs = legs
            travels.add(newTravel)
        }

        newDay.travels = travels

        // Days are kept unless removeEmptyDays is set and the copy has no travels.
        if(!removeEmptyDays || newDay.travels.isNotNullNorEmpty()) {
            days.add(newDay)
        }
    }

    trip.days = days

    return trip
}
