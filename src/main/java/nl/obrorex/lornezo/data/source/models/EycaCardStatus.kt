/*
 * The two states that Eyca.getStatus picks between from the expiry date.
 */
package nl.obrorex.lornezo.data.source.models

enum class EycaCardStatus {
    ACTIVE,
    EXPIRED
}
