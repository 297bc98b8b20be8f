/*
 * Hides the go-online banner once its animation ends by setting it to GONE, so it stops taking
 * layout space; start and repeat events are ignored.
 */
package nl.obrorex.lornezo.ui.mypass.details

import android.view.View
import android.view.animation.Animation

import nl.obrorex.lornezo.ui.utils.FeedbackBlock

class HideOnlineBannerAnimationListener(private val goOnlineBannerBlock: FeedbackBlock) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        goOnlineBannerBlock.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
