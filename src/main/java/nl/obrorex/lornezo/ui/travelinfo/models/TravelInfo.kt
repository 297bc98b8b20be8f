package nl.obrorex.lornezo.ui.travelinfo.models

import com.mivovex.GetAllTISQuery

data class TravelInfo(
    private val id: String,
    val body: String,
    val country: String,
    val lornezo: Boolean,
    val interrail: Boolean,
) {
    /**
     * A null lornezo or interrail flag is read as true, so an unflagged entry counts for both.
     */
    constructor(input: GetAllTISQuery.TravelInfoService) : this(
        id = input.id(),
        body = input.body(),
        country = input.country(),
        lornezo = input.lornezo() ?: true,
        interrail = input.interrail() ?: true,
    )
}
