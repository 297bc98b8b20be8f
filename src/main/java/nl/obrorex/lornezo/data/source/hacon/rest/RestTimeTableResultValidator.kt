/*
 * Checks a journey response before it is mapped. A missing id, departure or arrival, or any
 * invalid leg, throws an exception, so toJourneyList skips that journey. A missing ctxRecon,
 * duration or reservation status is only logged at debug level.
 */
package nl.obrorex.lornezo.data.source.hacon.rest

import org.lornezo.logger.Logger
import org.lornezo.timetable.rest.model.response.JourneyResponse
import org.lornezo.timetable.rest.model.response.LegResponse

@Throws(JourneyMappingException::class)
fun JourneyResponse.validateFields() {
    if (id.isNullOrEmpty()) throw JourneyWithoutIdException()
    if (departure == null) throw JourneyWithoutDepartureException()
    if (arrival == null) throw JourneyWithoutArrivalException()
    if (ctxRecon.isNullOrEmpty()) logAndContinue("ctxRecon missing for journey")
    if (duration == null) logAndContinue("duration missing for journey")
    if (journeyReservationStatus.isNullOrEmpty()) logAndContinue("journeyReservationStatus missing for journey")

    legs.validate()
}

@Throws(JourneyMappingException::class)
fun List<LegResponse>?.validate() {

    // A null or empty leg list throws. Each leg then needs an id, a type RestTrainTypeConvertor
    // recognises, a start and an end. The first failing leg throws, and later legs are not
    // checked.
    if (this.isNullOrEmpty()) throw JourneyWithoutLegException()
    forEach {
        if (it.id.isNullOrEmpty()) throw LegWithoutIdException()
        if (!RestTrainTypeConvertor.isTrainTypeDefined(it.type)) throw LegTypeUndefinedException()
        if (it.start == null) throw LegWithoutStartException()
        if (it.end == null) throw LegWithoutEndException()
    }
}

private fun logAndContinue(message: String) = Logger.d(message, tag = "TimetableValidator")
