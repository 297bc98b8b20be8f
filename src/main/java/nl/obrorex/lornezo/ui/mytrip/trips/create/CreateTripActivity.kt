/*
 * Shows a form for creating a trip and returns the outcome to the screen that opened it. The
 * companion object builds the launch intent with pass-selection, starter-screen, theme and
 * connect-to-pass extras. `start` reads those extras into a `CreateTripViewModel`. `setUI`
 * forwards widget input to the view model, and `subscribe` observes its LiveData and one-shot
 * events to update views. The `binding` field is assigned only when `rootView` is read, so `setUI`
 * and the observers need that read to have happened first. A created trip, or a result from
 * `PaperPassActivity`, ends in `setOperationResult`, which sets `RESULT_OK` and finishes.
 */
package nl.obrorex.lornezo.ui.mytrip.trips.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import nl.obrorex.lornezo.databinding.ActivityCreateTripBinding
import nl.obrorex.lornezo.generic.VerticalSpaceItemDecoration
import nl.obrorex.lornezo.ui.mypass.paper.connect.PaperPassActivity
import nl.obrorex.lornezo.ui.mytrip.trips.base.ManageTripChangesBaseActivity
import nl.obrorex.lornezo.ui.mytrip.trips.base.ManageTripChangesBaseViewModel
import nl.obrorex.lornezo.utils.dialogs.PaperPassInfoDialog
import nl.obrorex.lornezo.utils.extensions.ActivityResultReceiver
import nl.obrorex.lornezo.utils.extensions.show
import nl.obrorex.lornezo.utils.extensions.onChangeTextListener
import nl.obrorex.lornezo.utils.graphic.GraphicUtils
import org.lornezo.railplanner.R
import org.threeten.bp.format.DateTimeFormatter

class CreateTripActivity : ManageTripChangesBaseActivity() {

