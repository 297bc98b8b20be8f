/*
 * Bundles one feedback entry with its tag's string, a fresh random id and the user-agent string,
 * all computed once at construction.
 */
package nl.obrorex.lornezo.ui.feedback.model

import nl.obrorex.lornezo.aws.extensions.userAgentString
import nl.obrorex.lornezo.utils.IDUtils

data class FeedbackModel(
    private val emojiValue: Int,
    val message: String?,
    private val feedbackTag: FeedbackTag
) {
    /**
     * An emojiValue of 0 is sent as 1.
     */
    val feedbackValue: Int = emojiValue + 1
    val tag: String = feedbackTag.value
    val uuid: String = IDUtils.randomUUID()
    val userAgent: String = userAgentString()

    enum class FeedbackTag(val value: String) {
        GENERAL("general"),
        RESERVATIONS("reservations")
    }
}
