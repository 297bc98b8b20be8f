/*
 * Builds a configurable two-button dialog. ModalDialog.Builder collects texts (resolving string
 * resource ids through its Context), colours, an icon, flags and listeners. build() stores the
 * values in the arguments bundle and copies the listeners into private fields. onCreateView picks
 * the horizontal or vertical layout binding, and onViewCreated hands that binding's views to
 * initViews. initViews shows, fills or hides each view depending on whether its argument is
 * present. Button presses set choiceMade, dismiss and report; onDismiss reports every dismissal
 * and, when no button was pressed, a checked box as false.
 */
package nl.obrorex.lornezo.utils.dialogs

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import nl.obrorex.lornezo.databinding.DialogTwoChoicesBinding
import nl.obrorex.lornezo.databinding.DialogTwoChoicesVerticalBinding
import nl.obrorex.lornezo.utils.extensions.makeUnderlined

class ModalDialog : BaseDialogFragment() {

    /**
     * These listeners are set only by Builder.build(); they are not in the arguments bundle.
     */
    private var onPositiveListener: (() -> Unit)? = null
    private var onNegativeListener: (() -> Unit)? = null
    private var onInfoLinkListener: (() -> Unit)? = null
    private var onDontAskAgain: ((Boolean) -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null

    /**
     * Uses the dialog's title as the log tag, and is null before arguments are set.
     */
    override val logTag: String?
        get() = arguments?.getString(ARGUMENT_TITLE)

    override val setupSize = true
    /**
     * Mirrors the checkbox state. It is reported only through onDontAskAgain and only when true.
     */
    private var dontAskAgain = false
    /**
     * Set by both button handlers so that onDismiss can tell a button press from a plain dismissal
     * (back, outside touch, or programmatic).
     */
    private var choiceMade = false
    /**
     * Set in onCreateView. It holds one of the two binding types, which onViewCreated tells apart.
     */
    private lateinit var binding: ViewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Defaults to true when the key is absent. False blocks dismissal by back press or outside
        // touch, so only a button (or code) can close the dialog.
        val cancelable = requireArguments().getBoolean(ARGUMENT_CANCELABLE, true)
        isCancelable = cancelable

        val isVertical = requireArguments().getBoolean(ARGUMENT_IS_VERTICAL, false)

        binding = if (isVertical) {
            DialogTwoChoicesVerticalBinding.inflate(layoutInflater, container, false)
        } else {
            DialogTwoChoicesBinding.inflate(layoutInflater, container, false)
        }

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Both layouts offer the same set of views, so the same initViews setup serves either
        // binding.
        when (val viewBinding = binding) {
            is DialogTwoChoicesBinding -> {
                initViews(
                    viewBinding.title, viewBinding.description,
                    viewBinding.positive,
                    viewBinding.negative,
                    viewBinding.infoLink,
                    viewBinding.icon,
                    viewBinding.dontAskAgain
                )
            }
            is DialogTwoChoicesVerticalBinding -> {
                initViews(
                    viewBinding.title, viewBinding.description,
                    viewBinding.positive,
                    viewBinding.negative,
                    viewBinding.infoLink,
                    viewBinding.icon,
                    viewBinding.dontAskAgain
                )
            }
        }
    }

    private fun initViews(
        title: TextView,
        description: TextView,
        positive: Button,
        negative: Button,
        infoLink: TextView,
        icon: ImageView,
        dontAskAgain: CheckBox,
    ) {
        val arguments = requireArguments()
        setupTextView(arguments, title, ARGUMENT_TITLE)
        title.announceForAccessibility(title.text)

        setupTextView(arguments, description, ARGUMENT_DESCRIPTION)
        // The link view is only changed when a link text exists; otherwise it keeps the state it
        // had when inflated.
        setupLinkedText(arguments, infoLink)

        // The positive button maps to positiveOption and the negative button to negativeOption,
        // each with its own optional colour key.
        setupButton(arguments, positive, POSITIVE_TEXT, ::positiveOption, ARGUMENT_COLOR_OF_POSITIVE_BUTTON)
        setupButton(arguments, negative, NEGATIVE_TEXT, ::negativeOption, ARGUMENT_COLOR_OF_SECOND_BUTTON)

        setupIcon(arguments, icon)

        setupCheckBox(arguments, dontAskAgain)
    }

    private fun setupCheckBox(arguments: Bundle, checkbox: CheckBox) {
        // A missing key reads as false, which hides the checkbox.
        val hasDontShowAgain = arguments.getBoolean(HAS_DONT_SHOW_AGAIN)
        checkbox.visibility = if (hasDontShowAgain) View.VISIBLE else View.GONE
        checkbox.setOnCheckedChangeListener { _, checked ->
            dontAskAgain = checked
        }
    }

