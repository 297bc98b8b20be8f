/*
 * Declares sending one feedback model; the call returns nothing to observe.
 */
package nl.obrorex.lornezo.data.source

import nl.obrorex.lornezo.ui.feedback.model.FeedbackModel

interface FeedbackDataSource {
    fun createFeedback(feedbackModel: FeedbackModel)
}
