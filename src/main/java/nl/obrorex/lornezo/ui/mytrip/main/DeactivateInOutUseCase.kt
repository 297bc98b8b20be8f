/*
 * Deactivates inbound/outbound on a pass through the pass repository, subscribing on the io
 * scheduler and observing on the ui scheduler. init must run before execute to supply the
 * CompositeDisposable that holds the subscription and the LiveData used as a loading flag; without
 * it, execute's checks throw IllegalStateException. A null pass makes execute return without
 * calling either callback. On the request path, the loader is set to true before subscribing and
 * back to false before success or failure is called.
 */
package nl.obrorex.lornezo.ui.mytrip.main

import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.pass.PassRepository
import nl.obrorex.lornezo.data.source.remote.network.PassRemoteDataSource
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

class DeactivateInOutUseCase(
    private val schedulerProvider: BaseSchedulerProvider,
    private val networkUtils: NetworkUtils,
    private val passRepository: PassRepository
) {

  private var disposable: CompositeDisposable? = null
  private var loader: MutableLiveData<Boolean>? = null

  fun init(disposable: CompositeDisposable, loader: MutableLiveData<Boolean>) {
    this.disposable = disposable
    this.loader = loader
  }

  fun execute(pass: Pass?, inOutId: Int?, success: () -> Unit, failure: (error: DeactivationError) -> Unit) {
    check(disposable != null)
    check(loader != null)
    pass?.let {
      when {
        // Connectivity is checked first, so NO_CONNECTION wins over a missing in/out id.
        !networkUtils.isConnected() -> failure(DeactivationError.NO_CONNECTION)
        // Sends the pass's id and version with the in/out id. A null inOutId falls through to the
        // else branch, which reports GENERIC_ERROR without touching the loader.
        inOutId != null -> {
          loader!!.value = true
          disposable!!.add(
              deactivate(it.id, inOutId, it.version)
                  .subscribeOn(schedulerProvider.io())
                  .observeOn(schedulerProvider.ui())
                  .subscribe({
                    loader!!.value = false
                    success()
                  }, { throwable ->
                loader!!.value = false
                // Only TravelDateInThePastException becomes PAST_DATE; every other error,
                // including network failures after the connectivity check passed, is reported as
                // GENERIC_ERROR.
                if (throwable is PassRemoteDataSource.TravelDateInThePastException) {
                  failure(DeactivationError.PAST_DATE)
                } else {
                  failure(DeactivationError.GENERIC_ERROR)
                }
              })
          )
        }
        else -> failure(DeactivationError.GENERIC_ERROR)
      }
    }
  }

  private fun deactivate(passId: String, inOutId: Int, version: Int) =
      passRepository.deactivateInboundOutbound(passId, inOutId, version)
}
