/*
 * The six display states pair past, today or future with completeness.
 */
package nl.obrorex.lornezo.ui.mypass.model

enum class ContinuousPassState {
    PAST_COMPLETE,
    TODAY_INCOMPLETE,
    TODAY_COMPLETE,
    FUTURE_INCOMPLETE,
    FUTURE_COMPLETE,
    PAST_INCOMPLETE
}
