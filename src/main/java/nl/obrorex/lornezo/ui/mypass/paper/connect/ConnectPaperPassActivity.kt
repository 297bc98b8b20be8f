/*
 * Runs a form screen for connecting or creating a paper pass: the caller starts it through the
 * Launcher intents, and onCreate forwards their extras to ConnectPaperPassViewModel.initialize.
 * The view model drives the screen through LiveData and one-shot Event values. The activity turns
 * these into spinner adapters, selections, error marks, dialogs, camera permission requests and
 * finishing results. User input flows back the other way, from spinner and radio listeners into
 * the view model's on…Selected methods. Scanning goes through a chain of steps: a view model
 * event, a camera permission check, ScanPaperPassActivity, and the scanned ScanResult handed back
 * to onPassScanned.
 */
package nl.obrorex.lornezo.ui.mypass.paper.connect

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.Spinner

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import be.ValidityPeriod

import dl.ConfirmationDialog
import dl.ErrorDialog

import ed.BaseActivity
import ed.ViewIds

import el.activate
import el.deactivate

import nl.obrorex.lornezo.data.source.models.ClassOfService
import nl.obrorex.lornezo.data.source.models.TravellerType
import nl.obrorex.lornezo.ui.mypass.paper.scanpass.ScanPaperPassActivity
import nl.obrorex.lornezo.utils.graphic.CustomSpinner
import nl.obrorex.lornezo.utils.graphic.LoadingIndicator

import org.lornezo.railplanner.R
import org.threeten.bp.LocalDate

import si.ScanResult

import vh.PlaceholderAdapter

import wh.ConnectPaperPassViewModel
import wh.ConnectPaperPassViewModelFactory
import wh.ConnectedPass
import wh.CountryOption
import wh.CreateAndConnectResult
import wh.PassIssuers
import wh.PassTypeOption

import yk.Event
import yk.travellerTypeLabel
import yk.validityPeriodLabel

import zk.CameraCapabilities

/**
 * Hosts the pass form; every screen decision comes from the view model, and this class only
 * mirrors it into views and reports view changes back.
 */
class ConnectPaperPassActivity : BaseActivity() {
    /**
     * Must be assigned before onCreate reaches the ViewModelProvider call, otherwise reading this
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ConnectPaperPassViewModelFactory
    lateinit var viewModel: ConnectPaperPassViewModel

    /**
     * Keys and factory methods shared by callers and onCreate; each factory funnels into
     * buildIntent so the same six extras are always written.
     */
    companion object Launcher {
        private const val EXTRA_PASS_COVER_NUMBER = "EXTRA_PASS_COVER_NUMBER"
        private const val EXTRA_START_DATE = "EXTRA_START_DATE"
        private const val EXTRA_TRIP_NAME = "EXTRA_TRIP_NAME"
        private const val EXTRA_TRIP_ID = "EXTRA_TRIP_ID"
        private const val EXTRA_OLDPASS_ID = "EXTRA_OLDPASS_ID"
        private const val EXTRA_IS_DUPLICATING = "EXTRA_IS_DUPLICATING"
        private const val CREATE_AND_CONNECT_TRIP_ID_RESULT_EXTRA = "CREATE_AND_CONNECT_TRIP_ID_RESULT_EXTRA"

        /**
         * Launches with no trip id, no old pass id and duplicating off, using request code 7, so
         * the caller's onActivityResult must match that code.
         */
        fun startForResult(
            activity: Activity,
            passCoverNumber: String,
            startDate: LocalDate,
            tripName: String
        ) {
            return activity.startActivityForResult(
                buildIntent(
                    activity,
                    passCoverNumber,
                    startDate,
                    tripName,
                    null,
                    null,
                    false,
                ),
                7
            )
        }

        /**
         * Builds, without launching, an intent that carries a trip id and sets the duplicating
         * flag; the old pass id stays null.
         */
        fun createDuplicatingIntent(
            activity: Activity,
            passCoverNumber: String,
            startDate: LocalDate,
            tripName: String,
            tripId: String
        ): Intent {
            return buildIntent(
                activity,
                passCoverNumber,
                startDate,
                tripName,
                tripId,
                null,
                true
            )
        }

        /**
         * Same as the duplicating intent but with the flag off and an optional previous pass id,
         * which may be null.
         */
        fun createRenewIntent(
            activity: Activity,
            passCoverNumber: String,
            startDate: LocalDate,
            tripName: String,
            tripId: String,
            oldPaperPassId: String?
        ): Intent {
            return buildIntent(
                activity,
                passCoverNumber,
                startDate,
                tripName,
                tripId,
                oldPaperPassId,
                false
            )
        }

        /**
         * The trip id and old pass id extras may be null; onCreate reads them with getStringExtra,
         * which then yields null, while the cover number, trip name and date are required there.
         */
        private fun buildIntent(
            activity: Activity,
            passSnrCoverNumber: String,
            actDate: LocalDate,
            currentTripName: String,
            upcomingTripId: String?,
            oldPaperPassId: String?,
            isDuplicating: Boolean
        ): Intent {
            return Intent(activity, ConnectPaperPassActivity::class.java).apply {
                putExtra(EXTRA_PASS_COVER_NUMBER, passSnrCoverNumber)
                // LocalDate from threetenbp is Serializable, so this picks the Serializable
                // putExtra overload; onCreate reads it back with getSerializableExtra and a hard
                // cast.
                putExtra(EXTRA_START_DATE, actDate)
                putExtra(EXTRA_TRIP_NAME, currentTripName)
                putExtra(EXTRA_TRIP_ID, upcomingTripId)
                putExtra(EXTRA_OLDPASS_ID, oldPaperPassId)
                putExtra(EXTRA_IS_DUPLICATING, isDuplicating)
            }
        }
    }

