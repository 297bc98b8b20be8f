/*
 * Three match modes, ANY, ALL and NONE, with no behavior attached.
 */
package nl.obrorex.lornezo.ui.mytrip.usecase

enum class Criteria {
    ANY, ALL, NONE
}
