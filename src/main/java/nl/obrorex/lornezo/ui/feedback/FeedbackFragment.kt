/*
 * Shows a five-emoji rating screen with an optional comment and passes every user action to
 * FeedbackViewModel, whose LiveData decide what the screen shows. Tapping an emoji sends its
 * position 0 to 4 to the view model, which makes the comment area visible and reports which frames
 * to highlight. Typed text flows back as a character counter. Sending locks the inputs, and once
 * the view model emits a happiness result, a dialog opens whose buttons finish the host activity;
 * in the happy case the positive button first opens the Play Store. onViewCreated creates the view
 * model before any listener or observer is wired.
 */
package nl.obrorex.lornezo.ui.feedback

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.databinding.FragmentFeedbackBinding
import nl.obrorex.lornezo.ui.feedback.model.FeedbackModel
import nl.obrorex.lornezo.ui.menu.contactus.ContactOpener
import nl.obrorex.lornezo.ui.onboarding.FeedbackViewModelFactory
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.spannableWithAnnotation
import nl.obrorex.lornezo.utils.extensions.goToPlayStore
import nl.obrorex.lornezo.utils.extensions.showDialog
import org.lornezo.railplanner.R

class FeedbackFragment : BaseDaggerFragment() {

    override val logTag = "FeedbackFragment"

    private val binding by autoCleaned { FragmentFeedbackBinding.inflate(it) }

    /**
     * Rebuilt from the binding on every read; list order gives each emoji its index, so the first
     * view is 0 and the fifth is 4, the value the view model rates.
     */
    private val emojiViews: List<ImageView>
        get() = listOf(
            binding.feedbackEmojiView1,
            binding.feedbackEmojiView2,
            binding.feedbackEmojiView3,
            binding.feedbackEmojiView4,
            binding.feedbackEmojiView5
        )

    /**
     * Assigned in onViewCreated from the injected factory; reading it earlier throws because it is
     * lateinit.
     */
    lateinit var viewModel: FeedbackViewModel
    @Inject lateinit var viewModelFactory: FeedbackViewModelFactory
    @Inject lateinit var variantConfigs: VariantConfigs

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created before setupUi and subscribe because both dereference viewModel; scoped to this
        // fragment through ViewModelProvider(this).
        viewModel = ViewModelProvider(this, viewModelFactory).get(FeedbackViewModel::class.java)
        setupUi()
        subscribe()
    }

    private fun setupUi() {
        // Each view reports its list index, so tapping the fourth emoji sends 3.
        emojiViews.forEachIndexed { index, view ->
            view.setOnClickListener { viewModel.onEmojiValueClicked(index) }
        }
        binding.feedbackCommentEdittext.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Scrolls the scroll view to its bottom 300 ms after the field gains focus rather
                // than at once; losing focus does nothing.
                binding.feedbackScrollview.postDelayed({ binding.feedbackScrollview.fullScroll(ScrollView.FOCUS_DOWN) }, 300)
            }
        }
        binding.feedbackCommentEdittext.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every change pushes the whole current text, which the view model turns into the
                // counter string.
                viewModel.onTextChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.sendFeedbackButton.setOnClickListener {
            // Inputs are locked before sending so the rating and comment cannot change or be sent
            // again while the result dialog is pending; onSendComment does nothing without a
            // chosen emoji, but this button is only visible after one is chosen.
            disableUserInteraction()
            viewModel.onSendComment(FeedbackModel.FeedbackTag.GENERAL)
        }
        // Hands openContactUs to spannableWithAnnotation as the action for the annotated part of
        // this string.
        binding.feedbackOnly.spannableWithAnnotation(R.string.feedback_general_feedbackonly_android, ::openContactUs)
    }

    internal fun openContactUs() {
        ContactOpener.start(requireContext(), variantConfigs.isDeuApp)
    }

    private fun subscribe() {
        // Comment area and send button stay hidden until an emoji has been chosen.
        viewModel.showInsertComment.observe(viewLifecycleOwner) {
            binding.feedbackCommentView.visibility = if (it) View.VISIBLE else View.GONE
            binding.sendFeedbackButton.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Both fields may be set at once: choosing index 2 after index 0 selects 2 and unselects
        // 0, while choosing 2 again carries no unselect, so its frame stays selected.
        viewModel.selectUnselectFrames.observe(viewLifecycleOwner) { value ->
            value.selectFrame?.let { setFrame(it, true) }
            value.unselectFrame?.let { setFrame(it, false) }
        }
        viewModel.numberOfCharactersCounter.observe(viewLifecycleOwner) { textCounter ->
            binding.feedbackCharactersCounter.text = textCounter
        }
        // The Event is opened with getContentIfNotHandled, and a dialog is shown only when that
        // yields a value.
        viewModel.feedbackReceived.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                when (it) {
                    FeedbackViewModel.FeedbackHappiness.IS_HAPPY -> showFeedbackReceivedWithAppStoreOption()
                    FeedbackViewModel.FeedbackHappiness.IS_NOT_HAPPY -> showDefaultFeedbackReceived()
                }
            }
        }
    }

    private fun disableUserInteraction() {
        binding.sendFeedbackButton.isEnabled = false
        binding.feedbackCommentEdittext.isEnabled = false
        emojiViews.forEach {
            it.isEnabled = false
        }
    }

    /**
     * Both buttons finish the host activity; the positive one opens the Play Store before
     * finishing.
     */
    private fun showFeedbackReceivedWithAppStoreOption() {
        showDialog {
            setTitleRes(R.string.feedback_general_modal_2_title)
            setDescriptionRes(R.string.feedback_general_modal_2_text)
            setPositiveTextRes(R.string.feedback_general_modal_2_actionText)
            setNegativeTextRes(R.string.feedback_general_modal_2_closeText)
            vertical = true
            onPositiveListener = {
                activity?.goToPlayStore()
                activity?.finish()
            }
            onNegativeListener = {
                activity?.finish()
            }
        }
    }

    private fun showDefaultFeedbackReceived() {
        showDialog {
            setTitleRes(R.string.feedback_general_modal_1_title)
            setDescriptionRes(R.string.feedback_general_modal_1_text)
            setPositiveTextRes(R.string.feedback_general_modal_1_actionText)
            onPositiveListener = {
                activity?.finish()
            }
            onNegativeListener = {
                activity?.finish()
            }
        }
    }

    /**
     * Only the view whose position equals index changes background; an index outside 0 to 4 leaves
     * every view unchanged.
     */
    private fun setFrame(index: Int, select: Boolean) {
        emojiViews.forEachIndexed { currentIndex, view ->
            if (currentIndex == index) {
                val frame = if (select) R.drawable.feedback_selected_item else R.drawable.feedback_unselected_item
                view.background = ContextCompat.getDrawable(view.context, frame)
            }
        }
    }
}
