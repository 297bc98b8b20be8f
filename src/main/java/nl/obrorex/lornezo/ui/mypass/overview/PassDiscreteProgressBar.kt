/*
 * Shows a three-segment progress indicator in which each Progress level gives a growing prefix of
 * segments the active colour and leaves the rest inactive. The view keeps no progress value of its
 * own, so every setProgress call repaints all three segments.
 */
package nl.obrorex.lornezo.ui.mypass.overview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import nl.obrorex.lornezo.databinding.OverviewRedeemedPassProgressBinding

import org.lornezo.railplanner.R

class PassDiscreteProgressBar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Levels map to the count of active segments: NONE 0, ONE 1, TWO 2, FULL 3.
     */
    enum class Progress {
        NONE, ONE, TWO, FULL
    }

    /**
     * Inflated with attachToParent true, so the segments become children of this FrameLayout
     * during construction.
     */
    private val binding: OverviewRedeemedPassProgressBinding =
            OverviewRedeemedPassProgressBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each branch sets all three segments, so going from FULL back to ONE also resets segments two
     * and three to inactive.
     */
    fun setProgress(progress: Progress) {
        when (progress) {
            Progress.NONE -> {
                binding.segment1.backgroundTintList = ContextCompat.getColorStateList(context, R.color.pass_segment_inactive)
                // The middle segment gets its background replaced by a plain colour, while the
                // outer segments keep their background drawable and only change its tint.
                binding.segment2.setBackgroundColor(ContextCompat.getColor(context, R.color.pass_segment_inactive))
                binding.segment3.backgroundTintList = ContextCompat.getColorStateList(context, R.color.pass_segment_inactive)
            }
            Progress.ONE -> {
                binding.segment1.backgroundTintList = ContextCompat.getColorStateList(context, R.color.pass_segment_active)
                binding.segment2.setBackgroundColor(ContextCompat.getColor(context, R.color.pass_segment_inactive))
                binding.segment3.backgroundTintList = ContextCompat.getColorStateList(context, R.color.pass_segment_inactive)
            }
            Progress.TWO -> {
                binding.segment1.backgroundTintList = ContextCompat.getColorStateList(context, R.color.pass_segment_active)
                binding.segment2.setBackgroundColor(ContextCompat.getColor(context, R.color.pass_segment_active))
                binding.segment3.backgroundTintList = ContextCompat.getColorStateList(context, R.color.pass_segment_inactive)
            }
            Progress.FULL -> {
                binding.segment1.backgroundTintList = ContextCompat.getColorStateList(context, R.color.pass_segment_active)
                binding.segment2.setBackgroundColor(ContextCompat.getColor(context, R.color.pass_segment_active))
                binding.segment3.backgroundTintList = ContextCompat.getColorStateList(context, R.color.pass_segment_active)
            }
        }
    }
}
