/*
 * A trip-creation screen that passes user input to CreateTripViewModel and renders the view
 * model's LiveData. launch packs the options into intent extras and picks a request code.
 * bindViewModel then reads those extras into the view model, and setupViews wires each input to a
 * view model call. observeViewModel reacts to the view model's state by toggling section
 * visibility, the create button and the loader, and by starting navigation. Results go back to the
 * caller through finishWithTripId, which returns RESULT_OK with the new trip id when there is one.
 */
package nl.obrorex.lornezo.ui.mytrip.trips.create

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import createtrip.CreateTripViewModel
import createtrip.ViewModelFactory
import decorations.ItemSpacesDecoration
import dialogs.InfoDialogFragment
import display.DensityUtils
import extensions.addTextListener
import extensions.disable
import extensions.enable
import javax.inject.Inject
import nl.obrorex.lornezo.ui.mypass.paper.connect.ConnectPaperPassActivity
import nl.obrorex.lornezo.utils.graphic.LoadingIndicator
import org.lornezo.railplanner.R
import org.threeten.bp.format.DateTimeFormatter
import tripcommon.BaseActivity
import tripcommon.TripViewModel

class NewCreateTripActivity : BaseActivity() {

    override fun getLayoutResId() = R.layout.activity_create_trip

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The later casts in this class depend on this assigning a CreateTripViewModel. Pass selection
     * defaults to enabled when the extra is absent, and the starter screen name is null when
     * launch had none.
     */
    override fun bindViewModel() {
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(CreateTripViewModel::class.java)

        (viewModel as CreateTripViewModel).initialize(
            isPassSelectionEnabled = intent.getBooleanExtra(EXTRA_PASS_SELECTION_ENABLED, true),
            starterScreenClassName = intent.getStringExtra(EXTRA_STARTER_SCREEN)
        )
    }


    companion object {
        /**
         * launch starts this screen with the first two codes, while onActivityResult here only
         * handles the third.
         */
        private const val REQ_CREATE_TRIP = 22
        private const val REQ_CREATE_AND_CONNECT_TRIP = 23
        private const val REQ_CREATE_AND_CONNECT_TRIP_TO_PASS = 7

        private const val EXTRA_PASS_SELECTION_ENABLED = "PASS_SELECTION_ENABLED"
        private const val EXTRA_THEME = "THEME"
        private const val EXTRA_STARTER_SCREEN = "STARTER_SCREEN"
        private const val EXTRA_CREATE_AND_CONNECT_TO_PASS = "CREATE_AND_CONNECT_TO_PASS"

        /**
         * Key under which the created trip id is returned to the caller of this activity.
         */
        private const val EXTRA_CREATE_TRIP_ID_RESULT = "CREATE_TRIP_ID_RESULT_EXTRA"
        /**
         * Key read from the result of the create-and-connect-to-pass request.
         */
        private const val EXTRA_CREATE_CONNECT_TRIP_ID_RESULT = "CREATE_AND_CONNECT_TRIP_ID_RESULT_EXTRA"

        /**
         * isCreateAndConnectToPass changes only the request code, whereas
         * isCreateAndConnectToPaperPass adds an extra that setupViews reads to choose the button
         * text. For example, launch(a, isCreateAndConnectToPass = true) starts with request 23 and
         * adds no connect extra.
         */
        fun launch(
            context: Activity,
            isPassSelectionEnabled: Boolean = true,
            starterScreen: Class<*>? = null,
            isCreateAndConnectToPass: Boolean = false,
            isCreateAndConnectToPaperPass: Boolean = false,
            theme: Int = R.style.AppTheme_LightBlue
        ) {
            val intent = Intent(context, NewCreateTripActivity::class.java).apply {
                putExtra(EXTRA_PASS_SELECTION_ENABLED, isPassSelectionEnabled)
                putExtra(EXTRA_THEME, theme)

                starterScreen?.let {
                    // The starter screen is passed as its canonical class name and not as the
                    // Class object.
                    putExtra(EXTRA_STARTER_SCREEN, it.canonicalName)
                }

                if (isCreateAndConnectToPaperPass) {
                    putExtra(EXTRA_CREATE_AND_CONNECT_TO_PASS, isCreateAndConnectToPaperPass)
                }
            }

            val req =
                if (isCreateAndConnectToPass) REQ_CREATE_AND_CONNECT_TRIP else REQ_CREATE_TRIP
            context.startActivityForResult(intent, req)
        }
    }

