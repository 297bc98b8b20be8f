package nl.obrorex.lornezo.ui.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import nl.obrorex.lornezo.utils.extensions.dpToPx

/**
 * Built only through Builder.
 */
class SpaceItemDecoration private constructor(
    private val spaceHorizontal: Int,
    private val spaceVertical: Int,
    private val excludeFirstMargin: Boolean,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only the first item gets a left and top spacing, unless excluded
        val position = parent.getChildAdapterPosition(view)
        // Leading space only on the first item so gaps are not doubled. With 8 px, the first item
        // gets 8 left and 8 right, and later items only 8 right, giving 8 px between items.
        if (!excludeFirstMargin && position == 0) outRect.left = spaceHorizontal

        outRect.right = spaceHorizontal

        if (!excludeFirstMargin && position == 0) outRect.top = spaceVertical

        outRect.bottom = spaceVertical
    }

    /**
     * Unset spaces stay 0. The resource and dp setters for the same axis overwrite each other, so
     * the last call wins.
     */
    class Builder(private val context: Context) {
        private var horizontalSpace: Int = 0
        private var verticalSpace: Int = 0

        /**
         * When true, it excludes the spacing on the first margin, if there are any
         */
        private var excludeFirstMargin: Boolean = false

        /**
         * Adds a spacing after every item in the list (right, and left of the first item).
         */
        fun setHorizontalSpace(
            @DimenRes dimenRes: Int
        ): Builder {
            // Resource dimensions come in pixels as a float and are truncated, so 12.6 px becomes
            // 12.
            this.horizontalSpace = getDimension(dimenRes)

            return this
        }

        /**
         * Adds a spacing after every item in the list (bottom, and top of the first item).
         */
        fun setVerticalSpace(
            @DimenRes dimenRes: Int
        ): Builder {
            this.verticalSpace = getDimension(dimenRes)

            return this
        }

        /**
         * Adds a spacing after every item in the list (right, and left of the first item).
         */
        fun setHorizontalSpaceDp(
            dp: Int
        ): Builder {
            // Converted to pixels right away so both setter kinds store the same unit.
            this.horizontalSpace = dp.dpToPx()

            return this
        }

        /**
         * Adds a spacing after every item in the list (bottom, and top of the first item).
         */
        fun setVerticalSpaceDp(
            dp: Int
        ): Builder {
            this.verticalSpace = dp.dpToPx()

            return this
        }

        /**
         * Skips the first margin, but doesn't skip the spacing on the rest of the list
         */
        fun setExcludeFirstMargin(
            excludeFirstMargin: Boolean
        ): Builder {
            this.excludeFirstMargin = excludeFirstMargin

            return this
        }

        fun build(): SpaceItemDecoration {
            return SpaceItemDecoration(
                spaceHorizontal = horizontalSpace,
                spaceVertical = verticalSpace,
                excludeFirstMargin = excludeFirstMargin
            )
        }

        private fun getDimension(@DimenRes dimenRes: Int): Int = context.resources.getDimension(dimenRes).toInt()
    }
}
