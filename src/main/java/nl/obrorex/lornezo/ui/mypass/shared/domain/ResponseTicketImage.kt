/*
 * Pairs a ticket-image request with the outcome of handling it.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain

data class ResponseTicketImage(
    val request: ReqTicketImage,
    val responseResult: ResponseResult
)
