package nl.obrorex.lornezo.utils.graphic

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout

import nl.obrorex.lornezo.databinding.ProgressLoaderContentBinding

import org.lornezo.railplanner.R

/**
 * Covers its area with a loading animation and swallows touches while it is shown.
 */
class LoadingIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val hideLoaderDelayed = Runnable { hide() }

    private val binding = ProgressLoaderContentBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Together with onTouchEvent returning true, touches that land on the overlay never reach
        // the views beneath it.
        isClickable = true
        // Starts hidden, so nothing blocks input until setLoaderEnabled(true) is called.
        visibility = GONE
        binding.progressLoader.visibility = GONE
    }

    fun setLoaderEnabled(enabled: Boolean) {
        if (enabled) {
            show()
        } else {
            hide()
        }
    }

    private fun show() {
        visibility = VISIBLE
        binding.progressLoader.apply {
            visibility = VISIBLE
            // Sets the raw animation again on every show before resuming playback.
            setAnimation(R.raw.loading_animation)
            resumeAnimation()
        }
    }

    private fun hide() {
        // Pauses only an animation that is running, and then hides both the overlay and the
        // progress view.
        if (binding.progressLoader.isAnimating)
            binding.progressLoader.pauseAnimation()

        visibility = GONE
        binding.progressLoader.visibility = GONE
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // intercept and consume all touch events
        return true
    }
}
