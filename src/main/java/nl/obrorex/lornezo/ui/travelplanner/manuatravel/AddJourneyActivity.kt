/*
 * Lets the user enter a journey by hand. It inflates its layout into the base activity's content
 * frame, binds it to AddJourneyViewModel and copies the view model's LiveData (country list,
 * selected country indices, date and time strings, error flags) into the views. Optional intent
 * extras prefill the stations and one date-time and are passed to viewModel.start. One-shot events
 * from the view model open the date and time pickers, the trip chooser or trip creation, and the
 * user's picks go back through the view model's callbacks. When the view model reports the journey
 * as added, the activity sets its result and finishes.
 */
package nl.obrorex.lornezo.ui.travelplanner.manuatravel

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import nl.obrorex.lornezo.BaseActivity
import nl.obrorex.lornezo.databinding.ActivityAddJourneyBinding
import nl.obrorex.lornezo.ui.mytrip.helper.Country
import nl.obrorex.lornezo.ui.mytrip.trips.create.CreateTripActivity
import nl.obrorex.lornezo.ui.travelplanner.choosetripbottomsheet.ChooseTripBottomSheetDialog
import nl.obrorex.lornezo.ui.travelplanner.manuatravel.AddJourneyViewModel.Action
import nl.obrorex.lornezo.ui.travelplanner.models.SearchRequest
import nl.obrorex.lornezo.utils.dialogs.AddManualJourneyWarningDialog
import nl.obrorex.lornezo.utils.extensions.showDialog
import nl.obrorex.lornezo.utils.extensions.show
import nl.obrorex.lornezo.utils.extensions.arrayListFromResources
import nl.obrorex.lornezo.utils.graphic.CustomSpinner
import org.lornezo.railplanner.R
import org.lornezo.timetable.common.Station
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

class AddJourneyActivity : BaseActivity() {

    companion object {
        fun start(activity: Activity) {
            // Both starters use request code 202, so the caller handles the result the same way
            // whichever entry point was used.
            activity.startActivityForResult(Intent(activity, AddJourneyActivity::class.java), 202)
        }

        /**
         * Only one date-time extra is set, picked by the search direction. A departure search
         * fills the start side and any other search fills the end side, so the other extra arrives
         * as null in onCreate.
         */
        fun startWithSearchRequest(activity: Activity, searchRequest : SearchRequest) {
            val intent = Intent(activity, AddJourneyActivity::class.java)
            intent.putExtras(bundleOf(
                    "EXTRA_FROM_STATION" to searchRequest.fromStation,
                    "EXTRA_TO_STATION" to searchRequest.toStation,
                    (if (searchRequest.isDepartureDirection()) "EXTRA_FROM_DATE_TIME" else "EXTRA_TO_DATE_TIME") to searchRequest.localDateTime
            ))
            activity.startActivityForResult(intent, 202)
        }
    }

    /**
     * The viewModels delegate reads this the first time viewModel is accessed. It must be assigned
     * before onCreate reaches viewModel.start, or lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: AddJourneyViewModelFactory
    override val toolbarTitle: Int = R.string.manualentry_title

    private lateinit var binding: ActivityAddJourneyBinding


    private val viewModel: AddJourneyViewModel by viewModels { viewModelFactory }

    /**
     * Resolved on first use, which is the transport spinner setup in onCreate.
     */
    private val transportTypeList: List<String> by lazy { resources.arrayListFromResources(R.array.manual_transport_types) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val frame = findViewById<ViewGroup>(R.id.content_frame)
        // Passing true attaches the layout inside the base activity's content_frame instead of
        // replacing the whole content view.
        binding = ActivityAddJourneyBinding.inflate(layoutInflater, frame, true)

        setUpTransportTypeSpinner(binding.transportType)
        setupOptionalLabels()

        // The station names are written straight into the text fields. The Station objects and
        // date-times also go to the view model. With no extras, start is still called, with every
        // argument null.
        with(intent) {
            if (this != null) {
                val startStation: Station? = getParcelableExtra("EXTRA_FROM_STATION")
                if (startStation != null) binding.startStation.setText(startStation.name)
                val endStation: Station? = getParcelableExtra("EXTRA_TO_STATION")
                if (endStation != null) binding.endStation.setText(endStation.name)

                // The as? cast gives null when the extra is absent or of another type, so a
                // missing value never throws here.
                val startDateTime : LocalDateTime? = getSerializableExtra("EXTRA_FROM_DATE_TIME") as? LocalDateTime
                val endDateTime : LocalDateTime? = getSerializableExtra("EXTRA_TO_DATE_TIME") as? LocalDateTime

                viewModel.start(startStation, startDateTime, endStation, endDateTime)
            }
        }

        subscribe()

    }

    private fun setupOptionalLabels() {
        val text = "- ${getString(R.string.manualentry_optional_text)}"
        binding.transportNumberOptionalLabel.text = text
    }

    override fun onResume() {
        super.onResume()

        viewModel.resuming()

    }

