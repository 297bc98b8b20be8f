/*
 * Runs the screen where a scanned paper pass image is reviewed and then uploaded. start keeps the
 * image Uri and emits ReviewPass, or GoBack when the Uri is null. onSubmitPressed checks the
 * connection and uploads the image through the usecase. Success emits a Submit action with the
 * result. Failures publish an Error event and clear the loading flag. Every other button only
 * emits a navigation action.
 */
package nl.obrorex.lornezo.ui.mypass.paper.reviewscannedpaperpass

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import nl.obrorex.lornezo.ui.mypass.paper.reviewscannedpaperpass.ReviewScannedPaperpassUsecase.ValidationError
import nl.obrorex.lornezo.ui.mytrip.model.ScanPaperpassResult
import nl.obrorex.lornezo.utils.Event
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider
import org.lornezo.logger.Logger

class ReviewScannedPaperpassViewmodel(
    private val reviewScannedPaperpassUsecase: ReviewScannedPaperpassUsecase,
    private val networkUtils: NetworkUtils,
    private val schedulerProvider: BaseSchedulerProvider
) : ViewModel() {

    sealed class ScreenAction {
        data class ReviewPass(val uri: Uri) : ScreenAction()
        data class Submit(val scanPaperpassResult: ScanPaperpassResult) : ScreenAction()
        object EnterManually : ScreenAction()
        object GoBack : ScreenAction()
    }

    enum class Error {
        NO_CONNECTION,
        GENERIC_ERROR,
        READING_PASSERROR
    }

    /**
     * Set only by start. onSubmitPressed returns without doing anything while this is null, so
     * start must run first.
     */
    private var _uri: Uri? = null

    private val _screenAction: MutableLiveData<ScreenAction> = MutableLiveData()
    val screenAction: LiveData<ScreenAction> = _screenAction

    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _error = MutableLiveData<Event<Error>>()
    val error: LiveData<Event<Error>> = _error

    /**
     * Holds the upload subscription so that onCleared can drop it.
     */
    private val disposable = CompositeDisposable()

    fun start(uri: Uri?) {
        _uri = uri
        if (uri == null) {
            _screenAction.value = ScreenAction.GoBack
        } else {
            _screenAction.value = ScreenAction.ReviewPass(uri)
        }
    }

    fun onBackPressed() {
        _screenAction.value = ScreenAction.GoBack
    }

    fun onCancelPressed() {
        _screenAction.value = ScreenAction.GoBack
    }

    fun onSubmitPressed() {
        // With no Uri from start there is nothing to upload, so the press is ignored.
        val uri = _uri ?: return
        if (networkUtils.isConnected()) {
            _isLoading.value = true
            // The upload runs on the io scheduler, and results come back on the ui scheduler. The
            // handlers set LiveData values directly, and LiveData expects that on the main thread.
            val single = reviewScannedPaperpassUsecase.uploadFile(uri)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
            disposable.add(
                single.subscribe(
                    { response ->
                        onUpdateResponse(response)
                    },
                    { exception ->
                        onUpdateFailure(exception)
                    }
                ))
        } else {
            // When offline nothing is uploaded and the loading flag is left untouched.
            _error.value = Event(Error.NO_CONNECTION)
        }
    }

    private fun onUpdateResponse(response: ReviewScannedPaperpassUsecase.ScanPaperpassResponse) {
        // The usecase reports rejected scans as an Error value inside a successful result. Thrown
        // exceptions go to the Throwable overload instead.
        when (response) {
            is ReviewScannedPaperpassUsecase.ScanPaperpassResponse.Success -> {
                onUpdateSuccess(response.result)
            }
            is ReviewScannedPaperpassUsecase.ScanPaperpassResponse.Error -> {
                onUpdateFailure(response.error)
            }
        }
    }

    private fun onUpdateSuccess(result: ScanPaperpassResult) {
        _screenAction.value = ScreenAction.Submit(result)
    }

    /**
     * Both INVALID_PASS and PASS_IMAGE_MISSING become READING_PASSERROR, so the screen shows the
     * same error for either.
     */
    private fun onUpdateFailure(validationError: ValidationError) {
        val error = when (validationError) {
            ValidationError.GENERIC -> Error.GENERIC_ERROR
            ValidationError.INVALID_PASS -> Error.READING_PASSERROR
            ValidationError.PASS_IMAGE_MISSING -> Error.READING_PASSERROR
        }
        _error.value = Event(error)
        Logger.e(validationError.name)
        _isLoading.value = false
    }

    /**
     * Any exception from the upload, such as a network failure, is shown as GENERIC_ERROR.
     */
    private fun onUpdateFailure(exception: Throwable) {
        Logger.e("paper pass upload error", exception)
        _error.value = Event(Error.GENERIC_ERROR)
        _isLoading.value = false
    }

    fun enterDetailsManuallyPressed() {
        _screenAction.value = ScreenAction.EnterManually
    }

    /**
     * Emits GoBack, the same action that back and cancel emit.
     */
    fun onTakeNewPicture() {
        _screenAction.value = ScreenAction.GoBack
    }

    override fun onCleared() {
        // Disposes an upload still in flight, so its callbacks can no longer touch this cleared
        // viewmodel.
        disposable.clear()
        super.onCleared()
    }
}
