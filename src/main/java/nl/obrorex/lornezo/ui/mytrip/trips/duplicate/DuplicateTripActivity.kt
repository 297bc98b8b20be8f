/*
 * Shows a form for duplicating an existing trip: the trip id from the launching intent goes to a
 * view model built by the injected factory, and each form input (name, pass switch, pass list,
 * paper pass cover number, start date) is forwarded to that view model. subscribe observes the
 * view model's LiveData and one-shot events to show or hide sections, fill fields, open dialogs
 * and launch the paper pass screen. The binding is only created when rootView is read, so that
 * must happen before setUI or subscribe touch it. A successful duplicate returns the new trip id
 * with RESULT_OK.
 */
package nl.obrorex.lornezo.ui.mytrip.trips.duplicate

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import nl.obrorex.lornezo.databinding.ActivityCreateTripBinding
import nl.obrorex.lornezo.ui.mypass.paper.connect.PaperPassActivity
import nl.obrorex.lornezo.ui.mytrip.trips.base.ManageTripChangesBaseActivity
import nl.obrorex.lornezo.ui.mytrip.trips.base.ManageTripChangesBaseViewModel
import nl.obrorex.lornezo.utils.dialogs.PaperPassInfoDialog
import nl.obrorex.lornezo.utils.extensions.ActivityResultReceiver
import nl.obrorex.lornezo.utils.extensions.liveDataLogicOR
import nl.obrorex.lornezo.utils.extensions.onChangeTextListener
import nl.obrorex.lornezo.utils.extensions.safePost
import nl.obrorex.lornezo.utils.extensions.show
import org.lornezo.railplanner.R
import org.threeten.bp.format.DateTimeFormatter

class DuplicateTripActivity : ManageTripChangesBaseActivity() {
    private lateinit var binding: ActivityCreateTripBinding

    @Inject
    lateinit var viewModelFactory: DuplicateTripViewModelFactory

