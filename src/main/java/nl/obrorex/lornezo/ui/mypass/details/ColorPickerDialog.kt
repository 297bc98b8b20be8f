/*
 * Bottom sheet that lets the user pick a header color from a fixed layout of color items separated
 * by Space views. The init block maps each non-Space child of the list to a color by index / 2.
 * For each mapped item it tints the inner frame, wires the click and marks the current color with
 * a selected background; item slots beyond the color count are hidden. A click reports the color
 * to the consumer and then dismisses the sheet.
 */
package nl.obrorex.lornezo.ui.mypass.details

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Space
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.google.android.material.bottomsheet.BottomSheetDialog
import nl.obrorex.lornezo.databinding.PassDetailsColorPickerBinding
import nl.obrorex.lornezo.ui.mypass.HeaderColor
import org.lornezo.railplanner.R

class ColorPickerDialog(
    context: Context,
    private val selectedHeaderColor: HeaderColor,
    private val consumer: ColorPickerConsumer
) : BottomSheetDialog(context, R.style.BottomSheetDialogTheme) {

    private var _binding: PassDetailsColorPickerBinding? = null
    private val binding get() = _binding!!

    init {
        _binding = PassDetailsColorPickerBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)

        // DEFAULT is left out, so it is never offered, and if it is the current color no item gets
        // the selected background.
        val colors = HeaderColor.values().filter { it != HeaderColor.DEFAULT }.toMutableList()
        binding.colorPickerColorList.children.forEachIndexed { index: Int, child: View ->
            if (child !is Space) {
                // Items sit at even indices with spacers between them. With five colors, the items
                // at 0, 2, 4, 6 and 8 get colors 0 to 4, and the item at index 10 maps to slot 5,
                // which is null.
                val colorEnum = colors.getOrNull(index / 2)
                if (colorEnum != null) {
                    // Every color item must contain color_inner_frameLayout, otherwise the !!
                    // throws.
                    val colorContainer: FrameLayout = child.findViewById<FrameLayout>(R.id.color_inner_frameLayout)!!
                    colorContainer.backgroundTintList = ColorStateList.valueOf(context.getColor(colorEnum.bgColor))
                    child.setOnClickListener { onClick(colorEnum) }
                    if (selectedHeaderColor == colorEnum) {
                        child.background =
                            ContextCompat.getDrawable(context, R.drawable.color_picker_selected_background)
                    }
                } else {
                    // hide the unused color item and the spacer before it
                    child.visibility = View.GONE
                    // This relies on a spacer sitting directly before each unused item.
                    binding.colorPickerColorList.children.elementAt(index - 1).visibility = View.GONE
                }
            }
        }

        binding.closeIcon.setOnClickListener { this@ColorPickerDialog.dismiss() }
    }

    fun onClick(headerColor: HeaderColor) {
        consumer.colorSelected(headerColor)
        this@ColorPickerDialog.dismiss()
    }

    interface ColorPickerConsumer {
        fun colorSelected(headerColor: HeaderColor)
    }
}