    /**
     * Both handled codes read the trip id that CreateTripActivity returns under
     * CREATE_TRIP_ID_RESULT_EXTRA. A cancelled result or a null id leaves the screen unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Trip created from the "create trip" action: add the journey to it directly
            23 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val tripId = data!!.getStringExtra("CREATE_TRIP_ID_RESULT_EXTRA")
                    if (tripId != null) {
                        viewModel.onSelectedTrips(listOf(tripId))
                    }
                }
            }
            // Trip created from the bottom sheet: show the trip chooser again
            22 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val tripId = data!!.getStringExtra("CREATE_TRIP_ID_RESULT_EXTRA")
                    if (tripId != null) {
                        // The new trip id is not passed on. The chooser opens again so the user
                        // can select the new trip along with any others.
                        showSaveJourneyBottomSheet()
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun subscribe() {

        // Binding expressions can reach the view model, and the lifecycle owner lets bound
        // LiveData refresh the views while the activity is active.
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        // The same list fills both spinners. setUpCountrySpinner returns early for a spinner it
        // has already filled, so later emissions do not rebuild the adapters.
        viewModel.countryList.observe(this, {
            setUpCountrySpinner(binding.startCountry, it)
            setUpCountrySpinner(binding.endCountry, it)
        })

        // A null index is ignored. A non-null index selects that position and hides the country
        // error label.
        viewModel.getStartCountryIndex().observe(this, {
            if (it != null) {
                binding.errorStartCountry.visibility = View.GONE
                binding.startCountry.setSelectedItem(it)
            }
        })

        viewModel.getEndCountryIndex().observe(this, {
            if (it != null) {
                binding.errorEndCountry.visibility = View.GONE
                binding.endCountry.setSelectedItem(it)
            }
        })

        // Setting a date also hides that date's error label. The start time observer touches no
        // error label because the layout has no start-time error view.
        viewModel.getStartDateString().observe(this, {
            binding.startDate.setText(it)
            binding.errorStartDate.visibility = View.GONE
        })

        viewModel.getEndDateString().observe(this, {
            binding.endDate.setText(it)
            binding.errorEndDate.visibility = View.GONE
        })

        viewModel.getStartTimeString().observe(this, {
            binding.startTime.setText(it)
        })

        viewModel.getEndTimeString().observe(this, {
            binding.endTime.setText(it)
            binding.errorEndTime.visibility = View.GONE
        })

        viewModel.getErrorStartStation().observe(this, {
            binding.startStation.updateError(binding.errorStartStation, it)
        })

        viewModel.getErrorStartCountry().observe(this, {
            binding.startCountry.updateError(binding.errorStartCountry, it)
        })

        viewModel.getErrorEndStation().observe(this, {
            binding.endStation.updateError(binding.errorEndStation, it)
        })

        viewModel.getErrorEndCountry().observe(this, {
            binding.endCountry.updateError(binding.errorEndCountry, it)
        })

        viewModel.getErrorEndDate().observe(this, {
            binding.endDate.updateError(binding.errorEndDate, it)
        })

        viewModel.getErrorEndTime().observe(this, {
            binding.endTime.updateError(binding.errorEndTime, it)
        })

        // getContentIfNotHandled returns the content only once, so a redelivered event, for
        // example after a configuration change, does not open the picker again.
        viewModel.getShowDatePickerEvent().observe(this, { event ->
            val showDatePicker = event.getContentIfNotHandled()
            if (showDatePicker != null) {
                if (showDatePicker.isStart) {
                    showDatePickerDialog(onStartDateSetListener, showDatePicker.date)
                } else {
                    showDatePickerDialog(onEndDateSetListener, showDatePicker.date)
                }
            }
        })

        viewModel.getShowTimePickerEvent().observe(this, { event ->
            val showTimePicker = event.getContentIfNotHandled()
            if (showTimePicker != null) {
                if (showTimePicker.isStart) {
                    showTimePickerDialog(onStartTimeSetListener, showTimePicker.time)
                } else {
                    showTimePickerDialog(onEndTimeSetListener, showTimePicker.time)
                }
            }
        })

        // The empty else branch covers already-handled events (null) and any other Action value.
        viewModel.getAction().observe(this, { event ->
            when (event.getContentIfNotHandled()) {
                Action.CHOOSE_TRIP -> {
                    showSaveJourneyBottomSheet()
                }

                Action.CREATE_TRIP -> {
                    showCreateTripDialog(true)
                }

                Action.NOTIFY_ADDED_JOURNEY_MULTI_TRIP -> {
                    showAddedJourneyMultiTrip()
                }
                Action.NOTIFY_INVALID_SELECTED_DATE -> {
                    showInvalidSelectedDate()
                }
                else -> {
                }
            }
        })

        viewModel.getShowAddedToTrip().observe(this,{ event ->
            event.getContentIfNotHandled()?.let {
                onJourneyAddedToTrip(it.tripId, it.tripName)
            }
        })

        setLoadingObserver(viewModel.isLoading())
        // The warning dialog opens on every emission; the emitted value itself is not read.
        viewModel.getShowWarning().observe(this, {
            showWarningDialog()
        })

    }

    private fun showWarningDialog() {
        val dialog = AddManualJourneyWarningDialog.newInstance()
        dialog.setConfirmationListener {
            // The value the dialog reports is passed through to the view model.
            viewModel.onWarningDismissed(it)
        }
        dialog.show(supportFragmentManager)
    }

    private fun showSaveJourneyBottomSheet() {
        // onCancel does nothing, so the user stays on the form with the input unchanged.
        ChooseTripBottomSheetDialog.show(supportFragmentManager, object : ChooseTripBottomSheetDialog.OnSaveDialogConsumer {
            override fun onSave(tripIds: List<String>) {
                viewModel.onSelectedTrips(tripIds)
            }

            override fun onCreateNewTrip() {
                showCreateTripDialog(false)
            }

            override fun onCancel() {}
        })
    }

    /**
     * The TextView variant swaps the background drawable, while the CustomSpinner variant below
     * calls setHasError. Both show or hide the matching error label.
     */
    private fun TextView.updateError(errorView: View, hasError: Boolean) {
        setBackgroundResource(if (hasError) R.drawable.spinner_error_background else R.drawable.spinner_background)
        errorView.visibility = if (hasError) View.VISIBLE else View.GONE
    }

