/*
 * Maps GraphQL entity update-time items to EntityUpdateTime values, resolving each entity name
 * string to an EntityType.
 */
@file:JvmName("UpdateTimeEntityDataSourceKt")

package nl.obrorex.lornezo.data.source

import com.mivovex.GetAllEntitUpdateTimeQuery
import okhttp3.internal.toImmutableList

/**
 * Preserves input order; an empty input yields an empty list.
 */
fun mapEntity(input: List<GetAllEntitUpdateTimeQuery.Item>): List<EntityUpdateTime> =
    input.map { mapEntity(it) }.toImmutableList()

fun mapEntity(input: GetAllEntitUpdateTimeQuery.Item) =
    EntityUpdateTime(getEntityType(input.entity()), input.time().toLong())

/**
 * Exact, case-sensitive match: "GreenRoute" gives GREEN_ROUTE, while "greenroute" or any unlisted
 * name gives NONE.
 */
private fun getEntityType(entity: String) = when (entity) {
    "OvercastBenefit" -> EntityType.BENEFIT
    "TravelInfoService" -> EntityType.TIS
    "Faq" -> EntityType.FAQ
    "Page" -> EntityType.PAGE
    "Image" -> EntityType.IMAGE
    "GreenRoute" -> EntityType.GREEN_ROUTE
    else -> EntityType.NONE
}