    override fun setupViews() {

        // This sets only the initial text; any later createButtonText value from the view model
        // replaces it.
        if (intent.getBooleanExtra(EXTRA_CREATE_AND_CONNECT_TO_PASS, false)) {
            findViewById<Button>(R.id.createTripBtn).setText(R.string.activation_addtrip_confirmbutton_text)
        } else {
            findViewById<Button>(R.id.createTripBtn).setText(R.string.mytrips_addjourney_actionbutton)
        }

        findViewById<ImageView>(R.id.iv_close_create_trip_screen).setOnClickListener {
            finish()
        }

        val passNumberEditText = findViewById<EditText>(R.id.passCoverNumber)
        passNumberEditText.addTextListener {
            viewModel.onPassCoverNumberChanged(it.toString())
        }

        findViewById<TextView>(R.id.tv_info).setOnClickListener {
            InfoDialogFragment.newInstance().show(supportFragmentManager, "info-dialog")
        }

        val tripNameEt = findViewById<EditText>(R.id.tripName)
        tripNameEt.addTextListener {
            viewModel.onTripNameChanged(it.toString())
        }

        // The default trip name is filled in and the cursor is placed after its last character.
        findViewById<EditText>(R.id.tripName).setText(R.string.mytrips_addtrip_tripname_text)
        findViewById<EditText>(R.id.tripName).setSelection(findViewById<EditText>(R.id.tripName).text.length)

        findViewById<Button>(R.id.createTripBtn).setOnClickListener {
            viewModel.onCreateTripClicked()
        }

        // setup RecyclerView
        findViewById<RecyclerView>(R.id.rv_addedPasses).apply {
            // Adds a 2 dp gap between pass items, converted to pixels.
            addItemDecoration(ItemSpacesDecoration(DensityUtils.dpToPx(2f).toInt()))
            setHasFixedSize(false)
            adapter = passAdapter
            // With nested scrolling off, the list scrolls along with the surrounding
            // NestedScrollView instead of on its own.
            isNestedScrollingEnabled = false
        }
        // The activity itself is registered as the adapter's listener.
        passAdapter.setListener(this)

        findViewById<SwitchCompat>(R.id.scTogglePassConfiguration).setOnCheckedChangeListener { _, isChecked ->
            viewModel.onPassConfigurationToggled(isChecked)
        }

        findViewById<TextView>(R.id.tv_date).setOnClickListener(dateClickListener)
        findViewById<TextView>(R.id.tv_passes).setOnClickListener {
            viewModel.onPassesClicked()
        }

        findViewById<TextView>(R.id.tv_savetrip).setOnClickListener {
            viewModel.onSaveTripClicked()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only this request is handled. A RESULT_OK with a trip id finishes and passes the id on,
        // and a RESULT_OK without one leaves the screen open. Any other result still finishes with
        // RESULT_OK, but without a trip id.
        if (requestCode == REQ_CREATE_AND_CONNECT_TRIP_TO_PASS) {
            var tripId: String? = null

            if (resultCode == Activity.RESULT_OK) {
                tripId = data?.getStringExtra(EXTRA_CREATE_CONNECT_TRIP_ID_RESULT)

                tripId?.let {
                    finishWithTripId(it)
                }
            } else { // cancelled
                finishWithTripId(null)
            }
        }
    }

    /**
     * The caller can tell whether a trip was returned only by the presence of the extra, because
     * the result code is always RESULT_OK.
     */
    private fun finishWithTripId(tripId: String?) {
        val intent = Intent()
        tripId?.let {
            intent.putExtra(EXTRA_CREATE_TRIP_ID_RESULT, it)
        }

        setResult(RESULT_OK, intent)
        finish()
    }

    override fun observeViewModel() {
        val vm = viewModel as CreateTripViewModel

        // getContentIfNotHandled yields each event's content once, so re-observing after a
        // configuration change does not finish again with the same trip.
        vm.tripCreatedEvent.observe(this) { e ->
            e.getContentIfNotHandled()?.let {
                finishWithTripId(it.trip.id)
                finish()
            }
        }

        vm.passSelectionVisible.observe(this) {
            findViewById<LinearLayout>(R.id.passSelectionContainer).visibility =
                if (it) View.VISIBLE else View.GONE
        }

        vm.connectToPassVisible.observe(this) {
            findViewById<LinearLayout>(R.id.connectTripToPassFrame).visibility =
                if (it) View.VISIBLE else View.GONE
        }

        vm.isLoading.observe(this) {
            findViewById<LoadingIndicator>(R.id.li_create_loader).setLoaderEnabled(it)
        }

        vm.isCreateEnabled.observe(this) {
            val createButton = findViewById<Button>(R.id.createTripBtn)
            if (it) {
                createButton.enable()
            } else {
                createButton.disable()
            }
        }

        // Each navigation event is consumed once in the same way.
        vm.openTripEvent.observe(this) { e ->
            e.getContentIfNotHandled()?.let { openTripResult ->
                openTrip(openTripResult)
            }
        }

        vm.openPassEvent.observe(this) { e ->
            e.getContentIfNotHandled()?.let { openPassResult ->
                openPass(openPassResult.pass)
            }
        }

        // A null date clears the field. Otherwise the date is shown as the day without a leading
        // zero, a short month name in the default locale, and a four-digit year.
        vm.startDate.observe(this) {
            it?.let {
                findViewById<TextView>(R.id.tv_date).text =
                    it.format(DateTimeFormatter.ofPattern("d MMM yyyy"))
            } ?: run {
                findViewById<TextView>(R.id.tv_date).text = ""
            }
        }

        vm.passes.observe(this) {
            val adapter = passAdapter
            adapter.setItems(it)
        }

        // Hiding the pass section also clears the selected pass and the typed pass number, so
        // stale pass input is not left behind.
        vm.passCoverVisible.observe(this) {
            findViewById<LinearLayout>(R.id.passContainer).visibility =
                if (it) View.VISIBLE else View.GONE

            // reset the pass
            if (it == false) {
                passAdapter.clearSelection()
                findViewById<EditText>(R.id.passCoverNumber).setText(null)
            }
        }

        vm.paperPassSection.observe(this) {
            val paperPassSectionView = findViewById<FrameLayout>(R.id.paperPassSection)
            // Only the Shown variant makes the paper pass section visible; every other value hides
            // it.
            if (it is TripViewModel.PaperPassSection.Shown) {
                paperPassSectionView.visibility = View.VISIBLE

                // scroll down
                findViewById<NestedScrollView>(R.id.ns_create_trip)
                    .post {
                        findViewById<NestedScrollView>(R.id.ns_create_trip)
                            .fullScroll(View.FOCUS_DOWN)
                    }
            } else {
                paperPassSectionView.visibility = View.GONE
            }
        }

        vm.createButtonText.observe(this) {
            findViewById<Button>(R.id.createTripBtn).setText(it)
        }

        vm.passSelectedEvent.observe(this) { e ->
            e.getContentIfNotHandled()?.let { passSelectedResult ->
                onPassSelected(passSelectedResult)
            }
        }

        // Opens the paper pass connection screen with the pass number, trip id and trip name from
        // the event.
        vm.connectPaperPassEvent.observe(this) { e ->
            e.getContentIfNotHandled()?.let { connectPaperPassResult ->
                ConnectPaperPassActivity.launch(
                    this,
                    connectPaperPassResult.passNumber,
                    connectPaperPassResult.tripId,
                    connectPaperPassResult.tripName
                )
            }
        }
    }

}
