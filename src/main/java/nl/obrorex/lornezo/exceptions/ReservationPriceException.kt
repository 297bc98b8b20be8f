package nl.obrorex.lornezo.exceptions

import androidx.annotation.Keep

import okhttp3.Request

/**
 * Reservations related exceptions
 */
@Keep
class ReservationPriceException(
    code: Int,
    request: Request,
    responseBody: String
) : BadResponseException(code, request, responseBody)
