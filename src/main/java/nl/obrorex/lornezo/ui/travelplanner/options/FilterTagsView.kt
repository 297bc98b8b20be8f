/*
 * Shows a filter button followed by a horizontally scrolling row of filter tags, where the button
 * shrinks from its measured width to a square as the row scrolls and its options text fades with
 * it. The first global layout measures the button's full and collapsed widths, then
 * setupScrollParams pads the scroll content so that the first collapseRange pixels of scrolling
 * drive the collapse. Scroll events resize the button through syncWithScrolling, and lifting a
 * finger snaps a half-collapsed button fully open or closed. Tag visibility, click callbacks and
 * the badge count are set from outside, and the measured widths and scroll position are kept in
 * saved state.
 */
package nl.obrorex.lornezo.ui.travelplanner.options

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnNextLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import nl.obrorex.lornezo.databinding.FilterTagsViewBinding
import nl.obrorex.lornezo.utils.extensions.ViewUtils

import org.lornezo.railplanner.R

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@SuppressLint("ClickableViewAccessibility")
class FilterTagsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Gap between the collapsed button and the left edge of the scroll view; it is added to
     * minBtnWidth to get the scroll start point.
     */
    private var spacing: Int = ViewUtils.dpToPx(8)
    /**
     * Both widths stay 0 until the first global layout or a restore fills them, and a 0
     * maxBtnWidth is how that layout detects it still has to measure.
     */
    private var minBtnWidth: Int = 0
    private var maxBtnWidth: Int = 0
    /**
     * Right padding added to the scroll content so the row can scroll at least collapseRange,
     * which is what a full collapse needs.
     */
    private var extraScrollNeeded: Int = 0
    /**
     * Pixels of scrolling that take the button from full width to square; when it is 0,
     * syncWithScrolling and snapCollapseIfNeeded do nothing.
     */
    private val collapseRange: Int get() = maxBtnWidth - minBtnWidth

    private var _binding: FilterTagsViewBinding? = null
    private val binding get() = _binding!!

    // region Helper

    private class FilterTagDelegate(
        private val filterTageViewGetter: () -> View
    ) : ReadWriteProperty<FilterTagsView, Boolean> {

        /**
         * Each delegate holds its own flag starting at true, so every tag is visible until a
         * caller sets its property to false.
         */
        private var isShown = true

        override fun getValue(thisRef: FilterTagsView, property: KProperty<*>): Boolean = isShown

        override fun setValue(thisRef: FilterTagsView, property: KProperty<*>, value: Boolean) {
            isShown = value
            filterTageViewGetter.invoke().isVisible = value

            // Showing or hiding a tag changes the content width only after the next layout, so the
            // scroll padding is recomputed then.
            thisRef.doOnNextLayout { thisRef.setupScrollParams() }
        }
    }

    // endregion

    // region Listeners

    var showNoReservationFilterTag by FilterTagDelegate { binding.filterTagNoReservations }
    var showTransferTimeFilterTag by FilterTagDelegate { binding.filterTagTransferTime }
    var showPassNetworkOnlyFilterTag by FilterTagDelegate { binding.filterTagPassNetworkOnly }
    var showNightTrainsFilterTag by FilterTagDelegate { binding.filterTagNighTrains }
    var showHighSpeedTrainsFilterTag by FilterTagDelegate { binding.filterTagHighSpeedTrains }

    /**
     * A null callback makes the matching click do nothing.
     */
    var onFilterClickListener: (() -> Unit)? = null
    var onTransferTimeClickListener: (() -> Unit)? = null
    var onNoReservationsClickListener: (() -> Unit)? = null
    var onPassNetworkOnlyClicked: (() -> Unit)? = null
    var onNighTrainsClicked: (() -> Unit)? = null
    var onHighSpeedTrainsClicked: (() -> Unit)? = null

    // endregion

    init {
        _binding = FilterTagsViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.run {
            // These read the delegates' initial true values, so each tag starts visible.
            filterTagNoReservations.isVisible = showNoReservationFilterTag
            filterTagTransferTime.isVisible = showTransferTimeFilterTag
            filterTagPassNetworkOnly.isVisible = showPassNetworkOnlyFilterTag
            filterTagNighTrains.isVisible = showNightTrainsFilterTag
            filterTagHighSpeedTrains.isVisible = showHighSpeedTrainsFilterTag

            scrollView.setOnScrollChangeListener { _, scrollX, _, _, _ ->
                syncWithScrolling(scrollX)
            }

            // Posting the snap lets the scroll view handle the up event first, and returning false
            // leaves the touch to the scroll view.
            scrollView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    post {
                        snapCollapseIfNeeded()
                    }
                }
                false
            }

            filterButton.setOnClickListener { onFilterClickListener?.invoke() }
            filterTagNoReservations.setOnClickListener { onNoReservationsClickListener?.invoke() }
            filterTagTransferTime.setOnClickListener { onTransferTimeClickListener?.invoke() }
            filterTagPassNetworkOnly.setOnClickListener { onPassNetworkOnlyClicked?.invoke() }
            filterTagNighTrains.setOnClickListener { onNighTrainsClicked?.invoke() }
            filterTagHighSpeedTrains.setOnClickListener { onHighSpeedTrainsClicked?.invoke() }
        }

        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed at once, so this block runs only for the first layout pass.
                viewTreeObserver.removeOnGlobalLayoutListener(this)

                // When a restore has already supplied the widths, maxBtnWidth is nonzero and
                // measuring is skipped.
                if (maxBtnWidth == 0) {
                    maxBtnWidth = binding.filterButton.width
                    // The collapsed width equals the button height, so the fully collapsed button
                    // is square.
                    minBtnWidth = binding.filterButton.height
                    setupScrollParams()
                }

                post { snapCollapseIfNeeded() }
            }
        })
    }

    // region Scrolling behaviour

    private fun setupScrollParams(useDelta: Boolean = true) {
        val scrollViewContainer = binding.scrollViewContainer
        val scrollView = binding.scrollView
        // Scroll view left edge, where the button ends once collapsed: with minBtnWidth 48 and
        // spacing 8 this is 56.
        val scrollStartPoint = minBtnWidth + spacing
        if (useDelta) {
            val containerEndXPos = scrollStartPoint + scrollViewContainer.width -
                scrollViewContainer.paddingLeft - scrollViewContainer.paddingRight
            val maxScrollXPos = containerEndXPos - (scrollView.width - scrollStartPoint)
            // Tracing it: a start point of 56, a container 500 wide with 152 of padding and a
            // scroll view 400 wide give an end of 404 and a max of 60; with collapseRange 152 the
            // right padding becomes 92. Values outside 0..collapseRange give no extra padding.
            extraScrollNeeded = if (maxScrollXPos in 0..collapseRange) collapseRange - maxScrollXPos else 0
        }
        // Left padding of collapseRange means the first collapseRange pixels of scrolling only
        // shrink the button before the tags move under it.
        scrollViewContainer.setPadding(
            /* left = */ collapseRange,
            /* top = */ 0,
            /* right = */ extraScrollNeeded,
            /* bottom = */ 0
        )
        scrollView.setMarginLeft(scrollStartPoint)
    }

    private fun syncWithScrolling(scrollXPos: Int, width: Int? = null) {
        // If there's nothing to collapse/expand just return
        if (collapseRange == 0) return

        // For example, maxBtnWidth 200, minBtnWidth 48 and scrollX 50 give a width of 150; any
        // scroll past 152 leaves it at 48.
        val w = (maxBtnWidth - scrollXPos).coerceAtLeast(minBtnWidth)

        val params = binding.filterButton.layoutParams as ConstraintLayout.LayoutParams
        params.width = w
        binding.filterButton.layoutParams = params

        // An explicit width argument takes the place of the offset above the collapsed width.
        val delta = (width ?: (w - minBtnWidth)).toFloat() / collapseRange
        // Scaling by 1.1 and subtracting 0.1 makes the text reach zero opacity before the button
        // is fully collapsed: an offset of 102 of 152 gives 0.671 and an alpha of about 0.64, a
        // full-width button gives 1.0.
        binding.optionsText.alpha = (delta * 1.1 - 0.1).toFloat()
    }

    /** Fixes the state in 0% or 100% */
    internal fun snapCollapseIfNeeded() {
        // If there's nothing to collapse/expand just return
        if (collapseRange == 0) return

        // Integer percentage of how far the button is open: a width of 100 with range 48 to 200
        // gives 52 * 100 / 152 = 34.
        val offsetPercentage = ((binding.filterButton.width - minBtnWidth) * 100) / collapseRange
        if (offsetPercentage in 1..<100) {
            // Above 25 percent open it scrolls back to 0 and expands; at 25 or less it scrolls to
            // collapseRange and collapses, so 34 expands while 14 collapses.
            val xTarget = if (offsetPercentage > 25) 0 else collapseRange
            binding.scrollView.smoothScrollTo(xTarget, 0)
        }
    }

    // endregion

    fun updateView(options: SearchFilterOptions?) {
        // Without options the view keeps its current badge and tag states.
        options ?: return

        showBadgeIfNeeded(options.getChangesCount())

        // Each tag is paired with whether its option is active, and setForceChecked receives that
        // value.
        val forceCheckFilters = listOf(
            binding.filterTagNoReservations to options.noSeatReservationsRequired.value,
            binding.filterTagTransferTime to options.isTransferTimeChanged(),
            binding.filterTagPassNetworkOnly to options.railPassNetworkOnly.value,
            binding.filterTagNighTrains to options.nightTrainsOnly.value,
            binding.filterTagHighSpeedTrains to options.highSpeedTrainsOnly.value,
        )

        for (filter in forceCheckFilters) {
            filter.first.setForceChecked(filter.second)
        }
    }

    private fun showBadgeIfNeeded(count: Int) {
        binding.run {
            optionsText.setText(R.string.home_optionsbutton_title)
            // A positive count replaces the icon with a numeric badge; zero or a negative count
            // shows the icon.
            if (count > 0) {
                optionsLabel.isVisible = true
                optionsLabel.text = count.toString()

                iconImage.isVisible = false
            } else {
                optionsLabel.isVisible = false

                iconImage.isVisible = true
            }
        }
    }

    // region SavedState

    override fun onSaveInstanceState(): Parcelable =
        SavedState(
            superSavedState = super.onSaveInstanceState(),
            minBtnWidth = minBtnWidth,
            maxBtnWidth = maxBtnWidth,
            extraScrollNeeded = extraScrollNeeded,
            currentScrollX = binding.scrollView.scrollX,
            currentWidth = binding.filterButton.width - minBtnWidth,
        )

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        if (state is SavedState) {
            minBtnWidth = state.minBtnWidth
            maxBtnWidth = state.maxBtnWidth
            extraScrollNeeded = state.extraScrollNeeded

            // The saved extraScrollNeeded is reused instead of recomputing it, since the
            // recomputation reads child widths.
            setupScrollParams(useDelta = false)

            // Re-derives the button width and text alpha from the saved scroll offset, and the
            // snap then settles any partial state.
            syncWithScrolling(scrollXPos = state.currentScrollX)
            snapCollapseIfNeeded()
        }
    }

    /**
     * Stores the measured widths and scroll state next to the superclass state so a recreated view
     * can skip measuring.
     */
    private class SavedState(
        private val superSavedState: Parcelable?,
        val minBtnWidth: Int,
        val maxBtnWidth: Int,
        val extraScrollNeeded: Int,
        val currentScrollX: Int,
        private val currentWidth: Int,
    ) : BaseSavedState(superSavedState), Parcelable {

        /**
         * createFromParcel reads the values back in exactly this order, so both must change
         * together.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(superSavedState, flags)
            out.writeInt(minBtnWidth)
            out.writeInt(maxBtnWidth)
            out.writeInt(extraScrollNeeded)
            out.writeInt(currentScrollX)
            out.writeInt(currentWidth)
        }

        class Creator : Parcelable.Creator<SavedState> {
            override fun createFromParcel(`in`: Parcel): SavedState =
                SavedState(
                    superSavedState = `in`.readParcelable(SavedState::class.java.classLoader),
                    minBtnWidth = `in`.readInt(),
                    maxBtnWidth = `in`.readInt(),
                    extraScrollNeeded = `in`.readInt(),
                    currentScrollX = `in`.readInt(),
                    currentWidth = `in`.readInt(),
                )

            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = Creator()
        }
    }

    // endregion
}

/**
 * Sets the left margin in this view's margin layout params, keeping the other margins.
 */
private fun View.setMarginLeft(margin: Int) {
    updateLayoutParams<ViewGroup.MarginLayoutParams> { leftMargin = margin }
}
