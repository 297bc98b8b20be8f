/*
 * Shows a bottom-sheet feedback form where the user picks one of five emoji ratings, may type a
 * comment, and sends it tagged as reservations feedback. Each user action goes to
 * FeedbackViewModel. The dialog only draws what the view model's LiveData emits: comment
 * visibility, which emoji frame to highlight or clear, the character counter, and a one-time sent
 * event. The host hears about closing or sending through an optional listener; if none is set,
 * both paths just dismiss.
 */
package nl.obrorex.lornezo.utils.dialogs

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.databinding.DialogFeedbackBinding
import nl.obrorex.lornezo.ui.feedback.FeedbackViewModel
import nl.obrorex.lornezo.ui.feedback.model.FeedbackModel
import nl.obrorex.lornezo.ui.menu.contactus.ContactOpener
import nl.obrorex.lornezo.ui.onboarding.FeedbackViewModelFactory
import nl.obrorex.lornezo.utils.extensions.spannableWithAnnotation
import org.lornezo.railplanner.R

class FeedbackDialog : BaseBottomSheetDialogFragment() {
    companion object {
        fun newInstance() = FeedbackDialog()
    }

    @Inject
    lateinit var variantConfigs: VariantConfigs

    @Inject
    lateinit var viewModelFactory: FeedbackViewModelFactory

    private lateinit var binding: DialogFeedbackBinding

    override val logTag = "FeedbackDialog"

    private var onFeedbackDialogListener: OnFeedbackDialogListener? = null

    fun setOnFeedbackDialogListener(onFeedbackDialogListener: OnFeedbackDialogListener?) {
        this.onFeedbackDialogListener = onFeedbackDialogListener
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that variantConfigs and viewModelFactory are
        // filled before any later lifecycle step, or the viewModels delegate, reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFeedbackBinding.inflate(inflater)
        // No dimming behind the bottom sheet
        dialog?.window?.setDimAmount(0f)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupUi()
        subscribe()
    }

    private fun setupUi() {
        // The list position is the rating sent to the view model, so the first emoji passes 0 and
        // the fifth passes 4.
        emojiViews.forEachIndexed { index, view ->
            view.setOnClickListener { viewModel.onEmojiValueClicked(index) }
        }
        binding.vwFeedback.feedbackCommentEdittext.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // The scroll is posted 300 ms later rather than run at once, so it uses the layout
                // as it stands after focus settles and keeps the comment field in view.
                binding.vwFeedback.feedbackScrollview.postDelayed(
                    { binding.vwFeedback.feedbackScrollview.fullScroll(ScrollView.FOCUS_DOWN) }, 300
                )
            }
        }
        // The annotated span in the string becomes tappable, and tapping it closes this sheet
        // before the contact screen opens.
        binding.vwFeedback.feedbackOnly.spannableWithAnnotation(R.string.feedback_general_feedbackonly_android, {
            dismiss()
            openContactUs()
        })

        binding.vwFeedback.feedbackCommentEdittext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every edit passes the whole text to the view model, which feeds the character
                // counter observed in subscribe.
                viewModel.onTextChanged(s.toString())
            }
        })

        binding.vwFeedback.sendFeedbackButton.setOnClickListener {
            // Inputs are locked before sending so the rating and comment cannot be changed or sent
            // twice. Nothing here unlocks them, so the sheet waits for feedbackReceived to dismiss
            // it.
            disableUserInteraction()
            viewModel.onSendComment(FeedbackModel.FeedbackTag.RESERVATIONS)
        }

        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // This looks up Material's bottom-sheet container. If it is not found, the sheet keeps
            // its default state.
            val sheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            sheet?.let {
                val behavior = bottomSheetDialog.behavior
                // Expanding shows the whole form at once instead of the collapsed peek height. The
                // layout request on the grandparent makes the container measure again for that
                // state.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                sheet.parent.parent.requestLayout()
            }
        }

        binding.vwFeedback.feedbackMainSubtitleTextview.setText(R.string.reservations2_feedback_embedded_title)
        binding.vwFeedback.feedbackMainBodyTextview.setText(R.string.reservations2_feedback_embedded_text)
        // Both buttons report onFeedbackClose and dismiss without telling the view model anything.
        listOf(binding.dialogFeedbackClose, binding.dialogFeedbackDoItLater).forEach {
            it.setOnClickListener {
                onFeedbackDialogListener?.onFeedbackClose()
                dismiss()
            }
        }
    }

    private fun openContactUs() {
        ContactOpener.start(requireContext(), variantConfigs.isDeuApp)
    }

    private fun subscribe() {
        viewModel.showInsertComment.observe(viewLifecycleOwner) {
            binding.vwFeedback.feedbackCommentView.visibility = if (it) View.VISIBLE else View.GONE
            binding.vwFeedback.sendFeedbackButton.visibility = if (it) View.VISIBLE else View.GONE
            // Do-it-later is hidden on every emission, even false, so after the first one only the
            // close button remains.
            binding.dialogFeedbackDoItLater.visibility = View.GONE
        }

        viewModel.selectUnselectFrames.observe(viewLifecycleOwner) {
            // Select is applied before unselect, so if both name the same index, the unselected
            // drawable wins.
            it.selectFrame?.also { setFrame(it, true) }
            it.unselectFrame?.also { setFrame(it, false) }
        }
        viewModel.numberOfCharactersCounter.observe(viewLifecycleOwner) {
            binding.vwFeedback.feedbackCharactersCounter.text = it
        }

        viewModel.feedbackReceived.observe(viewLifecycleOwner) {
            // The event is handed out only once, so a value delivered again to a recreated view
            // does not notify or dismiss a second time.
            it.getContentIfNotHandled()?.let {
                onFeedbackDialogListener?.onFeedbackSend()
                dismiss()
            }
        }
    }

    private fun disableUserInteraction() {
        binding.vwFeedback.sendFeedbackButton.isEnabled = false
        binding.vwFeedback.feedbackCommentEdittext.isEnabled = false
        emojiViews.forEach {
            it.isEnabled = false
        }
    }

    /**
     * Builds a fresh list from the binding on each access, so it works only after onCreateView has
     * set binding.
     */
    private val emojiViews: List<ImageView>
        get() {
            return listOf(
                binding.vwFeedback.feedbackEmojiView1,
                binding.vwFeedback.feedbackEmojiView2,
                binding.vwFeedback.feedbackEmojiView3,
                binding.vwFeedback.feedbackEmojiView4,
                binding.vwFeedback.feedbackEmojiView5
            )
        }

    /**
     * Created lazily on first access, which is in setupUi, after injection has supplied the
     * factory.
     */
    private val viewModel: FeedbackViewModel by viewModels {
        viewModelFactory
    }

    /**
     * frame indexes emojiViews. setFrame(2, true) gives the third emoji the selected background,
     * and an index outside 0..4 changes nothing.
     */
    private fun setFrame(frame: Int, selected: Boolean) {
        val frameDrawable = if (selected) R.drawable.feedback_selected_item else R.drawable.feedback_unselected_item
        emojiViews.forEachIndexed { index, view ->
            if (index == frame) {
                view.background = ContextCompat.getDrawable(view.context, frameDrawable)
            }
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogFragmentTheme

    interface OnFeedbackDialogListener {
        fun onFeedbackClose()

        fun onFeedbackSend()
    }
}
