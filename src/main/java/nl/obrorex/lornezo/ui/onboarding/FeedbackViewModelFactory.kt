/*
 * Creates FeedbackViewModel with the injected repository for the ViewModelProvider that this
 * factory is passed to.
 */
package nl.obrorex.lornezo.ui.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import nl.obrorex.lornezo.data.source.repository.FeedbackRepository
import nl.obrorex.lornezo.ui.feedback.FeedbackViewModel

class FeedbackViewModelFactory @Inject constructor(
    private val feedbackRepository: FeedbackRepository
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches FeedbackViewModel itself and any supertype of it, such as ViewModel.
        if (modelClass.isAssignableFrom(FeedbackViewModel::class.java)) {
            return FeedbackViewModel(feedbackRepository) as T
        }
        // Any other requested class fails right away instead of getting an unusable instance.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
