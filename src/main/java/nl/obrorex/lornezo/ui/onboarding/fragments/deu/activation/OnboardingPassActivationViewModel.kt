/*
 * Drives an onboarding screen that activates the user's pass flagged deu. It loads the pass
 * reference and the pass, takes a passport number and a start date from the user, then saves the
 * passport number and activates the pass. The screen reads derived values from uiState, most of
 * them mapped from the pass and passRef LiveData, and reacts to one-off UiEvents for navigation,
 * dialogs and errors. loadPassData has to complete first, because activation and the date picker
 * do nothing while pass is empty. Failures are logged and turned into offline or generic error
 * events, depending on connectivity at the moment of failure.
 */
package nl.obrorex.lornezo.ui.onboarding.fragments.deu.activation

import android.content.res.Resources
import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.PassRef
import nl.obrorex.lornezo.data.source.models.asString
import nl.obrorex.lornezo.data.source.models.getFullName
import nl.obrorex.lornezo.data.source.pass.PassRepository
import nl.obrorex.lornezo.data.source.repository.PassRefRepository
import nl.obrorex.lornezo.ui.faq.domain.GetFaqUseCase
import nl.obrorex.lornezo.ui.faq.models.Faq
import nl.obrorex.lornezo.ui.loginuser.LoginInputValidator
import nl.obrorex.lornezo.ui.mypass.activate.domain.ActivatePassUseCase
import nl.obrorex.lornezo.ui.mypass.activate.domain.EditTravellerUseCase
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.ui.utils.InputValidation
import nl.obrorex.lornezo.utils.KeyGuardManager
import nl.obrorex.lornezo.utils.extensions.liveDataLogicAND
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider
import org.lornezo.logger.Logger
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class OnboardingPassActivationViewModel(
    private val networkUtils: NetworkUtils,
    private val passRepository: PassRepository,
    private val passRefRepository: PassRefRepository,
    private val activatePassUseCase: ActivatePassUseCase,
    private val editTravellerUseCase: EditTravellerUseCase,
    private val keyGuardManager: KeyGuardManager,
    private val schedulerProvider: BaseSchedulerProvider,
    private val variantConfigs: VariantConfigs,
    private val getFaqUseCase: GetFaqUseCase,
) : ViewModel() {

    /**
     * Assigned through setResources. It must be set before passClass maps a loaded pass, because
     * reading an unassigned lateinit property throws.
     */
    private lateinit var resources: Resources

    /**
     * Declared before uiState because setupUiState maps passRef and pass while the object is being
     * constructed. Moving them below uiState would hand map a field that is still null.
     */
    private val passRef = MutableLiveData<PassRef>()
    val pass = MutableLiveData<Pass>()

    /**
     * Holds the text last typed into the passport field. It is kept apart from
     * uiState.passportNumber, which mirrors the value already stored on the pass, and only this
     * field is sent on activation.
     */
    private var passportNumber: String = ""

    val uiState: UiState = setupUiState()

    val uiEvents = EventLiveData<UiEvents>()

    fun setResources(resources: Resources) {
        this.resources = resources
    }

    /**
     * Builds every screen-facing value in one anonymous object. Each mapped value recomputes only
     * when its source LiveData emits and has an active observer.
     */
    fun setupUiState(): UiState = object : UiState {

        override val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

        override val name = pass.map { pass ->
            pass?.traveller?.getFullName() ?: ""
        }
        override val passClass = pass.map { pass ->
            pass?.product?.travelClass?.asString(resources) ?: ""
        }
        override val passNumber: LiveData<String> = passRef.map { passRef ->
            passRef?.passNumber ?: ""
        }

        // Shows the passport number already stored on the loaded traveller, or an empty string
        // when it has none.
        override val passportNumber: LiveData<String> = pass.map { pass ->
            pass.traveller.passportNumber ?: ""
        }

        override val selectedDate: MutableLiveData<LocalDate?> = MutableLiveData()
        override val isPassportNumberValid: MutableLiveData<Boolean> = MutableLiveData(false)
        // Stays false until selectedDate receives a non-null date.
        private val isDateSelected: LiveData<Boolean> = selectedDate.map { it != null }

        // Combines passport validity with whether a date has been picked, using liveDataLogicAND.
        override val activateButtonEnabled = liveDataLogicAND(listOf(
            isPassportNumberValid,
            isDateSelected
        ))

        // The pattern gives an unpadded day, a month abbreviation in the default locale and a
        // four-digit year. It yields null while no date is selected.
        override val selectedDateText = selectedDate.map { it?.format(DateTimeFormatter.ofPattern("d MMM yyyy")) }
        override val dataLoading = MutableLiveData<Boolean>(false)
        // LocalDate.now() is read only when selectedDate emits, so the flag is not refreshed when
        // midnight passes. A null selection compares unequal and gives false.
        override val isSelectedDateToday = selectedDate.map {
            LocalDate.now() == it
        }
    }

    /**
     * Sets dataLoading synchronously, then fetches the reference and the pass in sequence inside
     * viewModelScope. The finally block clears the flag on both success and failure.
     */
    fun loadPassData() {
        uiState.dataLoading.value = true

        viewModelScope.launch {
            try {
                // CACHE_FIRST allows a cached reference list to answer without a network round
                // trip.
                val allPassRef = passRefRepository.getAllPassRef(AppSyncResponseFetchers.CACHE_FIRST).await()
                // Only the first reference with deu set is used. When none exists, the thrown
                // exception lands in the catch block and becomes a loading or offline error event.
                val ref = allPassRef!!.firstOrNull { it.deu } ?: throw RuntimeException("deu pass not found")
                passRef.postValue(ref)

                // Runs the pass fetch on the io scheduler and suspends until it completes. The
                // pass is therefore posted only after its reference.
                val loadedPass = passRepository.getPass(ref.passId).subscribeOn(schedulerProvider.io()).await()
                pass.postValue(loadedPass)
            } catch (e: Exception) {
                Logger.w("loadPassData error", e)

                // Connectivity is checked after the failure, so an offline device gets
                // PassOfflineError instead of the generic loading error.
                if (!networkUtils.isConnected()) {
                    uiEvents.postValue(UiEvents.PassOfflineError)
                } else {
                    uiEvents.postValue(UiEvents.PassLoadingError)
                }
            } finally {
                uiState.dataLoading.postValue(false)
            }
        }
    }

    /**
     * Runs the authorization check first, so an auth event can fire even when no date is picked.
     * It returns silently when either the date or the pass is missing.
     */
    fun activatePass() {
        if (checkIfAuthorizationProblem()) return
        val date = uiState.selectedDate.value ?: return

        val loadedPass = pass.value

        if (loadedPass != null) {
            uiState.dataLoading.value = true

            // Tracks the newest pass returned by the server. If the edit succeeds but activation
            // fails, finally still publishes the edited pass, keeping its id and version current
            // for a retry.
            var newPassObject: Pass? = null

            viewModelScope.launch {
                try {
                    val updatedPass = editTravellerUseCase.editPass(
                        passId = loadedPass.id,
                        travellerId = loadedPass.traveller.id,
                        passportNumber = passportNumber,
                        passVersion = loadedPass.version
                    )

                    newPassObject = updatedPass

                    // Activation uses the id and version returned by the edit, not those of the
                    // originally loaded pass.
                    val activatedPass = activatePassUseCase.activatePass(
                        passId = updatedPass.id,
                        localDate = date,
                        version = updatedPass.version
                    )
                    newPassObject = activatedPass
                    onPassActivateSuccess(activatedPass)
                } catch (e: Exception) {
                    Logger.w("PassActivation error", e)
                    onPassActivateError(passportNumber)
                } finally {
                    // Runs after the success or error handler, so observers of pass receive the
                    // returned pass after the event has been posted.
                    newPassObject?.let {
                        pass.postValue(it)
                    }
                    uiState.dataLoading.postValue(false)
                }
            }
        }
    }

    /**
     * isDeu comes from the build variant configuration, not from the pass itself.
     */
    private fun onPassActivateSuccess(pass: Pass) {
        uiState.dataLoading.postValue(false)
        uiEvents.postValue(
            UiEvents.OnActivateSuccess(
                pass = pass,
                isDeu = variantConfigs.isDeuApp
            )
        )
    }

    /**
     * The offline event carries the passport number that was sent, while the online error carries
     * nothing.
     */
    private fun onPassActivateError(passportNumber: String) {
        uiState.dataLoading.postValue(false)

        if (!networkUtils.isConnected()) {
            uiEvents.postValue(UiEvents.OnActivationOfflineError(passportNumber))
        } else {
            uiEvents.postValue(UiEvents.OnActivationError)
        }
    }

    /**
     * Uses setValue, so this must be called on the main thread, like the other direct value
     * assignments here.
     */
    fun skip() {
        uiEvents.value = UiEvents.SkipActivation
    }

    fun validatePassportNumber(input: String?): InputValidation {
        return LoginInputValidator.validatePassportIdNumber(input)
    }

    /**
     * Stores the validity reported by the UI, which is one of the two inputs to
     * activateButtonEnabled.
     */
    fun onPassportNumberValidationChange(isValid: Boolean) {
        uiState.isPassportNumberValid.value = isValid
    }

    fun onPassportNumberChange(text: Editable?) {
        passportNumber = text.toString()
    }

    /**
     * Does nothing until a pass has loaded. When it has, the picker receives the pass and the
     * current selection, which may be null.
     */
    fun onCalenderBoxClick() {
        pass.value?.let {
            uiEvents.value = UiEvents.ShowDatePicker(it, uiState.selectedDate.value)
        }
    }

    fun selectedDate(date: LocalDate) {
        uiState.selectedDate.value = date
    }

    /**
     * There are three outcomes. With keyguard disabled, it posts an event with hasInternalKeyGuard
     * false and blocks. With keyguard enabled and an expired session, it posts the event with true
     * and blocks. With keyguard enabled and a valid session, it returns false and activation
     * proceeds.
     */
    private fun checkIfAuthorizationProblem(): Boolean {
        if (keyGuardManager.isKeyGuardEnabled()) {
            if (!keyGuardManager.isSessionValid()) {
                uiEvents.value = UiEvents.AuthProblemEvent(hasInternalKeyGuard = true)
                return true
            }
        } else {
            uiEvents.value = UiEvents.AuthProblemEvent(hasInternalKeyGuard = false)
            return true
        }
        return false // Session is Valid
    }

    fun showPassInfo() {
        uiEvents.value = UiEvents.ShowPassInfo
    }

    /**
     * Returns the launched Job so the caller can cancel or await the FAQ load.
     */
    fun showTravelDayChangeFaq(): Job {
        return loadFaq(getFaqUseCase::changeTravelDayFaq)
    }

    /**
     * Runs any suspending FAQ lookup under isLoading, which is separate from dataLoading. It posts
     * ShowFaq on success; on failure it posts NetworkNotConnected when offline and GenericError
     * otherwise.
     */
    private fun loadFaq(func: suspend () -> Faq) = viewModelScope.launch {
        uiState.isLoading.postValue(true)

        try {
            val result = func.invoke()
            uiEvents.postValue(UiEvents.ShowFaq(result))
        } catch (e: Exception) {
            Logger.w("loadFaq error", e)

            if (!networkUtils.isConnected()) {
                uiEvents.postValue(UiEvents.NetworkNotConnected)
            } else {
                uiEvents.postValue(UiEvents.GenericError(e))
            }
        } finally {
            uiState.isLoading.postValue(false)
        }
    }

    /**
     * Observable state for the screen. The Mutable members are the ones the view model writes
     * directly.
     */
    interface UiState {
        val isLoading: MutableLiveData<Boolean>
        val name: LiveData<String>
        val passClass: LiveData<String>
        val passNumber: LiveData<String>
        val passportNumber: LiveData<String>
        val selectedDate: MutableLiveData<LocalDate?>
        val isPassportNumberValid: MutableLiveData<Boolean>
        val activateButtonEnabled: LiveData<Boolean>
        val selectedDateText: LiveData<String?>
        val isSelectedDateToday: LiveData<Boolean>
        val dataLoading: MutableLiveData<Boolean>
    }

    /**
     * One-off events delivered through EventLiveData. The classes carry data for the screen, and
     * the objects are plain signals.
     */
    sealed class UiEvents {
        class ShowDatePicker(
            val pass: Pass,
            val userSelectedDate: LocalDate?,
        ) : UiEvents()

        class AuthProblemEvent(
            val hasInternalKeyGuard: Boolean,
        ) : UiEvents()

        class ShowFaq(val faq: Faq) : UiEvents()
        class GenericError(private val e: Exception) : UiEvents()
        class OnActivationOfflineError(private val passportNumber: String) : UiEvents()
        class OnActivateSuccess(
            val pass: Pass,
            val isDeu: Boolean,
        ) : UiEvents()

        object ShowPassInfo : UiEvents()
        object SkipActivation : UiEvents()
        object PassOfflineError : UiEvents()
        object PassLoadingError : UiEvents()
        object OnActivationError : UiEvents()
        object NetworkNotConnected : UiEvents()
    }

    /**
     * Builds the view model with its dependencies passed by name, so the differing parameter order
     * here has no effect.
     */
    class Factory(
        private val networkUtils: NetworkUtils,
        private val passRefRepository: PassRefRepository,
        private val passRepository: PassRepository,
        private val activatePassUseCase: ActivatePassUseCase,
        private val editTravellerUseCase: EditTravellerUseCase,
        private val keyGuardManager: KeyGuardManager,
        private val schedulerProvider: BaseSchedulerProvider,
        private val variantConfigs: VariantConfigs,
        private val getFaqUseCase: GetFaqUseCase,
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only this view model class, or a supertype of it, can be requested. Any other class
            // throws IllegalArgumentException.
            if (modelClass.isAssignableFrom(OnboardingPassActivationViewModel::class.java)) {
                return OnboardingPassActivationViewModel(
                    networkUtils = networkUtils,
                    passRepository = passRepository,
                    passRefRepository = passRefRepository,
                    activatePassUseCase = activatePassUseCase,
                    editTravellerUseCase = editTravellerUseCase,
                    keyGuardManager = keyGuardManager,
                    schedulerProvider = schedulerProvider,
                    variantConfigs = variantConfigs,
                    getFaqUseCase = getFaqUseCase,
                ) as T
            } else {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
