/*
 * Shows a sliding notification bar for an image download, driven only through setState. setState
 * stores the new state, cancels any pending auto-hide and calls the method for that state. If the
 * bar is already showing, each visible state first slides it out, then sets the icons and text and
 * slides it back in. SUCCESS also schedules a later hide through the view's handler. currentState
 * is the shared state that updateIcon reads, so it is always set before any animation starts.
 */
package nl.obrorex.lornezo.ui.mypass

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import nl.obrorex.lornezo.databinding.DownloadImagesStateBinding
import org.lornezo.railplanner.R

/**
 * Custom view like Toast but has some more features
 */
class DownloadImageStateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var binding: DownloadImagesStateBinding
    /**
     * Starts at IDLE, so calling setState(IDLE) before any other state does nothing.
     */
    private var currentState = DownloadImageState.IDLE


    init {
        // Inflated with attachToRoot true, so the layout's views become children of this
        // FrameLayout.
        binding = DownloadImagesStateBinding.inflate(LayoutInflater.from(context), this, true)

        with(binding) {
            // Retrying is not wired up; the click is ignored
            retryBtn.setOnClickListener {
            }
            // Closing goes through setState, so the stored state becomes IDLE and any pending
            // auto-hide is cancelled.
            closeBtn.setOnClickListener { setState(DownloadImageState.IDLE) }
        }
    }

    fun setState(newState: DownloadImageState) {
        if (newState != currentState) {
            currentState = newState
            // Without this, a timer left by an earlier SUCCESS could hide the bar while it shows
            // the new state.
            removeCallbacks(goToIdleStateDelayed)
            update()
        }
    }

    private fun update() {
        when (currentState) {
            DownloadImageState.LOADING -> showLoading()
            DownloadImageState.SUCCESS -> success()
            DownloadImageState.ERROR -> error()
            DownloadImageState.NO_CONNECTION -> noConnection()
            DownloadImageState.IDLE -> idle()
        }
    }

    /**
     * Kept in one field so the same instance reaches both postDelayed and removeCallbacks; a new
     * lambda would not match and could not be removed.
     */
    private val goToIdleStateDelayed = Runnable { idle() }

    /**
     * The auto-hide calls this without changing currentState, so a later setState with that
     * same state is ignored.
     */
    private fun idle() {
        removeCallbacks(goToIdleStateDelayed)
        hideWithAnimation {
            // The view stays VISIBLE until the slide-out has finished.
            visibility = GONE
        }

    }

    private fun showLoading() {
        // If the bar is hidden, it slides straight in; if it is shown, it slides out and the new
        // content slides in when that ends. For example, LOADING over a visible ERROR gives out,
        // then in.
        if (visibility != VISIBLE) {
            showLoadingAnim()
        } else {
            hideWithAnimation {
                showLoadingAnim()
            }
        }
    }

    private fun showLoadingAnim() {
        updateIcon()
        binding.notificationText.text =
            resources.getString(R.string.mypass_notification_downloadstart_text)
        showWithAnimation()
    }

    /**
     * andThen runs only from onAnimationEnd, so callers' follow-up work waits for the slide-out to
     * finish.
     */
    private fun hideWithAnimation(andThen: () -> Unit) {
        AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom)
            .apply {
                interpolator = AccelerateInterpolator()
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationEnd(animation: Animation) = andThen()
                    override fun onAnimationRepeat(animation: Animation) = Unit
                    override fun onAnimationStart(animation: Animation) = Unit
                })
            }.also { startAnimation(it) }
    }

    private fun showWithAnimation() {
        AnimationUtils.loadAnimation(context, R.anim.slide_in_up_medium).apply {
            interpolator = DecelerateInterpolator()
        }.also {
            // Set VISIBLE before the animation starts so the slide-in is drawn, then the new text
            // is announced to accessibility services.
            visibility = VISIBLE
            startAnimation(it)
            with(binding.notificationText) { announceForAccessibility(text) }
        }
    }

    private fun readyAnim() {
        updateIcon()
        binding.notificationText.text =
            resources.getString(R.string.mypass_notification_downloadcomplete_text)
        showWithAnimation()
    }

    private fun success() {
        if (visibility != VISIBLE) {
            readyAnim()
        } else {
            hideWithAnimation {
                readyAnim()
            }
        }
        // handler is null while the view is detached, and then no auto-hide is scheduled. It is
        // posted at once, so the 5000 ms run from the state change and include any slide-out time.
        handler?.postDelayed(goToIdleStateDelayed, AUTO_HIDE_DELAY_MILLIS)
    }

    private fun noConnectionAnim() {
        updateIcon()
        binding.notificationText.text =
            resources.getString(R.string.mypass_notification_nointernet_text)
        showWithAnimation()
    }

    private fun noConnection() {
        if (visibility != VISIBLE) {
            noConnectionAnim()
        } else {
            hideWithAnimation {
                noConnectionAnim()
            }
        }
    }

    private fun error() {
        if (visibility != VISIBLE) {
            errorAnim()
        } else {
            hideWithAnimation {
                errorAnim()
            }
        }
    }

    private fun errorAnim() {
        updateIcon()
        binding.notificationText.text =
            resources.getString(R.string.mypass_notification_downloaderror_text)
        showWithAnimation()
    }

    /**
     * Reads currentState rather than a parameter, so a call from a delayed hide callback shows the
     * latest state; IDLE leaves the icons as they are.
     */
    private fun updateIcon() {
        with(binding) {
            when (currentState) {
                DownloadImageState.LOADING -> {
                    loader.visibility = VISIBLE
                    success.visibility = GONE
                    failure.visibility = GONE
                    retryBtn.visibility = GONE

                }
                DownloadImageState.SUCCESS -> {
                    loader.visibility = GONE
                    success.visibility = VISIBLE
                    failure.visibility = GONE
                    retryBtn.visibility = GONE

                }
                DownloadImageState.ERROR -> {
                    loader.visibility = GONE
                    success.visibility = GONE
                    failure.visibility = VISIBLE
                    // ERROR is the only state that shows the retry button; NO_CONNECTION uses the
                    // same failure icon without it.
                    retryBtn.visibility = VISIBLE
                }
                DownloadImageState.NO_CONNECTION -> {
                    loader.visibility = GONE
                    success.visibility = GONE
                    failure.visibility = VISIBLE
                    retryBtn.visibility = GONE
                }
                else -> {
                }
            }
        }
    }

    // The listener is not kept: reads always give null and writes are ignored
    var listener: OnRetryListener?
        get() = null
        set(value) {}

    companion object {
        /**
         * SUCCESS stays on screen 5000 ms, that is 5 s, before hiding itself.
         */
        private const val AUTO_HIDE_DELAY_MILLIS = 5000L
    }
}
