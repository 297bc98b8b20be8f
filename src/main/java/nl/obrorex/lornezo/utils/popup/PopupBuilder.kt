package nl.obrorex.lornezo.utils.popup

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import nl.obrorex.lornezo.utils.extensions.ViewUtils
import nl.obrorex.lornezo.utils.graphic.GraphicUtils
import org.lornezo.logger.Logger
import org.lornezo.railplanner.R

class PopupBuilder {
    companion object {
        /**
         * Creates popup window for [anchorView]
         *
         * @param context current [Context]
         * @param anchorView [View] that must be anchored
         * @param resourceInt resource id of popup
         * @param hasPointer decides whether the popup should have a pointer
         * @param isTopPointer mandatory if you [hasPointer]
         * @param showCenter center the popup on applicable [PopupPointer]
         * @param text text for the main part of your popup
         * @param onGotItAction behavior after clicking on the done button
         * @param topText optional text for popups that have optional headers
         * @param outsideTouchable decides whether popup can be dismissed when clicked outside the popup
         *
         * @return returns [PopupWindow], or null if creating it failed. You must dismiss the returned PopupWindow
         * */
        fun showPopup(
                context: Context,
                anchorView: View,
                resourceInt: Int,
                hasPointer: Boolean = false,
                isTopPointer: Boolean = true,
                showCenter: Boolean = false,
                text: String,
                onGotItAction: () -> Unit = {},
                topText: String? = null,
                outsideTouchable: Boolean = false
        ): PopupWindow? {
            try {
                //Inflate the popup layout
                val popupLayout = View.inflate(context, resourceInt, null)
                // The view looked up as popupIndicatorUp is the one shown for a top pointer, and
                // popupIndicatorBottom the one shown for a bottom pointer. Both may be missing
                // from the layout.
                val indicatorUp: View? = popupLayout.findViewById(R.id.popupIndicatorUp)
                val indicatorBottom: View? = popupLayout.findViewById(R.id.popupIndicatorBottom)
                val popupText: TextView? = popupLayout.findViewById(R.id.popupText)
                val doneButton: View? = popupLayout.findViewById(R.id.doneBtn)
                val popupHeader: TextView? = popupLayout.findViewById(R.id.popupTitle)

                // Creating the PopupWindow
                val popupWindow = PopupWindow(popupLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // At most one indicator is visible. Neither shows without a pointer; this one
                // shows only for a bottom pointer.
                indicatorBottom?.visibility = if (!hasPointer || isTopPointer) View.GONE else View.VISIBLE
                indicatorUp?.visibility = if (!hasPointer || !isTopPointer) View.GONE else View.VISIBLE
                popupHeader?.text = topText
                popupText?.text = text
                // The popup is dismissed before the callback runs, so the action sees it already
                // closed.
                doneButton?.setOnClickListener {
                    popupWindow.dismiss()
                    onGotItAction.invoke()
                }

                popupWindow.isFocusable = false
                popupWindow.isOutsideTouchable = outsideTouchable

                //measure with popup layout width and height
                popupWindow.contentView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                //insert popup layout measured width and height
                val popupWidth = popupWindow.contentView.measuredWidth
                // The window is not laid out yet, so these measured sizes are the only width and
                // height available for positioning.
                val popupHeight = popupWindow.contentView.measuredHeight

                //set x & y
                val pos = IntArray(2)
                anchorView.getLocationOnScreen(pos)
                var xPos = pos[0]
                var yPos = 0

                //pointer
                val pointerUsed = if (hasPointer) (if (isTopPointer) indicatorUp else indicatorBottom) else null

                //our screen width
                val myScreenWidth = GraphicUtils.getScreenWidthPx()

                //pointer margins
                val invertedPointerLeftMargin = if (pointerUsed?.layoutParams is ViewGroup.MarginLayoutParams)
                    pointerUsed.layoutParams as ViewGroup.MarginLayoutParams else null

                when (showCenter) {
                    true -> { // popup stays at center of screen if set to true
                        // showAsDropDown offsets from the anchor, so the anchor's screen x is
                        // subtracted. Example: anchor x 300, screen 1080, popup 600 gives -300 +
                        // 240 = -60, putting the popup's left edge at screen x 240.
                        xPos = -xPos + (myScreenWidth - popupWidth) / 2
                        invertedPointerLeftMargin?.setMarginStart(popupWidth / 2)
                    }
                    false -> { //not centered -> pointer on the left of text or center of right icon
                        // If the popup fits to the right of the anchor, its left edge lines up
                        // with the anchor. Otherwise it shifts left by half its width, and the
                        // pointer margin adds that back. Example: width 400 gives offset -200 and
                        // margin 200px + 10dp.
                        if (myScreenWidth > xPos + popupWidth) {
                            xPos = 0
                            //-> give margin 10dp
                            invertedPointerLeftMargin?.setMarginStart(ViewUtils.dpToPx(10))
                        } else {
                            //popup sits on half of the left pic -> bump the pointer towards center
                            xPos = -(popupWidth / 2)
                            //this will set inverted pointer margin where the pointer should be standing
                            invertedPointerLeftMargin?.setMarginStart(-xPos + ViewUtils.dpToPx(10))
                        }
                    }
                }

                // With overlapAnchor set, the y offset counts from the anchor's top. Example:
                // height 300 and 2dp = 6px give -294. anchorView.height instead puts the popup
                // just below the anchor.
                yPos = if (hasPointer && !isTopPointer) {
                    //popup sits above anchor UI element, overlapping it by 2dp
                    ViewUtils.dpToPx(2) - popupHeight
                } else {
                    //popup sits under anchor UI element
                    anchorView.height
                }

                //Anchor the popup to the view rect
                popupWindow.overlapAnchor = true //allow the popup to be placed wherever we want. otherwise it will stay under the anchor every time
                popupWindow.showAsDropDown(anchorView, xPos, yPos)

                return popupWindow
            } catch (e: Exception) {
                // Any failure while inflating, measuring or showing is logged, and callers get
                // null.
                Logger.e("Popup creation error", e)
                return null
            }
        }
    }
}
