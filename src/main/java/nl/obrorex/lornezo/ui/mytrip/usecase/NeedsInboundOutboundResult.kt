/*
 * A three-valued answer: needed, not needed, or maybe needed.
 */
package nl.obrorex.lornezo.ui.mytrip.usecase

enum class NeedsInboundOutboundResult {
    NEEDED,
    NOT_NEEDED,
    MAYBE_NEEDED
}
