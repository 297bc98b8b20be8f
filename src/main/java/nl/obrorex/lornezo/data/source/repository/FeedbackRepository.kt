/*
 * Implements FeedbackDataSource by forwarding createFeedback to another FeedbackDataSource, adding
 * no logic of its own.
 */
package nl.obrorex.lornezo.data.source.repository

import nl.obrorex.lornezo.data.source.FeedbackDataSource
import nl.obrorex.lornezo.ui.feedback.model.FeedbackModel

class FeedbackRepository(
    private val awsDataSource: FeedbackDataSource
) : FeedbackDataSource {

    override fun createFeedback(feedbackModel: FeedbackModel) {
        awsDataSource.createFeedback(feedbackModel)
    }
}
