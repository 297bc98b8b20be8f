/*
 * Frame view showing whether something has been added to a pass. Each state setter goes through
 * one update that stores the flag, tints the container background and the image with the same
 * colour, and moves the image to the end of its parent when added or back when not.
 * setPartiallyAdded gives the same look as setFullyAdded.
 */
package nl.obrorex.lornezo.utils.graphic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import nl.obrorex.lornezo.databinding.AddPassButtonLayoutBinding
import org.lornezo.railplanner.R

class AddToPassButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: AddPassButtonLayoutBinding =
        AddPassButtonLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set by the state setters; writing it directly does not change the look.
     */
    var isAdded : Boolean = false

    fun setPartiallyAdded(){
        setFullyAdded()
    }

    fun setFullyAdded() {
        updateAddButtonUI(true)
    }

    fun setNotAdded() {
        updateAddButtonUI(false)
    }

    private fun updateAddButtonUI(isAdded : Boolean){
        this.isAdded = isAdded
        val color = if(isAdded){
            R.color.switch_color_active
        }else{
            R.color.tagview_default_bordercolor
        }
        binding.container.backgroundTintList = ContextCompat.getColorStateList(context,color)
        binding.image.imageTintList = ContextCompat.getColorStateList(context,color)
        alignParentToEnd(isAdded)
    }

    private fun alignParentToEnd(alignToEnd : Boolean) {
        // Alignment is skipped when the image is not inside a RelativeLayout, while the colours
        // are still applied.
        val layoutParams = binding.image.layoutParams as? RelativeLayout.LayoutParams ?: return
        layoutParams.addRule(
            RelativeLayout.ALIGN_PARENT_END,
            if (alignToEnd) {
                RelativeLayout.TRUE
            } else {
                0
            },
        )
        binding.image.layoutParams = layoutParams
    }

}
