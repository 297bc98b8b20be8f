/*
 * Shows one progress bar per story in a row and keeps a shared currentIndex that moves as bars
 * report through their callbacks. setStories must run before start, because it rebuilds the bars
 * and gives each one a callback that knows its own index. A skip only asks the current bar to
 * skip. The real move happens in that bar's onFinished, where previousPending or nextPending picks
 * the direction and the index wraps at both ends. The listener then hears the new position and
 * whether the move was forward.
 */
package nl.obrorex.lornezo.ui.onboarding.getstarted.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import jj.StoryProgressBar

class StoriesProgressView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val bars = ArrayList<StoryProgressBar>()

    /**
     * Stays -1 until setStories runs, so the bar build in init creates no bars.
     */
    private var storyCount = -1

    /**
     * Stays -1 until a bar's onStart sets it, and every public method before that point does
     * nothing.
     */
    private var currentIndex = -1

    private var listener: OnStoryChangeListener? = null

    private var nextPending = false

    private var previousPending = false

    private var paused = false

    private fun initBars() {
        bars.clear()
        removeAllViews()
        repeat(storyCount) { position ->
            val spbp = StoryProgressBar(context)
            bars.add(spbp)
        }
        bars.forEach { bar -> addView(bar) }
    }

    private fun setStoryDuration(duration: Long) {
        bars.forEachIndexed { index, spb ->
            spb.setup(createBarCallback(index), duration)
        }
    }

    fun resetBars() {
        bars.forEach(StoryProgressBar::reset)
    }

    init {
        // storyCount is still -1 here, and repeat with a negative count runs zero times, so the
        // row starts empty.
        initViews()
    }

    fun setStories(count: Int, listener: OnStoryChangeListener?, duration: Long) {
        storyCount = count
        this.listener = listener
        initBars()
        setStoryDuration(duration)
    }

    fun skipToPrevious(){
        skip(false)
    }

    fun skipToNext(){
        skip(true)
    }

    private fun skip(next: Boolean) {
        // Drops a skip while an earlier one is still pending, or before any bar has started.
        if ((nextPending || previousPending) || currentIndex < 0) return

        // The bar started in onFinished gets this flag through startAnimation, and onFinished
        // clears it again afterwards.
        paused = true
        if (next) nextPending = true else previousPending = true
        bars[currentIndex].skip()
    }

    fun pause() {
        if (currentIndex < 0) return
        bars[currentIndex].pause()
    }


    fun resume() {
        if (currentIndex < 0) return
        bars[currentIndex].resume()
    }

    fun start() {
        // Needs at least one story, because bars[0] is indexed directly.
        bars.forEach(StoryProgressBar::finish)
        bars[0].startAnimation(false)
        listener?.onStoryChanged(0, true)
    }

    interface OnStoryChangeListener {
        fun onStoryChanged(position: Int, forward: Boolean)
    }

    private fun createBarCallback(index: Int): StoryProgressBar.ProgressCallback {
        return object : StoryProgressBar.ProgressCallback {
            override fun onStart() {
                currentIndex = index
            }

            override fun onFinished() {
                // A natural finish sets neither flag, so it falls through to the forward branch
                // just like skipToNext.
                if (previousPending) {
                    bars.getOrNull(currentIndex)?.finish()
                    // Going back wraps around: with 3 stories, previous from index 0 moves to
                    // index 2.
                    if (currentIndex == 0) {
                        currentIndex = storyCount - 1
                    } else {
                        currentIndex -= 1
                    }
                    listener?.onStoryChanged(currentIndex, false)
                    bars[currentIndex].startAnimation(paused)
                    previousPending = false
                } else {
                    bars.getOrNull(currentIndex)?.finish()
                    // Going forward wraps around: with 3 stories, next from index 2 moves to index
                    // 0.
                    if (currentIndex + 1 >= bars.size) {
                        currentIndex = 0
                    } else {
                        currentIndex = currentIndex + 1
                    }
                    listener?.onStoryChanged(currentIndex, true)
                    bars[currentIndex].startAnimation(paused)
                    nextPending = false
                }
                paused = false
            }
        }
    }


    private fun initViews() {
        initBars()
    }
}
