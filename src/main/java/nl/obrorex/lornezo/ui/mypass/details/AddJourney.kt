package nl.obrorex.lornezo.ui.mypass.details

import org.threeten.bp.LocalDate

/** A DTO representing a possibly new journey that could be referenced to pass 'journeys' */
data class AddJourney(

    /** Trip(journey) ID */
    val tripId: String,

    val date: LocalDate?
)
