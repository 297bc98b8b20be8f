/*
 * Four fare categories: first class, second class, couchette and sleeper.
 */
package nl.obrorex.lornezo.ui.shared

enum class PriceType {
    FIRST_CLASS,
    SECOND_CLASS,
    COUCHETTE,
    SLEEPER
}