    companion object {
        /**
         * Opens the screen with a request code of 23 when `isConnectRequest` is true and 22
         * otherwise; that flag changes only the code and adds no extra.
         */
        fun startForResult(
            context: Activity,
            passSelectionEnabled: Boolean = true,
            starterScreen: Class<*>? = null,
            isConnectRequest: Boolean = false,
            connectToPass: Boolean = false,
            theme: Int = R.style.AppTheme_LightBlue
        ) {
            context.startActivityForResult(
                Intent(context, CreateTripActivity::class.java).apply {
                    appendExtras(
                        passSelectionEnabled,
                        starterScreen,
                        connectToPass,
                        theme
                    )
                },
                if (isConnectRequest) 23 else 22
            )
        }

        /**
         * Puts the same extras as `startForResult` but launches through the receiver's result
         * launcher, so no request code is involved.
         */
        fun launchForResult(
            activityResultReceiver: ActivityResultReceiver,
            passSelectionEnabled: Boolean = true,
            starterScreen: Class<*>? = null,
            connectToPass: Boolean = false,
            theme: Int = R.style.AppTheme_LightBlue,
        ) {
            val preFilledIntent = Intent(
                activityResultReceiver.context,
                CreateTripActivity::class.java
            ).apply {
                appendExtras(
                    passSelectionEnabled,
                    starterScreen,
                    connectToPass,
                    theme
                )
            }
            activityResultReceiver.resultLauncher.launch(preFilledIntent)
        }

        /**
         * `STARTER_SCREEN` is stored as the class's canonical name and only when a class is given.
         * `CREATE_AND_CONNECT_TO_PASS` is written only when true; readers default to false, so a
         * missing extra means false.
         */
        private fun Intent.appendExtras(
            passSelectionEnabled: Boolean,
            starterScreen: Class<*>?,
            connectToPass: Boolean,
            theme: Int,
        ) {
            putExtra("PASS_SELECTION_ENABLED", passSelectionEnabled)
            putExtra("THEME", theme)
            starterScreen?.let {
                putExtra("STARTER_SCREEN", it.canonicalName)
            }
            if (connectToPass) {
                putExtra("CREATE_AND_CONNECT_TO_PASS", true)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: CreateTripViewModelFactory

    private lateinit var binding: ActivityCreateTripBinding

    /**
     * Each read inflates a new layout and replaces `binding`, so reading this twice would leave
     * earlier views detached from the field.
     */
    override val rootView: View
        get() {
            binding = ActivityCreateTripBinding.inflate(layoutInflater)
            return binding.root
        }

    override fun subscribe() {
        // The cast assumes `start` has already assigned a `CreateTripViewModel`; any other
        // view-model type would throw here.
        with(viewModel as CreateTripViewModel) {

            tripCreatedEvent.observe(this@CreateTripActivity) { event ->
                event.getContentIfNotHandled()?.let {
                    // Reports the new trip's id back to the caller.
                    setOperationResult(it.trip.id)
                    finish()
                }
            }

            passSelectionEnabled.observe(this@CreateTripActivity) { enabled ->
                binding.navItemConnectPass.visibility = if (enabled) View.VISIBLE else View.GONE
            }

            canConnectTripWithPass.observe(this@CreateTripActivity) { canConnect ->
                binding.connectTripToPassFrame.visibility = if (canConnect) View.VISIBLE else View.GONE
            }

            setLoadingObserver(this.isLoading)

            enableTaskButton.observe(this@CreateTripActivity) { binding.createTripBtn.isEnabled = it }

            error.observe(this@CreateTripActivity) { event ->
                event.getContentIfNotHandled()?.let {
                    showErrors(it)
                }
            }

            showDatePickerEvent.observe(this@CreateTripActivity) { event ->
                event.getContentIfNotHandled()?.let {
                    // The callback re-attaches `dateClickListener`, undoing the detach that
                    // happened when the date box was tapped.
                    showDatePickerDialog(it.currentDate) { binding.passSection.startDate.setOnClickListener(dateClickListener) }
                }
            }

            startSelectedDate.observe(this@CreateTripActivity) {
                if (it != null) {
                    // "d" prints the day without padding, so day 5 shows as "5", while "MMM" gives
                    // the short month name for the default locale.
                    binding.passSection.startDate.setText(it.format(DateTimeFormatter.ofPattern("d MMM yyyy")))
                } else {
                    binding.passSection.startDate.setText("")
                }
            }

            allPasses.observe(this@CreateTripActivity) { passes ->
                adapter.replaceData(passes)
            }

            isPassSectionEnabled.observe(this@CreateTripActivity) { enabled ->
                binding.passContainer.visibility = if (enabled) View.VISIBLE else View.GONE
                // When the pass section is hidden, the pass selection and the typed cover number
                // are cleared so stale input is not kept.
                if (!enabled) {
                    adapter.deselectAll()
                    binding.passSection.passCoverNumber.setText(null)
                }
            }

            selectedPass.observe(this@CreateTripActivity) { pass ->
                val isPaperPassSelected = pass is ManageTripChangesBaseViewModel.TargetPass.PaperPass
                if (isPaperPassSelected) {
                    binding.paperPassSection.visibility = View.VISIBLE
                    // Scrolling is posted so it runs after the now-visible paper-pass section has
                    // been laid out; scrolling at once would use the old content height.
                    binding.scrollableContainer.post {
                        binding.scrollableContainer.fullScroll(View.FOCUS_DOWN)
                    }
                } else {
                    binding.paperPassSection.visibility = View.GONE
                }
            }

            actionButtonName.observe(this@CreateTripActivity) { binding.createTripBtn.setText(it) }

            showFaqEvent.observe(this@CreateTripActivity) { event ->
                event.getContentIfNotHandled()?.let {
                    showFaqDialog(it)
                }
            }

            eventValidSPaperPass.observe(this@CreateTripActivity) { event ->
                event.getContentIfNotHandled()?.let {
                    // The paper-pass screen gets the entered cover number, start date and trip
                    // name, and its result comes back through `onActivityResult`.
                    PaperPassActivity.startForResult(
                        this@CreateTripActivity,
                        it.passCoverNumber,
                        it.startDate,
                        it.tripName,
                    )
                }
            }
        }
    }

    /**
     * `PASS_SELECTION_ENABLED` defaults to true, the same default the companion launch methods
     * use.
     */
    override fun start() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(CreateTripViewModel::class.java)
        val passSelectionEnabled = intent.getBooleanExtra("PASS_SELECTION_ENABLED", true)
        val starterScreen = intent.getStringExtra("STARTER_SCREEN")
        (viewModel as CreateTripViewModel).start(passSelectionEnabled, starterScreen)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 7, `RESULT_OK` forwards the trip id only when the extra is present, and
        // OK without an id sets nothing. Any other result code still reports `RESULT_OK` to the
        // caller, but with no trip id.
        if (requestCode == 7) {
            if (resultCode == Activity.RESULT_OK) {
                data?.getStringExtra("CREATE_AND_CONNECT_TRIP_ID_RESULT_EXTRA")?.let {
                    setOperationResult(it)
                }
            } else {
                setOperationResult(null)
            }
        }
    }

    // Detaches itself until the date picker is dismissed to avoid opening it twice
    private val dateClickListener: (View) -> Unit = {
        binding.passSection.startDate.setOnClickListener(null)
        viewModel.tapDateBox()
    }

    override fun setUI() {
        // The button label depends on connect mode, but the `actionButtonName` observer may
        // overwrite it later.
        val connectMode = intent.getBooleanExtra("CREATE_AND_CONNECT_TO_PASS", false)
        if (connectMode) {
            binding.createTripBtn.setText(R.string.activation_addtrip_confirmbutton_text)
        } else {
            binding.createTripBtn.setText(R.string.mytrips_addtrip_savebutton)
        }

        binding.closeBtn.setOnClickListener {
            finish()
        }

        binding.passSection.passCoverNumber.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                viewModel.onPassCoverNumberChanged(charSequence.toString())
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable?) {}
        })

