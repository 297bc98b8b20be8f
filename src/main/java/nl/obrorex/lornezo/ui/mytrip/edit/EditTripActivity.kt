/*
 * Edits an existing trip by reading a trip id from the launching intent, handing it to an
 * EditTripViewModel, and binding the screen to that view model in both directions. setUI forwards
 * text edits, taps and switch changes to the view model. subscribe observes its LiveData streams
 * and a single-event flow to update the pass list, the paper-pass fields, the save button and the
 * dialogs. Both methods read viewModel, which start assigns, so start must run first. Pass changes
 * and deactivation go through confirmation bottom sheets, and a finished update sets RESULT_OK,
 * sends a local broadcast and closes the screen.
 */
package nl.obrorex.lornezo.ui.mytrip.edit

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import nl.obrorex.lornezo.databinding.ActivityEditTripBinding
import nl.obrorex.lornezo.databinding.ConfirmationBottomsheetBinding
import nl.obrorex.lornezo.ui.mypass.paper.connect.PaperPassActivity
import nl.obrorex.lornezo.ui.mytrip.trips.base.ManageTripChangesBaseActivity
import nl.obrorex.lornezo.ui.mytrip.trips.base.ManageTripChangesBaseViewModel
import nl.obrorex.lornezo.utils.dialogs.PaperPassInfoDialog
import nl.obrorex.lornezo.utils.extensions.ViewUtils.safePost
import nl.obrorex.lornezo.utils.extensions.liveDataLogicOR
import nl.obrorex.lornezo.utils.extensions.show
import org.lornezo.railplanner.R
import org.threeten.bp.format.DateTimeFormatter

class EditTripActivity : ManageTripChangesBaseActivity() {

    /**
     * Must be injected before start runs, because start builds the view model from it.
     */
    @Inject
    lateinit var viewModelFactory: EditTripViewModelFactory

    /**
     * Assigned only as a side effect of reading rootView, so rootView has to be read before any
     * code that touches binding.
     */
    private lateinit var binding: ActivityEditTripBinding

    // Detached while the date picker is open; re-attached when the picker closes
    private val dateClickListener: (v: View) -> Unit = {
        binding.passSection.startDate.setOnClickListener(null)
        viewModel.tapDateBox()
    }

    /**
     * Each read inflates a fresh layout and replaces binding, so the base class should read it
     * only once.
     */
    override val rootView: View get() = ActivityEditTripBinding.inflate(layoutInflater).also {
        binding = it
    }.root

    override fun start() {
        // ViewModelProvider keeps the same instance across configuration changes. A missing
        // EXTRA_TRIP_ID reaches start as an empty string rather than null.
        viewModel = ViewModelProvider(this, viewModelFactory).get(EditTripViewModel::class.java)

        (viewModel as EditTripViewModel).start(intent.getStringExtra("EXTRA_TRIP_ID") ?: "")
    }

