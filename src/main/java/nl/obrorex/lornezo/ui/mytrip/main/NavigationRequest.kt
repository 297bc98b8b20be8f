/*
 * Pairs a target OnNavigationListener.Screen with an optional Bundle, which may be null.
 */
package nl.obrorex.lornezo.ui.mytrip.main

import android.os.Bundle
import nl.obrorex.lornezo.OnNavigationListener

data class NavigationRequest(
    val screen: OnNavigationListener.Screen,
    val bundle: Bundle?,
)
