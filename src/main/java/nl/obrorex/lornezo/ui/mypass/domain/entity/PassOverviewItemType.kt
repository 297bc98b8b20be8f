/*
 * Gives each overview row kind a fixed int code: headers use 0–3, pass states use 4–7, then the
 * FAQ, the two ticket buttons and a fallback.
 */
package nl.obrorex.lornezo.ui.mypass.domain.entity

enum class PassOverviewItemType(val value: Int) {
    HEADER_READY(0),
    HEADER_NOT_READY(1),
    HEADER_BLOCKED(2),
    HEADER_EXPIRED(3),
    READY(4),
    NOT_READY(5),
    BLOCKED(6),
    EXPIRED(7),
    DEACTIVATE_PASS_FAQ(8),
    TODAY_TICKETS_BUTTON(9),
    FUTURE_TICKETS_BUTTON(10),
    NOTONTHELIST(11);

    companion object {
        /**
         * Scans the entries in order, so an unmatched code such as 42 returns NOTONTHELIST instead
         * of throwing.
         */
        fun fromValue(value: Int): PassOverviewItemType {
            values().forEach {
                if (it.value == value) return it
            }
            return NOTONTHELIST
        }
    }
}
