/*
 * Switches between two fragments in one container with show and hide instead of replace, so the
 * hidden fragment keeps its view and state.
 */
package nl.obrorex.lornezo.utils.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentExtensions {

    companion object {
        fun showFragment(
            fragmentManager: FragmentManager,
            toShow: Fragment,
            toHide: Fragment,
            containerViewId: Int,
            tag: String
        ) {
            val transaction = fragmentManager.beginTransaction()
            if (toShow.isAdded) {
                transaction.show(toShow)
            } else {
                // On the first call, toShow is added under its tag rather than shown.
                transaction.add(containerViewId, toShow, tag)
            }
            if (toHide.isAdded) {
                transaction.hide(toHide)
            }
            transaction.commit()
        }
    }
}