    private fun CustomSpinner.updateError(errorView: View, hasError: Boolean) {
        setHasError(hasError)
        errorView.visibility = if (hasError) View.VISIBLE else View.GONE
    }

    private fun showCreateTripDialog(saveJourney: Boolean) {
        // saveJourney is true when the view model asked to create a trip and false when the
        // request comes from the bottom sheet. onActivityResult handles the returned trip
        // differently under request codes 23 and 22.
        CreateTripActivity.startForResult(this, true, AddJourneyActivity::class.java, saveJourney)
    }

    private fun onJourneyAddedToTrip(tripId: String, tripName: String) {
        // These extras go back to whoever started this activity with request code 202.
        with(Intent()) {
            putExtra("EXTRA_TRIP_ID", tripId)
            putExtra("EXTRA_TRIP_NAME", tripName)
            setResult(Activity.RESULT_OK, this)
        }
        finish()
    }

    private fun showAddedJourneyMultiTrip() {
        // When the journey went to several trips, RESULT_OK is returned without trip id or name
        // extras.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * DatePickerDialog reports months from 0 and LocalDate counts them from 1. For example, March
     * arrives as 2 and becomes LocalDate.of(year, 3, day).
     */
    private val onStartDateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
        val date = LocalDate.of(year, month + 1, dayOfMonth)
        viewModel.onStartDateChanged(date)
    }

    private val onEndDateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
        val date = LocalDate.of(year, month + 1, dayOfMonth)
        viewModel.onEndDateChanged(date)
    }

    private fun showDatePickerDialog(listener: DatePickerDialog.OnDateSetListener, date: LocalDate) {
        // This is the reverse mapping: monthValue 3 (March) opens the picker on month index 2.
        DatePickerDialog(this, R.style.AppTheme_Dialog_DatePicker, listener, date.year, date.monthValue - 1, date.dayOfMonth).show()
    }

    private val onStartTimeSetListener = TimePickerDialog.OnTimeSetListener { _, hour, minute ->
        val time = LocalTime.of(hour, minute)
        viewModel.onStartTimeChanged(time)
    }

    private val onEndTimeSetListener = TimePickerDialog.OnTimeSetListener { _, hour, minute ->
        val time = LocalTime.of(hour, minute)
        viewModel.onEndTimeChanged(time)
    }

    private fun showTimePickerDialog(listener: TimePickerDialog.OnTimeSetListener, time: LocalTime) {
        // The true argument selects 24-hour mode, so the reported hour (0–23) goes straight into
        // LocalTime.of in the listeners above.
        TimePickerDialog(this, R.style.AppTheme_Dialog_DatePicker, listener, time.hour, time.minute, true).show()
    }

    private fun showInvalidSelectedDate() {
        showDialog {
            setTitleRes(R.string.manualentry_invaliddate_title)
            setDescriptionRes(R.string.manualentry_invaliddate_text)
            setPositiveTextRes(R.string.manualentry_invaliddate_button)
        }
    }

    private fun setUpCountrySpinner(spinner: CustomSpinner, list: List<Country>) {
        // A spinner that already has a non-empty adapter is left alone. An adapter that exists but
        // is empty gets replaced.
        if (spinner.adapter != null && !spinner.adapter.isEmpty) return

        // Names are mapped in list order, so spinner position i shows the name of list[i].
        val data = list.map { it.getName(resources) }

        val adapter = ArrayAdapter(this@AddJourneyActivity, R.layout.spinner_single_line, data)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
    }

    private fun setUpTransportTypeSpinner(spinner: CustomSpinner) {
        val adapter = ArrayAdapter(this@AddJourneyActivity, R.layout.spinner_single_line, transportTypeList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
    }
}
