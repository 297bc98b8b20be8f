/*
 * Holds the feedback screen's state, the chosen emoji index and the comment text, and maps them
 * into LiveData for visibility, frame highlighting and the counter. onSendComment stores the
 * rating through FeedbackRepository and then emits a one-shot happiness event.
 */
package nl.obrorex.lornezo.ui.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import nl.obrorex.lornezo.data.source.repository.FeedbackRepository
import nl.obrorex.lornezo.ui.feedback.model.FeedbackModel
import nl.obrorex.lornezo.utils.Event

class FeedbackViewModel(
    private val feedbackRepository: FeedbackRepository
) : ViewModel() {

    private val selectedFeedbackValue = MutableLiveData<Int>()
    private val commentText = MutableLiveData<String>()
    private val _feedbackReceived = MutableLiveData<Event<FeedbackHappiness>>()
    // Selects the new emoji frame and unselects the previously selected one
    private val _selectUnselectFrames = selectedFeedbackValue.map { newValue ->
        if (newValue != null) {
            // Reads its own last emission through the public property, which is initialized by the
            // time this lambda runs; picking 3 after 1 gives select 3 and unselect 1, and picking
            // 3 again gives select 3 with no unselect.
            val oldFrame = selectUnselectFrames.value?.selectFrame
            val unselectFrame = if (newValue == oldFrame) null else oldFrame
            SelectUnselectFrames(selectFrame = newValue, unselectFrame = unselectFrame)
        } else {
            SelectUnselectFrames()
        }
    }

    val showInsertComment: LiveData<Boolean> = selectedFeedbackValue.map { it != null }
    /**
     * Counter text is the length over 500, such as "42/500"; a comment that was never set shows 0.
     */
    val numberOfCharactersCounter: LiveData<String> = commentText.map { "${it?.length ?: 0}/500" }
    val feedbackReceived: LiveData<Event<FeedbackHappiness>> = _feedbackReceived
    val selectUnselectFrames: LiveData<SelectUnselectFrames> = _selectUnselectFrames

    fun onTextChanged(text: String) {
        commentText.value = text
    }

    fun onSendComment(tag: FeedbackModel.FeedbackTag) {
        selectedFeedbackValue.value?.let {
            // Indices 3 and 4, the last two emojis, count as happy; 0 to 2 do not.
            val happiness = if (it > 2) FeedbackHappiness.IS_HAPPY else FeedbackHappiness.IS_NOT_HAPPY
            feedbackRepository.createFeedback(
                FeedbackModel(
                    it,
                    commentText.value,
                    tag
                )
            )
            // Set only after createFeedback has been called, so the dialog follows the save
            // request.
            _feedbackReceived.value = Event(happiness)
        }
    }

    fun onEmojiValueClicked(newValue: Int) {
        selectedFeedbackValue.value = newValue
    }

    data class SelectUnselectFrames(
        val selectFrame: Int? = null,
        val unselectFrame: Int? = null
    )

    enum class FeedbackHappiness {
        IS_HAPPY,
        IS_NOT_HAPPY
    }
}