        binding.passSection.passCoverNumber.onChangeTextListener {
            viewModel.onPassCoverNumberChanged(it.toString())
        }

        binding.passSection.infoButton.setOnClickListener {
            val dialog = PaperPassInfoDialog.newInstance()
            dialog.show(supportFragmentManager)
        }

        binding.tripName.onChangeTextListener {
            viewModel.onTripNameChanged(it.toString())
        }

        // Puts the cursor after any text already in the name field.
        binding.tripName.setSelection(binding.tripName.text.length)

        // After 300 ms the name field takes focus and the soft keyboard is requested, but only if
        // the name is still empty.
        binding.tripName.postDelayed({
            if (binding.tripName.text.isEmpty()) {
                binding.tripName.requestFocus()
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.tripName, InputMethodManager.SHOW_IMPLICIT)
            }
        }, 300)

        binding.createTripBtn.setOnClickListener { viewModel.onActionButtonPressed() }

        // Adds 2 dp of vertical spacing between pass rows, converted to pixels.
        val itemDecoration =
            VerticalSpaceItemDecoration(GraphicUtils.convertDpToPixel(2f).toInt())
        binding.passList.addItemDecoration(itemDecoration)
        binding.passList.setHasFixedSize(false)
        binding.passList.adapter = adapter
        // Turning nested scrolling off lets the pass list move with the outer scroll container
        // instead of scrolling by itself.
        binding.passList.isNestedScrollingEnabled = false
        // Pass taps in the list are reported back to this activity.
        adapter.passSelectionListener = this

        binding.navItemConnectPass.setCheckedChangeListener { isChecked ->
            viewModel.onConnectPassSwitched(isChecked)
        }

        // This listener is detached on tap and re-attached by the date-picker callback in
        // `subscribe`.
        binding.passSection.startDate.setOnClickListener(dateClickListener)

        binding.passSection.startDateFaq.setOnClickListener {
            viewModel.onStartDateFaqClick()
        }

        binding.passSection.passCoverNumberFaq.setOnClickListener {
            viewModel.onPassCoverNumberFaqClick()
        }
    }

    /**
     * Always sets `RESULT_OK` and echoes the launch intent's connect-to-pass flag, defaulting to
     * false. The trip id is added only when it is non-null, and the screen then finishes.
     */
    private fun setOperationResult(tripId: String?) {
        val intent = Intent()

        intent.putExtra(
            "CREATE_TRIP_AND_CONNECT_TO_PASS_RESULT_EXTRA",
            this.intent.getBooleanExtra("CREATE_AND_CONNECT_TO_PASS", false)
        )
        tripId?.let {
            intent.putExtra("CREATE_TRIP_ID_RESULT_EXTRA", it)
        }
        this.setResult(Activity.RESULT_OK, intent)
        this.finish()
    }
}
