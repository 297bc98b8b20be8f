/*
 * Stand-in for the Zendesk Messaging SDK (not served): the expected response time of an agent, as the
 * lower and upper bound, that the SDK's own WsActivityEventDataDto (in src/main/java) carries.
 */
package zendesk.conversationkit.android.internal.faye

import kotlinx.serialization.Serializable

@Serializable
internal data class WsResponseTimeDto(
    val upper: Long,
    val lower: Long
)
