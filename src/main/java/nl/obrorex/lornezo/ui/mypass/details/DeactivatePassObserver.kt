/*
 * Reports the result of a pass deactivation to the view model, as success or a generic error, then
 * disposes itself so no further events reach it.
 */
package nl.obrorex.lornezo.ui.mypass.details

import io.reactivex.observers.DisposableCompletableObserver

class DeactivatePassObserver(private val viewModel: PassDetailsViewModel) : DisposableCompletableObserver() {

    override fun onComplete() {
        viewModel.showDeactivatePassSuccess()
        dispose()
    }

    override fun onError(e: Throwable) {
        viewModel.showError(Error.GENERIC)
        dispose()
    }
}
