/*
 * Implements a toast-like banner view that inflates its own layout, takes its icon, message,
 * action text, action image and line limit from XML attributes, and reports taps through one
 * listener tagged with the part that was tapped. Showing slides the view up, and hiding slides it
 * down and sets it GONE only when that animation ends. Timed shows post one shared dismiss
 * Runnable, and every show or hide removes any pending copy first, so only the latest timer can
 * close the banner. perform maps a UiAction onto these entry points.
 */
package nl.obrorex.lornezo.utils.graphic

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import androidx.annotation.StringRes
import androidx.core.widget.ImageViewCompat

import nl.obrorex.lornezo.R.styleable
import nl.obrorex.lornezo.databinding.GenericToastLayoutBinding

import org.lornezo.railplanner.R

class GenericToast @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Commands for perform. SHOW_DISMISSIBLE stays up until hide. SHOW_FOR_SHORT_TIME hides the
     * action image and goes through show(), so it uses the 4300 ms duration rather than the short
     * one.
     */
    enum class UiAction {
        SHOW_DISMISSIBLE,
        SHOW_FOR_SHORT_TIME,
        HIDE,
    }

    interface OnActionListener {
        fun onAction(source: ActionSource)
    }

    /**
     * Tells the listener which of the three click targets fired.
     */
    enum class ActionSource {
        ACTION_IMAGE_BUTTON,
        ACTION_TEXT,
        TOAST_BODY,
    }

    /**
     * While this is null, taps on the banner do nothing.
     */
    var listener: OnActionListener? = null

    /**
     * Inflated with this as parent and attached immediately, so the layout's views are children of
     * this FrameLayout.
     */
    private val binding = GenericToastLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * One shared instance, so removeCallbacks can cancel a dismiss posted by an earlier show.
     */
    private val dismissDelayed = Runnable { hideWithAnimation { visibility = GONE } }

    init {
        val arr = context.obtainStyledAttributes(attrs, styleable.GenericToast, 0, 0)

        if (arr.hasValue(styleable.GenericToast_toastTextLeadingIcon)) {
            val leadingIcon = arr.getDrawable(styleable.GenericToast_toastTextLeadingIcon)
            binding.notificationIcon.setImageDrawable(leadingIcon)
        }

        if (arr.hasValue(styleable.GenericToast_toastTextLeadingIconTint)) {
            // The default of 0 is never used because hasValue was checked first.
            val tint = arr.getColor(styleable.GenericToast_toastTextLeadingIconTint, 0)
            ImageViewCompat.setImageTintList(binding.notificationIcon, ColorStateList.valueOf(tint))
        }

        if (arr.hasValue(styleable.GenericToast_toastTextMessage)) {
            val notificationText = arr.getString(styleable.GenericToast_toastTextMessage)
            binding.notificationText.setText(notificationText)
        }

        // Stays false unless toastTextAction is set, and then decides whether the action text
        // remains visible beside the image.
        var actionBtnEnabled = false

        // Read before toastActionShown and toastTextActionImage because setActionImage uses
        // actionBtnEnabled to decide whether the action text stays visible beside the image.
        if (arr.hasValue(styleable.GenericToast_toastTextAction)) {
            val actionGeneralText = arr.getString(styleable.GenericToast_toastTextAction)
            setActionText(actionGeneralText!!)
            actionBtnEnabled = true
        }

        // The attribute must be present and true, and passing a null image keeps the drawable the
        // layout already gives the button.
        if (arr.hasValue(styleable.GenericToast_toastActionShown)
                && arr.getBoolean(styleable.GenericToast_toastActionShown, false))
            setActionImage(null, actionBtnEnabled)

        if (arr.hasValue(styleable.GenericToast_toastMaxLines)) {
            // The default of 2 only matters if the attribute is present but cannot be read as an
            // integer.
            val maxLines = arr.getInteger(styleable.GenericToast_toastMaxLines, 2)
            binding.notificationText.maxLines = maxLines
        }

        // Runs after the toastActionShown boolean, so a drawable here replaces whatever image the
        // layout gave the button.
        if (arr.hasValue(styleable.GenericToast_toastTextActionImage)) {
            setActionImage(arr.getDrawable(styleable.GenericToast_toastTextActionImage), actionBtnEnabled)
        }

        // Recycled only after every attribute has been read; reading after this would be invalid.
        arr.recycle()

        with(binding) {
            toastContainer.setOnClickListener {
                listener?.onAction(ActionSource.TOAST_BODY)
            }

            actionBtn.setOnClickListener {
                listener?.onAction(ActionSource.ACTION_TEXT)
            }

            actionImageBtn.setOnClickListener {
                listener?.onAction(ActionSource.ACTION_IMAGE_BUTTON)
            }
        }
    }

    fun show() = showToast(TOAST_SHOW_DURATION_MS)

    fun showShort() = showToast(TOAST_SHOW_DURATION_MS_SHORT)

    /**
     * Shared by show and showShort, which differ only in how long the dismiss timer waits.
     */
    private fun showToast(duration: Long) {
        // Calls are ignored while the view is VISIBLE, which includes the slide-out, because GONE
        // is set only in onAnimationEnd.
        if (visibility != VISIBLE) {
            removeCallbacks(dismissDelayed)
            showWithAnimation()
            // Fires hideWithAnimation after duration ms, for example 2300 ms for showShort.
            postDelayed(dismissDelayed, duration)
            // Lets screen readers read out the current message, because appearing alone is not
            // announced.
            binding.notificationText.let {
                it.announceForAccessibility(it.text)
            }
        }
    }

    /**
     * Removes any pending timer and posts none, so the banner stays up until hide is called.
     */
    fun showPersistent() {
        if (visibility != VISIBLE) {
            removeCallbacks(dismissDelayed)
            showWithAnimation()
            binding.notificationText.let {
                it.announceForAccessibility(it.text)
            }
        }
    }

    fun hide() {
        // A second hide while the slide-out runs would start it again, because visibility stays
        // VISIBLE until the animation ends.
        if (visibility == VISIBLE) {
            removeCallbacks(dismissDelayed)
            hideWithAnimation { visibility = GONE }
        }
    }

    fun setText(text: CharSequence) {
        binding.notificationText.text = text
    }

    fun setText(@StringRes stringId: Int) {
        setText(context.getString(stringId))
    }

    /**
     * The or keeps the TextView's other paint flags and adds only underlining.
     */
    fun setActionText(actionText: String, canIgnoreImage: Boolean = false) {
        with(binding) {
            actionBtn.setText(actionText)
            actionBtn.visibility = VISIBLE
            actionBtn.paintFlags = actionBtn.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    fun hideActionImage() {
        binding.actionImageBtn.visibility = GONE
    }

    /**
     * showActionText keeps the action text visible next to the image. A null img keeps the current
     * image.
     */
    fun setActionImage(img: Drawable? = null, showActionText: Boolean) {
        with(binding) {
            // Passing false hides the text action so that only the image button shows.
            actionBtn.visibility = if (showActionText) VISIBLE else GONE

            img?.let {
                actionImageBtn.setImageDrawable(it)
            }

            // The image button is made visible even when img is null and the existing drawable is
            // kept.
            actionImageBtn.visibility = VISIBLE
        }
    }

    /**
     * Visibility is set before startAnimation so the view can be seen while it slides in.
     */
    private fun showWithAnimation() {
        val upAnim = AnimationUtils.loadAnimation(context, R.anim.slide_in_up_medium)
        upAnim.interpolator = DecelerateInterpolator()
        visibility = VISIBLE
        startAnimation(upAnim)
    }

    /**
     * andThen runs only when the slide-out finishes, so the view stays visible and tappable during
     * it.
     */
    private fun hideWithAnimation(andThen: () -> Unit) {
        val downAnim = AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom)
        downAnim.interpolator = AccelerateInterpolator()

        downAnim.setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // all handled in .onAnimationEnd
            }

            override fun onAnimationEnd(animation: Animation) {
                andThen()
            }

            override fun onAnimationRepeat(animation: Animation) {
                // we can ignore this
            }
        })

        startAnimation(downAnim)
    }

    fun perform(uiAction: UiAction) {
        when (uiAction) {
            UiAction.SHOW_DISMISSIBLE -> showPersistent()
            UiAction.SHOW_FOR_SHORT_TIME -> {
                hideActionImage()
                show()
            }
            UiAction.HIDE -> hide()
        }
    }

    companion object {
        /**
         * Auto-dismiss delays in milliseconds for show and showShort.
         */
        private const val TOAST_SHOW_DURATION_MS = 4_300L
        private const val TOAST_SHOW_DURATION_MS_SHORT = 2_300L
    }
}