    override fun setUI() {
        with(binding) {
            // The activity registers itself as the adapter's pass selection listener, so pass taps
            // come back through the base class's listener methods.
            passList.adapter = adapter
            adapter.passSelectionListener = this@EditTripActivity

            closeBtn.setOnClickListener {
                onBackPressed()
            }

            tripName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // This fires on each keystroke and also on programmatic setText. Filling in the
                // initial name therefore reports that name back through onTripNameChanged as well.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.onTripNameChanged(s.toString())
                }
            })

            saveTripBtn.setOnClickListener {
                viewModel.onActionButtonPressed()
            }

            navItemConnectPass.setCheckedChangeListener {
                viewModel.onConnectPassSwitched(it)
            }

            // This is the first attachment. After that, dateClickListener removes itself on a tap,
            // and the date picker callback restores it.
            passSection.startDate.setOnClickListener(dateClickListener)

            passSection.passCoverNumber.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // setText(null) from the reset observers also lands here, so the view model then
                // receives an empty cover number.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.onPassCoverNumberChanged(s.toString())
                }
            })

            passSection.infoButton.setOnClickListener {
                PaperPassInfoDialog.newInstance().show(supportFragmentManager)
            }

            passSection.startDateFaq.setOnClickListener {
                viewModel.onStartDateFaqClick()
            }

            passSection.passCoverNumberFaq.setOnClickListener {
                viewModel.onPassCoverNumberFaqClick()
            }
        }
    }

    override fun subscribe() {
        // The loading observer is given the combination of both loading flags, so initial loading
        // and later loading share one indicator.
        setLoadingObserver(
            liveDataLogicOR(viewModel.isLoading, viewModel.isInitialLoading)
        )

        // Collection starts on each resume and is cancelled on pause. Events emitted while paused
        // are not handled by this collector at that moment. Because of the safe cast, nothing is
        // collected if viewModel is not an EditTripViewModel.
        lifecycleScope.launch(SupervisorJob()) {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    (viewModel as? EditTripViewModel)?.singleEvent?.collect { singleEvent ->
                        when (singleEvent) {
                            is EditTripViewModel.SingleEvent.ShowPassChangeConfirmationBottomSheet -> {
                                // The trip name is only used to fill the placeholder in the
                                // sheet's body text.
                                showPassChangeConfirmationBottomSheet(singleEvent.tripName)
                            }
                            is EditTripViewModel.SingleEvent.ShowPassDeactivateAndDisconnectConfirmationBottomSheet -> {
                                showPassDeactivateAndDisconnectConfirmationBottomSheet()
                            }
                        }
                    }
                }
            }
        }

        viewModel.enableTaskButton.observe(this, Observer {
            binding.saveTripBtn.isEnabled = it
        })

        viewModel.actionButtonName.observe(this, Observer {
            binding.saveTripBtn.setText(it)
        })

        viewModel.allPasses.observe(this, Observer {
            adapter.replaceData(it)
        })

        viewModel.isPassSectionEnabled.observe(this, Observer {
            binding.passContainer.isVisible = it
        })

        viewModel.selectedPass.observe(this, Observer {
            // Choosing a paper pass reveals its form. Any other target, including null, hides it.
            if (it is ManageTripChangesBaseViewModel.TargetPass.PaperPass) {
                binding.paperPassSection.visibility = View.VISIBLE

                // The scroll is queued on the container instead of running at once, so it happens
                // after the newly visible section has been laid out.
                binding.scrollableContainer.safePost {
                    fullScroll(View.FOCUS_DOWN)
                }

            } else {
                binding.paperPassSection.visibility = View.GONE
            }
        })

        viewModel.canConnectTripWithPass.observe(this, Observer {
            binding.connectTripToPassFrame.isVisible = it
        })

        // getContentIfNotHandled makes each event open the picker at most once, even when LiveData
        // redelivers the event to a new observer.
        viewModel.showDatePickerEvent.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.apply {
                showDatePickerDialog(currentDate) {
                    binding.passSection.startDate.setOnClickListener(dateClickListener)
                }
            }
        })

        // The pattern gives the day without a leading zero, an abbreviated month name from the
        // default locale and a four-digit year. A null date clears the field.
        viewModel.startSelectedDate.observe(this, Observer {
            binding.passSection.startDate.setText(
                it?.format(DateTimeFormatter.ofPattern("d MMM yyyy")) ?: ""
            )
        })

        viewModel.showFaqEvent.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let {
                showFaqDialog(it)
            }
        })

        viewModel.error.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let {
                showErrors(it)
            }
        })

        viewModel.eventValidSPaperPass.observe(this, Observer {
            // peekContent reads tripId without consuming the event. The event is only marked
            // handled, and PaperPassActivity only launched, when tripId is non-null. An event with
            // a null tripId stays unhandled.
            it.peekContent().tripId?.also { tripID ->
                it.getContentIfNotHandled()?.let {
                    startForResult.launch(PaperPassActivity.getEditIntent(this,
                        it.passCoverNumber, it.startDate, it.tripName, tripID, it.oldPassId))
                }
            }
        })

        (viewModel as EditTripViewModel).apply {
            // The cursor is then moved to the end of the text. This setText also triggers the
            // trip-name watcher described above.
            initialTripName.observe(this@EditTripActivity, Observer {
                binding.tripName.setText(it)
                binding.tripName.setSelection( binding.tripName.text.length)
            })

            // Only true has an effect. A false value leaves the controls as they are, so this
            // observer never re-enables selection.
            selectionDisabled.observe(this@EditTripActivity, Observer {
                if (it) {
                    disablePassesSelection()
                }
            })

            initPassSelectedCall.observe(this@EditTripActivity, Observer {
                adapter.setInitial()
            })

            // DISMISS closes the screen without setting a result. TRIP_UPDATED sets RESULT_OK and
            // sends the broadcast first.
            actionEvent.observe(this@EditTripActivity, Observer { event ->
                event.getContentIfNotHandled()?.let {
                    when (it) {
                        DialogAction.DISMISS -> {
                            this@EditTripActivity.finish()
                        }
                        DialogAction.TRIP_UPDATED -> {
                            onTripUpdated()
                        }
                    }
                }
            })

            // A connect-pass reset clears both the adapter selection and the cover number. A
            // paper-pass reset only clears the number.
            resetConnectPassDataSection.observe(this@EditTripActivity, Observer {
                adapter.deselectAll()
                binding.passSection.passCoverNumber.setText(null)
            })

            resetPaperPassDataSection.observe(this@EditTripActivity, Observer {
                binding.passSection.passCoverNumber.setText(null)
            })

            // Keeps the connect-pass switch in step with whether a pass is selected.
            wasPassSelected.observe(this@EditTripActivity, Observer {
                binding.navItemConnectPass.setChecked(it)
            })

            passSelectionEnabled.observe(this@EditTripActivity, Observer {
                binding.navItemConnectPass.isVisible = it
            })
        }
    }

    /**
     * Each call builds a new sheet, so two events in a row stack two sheets. Only the positive
     * button saves. The negative button and the close icon just dismiss, leaving the edit unsaved.
     */
    private fun showPassChangeConfirmationBottomSheet(tripName: String) {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val bottomSheetBinding = ConfirmationBottomsheetBinding.inflate(layoutInflater)

        bottomSheetBinding.title.text = getString(R.string.mytrips_edittrip_bottomsheet_changepassconfirmation_title)
        bottomSheetBinding.body.text = getString(R.string.mytrips_edittrip_bottomsheet_changepassconfirmation_body, tripName)

        bottomSheetBinding.positiveButton.text = getString(R.string.mytrips_edittrip_bottomsheet_changepassconfirmation_confirmbutton)
        // saveTrip runs before dismiss, and the safe cast skips the save if viewModel is not an
        // EditTripViewModel.
        bottomSheetBinding.positiveButton.setOnClickListener {
            (viewModel as? EditTripViewModel)?.saveTrip()
            dialog.dismiss()
        }
        bottomSheetBinding.negativeButton.text = getString(R.string.mytrips_edittrip_bottomsheet_changepassconfirmation_cancelbutton)
        bottomSheetBinding.negativeButton.setOnClickListener {
            dialog.dismiss()
        }

        bottomSheetBinding.closeIcon.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(bottomSheetBinding.root)
        dialog.show()
    }

    /**
     * This is built like the pass-change sheet. Here the positive button calls
     * deactivateAndDisconnectPass instead of saving, and the body has no trip name to fill in.
     */
    private fun showPassDeactivateAndDisconnectConfirmationBottomSheet() {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val bottomSheetBinding = ConfirmationBottomsheetBinding.inflate(layoutInflater)

        bottomSheetBinding.title.text = getString(R.string.mytrips_edittrip_bottomsheet_deactivateanddisconnectpassconfirmation_title)
        bottomSheetBinding.body.text = getString(R.string.mytrips_edittrip_bottomsheet_deactivateanddisconnectpassconfirmation_body)

        bottomSheetBinding.positiveButton.text = getString(R.string.mytrips_edittrip_bottomsheet_deactivateanddisconnectpassconfirmation_confirmbutton)
        bottomSheetBinding.positiveButton.setOnClickListener {
            (viewModel as? EditTripViewModel)?.deactivateAndDisconnectPass()
            dialog.dismiss()
        }
        bottomSheetBinding.negativeButton.text = getString(R.string.mytrips_edittrip_bottomsheet_deactivateanddisconnectpassconfirmation_cancelbutton)
        bottomSheetBinding.negativeButton.setOnClickListener {
            dialog.dismiss()
        }

        bottomSheetBinding.closeIcon.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(bottomSheetBinding.root)
        dialog.show()
    }

    /**
     * The switch is disabled, the warning shown and the pass list hidden. No code in this activity
     * turns these back.
     */
    private fun disablePassesSelection() {
        with(binding) {
            navItemConnectPass.setEnabled(false)
            warning.visibility = View.VISIBLE
            passContainer.visibility = View.GONE
        }
    }

    /**
     * setResult has to come before finish so the caller receives RESULT_OK. The broadcast reaches
     * any in-process receiver registered for ACTION_TRIP_EDITED.
     */
    private fun onTripUpdated() {
        setResult(Activity.RESULT_OK)
        val intent = Intent("ACTION_TRIP_EDITED")
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        finish()
    }

    companion object
}
