/*
 * Holds a named trip whose days group its travels. A trip is built from a query result, mapped in
 * bulk with mapArray, or created fresh with a random id and version 1.0. Days start empty and are
 * assigned afterwards; hasTravels and getCheckedInDays read through each day's travels down to
 * their legs.
 */
package nl.obrorex.lornezo.ui.mytrip.model

import com.mivovex.GetAllTripsQuery
import nl.obrorex.lornezo.utils.IDUtils
import nl.obrorex.lornezo.utils.date.decodeOffsetDateTime
import org.threeten.bp.OffsetDateTime

class Trip(
    val id: String,
    val name: String,
    val creationDate: OffsetDateTime?,
    val version: Double,
    val modificationDateTime: String?
) {


    var days: List<Day> = emptyList()

    /**
     * A null version in the query result throws here.
     */
    constructor(input: GetAllTripsQuery.Trip) : this(
        id = input.id(),
        name = input.name(),
        creationDate = decodeOffsetDateTime(input.createDateTime()),
        version = input.version()!!,
        modificationDateTime = input.modificationDateTime()
    )

    val hasTravels: Boolean
        get() = days.flatMap { it.travels }.isNotEmpty()

    /**
     * A day is kept if any leg of any of its travels is checked in; unlike Travel.isCheckedIn,
     * transfer legs count here.
     */
    fun getCheckedInDays(): List<Day> {
        return days.filter { day ->
            for (travel in day.travels) {
                if (travel.legs.isEmpty()) continue
                for (leg in travel.legs) {
                    if (leg.isCheckedIn) {
                        return@filter true
                    }
                }
            }
            return@filter false
        }
    }

    companion object {

        fun mapArray(list: List<GetAllTripsQuery.Trip>) = list.map { Trip(it) }

        @JvmStatic
        fun getInstanceWithName(name: String): Trip {
            return Trip(
                id = IDUtils.randomUUID(), name = name, creationDate = OffsetDateTime.now(),
                version = 1.0, modificationDateTime = null
            )
        }
    }

}
