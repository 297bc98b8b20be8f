/*
 * Kinds of content whose update times are tracked; NONE marks unrecognised kinds.
 */
package nl.obrorex.lornezo.data.source

enum class EntityType {
    PAGE,
    BENEFIT,
    IMAGE,
    FAQ,
    TIS,
    GREEN_ROUTE,
    NONE //ignoring
}
