/*
 * Shows a Material Snackbar and adds an inflated custom layout to it, holding a message, an
 * optional icon and an optional action button. Instances are created only through the nested
 * Builder, which fills the fields and then calls show. showSuccessSnackBar is a shortcut that
 * pairs a message with a green check icon.
 */
package nl.obrorex.lornezo.utils.graphic

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.snackbar.Snackbar
import nl.obrorex.lornezo.databinding.GenericSnackbarLayoutBinding
import org.lornezo.railplanner.R

class GenericSnackbar private constructor(private val parent: View) {

    companion object {
        fun showSuccessSnackBar(view: View, messageId: Int) {
            Builder(view)
                .setMessage(messageId)
                .setIcon(R.drawable.ic_round_check_circle_green_24dp)
                .show()
        }
    }

    private val context: Context = parent.context
    private var message: String? = null
    /**
     * Drawable resource id; 0 means no icon, and the icon view is then left as the layout defines
     * it.
     */
    private var icon: Int = 0
    private var actionText: String? = null
    private var clickListener: (() -> Unit)? = null
    private var length: Int = Snackbar.LENGTH_SHORT

    @SuppressLint("RestrictedApi")
    fun show() {
        // The Snackbar's own text is left empty; the message goes into the inflated layout added
        // below.
        val snackbar = Snackbar.make(parent, "", length)
        val layout = snackbar.view as Snackbar.SnackbarLayout
        // The view is not attached on inflation; it is added by hand at index 0 after the padding
        // is cleared.
        val binding = GenericSnackbarLayoutBinding.inflate(LayoutInflater.from(context), layout, false)

        if (!message.isNullOrEmpty()) {
            binding.notificationText.text = message
        }

        if (icon != 0) {
            binding.notificationIcon.visibility = View.VISIBLE
            binding.notificationIcon.setImageResource(icon)
        }

        if (actionText != null) {
            binding.actionBtn.apply {
                visibility = View.VISIBLE
                text = actionText
                clickListener?.also { listener ->
                    setOnClickListener {
                        listener()
                    }
                }
            }
        }
        // remove the default padding of the snack bar
        layout.setPadding(0, 0, 0, 0)
        layout.addView(binding.root, 0)
        // Announces the message, or the layout's default text when no message was set.
        binding.notificationText.announceForAccessibility(binding.notificationText.text)
        snackbar.show()
    }

    class Builder(private val parent: View) {

        private val snackBar = GenericSnackbar(parent)

        /**
         * The string is resolved immediately, using the parent view's context.
         */
        fun setMessage(messageId: Int) = apply {
            snackBar.message = parent.context.getString(messageId)
        }

        fun setIcon(drawableResId: Int) = apply {
            snackBar.icon = drawableResId
        }

        fun show() {
            snackBar.show()
        }
    }
}
