/*
 * Serializable activity event data; every property defaults to null, so decoding accepts payloads
 * that omit any key.
 */
package zendesk.conversationkit.android.internal.faye

import kotlinx.serialization.Serializable

@Serializable
internal data class WsActivityEventDataDto(
    val name: String? = null,
    val avatarUrl: String? = null,
    val lastRead: Double? = null,
    val responseTime: WsResponseTimeDto? = null
)
