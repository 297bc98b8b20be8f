/*
 * Base for view models that publish navigation requests, each a destination id plus a back-stack
 * flag, through an observable navigationActions stream.
 */
package nl.obrorex.lornezo.ui

import androidx.lifecycle.ViewModel
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.utils.extensions.liveDataProxy

open class BaseViewModel : ViewModel() {
    class NavigationAction(val destinationId: Int, val addToBackStack: Boolean)

    val navigationActions = EventLiveData<NavigationAction>()

    // Writing this property posts the action to navigationActions
    protected var _navigationActions: NavigationAction by liveDataProxy(navigationActions)
}
