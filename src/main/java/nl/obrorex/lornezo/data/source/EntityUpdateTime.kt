/*
 * Pairs one entity kind with the timestamp of its last update.
 */
package nl.obrorex.lornezo.data.source

data class EntityUpdateTime(
        val entityType: EntityType,
        val timeStamp: Long
)
