package nl.obrorex.lornezo.ui.utils

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ScrollView
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hides the header content of a ScrollView with a smooth animation, a while after scrolling has stopped.
 */
@SuppressLint("ClickableViewAccessibility")
class ScrollViewHeaderAutoHider {
    private lateinit var scrollView: ScrollView

    // the initial position of the scrollView, used to check if the view has really stopped scrolling.
    private var initialPosition: Int = 0

    private var firstViewHeight = 0 // height of the first view, which will scroll up on scroll down.

    private val stopCheckDelay: Long = 100 // time delay used to check if the scrollview stopped scrolling.
    private lateinit var scrollerTask: Runnable // runnable object with actions that needs to be triggered once scrolling event stopped.

    private var scrollJob: Job? = null // scheduled action object (based on a set delay), which hides the header
    private var delay = 2.seconds // delay used when scheduling the hide action after the scrollTask event.

    fun register(scrollView: ScrollView) {
        this.scrollView = scrollView

        // Keeps checking until the scrollView stopped scrolling, then rechecks the header.
        scrollerTask = Runnable {
            val newPosition = scrollView.scrollY
            // An unchanged scrollY across one 100 ms interval counts as the fling having settled.
            if (initialPosition - newPosition == 0) { // has stopped
                checkScrolls()
            } else {
                initialPosition = scrollView.scrollY
                // Reposts itself every stopCheckDelay ms while the view is still moving.
                scrollView.postDelayed(scrollerTask, stopCheckDelay)
            }
        }

        // Posted so the children are measured before their height is read; the header height is
        // read only once here.
        scrollView.post {
            firstViewHeight = getRealChildAt(0).measuredHeight
            // Returning false leaves the touch unconsumed so the ScrollView still scrolls. Only
            // finger lift starts the settle check.
            scrollView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) startScrollerTask() // detects touches on the screen, also starts a slow delay timer.
                false
            }
            checkScrolls()
        }
    }

    /**
     * Expects the ScrollView's single child to be a ViewGroup whose children are the header and
     * the content.
     */
    private fun getRealChildAt(i: Int) = (scrollView.getChildAt(0) as ViewGroup).getChildAt(i)

    // Method to hide header in delay check.
    private fun checkScrolls() {
        scrollJob?.cancel("new scroll received")

        if (!scrollView.canScrollVertically(1)) {
            // There is nothing that it can scroll down, so just stop it here and don't worry.
            return
        }

        // Header bottom in content coordinates. For example, a 200 px header at scrollY 50 still
        // shows 150 px, so the hide is scheduled.
        val bottom = getRealChildAt(0).bottom

        // let's check if the header is visible to get or not get hidden, after the delay has passed.
        if (bottom > scrollView.scrollY) {
            scrollJob = CoroutineScope(Dispatchers.Main).launch {
                delay(delay)
                scrollTo()
            }
        }
    }

    /**
     * Animates to an absolute scrollY equal to the header height, so the header is exactly off
     * screen.
     */
    fun scrollTo() {
        // scrolling to key point
        ObjectAnimator.ofInt(scrollView, "scrollY", firstViewHeight).setDuration(300).start()
    }

    /**
     * Starts slow time delay to keep checking for initialPosition.
     */
    fun startScrollerTask() {
        // Snapshot compared by scrollerTask one interval later.
        initialPosition = scrollView.scrollY
        scrollView.postDelayed(scrollerTask, stopCheckDelay)
    }
}