    /**
     * Every read inflates a fresh binding and overwrites the field, so it should be read once;
     * later reads would leave binding pointing at views that are not on screen.
     */
    override val rootView: View get() {
        binding = ActivityCreateTripBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun start() {
        // A missing trip id extra is passed on as an empty string rather than null.
        viewModel = ViewModelProvider(this, viewModelFactory)[DuplicateTripViewModel::class.java]
        (viewModel as DuplicateTripViewModel).start(intent.getStringExtra(EXTRA_TRIP_ID) ?: "")
    }

    override fun setUI() {
        binding.passList.adapter = adapter
        adapter.passSelectionListener = this@DuplicateTripActivity
        binding.createTripBtn.setOnClickListener { viewModel.onActionButtonPressed() }
        binding.closeBtn.setOnClickListener { onBackPressed() }
        binding.tripName.onChangeTextListener {
            viewModel.onTripNameChanged(it.toString())
        }
        binding.navItemConnectPass.setCheckedChangeListener {
            viewModel.onConnectPassSwitched(it)
        }
        binding.passSection.infoButton.setOnClickListener {
            PaperPassInfoDialog.newInstance().show(supportFragmentManager)
        }
        // dateClickListener is a property initializer, so it is already set when setUI runs even
        // though it is declared further down.
        binding.passSection.startDate.setOnClickListener(dateClickListener)
        binding.passSection.startDateFaq.setOnClickListener { viewModel.onStartDateFaqClick() }
        binding.passSection.passCoverNumberFaq.setOnClickListener { viewModel.onPassCoverNumberFaqClick() }
        binding.passSection.passCoverNumber.onChangeTextListener {
            viewModel.onPassCoverNumberChanged(it.toString())
        }
    }

    override fun subscribe() {
        (viewModel as DuplicateTripViewModel).apply {
            enableTaskButton.observe(this@DuplicateTripActivity) {
                binding.createTripBtn.isEnabled = it
            }

            canConnectTripWithPass.observe(this@DuplicateTripActivity) {
                binding.connectTripToPassFrame.isVisible = it
            }

            // The loading indicator stays visible while either loading flag is true.
            setLoadingObserver(liveDataLogicOR(isLoading, isInitialLoading))

            actionButtonName.observe(this@DuplicateTripActivity) {
                binding.createTripBtn.setText(it!!)
            }

            initialTripName.observe(this@DuplicateTripActivity) {
                // The prefix, a space and the original name are joined and then cut to 30
                // characters, so a 10-character prefix with a 25-character name (36 characters)
                // keeps only the first 30.
                binding.tripName.setText((getString(R.string.mytrips_duplicate_tripname_prefix) + " " + it).take(30))
            }

            allPasses.observe(this@DuplicateTripActivity) {
                adapter.replaceData(it!!)
            }

            // The pass section view
            isPassSectionEnabled.observe(this@DuplicateTripActivity) { enabled ->
                binding.passContainer.isVisible = enabled
            }
            // Connect or Paper Pass
            selectedPass.observe(this@DuplicateTripActivity) { pass ->
                if (pass is ManageTripChangesBaseViewModel.TargetPass.PaperPass) {
                    binding.paperPassSection.isVisible = true
                    // Posting defers the scroll until after layout, when the newly shown paper
                    // pass section has a height to scroll to.
                    binding.scrollableContainer.safePost {
                        fullScroll(NestedScrollView.FOCUS_DOWN)
                    }
                } else {
                    binding.paperPassSection.isVisible = false
                }
            }
            showDatePickerEvent.observe(this@DuplicateTripActivity) {
                it.getContentIfNotHandled()?.let { data ->
                    showDatePickerDialog(data.currentDate) {
                        binding.passSection.startDate.setOnClickListener(dateClickListener)
                    }
                }
            }

            startSelectedDate.observe(this@DuplicateTripActivity) {
                // A null date clears the field; otherwise it shows the day without padding, the
                // short month name and a four-digit year.
                binding.passSection.startDate.text = it?.format(
                    DateTimeFormatter.ofPattern("d MMM yyyy")
                ).orEmpty()
            }

            showFaqEvent.observe(this@DuplicateTripActivity) {
                it.getContentIfNotHandled()?.let { faq ->
                    showFaqDialog(faq)
                }
            }
            error.observe(this@DuplicateTripActivity) { event ->
                event.getContentIfNotHandled()?.let {
                    showErrors(it)
                }
            }

            eventValidSPaperPass.observe(this@DuplicateTripActivity) { event ->
                event.peekContent().tripId?.let { tripId ->
                    event.getContentIfNotHandled()?.let {
                        val intent = PaperPassActivity
                            .getDuplicateIntent(
                                this@DuplicateTripActivity,
                                it.passCoverNumber,
                                it.startDate,
                                it.tripName,
                                tripId
                            )
                        // The result launcher comes from the base activity.
                        this@DuplicateTripActivity.startForResult.launch(intent)
                    }
                }
            }

            actionEvent.observe(this@DuplicateTripActivity) { event ->
                when (val action = event.getContentIfNotHandled()) {
                    is DuplicateTripViewModel.DialogAction.Dismiss -> finish()

                    is DuplicateTripViewModel.DialogAction.OnTripDuplicated -> {
                        this@DuplicateTripActivity.onTripCreated(action.tripId)
                    }
                    null -> {}
                }
            }

            // Resetting the connect section clears both the pass list selection and the typed
            // cover number.
            resetConnectPassDataSection.observe(this@DuplicateTripActivity) {
                adapter.deselectAll()
                binding.passSection.passCoverNumber.setText(null)
            }

            resetPaperPassDataSection.observe(this@DuplicateTripActivity) {
                binding.passSection.passCoverNumber.setText(null)
            }

            passSelectionEnabled.observe(this@DuplicateTripActivity) {
                binding.navItemConnectPass.isVisible = it
            }
        }
    }

    // Detaches itself until the date picker is closed, so the picker can't be opened twice
    private val dateClickListener: (View) -> Unit = {
        binding.passSection.startDate.setOnClickListener(null)
        viewModel.tapDateBox()
    }

    private fun onTripCreated(tripId: String) {
        setResult(
            Activity.RESULT_OK,
            Intent().also {
                // Callers read the new trip's id from this extra key.
                it.putExtra("trip-id", tripId)
            }
        )
        finish()
    }

    override fun finish() {
        super.finish()
        // Overriding finish applies the fade to every exit, including Dismiss and onTripCreated.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
    companion object {
        private const val EXTRA_TRIP_ID = "EXTRA_TRIP_ID"
        /**
         * The activity is started through the receiver's result launcher, so the RESULT_OK set in
         * onTripCreated is delivered back to that receiver.
         */
        fun launchForResult(activityResultReceiver: ActivityResultReceiver, tripId: String) {
            activityResultReceiver.resultLauncher.launch(Intent(activityResultReceiver.context, DuplicateTripActivity::class.java).putExtra(EXTRA_TRIP_ID, tripId))
        }
    }
}
