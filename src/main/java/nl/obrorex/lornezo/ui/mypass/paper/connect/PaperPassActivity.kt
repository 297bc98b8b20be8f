/*
 * Collects a paper pass's details through a form of spinners and a class radio group, passes each
 * selection to ConnectPaperPassViewModel, and redraws the form from the LiveData that view model
 * exposes. The companion's factory methods write the launch arguments as intent extras, and
 * onCreate hands them to viewModel.start after setupUi has installed every adapter and listener.
 * Scanning is a loop: the view model fires scanPaperPassEvent, the camera permission is checked,
 * ScanPaperPassActivity runs, its result returns to the view model, and enterNewScannedForm then
 * fills the spinners. A created or updated trip event sets RESULT_OK and finishes, and only a
 * created trip adds its id to the result.
 */
package nl.obrorex.lornezo.ui.mypass.paper.connect

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RadioGroup
import android.widget.Spinner

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import nl.obrorex.lornezo.BaseDaggerAppCompatActivity
import nl.obrorex.lornezo.data.source.models.TravelClass
import nl.obrorex.lornezo.data.source.models.TravellerCategory
import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityInfo
import nl.obrorex.lornezo.databinding.ActivityPaperPassBinding
import nl.obrorex.lornezo.ui.mypass.paper.CustomArrayAdapter
import nl.obrorex.lornezo.ui.mypass.paper.scanpass.ScanPaperPassActivity
import nl.obrorex.lornezo.ui.mytrip.model.ScanPaperpassResult
import nl.obrorex.lornezo.utils.Formatter
import nl.obrorex.lornezo.utils.camera.CameraUtil
import nl.obrorex.lornezo.utils.extensions.openAppSettings
import nl.obrorex.lornezo.utils.extensions.showDialog
import nl.obrorex.lornezo.utils.extensions.showGeneralError

import org.lornezo.railplanner.R
import org.threeten.bp.LocalDate

/**
 * viewModelFactory is read in onCreate straight after super.onCreate, so it must already be
 * injected by that point.
 */
class PaperPassActivity : BaseDaggerAppCompatActivity() {

    /**
     * Assigned in onCreate before setupUi, because setUpCarrierIssuerSpinner reads
     * viewModel.carriersList and every listener calls into the view model.
     */
    lateinit var viewModel: ConnectPaperPassViewModel

    @Inject
    lateinit var viewModelFactory: ConnectPaperPassViewModelFactory

