/*
 * Logs a failed pass load with its throwable and clears the pass loading flag.
 */
package nl.obrorex.lornezo.ui.mytrip.detail

import org.lornezo.logger.Logger

internal fun TripDetailViewModel.handleLoadPassError(e: Throwable) {
    Logger.e("Issue in getting the pass in trip detail", e)
    _passLoading.postValue(false)
}
