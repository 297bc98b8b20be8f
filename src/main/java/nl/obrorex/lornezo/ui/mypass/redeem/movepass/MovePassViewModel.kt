/*
 * Runs a step-by-step flow that moves a pass onto this device: it asks whether the old phone is
 * available, whether validity has started and, if not available, why, then moves the pass by QR
 * scan or by a chosen reason. Screens write answers into the LiveData in uiState and receive
 * navigation, errors and completion as one-shot Events through event. Each move goes through
 * movePass, or first through movePassDeu when variantConfigs.isDeuApp is set. The move checks
 * connectivity, shows loading, calls MovePassUsecase.execute and then navigateAfterPassMoved.
 * Failures post an Error event and resume the scanner, and network failures carry a retry
 * callback.
 */
package nl.obrorex.lornezo.ui.mypass.redeem.movepass

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import java.net.UnknownHostException

import kotlinx.coroutines.launch

import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.generic.InformationViewModelInterface
import nl.obrorex.lornezo.generic.ScreenInformation
import nl.obrorex.lornezo.ui.mypass.move.source.MovePassOldDeviceViewModel
import nl.obrorex.lornezo.ui.mypass.redeem.domain.MovePassUsecase
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePass.SelectionTypeReason
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.utils.extensions.logicNotNull
import nl.obrorex.lornezo.utils.network.NetworkUtils

import org.lornezo.logger.Logger
import org.lornezo.railplanner.R

