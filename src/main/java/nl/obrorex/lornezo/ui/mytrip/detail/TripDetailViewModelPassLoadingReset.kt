/*
 * Clears the pass loading flag; the throwable, possibly null, is ignored.
 */
package nl.obrorex.lornezo.ui.mytrip.detail

internal fun TripDetailViewModel.resetPassLoading(e: Throwable?) {
    _passLoading.postValue(false)
}
