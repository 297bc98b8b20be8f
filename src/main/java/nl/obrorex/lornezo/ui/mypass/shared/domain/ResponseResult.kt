/*
 * Closed set of response outcomes; each is a singleton, so a when over them needs no else.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain

sealed class ResponseResult {
    object Ok : ResponseResult()
    object Ignore : ResponseResult()
    object RecoverableFailure : ResponseResult()
    object UnRecoverableFailure : ResponseResult()
}