class MovePassViewModel(private val variantConfigs: VariantConfigs,
                        private val movePassUsecase: MovePassUsecase,
                        private val networkUtils: NetworkUtils,
                        private val userLoginPreference: UserLoginPreference
) : ViewModel(), InformationViewModelInterface {

    /**
     * Set through setVmArguments. movePass needs it for a single-pass move, and decodeScannedQr
     * compares scanned QR data against it. movePassDeu fills it from the use case only when it is
     * still null.
     */
    var passId: String? = null
    private val logTag = "MovePass"

    /**
     * Written only in navigateAfterPassMoved for the non-DEU variant, and read only by the
     * movePassFinishedItems mapping.
     */
    private val isMovingPassWithQR = MutableLiveData<Boolean>()

    fun setVmArguments(passId: String?) {
        this.passId = passId
    }

    /**
     * String resource ids for the title and body of the finished screen.
     */
    data class MovePassFinishedData(
        @StringRes val title: Int,
        @StringRes val description: Int
    )

    /**
     * Each question keeps a selection that screens write through the handler methods, paired with
     * a derived flag that drives its confirm button.
     */
    interface MovePassState {

        val movePassSelection: MutableLiveData<SelectionTypeReason>
        val movePassButtonEnabled: LiveData<Boolean>

        val isValidityStartedSelection: MutableLiveData<Boolean>
        val isValidityStartedButtonEnabled: LiveData<Boolean>

        val isPhoneAvailableSelection: MutableLiveData<Boolean>
        val isPhoneAvailableButtonEnabled: LiveData<Boolean>

        val informationData: MutableLiveData<ScreenInformation>

        val showLoading: MutableLiveData<Boolean>
        val pauseScanner: MutableLiveData<Boolean>

        val movePassFinishedItems: LiveData<MovePassFinishedData>
    }

    /**
     * Built once when the ViewModel is constructed; every handler reads and writes the same
     * instance.
     */
    val uiState = getMovePassStates()

    private fun getMovePassStates() = object : MovePassState {
        override val movePassSelection = MutableLiveData<SelectionTypeReason>()
        override val movePassButtonEnabled = movePassSelection.logicNotNull()

        override val isValidityStartedSelection = MutableLiveData<Boolean>()

        override val isValidityStartedButtonEnabled = isValidityStartedSelection.logicNotNull()

        override val isPhoneAvailableSelection = MutableLiveData<Boolean>()
        override val isPhoneAvailableButtonEnabled = isPhoneAvailableSelection.logicNotNull()

        override val informationData = MutableLiveData<ScreenInformation>()

        override val showLoading: MutableLiveData<Boolean> = MutableLiveData(false)
        override val pauseScanner: MutableLiveData<Boolean> = MutableLiveData(false)

        // Emits only after isMovingPassWithQR gets a value. True picks the QR move texts, false
        // picks the movepasstrip texts.
        override val movePassFinishedItems: LiveData<MovePassFinishedData> =
            Transformations.map(isMovingPassWithQR) {
                if (it) {
                    MovePassFinishedData(
                        R.string.activation_complete_movepass_title,
                        R.string.activation_complete_movepass_description
                    )
                } else {
                    MovePassFinishedData(
                        R.string.activation_complete_movepasstrip_title,
                        R.string.activation_complete_movepasstrip_description
                    )
                }
            }
    }

    /**
     * Lets the shared information screen observe the content chosen by onNextValidityQuestion or
     * onWhereToFindValidity.
     */
    override fun getInformationData(): LiveData<ScreenInformation> = uiState.informationData

    sealed class Events {
        class OpenScreen(val screen: MovePass.Screens) : Events()
        /**
         * onRetry defaults to a no-op. Only onNetworkError supplies a real retry, so only
         * NO_NETWORK errors can be retried.
         */
        class Error(
            val type: ErrorType,
            val onRetry: () -> Unit = {}
        ) : Events()

        /**
         * False when the DEU variant finishes straight after the move; true when the user confirms
         * on the finished screen via onFinishMovingPass.
         */
        data class FinishedMovingPass(val navToPassScreen: Boolean) : Events()

        object Close : Events()
        object GoBack : Events()
    }

    enum class ErrorType {
        GENERIC,
        NO_NETWORK,
        QR_ERROR,
        PASS_ID_NOT_MATCH,
        GROUP_PASSES_ERROR
    }

    val event = EventLiveData<Events>()

    /**
     * A deselection is ignored, so the last chosen reason stays. Choosing the reason that is
     * already set writes nothing, which avoids a repeated emission to observers.
     */
    fun onMovePassNotAvailableSelectChange(isSelected: Boolean, reason: SelectionTypeReason) {
        if (isSelected && uiState.movePassSelection.value != reason) {
            uiState.movePassSelection.value = reason
        }
    }

    /**
     * Does nothing until a reason has been selected. The DEU variant goes through movePassDeu so
     * that a missing passId can be resolved first.
     */
    fun onMovePassNotAvailableSelectionConfirm() {
        uiState.movePassSelection.value?.let { selection ->
            Logger.d("move pass selected option: $selection")
            val reason = MovePass.Reason.ReasonSelection(selection)
            if (variantConfigs.isDeuApp) {
                movePassDeu(reason)
            } else {
                movePass(reason)
            }
        }
    }

    /**
     * Defaults to DeuAccount when called from onNextValidityQuestion. A group leader with no
     * passId moves every id returned by getDeuPassesIds; any other user moves one pass.
     */
    private fun movePassDeu(reason: MovePass.Reason = MovePass.Reason.DeuAccount) {
        viewModelScope.launch {
            uiState.showLoading.postValue(true)
            if (userLoginPreference.isDeuGroupLeaderTraveller && passId.isNullOrEmpty()) {
                moveMultipleDeuPasses(movePassUsecase.getDeuPassesIds(), reason)
            } else {
                // A passId that is already set is kept; the use case is asked only when it is
                // null.
                passId = passId ?: movePassUsecase.getDeuPassId()

                movePass(reason)
            }
        }

    }

    private fun moveMultipleDeuPasses(list: List<String>, reason: MovePass.Reason) {
        // Checked before any work starts. The retry lambda re-enters with the same list and
        // reason.
        if (!networkUtils.isConnected()) {
            onNetworkError {
                moveMultipleDeuPasses(list, reason)
            }
            return
        }

        // Set synchronously so loading shows at once; the coroutine posts the same value again.
        uiState.showLoading.value = true

        viewModelScope.launch {
            try {
                uiState.showLoading.postValue(true)

                movePassUsecase.execute(list, reason)

                // The QR flag is true only for a QrSelection reason, so a group move by
                // ReasonSelection or DeuAccount passes false.
                navigateAfterPassMoved(reason is MovePass.Reason.QrSelection)
            } catch (t: Throwable) {
                Logger.w("error while moving multiple passes", t, logTag)
                // An UnknownHostException or a lost connection gives a retryable NO_NETWORK error.
                // Any other failure gives GROUP_PASSES_ERROR with no retry.
                if (t is UnknownHostException || !networkUtils.isConnected()) {
                    onNetworkError {
                        moveMultipleDeuPasses(list, reason)
                    }
                } else {
                    event.postValue(Events.Error(ErrorType.GROUP_PASSES_ERROR))

                    resumeScanner()
                }
            } finally {
                // Runs after success and after failure, so loading is always cleared once the call
                // ends.
                uiState.showLoading.postValue(false)
            }
        }
    }

    private fun movePass(reason: MovePass.Reason) {
        // Same connectivity gate as the group move; the retry repeats this move with the same
        // reason.
        if (!networkUtils.isConnected()) {
            onNetworkError { movePass(reason) }
            return
        }

        // With no passId the flow stops before launching: it reports a GENERIC error, clears
        // loading and resumes the scanner so the user can try again.
        val passId = this.passId ?: run {
                event.value = Events.Error(ErrorType.GENERIC)
                uiState.showLoading.postValue(false)

                resumeScanner()

                return
        }

        uiState.showLoading.value = true

        viewModelScope.launch {
            try {
                uiState.showLoading.postValue(true)

                movePassUsecase.execute(passId, reason)

                navigateAfterPassMoved(reason is MovePass.Reason.QrSelection)
            } catch (t: Throwable) {
                Logger.w("error while moving pass", t, logTag)
                // Same split as the group move, except that non-network failures report GENERIC.
                if (t is UnknownHostException || !networkUtils.isConnected()) {
                    onNetworkError { movePass(reason) }
                } else {
                    event.postValue(Events.Error(ErrorType.GENERIC))

                    resumeScanner()
                }
            } finally {
                uiState.showLoading.postValue(false)
            }
        }
    }

    /**
     * The DEU variant completes at once with navToPassScreen false. Otherwise the QR flag is
     * posted before the navigation event, so the finished screen has texts to show.
     */
    private fun navigateAfterPassMoved(isMovePassWithQR: Boolean) {
        if (variantConfigs.isDeuApp) {
            event.postValue(Events.FinishedMovingPass(false))
        } else {
            this.isMovingPassWithQR.postValue(isMovePassWithQR)

            event.postValue(Events.OpenScreen(MovePass.Screens.MOVE_PASS_FINISHED))
        }
    }

    /**
     * Only a selection is recorded. Unselecting an option leaves the previous answer in place.
     */
    fun onValidityAlreadyStarted(isSelected: Boolean, option: Boolean) {
        if (isSelected) {
            uiState.isValidityStartedSelection.value = option
        }
    }

    fun onOldPhoneAvailableQuestion(isSelected: Boolean, option: Boolean) {
        if (isSelected) {
            uiState.isPhoneAvailableSelection.value = option
        }
    }

    /**
     * Does nothing with no answer. False leads to the deactivation info, true leads to the QR
     * instructions, or to an immediate DeuAccount move in the DEU variant.
     */
    fun onNextValidityQuestion() {
        uiState.isValidityStartedSelection.value?.let {
            if (!it) {
                // Set before navigating so that onNextInformationQuestion knows which branch to
                // run when the info screen continues.
                uiState.informationData.value = MovePass.deactivatePassInfo
                event.value = Events.OpenScreen(MovePass.Screens.DEACTIVATE_PASS)
            } else {
                if (variantConfigs.isDeuApp) {
                    movePassDeu()
                } else {
                    uiState.informationData.value = MovePass.movePassWithQRInfo
                    event.value = Events.OpenScreen(MovePass.Screens.SCAN_QR_DESCRIPTION)
                }
            }
        }
    }

    fun onWhereToFindValidity() {
        uiState.informationData.value = MovePass.checkValidityInfo
        event.value = Events.OpenScreen(MovePass.Screens.FAQ_VALIDITY)
    }

    /**
     * Clears the later answers so that choices from an earlier pass through the flow cannot
     * pre-enable those buttons. True opens the validity question, false opens the not-available
     * reasons.
     */
    fun onNextPhoneAvailableQuestionSelected() {
        uiState.isPhoneAvailableSelection.value?.let {
            uiState.movePassSelection.value = null
            uiState.isValidityStartedSelection.value = null
            event.value = Events.OpenScreen(
                if (it) MovePass.Screens.VALIDITY_QUESTION else MovePass.Screens.OLD_PHONE_NOT_AVAILABLE
            )
        }
    }

    /**
     * Shared by every offline path: a retryable error, loading cleared and the scanner resumed.
     */
    private fun onNetworkError(onRetry: () -> Unit) {
        event.postValue(Events.Error(ErrorType.NO_NETWORK, onRetry))
        uiState.showLoading.postValue(false)

        resumeScanner()
    }

    /**
     * Posts the flag for the camera screen to observe; the log includes this instance.
     */
    fun pauseScanner() {
        Logger.w("pauseScanner this_viewmodel = $this")

        uiState.pauseScanner.postValue(true)
    }

    fun resumeScanner() {
        Logger.w("resumeScanner this_viewmodel = $this")

        uiState.pauseScanner.postValue(false)
    }

    /**
     * Called from the finished screen, so navigation goes on to the pass screen.
     */
    fun onFinishMovingPass() {
        event.postValue(Events.FinishedMovingPass(true))
    }

    // region InformationViewModelInterface implementation
    override fun onNextInformationQuestion() {
        // Deactivation info closes the flow and QR info opens the camera when online. Any other
        // content, such as checkValidityInfo, leads to no action.
        when (uiState.informationData.value) {
            MovePass.deactivatePassInfo -> event.value = Events.Close
            MovePass.movePassWithQRInfo -> {
                showQRScannerFragmentIfDeviceIsOnline()
            }
        }
    }

    /**
     * The retry callback runs the same connectivity check again before opening the camera.
     */
    private fun showQRScannerFragmentIfDeviceIsOnline() {
        if (networkUtils.isConnected()) {
            event.value = Events.OpenScreen(MovePass.Screens.SCAN_QR_CAMERA)
        } else {
            onNetworkError {
                showQRScannerFragmentIfDeviceIsOnline()
            }
        }
    }

    override fun close() {
        event.value = Events.Close
    }

    override fun onBackButton() {
        event.value = Events.GoBack
    }
    // endregion

    fun decodeScannedQr(scannedData: String): MovePassOldDeviceViewModel.QrData? {
        Logger.i("QR code detected, $scannedData", logTag)

        return try {
            // Paused before parsing; a successful decode leaves it paused, and every failing path
            // resumes it through onScannedDataError.
            pauseScanner()

            val qrData = MovePassOldDeviceViewModel.QrData.fromEncodedString(scannedData)

            // Data is returned only when the QR pass id equals passId. A mismatch reports
            // PASS_ID_NOT_MATCH and returns null, and a parse failure is caught below as QR_ERROR.
            if (qrData.passId == passId) {
                return qrData
            } else {
                onScannedDataError(
                    IllegalArgumentException("Scanned passId not match with pass"),
                    ErrorType.PASS_ID_NOT_MATCH
                )
            }

            null
        } catch (t: Throwable) {
            onScannedDataError(t)

            null
        }
    }

    /**
     * Expects data returned by decodeScannedQr. Exceptions thrown before movePass launches its
     * coroutine are reported as QR errors; failures inside the coroutine are handled by movePass
     * itself.
     */
    fun onValidScannedDataReceived(qrData: MovePassOldDeviceViewModel.QrData) {
        try {
            pauseScanner()

            movePass(MovePass.Reason.QrSelection(qrData))
        } catch (t: Throwable) {
            onScannedDataError(t)
        }
    }

    /**
     * Resumes the scanner so another code can be read, then reports QR_ERROR unless the caller
     * gives another type.
     */
    fun onScannedDataError(e: Throwable, errorType: ErrorType = ErrorType.QR_ERROR) {
        resumeScanner()
        Logger.w("Error parsing Qr code, ", e, logTag)

        event.postValue(Events.Error(errorType))

    }

    /**
     * Passes its dependencies into each MovePassViewModel it creates; any other requested class
     * throws IllegalArgumentException.
     */
    class Factory(
        private val variantConfigs: VariantConfigs,
        private val moveUsecase: MovePassUsecase,
        private val networkUtils: NetworkUtils,
        private val userLoginPreference: UserLoginPreference
    ) : ViewModelProvider.Factory {

        /**
         * The unchecked cast is guarded by the isAssignableFrom check below.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(MovePassViewModel::class.java)) {
                return MovePassViewModel(
                    variantConfigs,
                    moveUsecase,
                    networkUtils,
                    userLoginPreference
                ) as T
            }

            throw IllegalArgumentException("Unknown ViewModel class")
        }

    }
}