    /**
     * Kept as fields, unlike the other adapters, because country lists arrive later from LiveData
     * and are pushed into these same instances through updateItems.
     */
    private var countryAdapter: PlaceholderAdapter<CountryOption>? = null
    private var validCountryAdapter: PlaceholderAdapter<CountryOption>? = null
    /**
     * Every TravellerType constant in declaration order; the traveller spinner shows them after
     * its placeholder, and applyTravellerSelection searches the same order.
     */
    private val travellerTypes by lazy { TravellerType.values().toList() }

    // camera permission
    private val cameraPermissions = Manifest.permission.CAMERA
    /**
     * Single-entry array reused both for requestPermissions and for the all-granted check in
     * hasCameraPermission.
     */
    private val permissions = arrayOf(cameraPermissions)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_paper_pass)
        // The view model must exist before setupListeners, because setIssuerSpinner reads
        // viewModel.issuers and setValidCountrySpinner calls onValidCountrySelected during setup.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ConnectPaperPassViewModel::class.java)

        setupListeners()

        // A missing trip name or cover number throws here through the !! operator, and a missing
        // start date fails the LocalDate cast, so only the Launcher intents should start this
        // screen.
        val tripName = intent.getStringExtra(EXTRA_TRIP_NAME)!!
        val passNumber = intent.getStringExtra(EXTRA_PASS_COVER_NUMBER)!!
        val startDate = intent.getSerializableExtra(EXTRA_START_DATE) as LocalDate
        val upcomingTripId = intent.getStringExtra(EXTRA_TRIP_ID)
        viewModel.initialize(
            tripName = tripName,
            coverPassNumber = passNumber,
            startDate = startDate,
            upcomingTripId = upcomingTripId,
            oldPaperPassId = intent.getStringExtra(EXTRA_OLDPASS_ID),
            isDuplicating = intent.getBooleanExtra(EXTRA_IS_DUPLICATING, false)
        )

        // Observers are attached after initialize, so any LiveData value set by initialize is
        // delivered on the first observe rather than lost.
        observeViewModel()
    }

    /**
     * Each LiveData is bound to one handler with this activity as lifecycle owner; Event-typed
     * streams carry one-shot actions, the others carry current state.
     */
    private fun observeViewModel() {
        viewModel.loading.observe(this, Observer(::onLoadingChanged))
        viewModel.countries.observe(this, Observer(::onCountriesLoaded))
        viewModel.passTypes.observe(this, Observer(::onPassTypesLoaded))
        viewModel.validCountries.observe(this, Observer(::onValidCountriesLoaded))
        viewModel.validCountryVisible.observe(this, Observer(::onValidCountryVisibilityChanged))
        viewModel.validityPeriodsState.observe(this, Observer(::onFlowStateChanged))
        viewModel.connectEnabled.observe(this, Observer(::onConnectButtonState))
        viewModel.passCreatedEvent.observe(this, Observer(::onPassCreated))
        viewModel.passConnectedEvent.observe(this, Observer(::onPassConnected))
        viewModel.errorEvent.observe(this, Observer(::onErrorEvent))
        viewModel.scanPassEvent.observe(this, Observer(::onScanPermissionEvent))
        viewModel.resetFormEvent.observe(this, Observer(::onResetEvent))
        viewModel.formStateEvent.observe(this, Observer(::onFormStateEvent))
        viewModel.cameraWarningEvent.observe(this, Observer(::onShowCameraWarning))
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        findViewById<LoadingIndicator>(ViewIds.loadingIndicator).setLoaderEnabled(isLoading)
    }

    private fun onCountriesLoaded(countries: List<CountryOption>) {
        updateCountryItems(countries)
    }

    private fun onPassTypesLoaded(types: List<PassTypeOption>) {
        setPassTypes(types)
    }

    private fun onValidCountriesLoaded(countries: List<CountryOption>) {
        updateValidCountryItems(countries)
    }

    private fun onValidCountryVisibilityChanged(visible: Boolean) {
        setValidCountryVisible(visible)
    }

    /**
     * Any state other than Loaded, null included, empties the period spinner, clears the chosen
     * period in the view model and disables the spinner.
     */
    private fun onFlowStateChanged(state: ConnectPaperPassViewModel.ValidityPeriodsState?) {
        when (state) {
            is ConnectPaperPassViewModel.ValidityPeriodsState.Loaded -> showValidityPeriods(state.periods)
            else -> resetValidityPeriod()
        }
    }

    private fun onConnectButtonState(isEnabled: Boolean) {
        findViewById<Button>(ViewIds.connectBtn).let {
            if (isEnabled) it.activate() else it.deactivate()
        }
    }

    private fun onPassCreated(event: Event<CreateAndConnectResult>) {
        // A null from getContentIfNotHandled makes the handler return early, so the trip id is
        // only reported when content is delivered.
        val result = event.getContentIfNotHandled() ?: return
        finishWithTripId(result.trip.id)
    }

    /**
     * The content is not used; only its presence decides whether the screen finishes with the
     * new-pass result.
     */
    private fun onPassConnected(event: Event<ConnectedPass>) {
        event.getContentIfNotHandled() ?: return
        finishWithNewPass()
    }

    private fun finishCancelled() {
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun onErrorEvent(event: Event<*>) {
        event.getContentIfNotHandled() ?: return
        showDefaultErrorDialog()
    }

    private fun onScanPermissionEvent(event: Event<*>) {
        event.getContentIfNotHandled() ?: return
        requestScanPermissionIfNeeded()
    }

    private fun onResetEvent(event: Event<*>) {
        event.getContentIfNotHandled() ?: return
        clearFormSelections()
    }

    private fun onFormStateEvent(event: Event<ConnectPaperPassViewModel.FormState>) {
        val formState = event.getContentIfNotHandled() ?: return
        applyFormState(formState)
    }

    private fun onShowCameraWarning(event: Event<*>) {
        event.getContentIfNotHandled() ?: return
        showCameraAccessDialog()
    }

    /**
     * Entry point of the scan flow after viewModel.startPassScan emits scanPassEvent; with
     * permission already granted it skips the system prompt and opens the scanner directly.
     */
    private fun requestScanPermissionIfNeeded() {
        if (hasCameraPermission()) {
            openScanPass()
        } else {
            // Request code 10 is the value onRequestPermissionsResult checks before acting.
            ActivityCompat.requestPermissions(this, permissions, 10)
        }
    }

    /**
     * True only when every entry of permissions is granted; with the single camera entry this is
     * just the camera check.
     */
    private fun hasCameraPermission() = permissions.all {
        ContextCompat.checkSelfPermission(
            baseContext,
            it
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Shown when the view model emits cameraWarningEvent; confirming sends the user to this app's
     * system settings page, and skipping or dismissing only closes the dialog.
     */
    private fun showCameraAccessDialog() {

        with(
            ConfirmationDialog.newInstance(
                titleResId = R.string.camera_access_warning_popup_title,
                messageResId = R.string.camera_access_warning_popup_text,
                confirmButtonResId = R.string.general_authentication_confirm,
                cancelButtonResId = R.string.general_skip_button,
                canBeDismissed = true
            )
        ) {
            setOnDialogEventListener(
                object : ConfirmationDialog.OnDialogEventListener {
                    override fun onConfirm() {
                        this@ConnectPaperPassActivity.startActivity(
                            Intent().apply {
                                action = ACTION_APPLICATION_DETAILS_SETTINGS
                                // The package scheme with this app's packageName targets the
                                // details page of this app rather than the general settings list.
                                data = Uri.fromParts("package", packageName, null)
                            }
                        )
                    }

                    override fun onDismiss() {
                        super.onDismiss()
                    }
                }
            )
            show(supportFragmentManager, "CAMERA_ACCESS_DIALOG_TAG")
        }
    }

    /**
     * Title, description and button text come from fixed string resources, so every errorEvent
     * shows the same generic dialog whatever its content.
     */
    private fun showDefaultErrorDialog() {
        val errorMessages = Triple(R.string.general_dialog_error_title,
            R.string.general_dialog_error_description,
            R.string.general_dialog_error_button_confirm)
        showErrorDialog(getString(errorMessages.first),
            getString(errorMessages.second),
            getString(errorMessages.third))
    }

    private fun showErrorDialog(
        title: String,
        description: String,
        buttonText: String
    ) {
        ErrorDialog
            .newInstance(title, description, buttonText)
            .show(supportFragmentManager, "ERROR_DIALOG_TAG")
    }

    /**
     * Reports success with an empty data intent, unlike finishOk, which sets no data, and
     * finishWithTripId, which carries the created trip id.
     */
    private fun finishWithNewPass() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    /**
     * Used after a pass was created together with a trip; the new trip id goes back under
     * CREATE_AND_CONNECT_TRIP_ID_RESULT_EXTRA.
     */
    private fun finishWithTripId(tripId: String) {
        val tripIdExtra = Intent().apply {
            putExtra(CREATE_AND_CONNECT_TRIP_ID_RESULT_EXTRA, tripId)
        }
        setResult(RESULT_OK, tripIdExtra)
        finish()
    }

    /**
     * Back navigation ends with RESULT_OK and no data, while the close button ends with
     * RESULT_CANCELED.
     */
    private fun finishOk() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Replaces the adapter with an empty one, so only the placeholder remains, and tells the view
     * model that no period is chosen.
     */
    private fun resetValidityPeriod() {
        setValidityPeriodSpinner(emptyList())
        viewModel.onValidityPeriodSelected(null)
        findViewById<CustomSpinner>(ViewIds.validityPeriodSpinner).disable()
    }

    /**
     * Restores every form control from one FormState snapshot; the valid country and validity
     * period steps are last and may run later through posted callbacks.
     */
    private fun applyFormState(state: ConnectPaperPassViewModel.FormState) {
        applyCountrySelection(state)
        applyPassTypeSelection(state)
        applyTravellerSelection(state)
        applyClassSelection(state)
        applyIssuerSelection(state)
        applyFormValidation(state)
    }

    /**
     * Turns a country code into a spinner position by searching the current adapter items, so it
     * depends on the countries already having been loaded.
     */
    private fun applyCountrySelection(state: ConnectPaperPassViewModel.FormState) {
        val spinnerIndex = state.countryCode
        val correspondingSpinner = findViewById<CustomSpinner>(ViewIds.countryOfResidenceSpinner)
        val countriesAdapter =
            correspondingSpinner.findViewById<Spinner>(ViewIds.spinner).adapter as? PlaceholderAdapter<*>

        // The found index plus one gives the position, and position 0 counts as nothing chosen.
        // For items [A, B, C] with the code of B, index 1 gives position 2; no match gives -1 + 1
        // = 0; a missing or non-placeholder adapter also gives 0, and the spinner is flagged with
        // an error.
        val selectedCountry =
            countriesAdapter?.items?.indexOfFirst { it is CountryOption? && it?.country?.code == spinnerIndex }
                ?.plus(1)
                ?: 0

        correspondingSpinner.setSelectedItem(selectedCountry)
        correspondingSpinner.setHasError(selectedCountry == 0)

        // Keeps the wrapper's enabled look in step with the inner Spinner's own isEnabled flag
        // rather than changing it.
        if (correspondingSpinner.findViewById<Spinner>(ViewIds.spinner).isEnabled) {
            correspondingSpinner.enable()
        } else {
            correspondingSpinner.disable()
        }
    }

    /**
     * Same lookup as the country step, but it matches on the passType of each PassTypeOption, so
     * it depends on the pass type list already being in the adapter.
     */
    private fun applyPassTypeSelection(state: ConnectPaperPassViewModel.FormState) {
        val selectedPassType = state.passType
        val passTypeSpinner = findViewById<CustomSpinner>(ViewIds.passTypeSpinner)
        val passTypesAdapter =
            passTypeSpinner.findViewById<Spinner>(ViewIds.spinner).adapter as? PlaceholderAdapter<*>
        val correspondingPassType =
            passTypesAdapter?.items?.indexOfFirst { it is PassTypeOption? && it?.passType == selectedPassType }
                ?.plus(1)
                ?: 0
        passTypeSpinner.setSelectedItem(correspondingPassType)
        passTypeSpinner.setHasError(correspondingPassType == 0)

        if (passTypeSpinner.findViewById<Spinner>(ViewIds.spinner).isEnabled) {
            passTypeSpinner.enable()
        } else {
            passTypeSpinner.disable()
        }
    }

    private fun applyTravellerSelection(state: ConnectPaperPassViewModel.FormState) {
        val travellerType = state.travellerType
        val travellerSpinner = findViewById<CustomSpinner>(ViewIds.travellerTypeSpinner)
        val travellerAdapter =
            travellerSpinner.findViewById<Spinner>(ViewIds.spinner).adapter as? PlaceholderAdapter<*>
        // TravellerType values are compared directly; a null travellerType finds no match, so the
        // result is position 0 and an error mark.
        val correspondingTraveller =
            travellerAdapter?.items?.indexOfFirst { it is TravellerType? && it == travellerType }
                ?.plus(1)
                ?: 0
        travellerSpinner.setSelectedItem(correspondingTraveller)
        travellerSpinner.setHasError(correspondingTraveller == 0)

        if (travellerSpinner.findViewById<Spinner>(ViewIds.spinner).isEnabled) {
            travellerSpinner.enable()
        } else {
            travellerSpinner.disable()
        }
    }

    private fun applyClassSelection(state: ConnectPaperPassViewModel.FormState) {
        val classOfService = state.classOfService
        // check fires the group's OnCheckedChangeListener set in setupListeners when the checked
        // id changes; that listener clears the error tint and reports the class back through
        // onClassSelected.
        when (classOfService) {
            ClassOfService.FIRST_CLASS ->
                findViewById<RadioGroup>(ViewIds.radiogroupSelectClass).check(R.id.radioButtonFirstClass)

            ClassOfService.SECOND_CLASS ->
                findViewById<RadioGroup>(ViewIds.radiogroupSelectClass).check(R.id.radioButtonSecondClass)

            else -> findViewById<RadioGroup>(ViewIds.radiogroupSelectClass).setRadioGroupError(true)
        }

    }

    private fun applyIssuerSelection(state: ConnectPaperPassViewModel.FormState) {
        val issuer = state.issuer
        val issuerSpinner = findViewById<CustomSpinner>(ViewIds.issuerSpinner)
        val issuerAdapter = issuerSpinner.findViewById<Spinner>(ViewIds.spinner).adapter as? PlaceholderAdapter<*>
        // Issuers are matched by id; when state.issuer is null, issuer?.id is null, so only an
        // item whose id is also null could match.
        val correspondingIssuer: Int = issuerAdapter?.items
            ?.indexOfFirst { it is PassIssuers.Issuer? && issuer?.id == it?.id }
            ?.plus(1)
            ?: 0
        issuerSpinner.setSelectedItem(correspondingIssuer)
        issuerSpinner.setHasError(correspondingIssuer == 0)

        if (issuerSpinner.findViewById<Spinner>(ViewIds.spinner).isEnabled) {
            issuerSpinner.enable()
        } else {
            issuerSpinner.disable()
        }
    }

    /**
     * Handles the two dependent controls, valid country and validity period, each wrapped in a
     * lambda so it can run at once or from a delayed main-thread callback.
     */
    private fun applyFormValidation(state: ConnectPaperPassViewModel.FormState) {

        val chooseSpinnerIndex1 = {
            val spinnerIndex1 = state.validCountryCode
            val correspondingSpinner1 = findViewById<CustomSpinner>(ViewIds.validCountrySpinner)
            val countriesAdapter1 =
                correspondingSpinner1.findViewById<Spinner>(ViewIds.spinner).adapter as? PlaceholderAdapter<*>
            val selectedCountry1 =
                countriesAdapter1?.items?.indexOfFirst { it is CountryOption? && it?.country?.code == spinnerIndex1 }
                    ?.plus(1)
                    ?: 0
            correspondingSpinner1.setSelectedItem(selectedCountry1)
            correspondingSpinner1.setHasError(selectedCountry1 == 0)
            if (correspondingSpinner1.findViewById<Spinner>(ViewIds.spinner).isEnabled) {
                correspondingSpinner1.enable()
            } else {
                correspondingSpinner1.disable()
            }
        }
        // Same lookup as the valid country lambda but against the validity period spinner,
        // matching ValidityPeriod values by equality.
        val chooseSpinnerIndex2 = {
            val spinnerIndex2 = state.validityPeriod
            val correspondingSpinner2 = findViewById<CustomSpinner>(ViewIds.validityPeriodSpinner)
            val countriesAdapter2 =
                correspondingSpinner2.findViewById<Spinner>(ViewIds.spinner).adapter as? PlaceholderAdapter<*>
            val selectedCountry2 =
                countriesAdapter2?.items?.indexOfFirst { it is ValidityPeriod? && it == spinnerIndex2 }
                    ?.plus(1)
                    ?: 0
            correspondingSpinner2.setSelectedItem(selectedCountry2)
            correspondingSpinner2.setHasError(selectedCountry2 == 0)
            if (correspondingSpinner2.findViewById<Spinner>(ViewIds.spinner).isEnabled) {
                correspondingSpinner2.enable()
            } else {
                correspondingSpinner2.disable()
            }
        }
        // Selecting a valid country can reload the validity periods, so later selections are delayed
        if (state.validCountryCode == null) {
            // With no valid country to restore, nothing can trigger a period reload, so the
            // country spinner is set at once.
            chooseSpinnerIndex1.invoke()
            if (state.validityPeriod == null) {
                chooseSpinnerIndex2?.invoke()
            } else {
                // A known period with no valid country is still set 20 ms later, after the current
                // message finishes.
                Handler(
                    Looper.getMainLooper()

                ).postDelayed({
                    chooseSpinnerIndex2.invoke()
                }, 20)
            }
        } else if (state.validityPeriod == null) {
            // With a valid country but no period, both steps run together 20 ms later, letting the
            // country selection settle first.
            Handler(
                Looper.getMainLooper()
            ).postDelayed({
                chooseSpinnerIndex1.invoke()
                chooseSpinnerIndex2?.invoke()
            }, 20)

        } else {
            // With both values, the country is set after 20 ms and the period 50 ms after that, 70
            // ms in all, leaving time for a reload of the period list triggered by the country.
            Handler(
                Looper.getMainLooper()
            ).postDelayed({
                chooseSpinnerIndex1.invoke()
                Handler(
                    Looper.getMainLooper()
                ).postDelayed({
                    chooseSpinnerIndex2.invoke()
                }, 50)
            }, 20)
        }
    }

    /**
     * Returns the residence country, pass type, traveller and issuer spinners to position 0 and
     * unchecks the class group; the valid country and validity period spinners are not touched
     * here.
     */
    private fun clearFormSelections() {
        findViewById<CustomSpinner>(ViewIds.countryOfResidenceSpinner).setSelectedItem(0)
        findViewById<CustomSpinner>(ViewIds.passTypeSpinner).setSelectedItem(0)
        findViewById<CustomSpinner>(ViewIds.travellerTypeSpinner).setSelectedItem(0)
        findViewById<RadioGroup>(ViewIds.radiogroupSelectClass).clearCheck()
        findViewById<CustomSpinner>(ViewIds.issuerSpinner).setSelectedItem(0)

    }

    /**
     * Launches through resultLauncher, so the scan outcome arrives in that callback and not in
     * onActivityResult.
     */
    private fun openScanPass() {
        val intent = ScanPaperPassActivity.createIntent(context = this)
        resultLauncher.launch(intent)
    }

    /**
     * Registered while the activity is being constructed, which satisfies the AndroidX rule that
     * launchers are registered before the activity is started.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            // Only RESULT_OK is handled; a cancelled scan, missing data or an extra that is not a
            // ScanResult is ignored without telling the view model.
            Activity.RESULT_OK -> {
                result.run { this.data }?.let { data ->
                    (data.getSerializableExtra("resultReviewKey") as? ScanResult)?.let {
                        viewModel.onPassScanned(it)
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Permission is re-checked through hasCameraPermission instead of reading grantResults, so
        // the decision follows the current grant state.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 10) {
            if (hasCameraPermission()) {
                openScanPass()
            } else {
                // A refusal is reported to the view model, which decides what to show next.
                viewModel.onCameraPermissionDenied()
            }
        }
    }

    /**
     * Builds a fresh adapter on every call and enables the spinner; setupListeners calls it with
     * an empty list, and each passTypes update replaces the whole adapter.
     */
    private fun setPassTypes(passTypes: List<PassTypeOption>) {
        PlaceholderAdapter(
            context = this,
            layoutId = R.layout.spinner_single_line,
            placeholderResId = R.string.paperpass_connectnewpass_passtype_placeholder,
            items = passTypes,
            mapper = { it?.label.orEmpty() }
        ).let { adapter ->
            findViewById<CustomSpinner>(ViewIds.passTypeSpinner).apply {
                setAdapter(adapter)
                enable()
            }
        }
    }

    /**
     * Issuer items are read once from viewModel.issuers during setup; later changes to that list
     * do not rebuild this adapter.
     */
    private fun setIssuerSpinner() {
        PlaceholderAdapter(
            context = this,
            layoutId = R.layout.spinner_single_line,
            placeholderResId = R.string.paperpass_connectnewpass_issuer_placeholder,
            items = viewModel.issuers,
            mapper = { it?.name.orEmpty() }
        ).let { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            findViewById<CustomSpinner>(ViewIds.issuerSpinner).apply {
                setAdapter(adapter)
                enable()
            }
        }
    }

    /**
     * Starts with no items and only the placeholder; the countries LiveData fills the kept adapter
     * later through updateCountryItems.
     */
    private fun setCountrySpinner() {
        countryAdapter = PlaceholderAdapter<CountryOption>(
            context = this,
            layoutId = R.layout.spinner_single_line,
            placeholderResId = R.string.paperpass_connectnewpass_cor_placeholder,
            items = emptyList(),
            mapper = { it?.country?.getName(resources).orEmpty() }
        ).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }

        findViewById<CustomSpinner>(ViewIds.countryOfResidenceSpinner).apply {
            setAdapter(countryAdapter)
            enable()
        }
    }

    /**
     * Labels come from travellerTypeLabel for each non-null type, with null mapped to an empty
     * string.
     */
    private fun setTravellerTypeSpinner() {
        PlaceholderAdapter(
            context = this,
            layoutId = R.layout.spinner_single_line,
            placeholderResId = R.string.paperpass_connectnewpass_travellertype_placeholder,
            items = travellerTypes,
            mapper = { it?.let { travellerTypeLabel(resources, it) }.orEmpty() }
        ).let { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            findViewById<CustomSpinner>(ViewIds.travellerTypeSpinner).apply {

                setAdapter(adapter)
                enable()
            }
        }
    }

    /**
     * Starts hidden and empty; validCountryVisible shows it and validCountries fills the kept
     * adapter.
     */
    private fun setValidCountrySpinner() {
        validCountryAdapter = PlaceholderAdapter(
            context = this,
            layoutId = R.layout.spinner_single_line,
            placeholderResId = R.string.paperpass_connectnewpass_validcountries_placeholder,
            items = emptyList(),
            mapper = { it?.country?.getName(resources).orEmpty() }
        )
        findViewById<CustomSpinner>(ViewIds.validCountrySpinner).setAdapter(validCountryAdapter)
        setValidCountryVisible(false)
    }

    /**
     * Hiding also disables the spinner, resets it to the placeholder and clears the valid country
     * in the view model, so a hidden spinner never keeps a stale choice.
     */
    private fun setValidCountryVisible(isVisible: Boolean) {
        findViewById<CustomSpinner>(ViewIds.validCountrySpinner).visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) {
            findViewById<CustomSpinner>(ViewIds.validCountrySpinner).enable()
        } else {
            findViewById<CustomSpinner>(ViewIds.validCountrySpinner).disable()
            findViewById<CustomSpinner>(ViewIds.validCountrySpinner).setSelectedItem(0)
            viewModel.onValidCountrySelected(null)
        }
    }

    /**
     * Replaces the adapter but leaves enabling to the caller: showValidityPeriods enables the
     * spinner and resetValidityPeriod disables it.
     */
    private fun setValidityPeriodSpinner(validityPeriodList: List<ValidityPeriod>) {
        PlaceholderAdapter(
            context = this,
            layoutId = R.layout.spinner_single_line,
            placeholderResId = R.string.paperpass_connectnewpass_validityperiod_placeholder,
            items = validityPeriodList,
            mapper = { it?.let { validityPeriodLabel(resources, it) }.orEmpty() }
        ).let { adapter ->
            findViewById<CustomSpinner>(ViewIds.validityPeriodSpinner).setAdapter(adapter)
        }
    }

    private fun showValidityPeriods(validityPeriodList: List<ValidityPeriod>) {
        setValidityPeriodSpinner(validityPeriodList)
        findViewById<CustomSpinner>(ViewIds.validityPeriodSpinner).enable()
    }

    /**
     * Order matters: each spinner gets its adapter before its selection listener is attached, and
     * every listener reads selectedItem with a safe cast, so the placeholder or a wrong type
     * reaches the view model as null.
     */
    private fun setupListeners() {
        // header
        findViewById<ImageView>(ViewIds.backButton).setOnClickListener { onBackClicked(it) }
        findViewById<ImageView>(ViewIds.closeButton).setOnClickListener { onCloseClicked(it) }

        // scan your pass
        findViewById<Button>(ViewIds.scan_your_pass_button).setOnClickListener { onScanYourPassClicked(it) }

        // cor spinner
        setCountrySpinner()
        // The wrapper's current selectedItem is read again inside the callback, not passed in, and
        // forwarded to onCountrySelected.
        findViewById<CustomSpinner>(ViewIds.countryOfResidenceSpinner).setOnSelectionChanged {
            viewModel.onCountrySelected(findViewById<CustomSpinner>(ViewIds.countryOfResidenceSpinner).selectedItem as? CountryOption)
        }

        //pass type spinner set
        setPassTypes(emptyList())
        findViewById<CustomSpinner>(ViewIds.passTypeSpinner).setOnSelectionChanged {
            viewModel.onPassTypeSelected(findViewById<CustomSpinner>(ViewIds.passTypeSpinner).selectedItem as? PassTypeOption)
        }

        // traveller  spinner
        setTravellerTypeSpinner()
        findViewById<CustomSpinner>(ViewIds.travellerTypeSpinner).setOnSelectionChanged {
            viewModel.onTravellerTypeSelected(findViewById<CustomSpinner>(ViewIds.travellerTypeSpinner).selectedItem as? TravellerType)
        }

        // Any check change clears the red error tint first, then sends two flags; with no button
        // checked, as after clearCheck, both are false.
        findViewById<RadioGroup>(ViewIds.radiogroupSelectClass).setOnCheckedChangeListener { radioGroup, checkedId ->
            radioGroup.setRadioGroupError(false)
            val isFirstClass = checkedId == R.id.radioButtonFirstClass
            val isSecondClass = checkedId == R.id.radioButtonSecondClass
            viewModel.onClassSelected(isFirstClass, isSecondClass)
        }

        // valid countries
        setValidCountrySpinner()

        findViewById<CustomSpinner>(ViewIds.validCountrySpinner).setOnSelectionChanged {
            viewModel.onValidCountrySelected(findViewById<CustomSpinner>(ViewIds.validCountrySpinner).selectedItem as? CountryOption)
        }

        // valid period
        setValidityPeriodSpinner(emptyList())
        findViewById<CustomSpinner>(ViewIds.validityPeriodSpinner).setOnSelectionChanged {
            viewModel.onValidityPeriodSelected(findViewById<CustomSpinner>(ViewIds.validityPeriodSpinner).selectedItem as? ValidityPeriod)
        }

        //issuer
        setIssuerSpinner()
        findViewById<CustomSpinner>(ViewIds.issuerSpinner).setOnSelectionChanged {
            viewModel.onIssuerSelected(findViewById<CustomSpinner>(ViewIds.issuerSpinner).selectedItem as? PassIssuers.Issuer)
        }

        // footer
        findViewById<Button>(ViewIds.connectBtn).setOnClickListener { onConnectClicked(it) }

        // scan your pass
        findViewById<Button>(ViewIds.scan_your_pass_button).run {
            // The scan button is hidden when CameraCapabilities.supportsResolution reports false
            // for TWO_MEGAPIXEL, so the scan flow cannot start from this screen.
            visibility = if (CameraCapabilities.supportsResolution(CameraCapabilities.Resolution.TWO_MEGAPIXEL, this@ConnectPaperPassActivity)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    }

    /**
     * The safe call skips the update if the adapter was never created, though setupListeners
     * creates it before observers are attached.
     */
    private fun updateCountryItems(countries: List<CountryOption>) {
        countryAdapter?.updateItems(countries)
    }

    private fun updateValidCountryItems(countries: List<CountryOption>) {
        validCountryAdapter?.updateItems(countries)
    }

    /**
     * The back button ends the screen with RESULT_OK, not with a cancel result.
     */
    private fun onBackClicked(v: View) {
        finishOk()
    }

    private fun onCloseClicked(v: View) {
        finishCancelled()
    }

    /**
     * Only asks the view model to start; the actual permission check and launch happen when
     * scanPassEvent comes back.
     */
    private fun onScanYourPassClicked(v: View) {
        viewModel.startPassScan()
    }

    /**
     * Validation and the create-or-connect choice happen in the view model, and the result returns
     * as passCreatedEvent, passConnectedEvent or errorEvent.
     */
    private fun onConnectClicked(v: View) {
        viewModel.connectPass()
    }

    /**
     * Only AppCompatRadioButton children are restyled; each gets a tint list with a single enabled
     * state entry and a matching text color, red on error and the normal colors otherwise.
     */
    fun RadioGroup.setRadioGroupError(isError: Boolean) {
        children
            .filterIsInstance<AppCompatRadioButton>()
            .forEach { radioButton ->
                radioButton.buttonTintList = ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_enabled)),
                    intArrayOf(context.getColor(if (isError) R.color.red else R.color.radiobutton_color_active))
                )
                radioButton.setTextColor(context.getColor(if (isError) R.color.red else R.color.text_color))
                // Without this toggle a button that is already checked would keep drawing its old
                // tint until its state next changes.
                radioButton.refreshRadioButton()

            }
    }

    // Toggles the checked state so the new tint is drawn
    fun AppCompatRadioButton.refreshRadioButton() {
        // The original state is saved first so the button ends as it started; an unchecked button
        // is set false twice and stays unchecked.
        val isChecked = this.isChecked
        this.isChecked = false
        this.isChecked = isChecked
    }


}
