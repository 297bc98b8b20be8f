/*
 * Enumerates six error kinds, from connection and removal to FAQ loading.
 */
package nl.obrorex.lornezo.ui.mypass.overview

enum class Error {
    CONNECTION_ERROR,
    REMOVE_PASS_ERROR,
    INVALID_SCHEMA,
    DEU_PASS_UNBINDED,
    LoadFaqGeneralError,
    LoadFaqNetworkError
}
