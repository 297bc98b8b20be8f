package nl.obrorex.lornezo.ui.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hides the header of a RecyclerView by scrolling to the first item after the header:
 * #1. after a delay when the header is the first visible item and the list is idle.
 * #2. right away when the header is only partially visible.
 *
 * If everything fits on the screen, nothing is scrolled and everything stays fully visible.
 */
class RecyclerHeaderAutoHider {
    private lateinit var recyclerView: RecyclerView

    /**
     * Requires a LinearLayoutManager set before the first check. The cast result is cached, so a
     * layout manager swapped in later is not seen.
     */
    private val layoutManager: LinearLayoutManager by lazy {
        (recyclerView.layoutManager as LinearLayoutManager)
    }
    private var scrollJob: Job? = null
    private var delay = 2.seconds

    /**
     * Number of leading header items. Hiding scrolls to this position, the first item after the
     * header.
     */
    private var headerCount = 1

    /**
     * The adapter needs to be set on the recyclerView before calling register, otherwise data changes
     * are not observed.
     */
    fun register(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView

        // whenever the data set changes we want to recheck hiding the header.
        recyclerView.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Only full data-set changes land here. Item-range notifications are not overridden,
            // so they do not trigger a recheck.
            override fun onChanged() {
                checkScrolls()
            }
        })

        // whenever the scroll is idle it should reschedule the scrolling listeners.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) checkScrolls()
            }
        })
    }


    /**
     * Triggers scheduling of two scroll events based on returned values of the layoutManager.
     */
    private fun checkScrolls() {
        // a new scroll is detected, so cancel any current scheduled scroll.
        scrollJob?.cancel("new scroll received")

        // Position 0 here means the header is at least partly on screen.
        val current = layoutManager.findFirstVisibleItemPosition()
        // Equals headerCount when the header is cut off and the next item is the first one fully
        // shown.
        val complete = layoutManager.findFirstCompletelyVisibleItemPosition()

        // NO_POSITION means no layout has happened yet, so this retries every 50 ms until items
        // are placed.
        if (current == RecyclerView.NO_POSITION) {
            // Returned no position yet, so it should recheck after a short delay.
            scrollJob = CoroutineScope(Dispatchers.Main).launch {
                delay(50)
                checkScrolls()
            }
        }

        // False when the content fits the screen or is already at the bottom. In both cases
        // scrolling cannot hide the header, so both hides are skipped.
        if (!recyclerView.canScrollVertically(1)) {
            // There is nothing that it can scroll down, so just stop it here and don't worry
            return
        }

        /*
         * Hides the header after a delay.
         * This check is based on the current index of the first visible item, which is the header position (0).
         * By throwing this action into a later event, we can cancel it in time if there is a new scroll detected.
         */
        if (current == 0) scrollJob = CoroutineScope(Dispatchers.Main).launch {
            delay(delay)
            scrollTo()
        }

        /*
         * Hides a partially visible header right away.
         * This check is based on:
         * 1. the first visible item is the header (position 0).
         * 2. the first completely visible item is the one right after the header.
         */
        if (complete == headerCount && current == 0) {
            scrollTo()
        }
    }

    /**
     * The smooth scroller snaps the target to the top, pushing the header fully off screen.
     */
    fun scrollTo() = recyclerView.scrollToPositionSmooth(position = headerCount)
}
