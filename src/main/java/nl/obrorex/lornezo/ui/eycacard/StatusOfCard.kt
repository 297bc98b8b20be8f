/*
 * Lists the two states a card can be in: none or active.
 */
package nl.obrorex.lornezo.ui.eycacard

enum class StatusOfCard {
    NONE,
    ACTIVE,
}
