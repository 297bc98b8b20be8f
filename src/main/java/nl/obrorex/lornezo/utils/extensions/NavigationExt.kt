/*
 * Extensions on NavController: one navigates to a destination and, unless the stack is kept, first
 * pops the current destination; the other logs every back stack entry with its index, except in
 * production builds.
 */
package nl.obrorex.lornezo.utils.extensions

import androidx.navigation.NavController
import androidx.navigation.navOptions
import nl.obrorex.lornezo.BuildConfig
import nl.obrorex.lornezo.config.AppEnvironment
import org.lornezo.logger.Logger

fun NavController.navigateWithState(destinationId: Int, keepStack: Boolean) {
    this.navigate(destinationId,null, if (keepStack) null else navOptions {
        // Inclusive popping removes the current destination as well, so Back does not return to
        // it; with no current destination the id falls back to 0.
        popUpTo(currentDestination?.id ?: 0) {
            inclusive = true
        }
    })
}

/* Logs the backstack to the log */
fun NavController.logStack(){
    if (BuildConfig.appEnvironment == AppEnvironment.PRODUCTION) {
        return
    }
    Logger.i("Backstack Start =======================")
    currentBackStack.value.forEachIndexed { i, navBackStackEntry ->
        Logger.i("Backstack i:$i : ${navBackStackEntry.destination}")
    }
    Logger.i("Backstack End =======================")
}