    /**
     * Hides the view when the text is null or "". Otherwise it sets the text but does not force
     * the view visible, so the view keeps its inflated visibility.
     */
    fun setupTextView(args: Bundle, textView: TextView, textKey: String): TextView {
        val text = args.getString(textKey, null)
        if (text.isNullOrEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.text = text
        }
        return textView
    }

    /**
     * Only a null text hides the button; "" gives a visible, empty button. The click handler is
     * attached even when the button is hidden.
     */
    private fun setupButton(arguments: Bundle, button: Button, textKey: String, function: () -> Unit, colorKey: String): Button {
        val text = arguments.getString(textKey)
        if (text == null) {
            button.visibility = View.GONE
        } else {
            button.visibility = View.VISIBLE
            button.text = text
        }
        button.setOnClickListener { function.invoke() }

        // The value is a colour resource id. build() stores null when no colour was chosen, and
        // getInt then returns the default 0, which leaves the layout's tint in place.
        val backGroundColor = arguments.getInt(colorKey, 0)
        if (backGroundColor != 0) {
            button.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), backGroundColor)
        }
        return button
    }

    /**
     * Tapping the link only calls onInfoLinkListener; the dialog stays open.
     */
    fun setupLinkedText(args: Bundle, textView: TextView):TextView {
        val infoLinkResource = args.getString(LINK_IN_DESCRIPTION, null)
        if (infoLinkResource != null) {
            textView.makeUnderlined()
            textView.visibility = View.VISIBLE
            textView.text = infoLinkResource
            textView.setOnClickListener {
                onInfoLinkListener?.invoke()
            }
        }
        return textView
    }

    /**
     * Takes a drawable resource id. An absent or null value reads as 0 and leaves the image view
     * as inflated.
     */
    fun setupIcon(args: Bundle, imageView: ImageView):ImageView {
        val iconResource = args.getInt(ARGUMENT_ICON_DRAWABLE, 0)
        if (iconResource != 0) {
            imageView.setImageResource(iconResource)
            imageView.visibility = View.VISIBLE
        }
        return imageView
    }

    /**
     * dismiss() also leads to onDismiss. After a button press, onDontAskAgain is not reported from
     * there again.
     */
    private fun positiveOption() {
        // Must come before dismiss(), so that onDismiss sees the press and does not report
        // onDontAskAgain as well.
        choiceMade = true
        dismiss()
        // The listener runs after dismiss() is requested. onDontAskAgain follows it, with true and
        // only if the box was checked.
        onPositiveListener?.invoke()
        if (dontAskAgain) {
            onDontAskAgain?.invoke(true)
        }
    }

    private fun negativeOption() {
        choiceMade = true
        dismiss()
        onNegativeListener?.invoke()
        // The negative button reports a checked box as false, the same value a plain dismissal
        // reports.
        if (dontAskAgain) {
            onDontAskAgain?.invoke(false)
        }
    }

    /**
     * onDismissListener fires on every dismissal, including those caused by the buttons.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
        // A checked box without a button press is reported as false here; a press has already
        // reported it in positiveOption or negativeOption.
        if (dontAskAgain && !choiceMade) {
            onDontAskAgain?.invoke(false)
        }
    }

    /**
     * The context is used only to turn string resource ids into text. Listeners and values are
     * copied once in build(), so later changes to the builder do not reach a dialog already built.
     */
    class Builder(private val context: Context) {

        var onPositiveListener: (() -> Unit)? = null
        var onNegativeListener: (() -> Unit)? = null
        var onInfoLinkListener: (() -> Unit)? = null
        var onDontAskAgain: ((Boolean) -> Unit)? = null
        var title: String? = null
        var description: String? = null
        /**
         * It can only be set through setInfoLinkRes. While it is null, the link view is left
         * untouched.
         */
        private var infoLink: String? = null
        var positiveText: String? = null
        var negativeText: String? = null
        var cancelable = true
        var vertical = false
        /**
         * These are colour resource ids; null leaves the layout's button tint.
         */
        var positiveBackgroundColor: Int? = null
        var negativeBackgroundColor: Int? = null
        var iconRes: Int? = null
        var onDismissListener: (() -> Unit)? = null
        var hasDontShowAgainBox: Boolean = false

        /*
         * The same settings in the other forms screens use: resource properties, and setter calls
         * for the properties above.
         */
        @set:JvmName("assignTitleRes")
        var titleRes: Int? = null
            set(value) { field = value; setTitleRes(value) }

        @set:JvmName("assignDescriptionRes")
        var descriptionRes: Int? = null
            set(value) { field = value; setDescriptionRes(value) }

        @set:JvmName("assignPositiveTextRes")
        var positiveTextRes: Int? = null
            set(value) { field = value; setPositiveTextRes(value) }

        @set:JvmName("assignNegativeTextRes")
        var negativeTextRes: Int? = null
            set(value) { field = value; setNegativeTextRes(value) }

        /**
         * Renamed because the property onPositiveListener already generates a JVM setter with this
         * signature. The same clash is avoided for each renamed setter below.
         */
        @JvmName("setOnPositive")
        fun setOnPositiveListener(listener: (() -> Unit)?) { onPositiveListener = listener }

        @JvmName("setOnNegative")
        fun setOnNegativeListener(listener: (() -> Unit)?) { onNegativeListener = listener }

        @JvmName("setOnDismiss")
        fun setOnDismissListener(listener: (() -> Unit)?) { onDismissListener = listener }

        @JvmName("setTitleText")
        fun setTitle(text: String?) { title = text }

        @JvmName("setDescriptionText")
        fun setDescription(text: String?) { description = text }

        @JvmName("setPositiveButtonText")
        fun setPositiveText(text: String?) { positiveText = text }

        @JvmName("setNegativeButtonText")
        fun setNegativeText(text: String?) { negativeText = text }

        @JvmName("setIsCancelable")
        fun setCancelable(isCancelable: Boolean) { cancelable = isCancelable }

        @JvmName("setIsVertical")
        fun setVertical(isVertical: Boolean) { vertical = isVertical }

        /**
         * A null id yields a null title, which hides the title view.
         */
        fun setTitleRes(res: Int?) {
            title = toText(res)
        }

        fun setDescriptionRes(res: Int?) {
            description = toText(res)
        }

        fun setPositiveTextRes(res: Int?) {
            positiveText = toText(res)
        }

        fun setNegativeTextRes(res: Int?) {
            negativeText = toText(res)
        }

        fun setInfoLinkRes(res: Int?) {
            infoLink = toText(res)
        }

        /**
         * Maps null to null, so clearing a resource property also clears its text. A non-null id
         * must exist, or getString throws.
         */
        private fun toText(res: Int?) = if (res != null) {
            context.getString(res)
        } else {
            null
        }

        /**
         * Null values go into the bundle as nulls. getString then returns null, so the matching
         * view or button is hidden, and getInt returns its default of 0.
         */
        fun build(): ModalDialog {
            val dialog = ModalDialog()
            dialog.arguments = bundleOf(
                ARGUMENT_TITLE to title,
                ARGUMENT_DESCRIPTION to description,
                LINK_IN_DESCRIPTION to infoLink,
                POSITIVE_TEXT to positiveText,
                NEGATIVE_TEXT to negativeText,
                ARGUMENT_CANCELABLE to cancelable,
                ARGUMENT_IS_VERTICAL to vertical,
                ARGUMENT_COLOR_OF_POSITIVE_BUTTON to positiveBackgroundColor,
                ARGUMENT_COLOR_OF_SECOND_BUTTON to negativeBackgroundColor,
                ARGUMENT_ICON_DRAWABLE to iconRes,
                HAS_DONT_SHOW_AGAIN to hasDontShowAgainBox,
            )

            // Assigned directly to the new instance's fields, and these listeners live only there.
            dialog.onDismissListener = onDismissListener
            dialog.onPositiveListener = onPositiveListener
            dialog.onNegativeListener = onNegativeListener
            dialog.onInfoLinkListener = onInfoLinkListener
            dialog.onDontAskAgain = onDontAskAgain

            return dialog
        }
    }

    companion object {
        private const val ARGUMENT_TITLE = "ARGUMENT_TITLE"
        private const val ARGUMENT_DESCRIPTION = "ARGUMENT_DESCRIPTION"
        private const val LINK_IN_DESCRIPTION = "LINK_IN_DESCRIPTION"
        private const val POSITIVE_TEXT = "POSITIVE_TEXT"
        private const val NEGATIVE_TEXT = "NEGATIVE_TEXT"
        private const val ARGUMENT_CANCELABLE = "ARGUMENT_CANCELABLE"
        private const val ARGUMENT_IS_VERTICAL = "ARGUMENT_IS_VERTICAL"
        private const val ARGUMENT_COLOR_OF_POSITIVE_BUTTON = "ARGUMENT_COLOR_OF_POSITIVE_BUTTON"
        private const val ARGUMENT_COLOR_OF_SECOND_BUTTON = "ARGUMENT_COLOR_OF_SECOND_BUTTON"
        private const val ARGUMENT_ICON_DRAWABLE = "ARGUMENT_ICON_DRAWABLE"
        private const val HAS_DONT_SHOW_AGAIN = "HAS_DONT_SHOW_AGAIN"
    }
}