    private lateinit var binding: ActivityPaperPassBinding
    /**
     * Kept so that replaceCountries can swap in new data on the existing adapter instead of
     * rebuilding it. It stays null until setUpCountryList runs.
     */
    private var countryAdapter: CustomArrayAdapter<CountrySpinnerData>? = null
    private var validInCountryAdapter: CustomArrayAdapter<CountrySpinnerData>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaperPassBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must come before setupUi, since the carrier adapter and the listeners use
        // viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ConnectPaperPassViewModel::class.java)
        setupUi()
        // Trip name and pass cover number are required, and the double-bang throws if either is
        // missing. A missing start date fails the cast. Trip id and old pass id may be null, and
        // duplicating defaults to false.
        viewModel.start(
            intent.getStringExtra(EXTRA_TRIP_NAME)!!,
            intent.getStringExtra(EXTRA_PASS_COVER_NUMBER)!!,
            intent.getSerializableExtra(EXTRA_START_DATE) as LocalDate,
            intent.getStringExtra(EXTRA_TRIP_ID),
            intent.getStringExtra(EXTRA_OLDPASS_ID),
            intent.getBooleanExtra(EXTRA_IS_DUPLICATING, false)
        )
        // Observers are attached after start, and LiveData still delivers whatever value start
        // already set once the activity is observing.
        subscribe()
    }

    /**
     * Every TravellerCategory in declaration order. It is first read by setUpTravelTypeSpinner.
     */
    private val travelTypeList by lazy { TravellerCategory.values().toList() }

    private fun setupUi() {
        // Back reports RESULT_OK while close reports RESULT_CANCELED, so the caller can tell the
        // two exits apart.
        binding.backButton.setOnClickListener { goBack() }
        binding.closeBtn.setOnClickListener { quitFlow() }
        binding.scanYourPassButton.setOnClickListener {
            viewModel.onScanPassPressed()
        }
        setUpCountryList()
        // The safe cast turns any item that is not a CountrySpinnerData into null, so the view
        // model receives null instead of the cast throwing.
        binding.countryOfResidence.setOnSelectionChanged { _ ->
            viewModel.onCoRChanged(binding.countryOfResidence.selectedItem as? CountrySpinnerData)
        }

        // Pass type
        setPassTypeData(emptyList())
        binding.passTypeSpinner.setOnSelectionChanged {
            viewModel.onPassTypeChanged(binding.passTypeSpinner.selectedItem as? PaperPassTypeHolder)
        }

        // Traveller type
        setUpTravelTypeSpinner()
        binding.travellerType.setOnSelectionChanged {
            viewModel.onTravellerCategoryChanged(binding.travellerType.selectedItem as? TravellerCategory)
        }

        // Travelling class
        binding.radiogroupSelectClass.setOnCheckedChangeListener { radioGroup, checkedId ->
            radioGroup.hasError(false)
            // After clearCheck the checkedId is -1, so both flags are false and the view model
            // sees no class chosen. Checking radioButtonFirstClass gives true and false.
            val firstClass = checkedId == R.id.radioButtonFirstClass
            val secondClass = checkedId == R.id.radioButtonSecondClass
            viewModel.onTravellingClassSelected(firstClass, secondClass)
        }

        // Valid in countries
        setValidCountryData()
        binding.validCountrySpinner.setOnSelectionChanged {
            viewModel.onValidInCountryChanged(binding.validCountrySpinner.selectedItem as? CountrySpinnerData)
        }

        // Validity period
        setValidityPeriod(emptyList())
        binding.validityPeriodSpinner.setOnSelectionChanged {
            viewModel.onValidityChanged(binding.validityPeriodSpinner.selectedItem as? ValidityInfo)
        }

        // Issuer
        setUpCarrierIssuerSpinner()
        binding.issuerSpinner.setOnSelectionChanged {
            viewModel.onIssuerChanged(binding.issuerSpinner.selectedItem as? ConnectPaperPassUseCase.CarriersItem)
        }

        binding.connectBtn.setOnClickListener {
            viewModel.onConnectPassPressed()
        }

        // The scan button is shown only when CameraUtil.meetsMinReq reports at least a
        // two-megapixel camera. Otherwise it takes no space at all.
        binding.scanYourPassButton.visibility = if (
            CameraUtil.meetsMinReq(
                CameraUtil.CameraResolutions.TWO_MEGAPIXEL,
                this
            )
        ) View.VISIBLE else View.GONE
    }

    /**
     * For each spinner the code looks up the scanned value, selects it, and flags an error when
     * nothing matches. Example: an unknown country code gives indexOfFirst -1, plus one gives 0,
     * so the placeholder is selected and the error is shown. An adapter that is not a
     * CustomArrayAdapter gives a null position, which is also treated as 0.
     */
    private fun enterScanForm(paperpass: ConnectPaperPassViewModel.ReviewedScannedPaperpass) {
        // Positions are offset by one for the placeholder at index 0; position 0 means no match.
        val cor = binding.countryOfResidence
        // The wrapper layout must contain a view with id customSpinner. Otherwise the double-bang
        // throws.
        val corSpinner = cor.findViewById<Spinner>(R.id.customSpinner)!!
        (corSpinner.adapter as? CustomArrayAdapter<*>)?.let { adapter ->
            adapter.items.indexOfFirst { it is CountrySpinnerData? && it?.country?.code == paperpass.coRCountryCode } + 1
        }.also { position ->
            cor.setSelectedItem(position ?: 0)
            cor.setHasError((position ?: 0) == 0)
            // The wrapper's enabled or disabled look is re-applied from the inner Spinner's
            // current isEnabled, so setting a selection does not change whether the field can be
            // edited.
            if (corSpinner.isEnabled) {
                cor.enabled()
            } else {
                cor.disabled()
            }
        }
        val passType = binding.passTypeSpinner
        val passTypeSpinner = passType.findViewById<Spinner>(R.id.customSpinner)!!
        (passTypeSpinner.adapter as? CustomArrayAdapter<*>)?.let { adapter ->
            adapter.items.indexOfFirst { it is PaperPassTypeHolder? && it?.code == paperpass.paperPassType } + 1
        }.also { position ->
            passType.setSelectedItem(position ?: 0)
            passType.setHasError((position ?: 0) == 0)
            if (passTypeSpinner.isEnabled) {
                passType.enabled()
            } else {
                passType.disabled()
            }
        }
        val travellerType = binding.travellerType
        val travellerTypeSpinner = travellerType.findViewById<Spinner>(R.id.customSpinner)!!
        (travellerTypeSpinner.adapter as? CustomArrayAdapter<*>)?.let { adapter ->
            adapter.items.indexOfFirst { it is TravellerCategory? && paperpass.travellerCategory == it } + 1
        }.also { position ->
            travellerType.setSelectedItem(position ?: 0)
            travellerType.setHasError((position ?: 0) == 0)
            if (travellerTypeSpinner.isEnabled) {
                travellerType.enabled()
            } else {
                travellerType.disabled()
            }
        }

        // Checking a radio button fires the checked-change listener, which clears the error tint
        // and reports the class to the view model. Any other travel class leaves the current check
        // as it is and only shows the error tint.
        when (paperpass.travelClass) {
            TravelClass.FIRST_CLASS -> binding.radiogroupSelectClass.check(R.id.radioButtonFirstClass)
            TravelClass.SECOND_CLASS -> binding.radiogroupSelectClass.check(R.id.radioButtonSecondClass)
            else -> binding.radiogroupSelectClass.hasError(true)
        }

        val issuer = binding.issuerSpinner
        val issuerSpinner = issuer.findViewById<Spinner>(R.id.customSpinner)!!
        (issuerSpinner.adapter as? CustomArrayAdapter<*>)?.let { adapter ->
            adapter.items.indexOfFirst { it is ConnectPaperPassUseCase.CarriersItem? && paperpass.carriersItem?.civCode == it?.civCode } + 1
        }.also { position ->
            issuer.setSelectedItem(position ?: 0)
            issuer.setHasError((position ?: 0) == 0)
            if (issuerSpinner.isEnabled) {
                issuer.enabled()
            } else {
                issuer.disabled()
            }
        }
        // The valid-in-country and validity period values are applied separately, with delays,
        // after the fields above have been selected.
        enterScanFormWithDelayedValues(paperpass)
    }

    /**
     * A new adapter is built each time the view model sends a list, so any earlier pass type
     * selection is dropped. An item with a null value shows empty text.
     */
    private fun setPassTypeData(list: List<PaperPassTypeHolder>) {
        val adapter = CustomArrayAdapter(
            this,
            R.layout.spinner_single_line,
            R.string.paperpass_connectnewpass_passtype_placeholder,
            list
        ) { it?.value ?: "" }
        binding.passTypeSpinner.setAdapter(adapter)
        binding.passTypeSpinner.enabled()
    }

    /**
     * The adapter is stored for replaceValidInCountries. The spinner starts hidden, and
     * enableValidCountrySpinner(false) also tells the view model that no country is chosen.
     */
    private fun setValidCountryData() {
        val adapter = CustomArrayAdapter(
            this,
            R.layout.spinner_single_line,
            R.string.paperpass_connectnewpass_validcountries_placeholder,
            emptyList<CountrySpinnerData>()
        ) {
            it?.country?.getName(resources) ?: ""
        }
        validInCountryAdapter = adapter
        binding.validCountrySpinner.setAdapter(adapter)
        enableValidCountrySpinner(false)
    }

    /**
     * A new adapter replaces the old one on every call. Enabling or disabling the spinner is left
     * to the callers.
     */
    private fun setValidityPeriod(list: List<ValidityInfo>) {
        val adapter = CustomArrayAdapter(
            this,
            R.layout.spinner_single_line,
            R.string.paperpass_connectnewpass_validityperiod_placeholder,
            list
        ) {
            it?.let { validity -> Formatter.passValidityDescription(resources, validity) } ?: ""
        }
        binding.validityPeriodSpinner.setAdapter(adapter)
    }

    /**
     * The country list starts empty and is filled later through replaceCountries when countryList
     * emits.
     */
    private fun setUpCountryList() {
        val adapter = CustomArrayAdapter(
            this,
            R.layout.spinner_single_line,
            R.string.paperpass_connectnewpass_cor_placeholder,
            emptyList<CountrySpinnerData>()
        ) {
            it?.country?.getName(resources) ?: ""
        }
        countryAdapter = adapter
        // Only the country, traveller type and issuer spinners set the platform drop-down row
        // layout.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.countryOfResidence.setAdapter(adapter)
        binding.countryOfResidence.enabled()
    }

    private fun replaceCountries(list: List<CountrySpinnerData>) {
        // This does nothing if called before setUpCountryList has stored the adapter.
        countryAdapter?.replaceData(list)
    }

    private fun replaceValidInCountries(list: List<CountrySpinnerData>) {
        validInCountryAdapter?.replaceData(list)
    }

    /**
     * The categories are fixed at setup, so this spinner is never rebuilt by an observer.
     */
    private fun setUpTravelTypeSpinner() {
        val adapter = CustomArrayAdapter(
            this,
            R.layout.spinner_single_line,
            R.string.paperpass_connectnewpass_travellertype_placeholder,
            travelTypeList
        ) { it?.let { type -> Formatter.categoryFormatter(resources, type) } ?: "" }

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.travellerType.setAdapter(adapter)
        binding.travellerType.enabled()
    }

    /**
     * viewModel.carriersList is read once, when the adapter is built.
     */
    private fun setUpCarrierIssuerSpinner() {
        val adapter = CustomArrayAdapter(
            this,
            R.layout.spinner_single_line,
            R.string.paperpass_connectnewpass_issuer_placeholder,
            viewModel.carriersList
        ) {
            it?.description ?: ""
        }
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.issuerSpinner.setAdapter(adapter)
        binding.issuerSpinner.enabled()
    }

    /**
     * Every observer is tied to this activity's lifecycle. Values wrapped as events are acted on
     * only when getContentIfNotHandled returns content.
     */
    private fun subscribe() {
        setLoadingObserver(viewModel.isLoading)
        viewModel.countryList.observe(this, ::replaceCountries)
        viewModel.passTypeList.observe(this, ::setPassTypeData)
        viewModel.validInCountries.observe(this, ::replaceValidInCountries)
        viewModel.validCountryState.observe(this, ::enableValidCountrySpinner)
        // The Enabled state carries the list to show. Any other state empties the spinner, clears
        // the view model's validity and disables it.
        viewModel.validityPeriodState.observe(this) { v ->
            when (v) {
                is ConnectPaperPassViewModel.ValidityPeriodState.Enabled -> updateValidityPeriodSpinner(
                    v.validityInfo
                )
                else -> disableValidityPeriodSpinner()
            }
        }
        // The connect button follows the view model's canConnectPass flag directly.
        viewModel.canConnectPass.observe(this) { binding.connectBtn.isEnabled = it }

        // The new trip's id is returned to the caller under
        // CREATE_AND_CONNECT_TRIP_ID_RESULT_EXTRA.
        viewModel.createdTripEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { createdTrip ->
                onTripCreated(createdTrip.trip.id)
            }
        }

        viewModel.updatedTripEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                onTripUpdated()
            }
        }

        // On an error a general error is shown and the screen stays open.
        viewModel.createTripError.observe(this) { error ->
            error.getContentIfNotHandled()?.let {
                showGeneralError()
            }
        }

        // A scan request goes through the camera permission check before the scan screen opens.
        viewModel.scanPaperPassEvent.observe(this) {
            it.getContentIfNotHandled()?.also {
                requestScanPaperPass()
            }
        }

        viewModel.resetScreen.observe(this) {
            it.getContentIfNotHandled()?.also {
                resetForm()
            }
        }

        viewModel.enterNewScannedForm.observe(this) {
            it.getContentIfNotHandled()?.also {
                enterScanForm(it)
            }
        }

        viewModel.cameraAccessPopupEvent.observe(this) {
            it.getContentIfNotHandled()?.also {
                cameraAccessPopup()
            }
        }
    }

    /**
     * Hiding the spinner also resets it to the placeholder and sends null to the view model, so a
     * country chosen earlier is not kept once the field disappears.
     */
    private fun enableValidCountrySpinner(enabled: Boolean) {
        binding.validCountrySpinner.visibility = if (enabled) View.VISIBLE else View.GONE
        if (enabled) {
            binding.validCountrySpinner.enabled()
        } else {
            binding.validCountrySpinner.disabled()
            binding.validCountrySpinner.setSelectedItem(0)
            viewModel.onValidInCountryChanged(null)
        }
    }

    /**
     * Only these five inputs are reset. The valid-in-country and validity period spinners are not
     * touched here. clearCheck reaches the view model as two false class flags through the radio
     * group listener.
     */
    private fun resetForm() {
        binding.countryOfResidence.setSelectedItem(0)
        binding.passTypeSpinner.setSelectedItem(0)
        binding.travellerType.setSelectedItem(0)
        binding.radiogroupSelectClass.clearCheck()
        binding.issuerSpinner.setSelectedItem(0)
    }

    /**
     * Applies the valid-in-country and validity period selections. When a value is present it is
     * posted on the main looper with a short delay, so the spinner can be populated first.
     */
    private fun enterScanFormWithDelayedValues(paperpass: ConnectPaperPassViewModel.ReviewedScannedPaperpass) {
        // Both lambdas read binding and adapters only when they are invoked, so a delayed run sees
        // whatever adapter is installed at that moment.
        val validInCountry: () -> Unit = {
            val validInCountry = binding.validCountrySpinner
            val validInCountrySpinner = validInCountry.findViewById<Spinner>(R.id.customSpinner)!!
            (validInCountrySpinner.adapter as? CustomArrayAdapter<*>)
                ?.let { adapter ->
                    adapter.items.indexOfFirst { it is CountrySpinnerData? && it?.country?.code == paperpass.validInCountryCode } + 1
                }.also { position ->
                    validInCountry.setSelectedItem(position ?: 0)
                    validInCountry.setHasError((position ?: 0) == 0)
                    if (validInCountrySpinner.isEnabled) {
                        validInCountry.enabled()
                    } else {
                        validInCountry.disabled()
                    }
                }
        }
        val validityPeriod: () -> Unit = {
            val validityPeriod = binding.validityPeriodSpinner
            val validityPeriodSpinner = validityPeriod.findViewById<Spinner>(R.id.customSpinner)!!
            val firstAdapter = validityPeriodSpinner.adapter
            (firstAdapter as? CustomArrayAdapter<*>)?.let { adapter ->
                adapter.items.indexOfFirst { it is ValidityInfo? && it == paperpass.validityInfo } + 1
            }.also { position ->
                validityPeriod.setSelectedItem(position ?: 0)
                validityPeriod.setHasError((position ?: 0) == 0)
                if (validityPeriodSpinner.isEnabled) {
                    validityPeriod.enabled()
                } else {
                    validityPeriod.disabled()
                }
            }
        }
        // Timing by case: with neither value set, both run at once. With only the validity set,
        // the country runs now and the validity after 20 ms. With only the country set, both run
        // after 20 ms. With both set, the country runs after 20 ms and the validity 50 ms after
        // that, about 70 ms in total.
        if (paperpass.validInCountryCode == null) {
            validInCountry()
            if (paperpass.validityInfo == null) {
                validityPeriod()
            } else {
                Handler(Looper.getMainLooper()).postDelayed({ validityPeriod() }, 20)
            }
        } else if (paperpass.validityInfo == null) {
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    validInCountry()
                    validityPeriod()
                },
                20
            )
        } else {
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    validInCountry()
                    Handler(Looper.getMainLooper()).postDelayed({ validityPeriod() }, 50)
                },
                20
            )
        }
    }

    /**
     * The extra key is the public constant, so callers can read the id back from the result
     * intent.
     */
    private fun onTripCreated(tripId: String) {
        val data = Intent()
        data.putExtra(CREATE_AND_CONNECT_TRIP_ID_RESULT_EXTRA, tripId)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * An update returns RESULT_OK with an empty intent and no trip id.
     */
    private fun onTripUpdated() {
        val data = Intent()
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun quitFlow() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun goBack() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * The adapter is emptied first, then the view model is told no validity is chosen, and then
     * the spinner is disabled.
     */
    private fun disableValidityPeriodSpinner() {
        setValidityPeriod(emptyList())
        viewModel.onValidityChanged(null)
        binding.validityPeriodSpinner.disabled()
    }

    private fun updateValidityPeriodSpinner(list: List<ValidityInfo>) {
        setValidityPeriod(list = list)
        binding.validityPeriodSpinner.enabled()
    }

    /**
     * Receives the result of the scan screen and hands the scanned pass to the view model.
     */

    private val startForResultScan =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // Only a RESULT_OK carrying data is used. A missing resultReviewKey extra, or one
                // of another type, is ignored without feedback.
                val resultIntent = result.data
                (resultIntent?.getSerializableExtra("resultReviewKey") as? ScanPaperpassResult)?.let {
                    viewModel.onScannedPaperpassResult(it)
                }
            }
        }

    /**
     * When the camera permission is missing, the request uses RC_PERMISSION_KEY, and the answer
     * comes back in onRequestPermissionsResult.
     */
    private fun requestScanPaperPass() {
        if (allPermissionsGranted()) {
            showScanPaperPass()
        } else {
            ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, RC_PERMISSION_KEY)
        }
    }

    private fun showScanPaperPass() {
        startForResultScan.launch(ScanPaperPassActivity.getIntent(this))
    }

    /**
     * The positive button opens the app's settings so the user can grant camera access there. The
     * negative button only closes the dialog.
     */
    private fun cameraAccessPopup() {
        showDialog {
            setTitleRes(R.string.camera_access_warning_popup_title)
            setDescriptionRes(R.string.camera_access_warning_popup_text)
            setPositiveTextRes(R.string.general_authentication_confirm)
            setNegativeTextRes(R.string.general_skip_button)
            onPositiveListener = { openAppSettings() }
            vertical = true
        }
    }

    /**
     * Returns false at the first permission that is not granted. REQUIRED_PERMISSIONS holds only
     * CAMERA.
     */
    private fun allPermissionsGranted(): Boolean {
        for (permission in REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(baseContext, permission)
                != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Other request codes are left to super alone. A denial is passed to the view model
        // instead of showing the dialog directly, and the dialog appears when
        // cameraAccessPopupEvent is observed.
        if (requestCode == RC_PERMISSION_KEY) {
            if (allPermissionsGranted()) {
                showScanPaperPass()
            } else {
                viewModel.cameraAccessPopup()
            }
        }
    }

    /**
     * Declared inside the activity, so it is usable only here. Each AppCompatRadioButton child
     * gets a red button tint and red text on error, and the active tint and normal text colour
     * otherwise.
     */
    fun RadioGroup.hasError(hasError: Boolean) {
        children // Get all children of the RadioGroup
            .filter { it is AppCompatRadioButton } // Filter to include only AppCompatRadioButton
            .forEach {
                val radioButton = it as AppCompatRadioButton
                // The list has one entry, for state_enabled, holding one colour.
                val colorStateList: ColorStateList = ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_enabled)), // States for which the color should be applied
                    intArrayOf(
                        context.getColor(
                            if (hasError) R.color.red
                            else R.color.radiobutton_color_active
                        )
                    )
                )
                radioButton.buttonTintList = colorStateList
                radioButton.setTextColor(context.getColor(if (hasError) R.color.red else R.color.text_color))
                radioButton.forceRedraw()
            }
    }

    /**
     * The checked state is switched off and back to its old value so the new tint is drawn.
     */
    fun AppCompatRadioButton.forceRedraw() {
        // Uncheck and restore the checked state to force a redraw
        val isChecked = this.isChecked
        this.isChecked = false
        this.isChecked = isChecked
    }

    companion object {
        /**
         * Public so that callers can read the created trip id from the result intent.
         */
        const val CREATE_AND_CONNECT_TRIP_ID_RESULT_EXTRA = "CREATE_AND_CONNECT_TRIP_ID_RESULT_EXTRA"

        private const val EXTRA_PASS_COVER_NUMBER = "EXTRA_PASS_COVER_NUMBER"
        private const val EXTRA_START_DATE = "EXTRA_START_DATE"
        private const val EXTRA_TRIP_NAME = "EXTRA_TRIP_NAME"
        private const val EXTRA_TRIP_ID = "EXTRA_TRIP_ID"
        private const val EXTRA_OLDPASS_ID = "EXTRA_OLDPASS_ID"
        private const val EXTRA_IS_DUPLICATING = "EXTRA_IS_DUPLICATING"

        /**
         * The request code used by startForResult, so the result reaches the launching activity's
         * onActivityResult.
         */
        private const val RC_CODE_CONNECT_PAPERPASS_FLOW = 7
        private const val RC_PERMISSION_KEY = 10

        // Permissions needed to open the scan screen.
        private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

        /**
         * Starts the flow for a new trip: no trip id, no old pass, and not duplicating.
         */
        fun startForResult(
            activity: Activity,
            passCoverNumber: String,
            startDate: LocalDate,
            tripName: String
        ) {
            activity.startActivityForResult(
                getConnectPaperpassIntent(
                    activity = activity,
                    passCoverNumber = passCoverNumber,
                    startDate = startDate,
                    tripName = tripName,
                    tripId = null,
                    oldPassId = null,
                    duplicating = false
                ),
                RC_CODE_CONNECT_PAPERPASS_FLOW
            )
        }

        /**
         * Builds the intent for editing an existing trip. The old pass id may be null.
         */
        fun getEditIntent(
            activity: Activity,
            passCoverNumber: String,
            startDate: LocalDate,
            tripName: String,
            tripId: String,
            oldPassId: String?
        ): Intent {
            return getConnectPaperpassIntent(
                activity = activity,
                passCoverNumber = passCoverNumber,
                startDate = startDate,
                tripName = tripName,
                tripId = tripId,
                oldPassId = oldPassId,
                duplicating = false
            )
        }

        /**
         * Builds the intent for duplicating a trip. It carries the trip id with duplicating set to
         * true and no old pass id.
         */
        fun getDuplicateIntent(
            activity: Activity,
            passCoverNumber: String,
            startDate: LocalDate,
            tripName: String,
            tripId: String,
        ): Intent {
            return getConnectPaperpassIntent(
                activity = activity,
                passCoverNumber = passCoverNumber,
                startDate = startDate,
                tripName = tripName,
                tripId = tripId,
                oldPassId = null,
                duplicating = true
            )
        }


        /**
         * The parameters are nullable, but onCreate requires a non-null pass cover number, start
         * date and trip name. The public wrappers only accept non-null values for those three.
         */
        private fun getConnectPaperpassIntent(
            activity: Activity,
            passCoverNumber: String?,
            startDate: LocalDate?,
            tripName: String?,
            tripId: String?,
            oldPassId: String?,
            duplicating: Boolean
        ): Intent {
            return Intent(activity, PaperPassActivity::class.java)
                .apply {
                    putExtra(EXTRA_PASS_COVER_NUMBER, passCoverNumber)
                    // LocalDate goes in as a Serializable extra and is read back with
                    // getSerializableExtra in onCreate.
                    putExtra(EXTRA_START_DATE, startDate)
                    putExtra(EXTRA_TRIP_NAME, tripName)
                    putExtra(EXTRA_TRIP_ID, tripId)
                    putExtra(EXTRA_OLDPASS_ID, oldPassId)
                    putExtra(EXTRA_IS_DUPLICATING, duplicating)
                }
        }
    }
}
