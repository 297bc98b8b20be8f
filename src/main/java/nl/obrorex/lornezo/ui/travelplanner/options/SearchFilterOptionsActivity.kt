/*
 * Shows an editable list of search filter options for a SearchRequest and hands the edited options
 * back to whichever screen launched it. launchForResult puts the request in the intent, and
 * onCreate reads it back and passes it to the view model. The view model then drives the screen
 * through LiveData: optionItems fills the list, and one-shot actions tell the activity to finish
 * with a result, open the via-station picker or show the transfer-time dialog. The picked via
 * station and the chosen transfer time go back into the view model, which later emits the final
 * UpdateOptions action.
 */
package nl.obrorex.lornezo.ui.travelplanner.options

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import nl.obrorex.lornezo.BaseActivity
import nl.obrorex.lornezo.databinding.ActivitySearchFilterOptionsBinding
import nl.obrorex.lornezo.helpers.BasicRecyclerAdapter
import nl.obrorex.lornezo.helpers.ViewItem
import nl.obrorex.lornezo.ui.travelplanner.models.SearchRequest
import nl.obrorex.lornezo.ui.travelplanner.station.StationFieldType
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerActivity
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerRequest
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerResponse
import nl.obrorex.lornezo.utils.extensions.ActivityResultReceiver
import nl.obrorex.lornezo.utils.extensions.activityResultReceiver
import org.lornezo.railplanner.R

class SearchFilterOptionsActivity : BaseActivity() {

    private lateinit var binding: ActivitySearchFilterOptionsBinding
    private lateinit var viewModel: SearchFilterOptionsViewModel
    private var optionsAdapter = BasicRecyclerAdapter<ViewItem>()
    private lateinit var searchRequest: SearchRequest

    private val stationPickerResultReceiver =
        activityResultReceiver { result ->
            val serializableExtra = result?.let {
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getSerializableExtra("EXTRA_STATIONS_PICKER_RESPONSE", StationsPickerResponse::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializableExtra("EXTRA_STATIONS_PICKER_RESPONSE") as StationsPickerResponse?
                }
            }
            // If the picker returns no data or no picked station, the view model is not called and
            // the current options stay as they are.
            serializableExtra?.pickedStation?.let { station ->
                viewModel.onViaStationPicked(station)
            }
        }

    companion object {

        /**
         * Private because only launchForResult writes this extra and onCreate reads it.
         */
        private const val SEARCH_REQUEST_KEY = "SEARCH_REQUEST_KEY"
        /**
         * Public so the launching screen can read the saved SearchFilterOptions from the result
         * intent.
         */
        const val UPDATED_SEARCH_FILTER_OPTIONS_KEY = "UPDATED_SEARCH_FILTER_OPTIONS_KEY"

        fun launchForResult(
            activityResultReceiver: ActivityResultReceiver,
            searchRequest: SearchRequest
        ) {
            val intent = Intent(activityResultReceiver.context, SearchFilterOptionsActivity::class.java)
            intent.putExtra(SEARCH_REQUEST_KEY, searchRequest)
            activityResultReceiver.resultLauncher.launch(intent)
        }
    }

    /**
     * Not assigned in this class, so it must be set before onCreate reaches the ViewModelProvider
     * call, or the lateinit access throws.
     */
    lateinit var viewModelFactory: SearchFilterOptionsViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates into BaseActivity's contentFrame and attaches the view to it, instead of
        // calling setContentView.
        binding = ActivitySearchFilterOptionsBinding.inflate(
            layoutInflater,
            contentFrame,
            true
        )
        viewModel = ViewModelProvider(this, viewModelFactory)[SearchFilterOptionsViewModel::class.java]
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        val parcelableExtra: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(SEARCH_REQUEST_KEY, SearchRequest::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(SEARCH_REQUEST_KEY)
        }
        // The intent must carry a SearchRequest under SEARCH_REQUEST_KEY, as launchForResult puts
        // it there; if the extra is missing, this non-null cast throws.
        searchRequest = parcelableExtra as SearchRequest
        // The view model is started before the observers are registered; optionItems is LiveData,
        // so its current value still reaches showOptions once observation begins.
        viewModel.start(searchRequest)

        setupUI()
        observeViewModel()
    }

    // Region - Setup Initial UI
    // ------------------------------------------------------------------------
    private fun setupUI() {
        binding.recyclerviewPlannerOptions.adapter = optionsAdapter
    }
    // ------------------------------------------------------------------------

    // Region - ViewModel
    // ------------------------------------------------------------------------
    private fun observeViewModel() {
        viewModel.uiAction.observeEvent(this) { action ->
            when (action) {
                // Cancel and UpdateOptions both finish the activity, but only UpdateOptions sends
                // options back.
                SearchFilterOptionsViewModel.SearchFilterOptionsAction.CancelOptions -> {
                    cancelOptions()
                }
                is SearchFilterOptionsViewModel.SearchFilterOptionsAction.UpdateOptions -> {
                    saveOptions(action.options)
                }
                SearchFilterOptionsViewModel.SearchFilterOptionsAction.OpenViaStation -> {
                    openViaStationPicker()
                }
                is SearchFilterOptionsViewModel.SearchFilterOptionsAction.ChangeTransferTime -> {
                    changeTransferTime(action)
                }
                // A null action is ignored.
                null -> {}
            }
        }

        viewModel.uiState.apply {
            optionItems.observe(this@SearchFilterOptionsActivity) { options ->
                showOptions(options)
            }
        }
    }

    private fun showOptions(options: List<ViewItem>) {
        optionsAdapter.updateData(options)
        // The button frame only becomes visible after the first list of options arrives.
        binding.plannerOptionsButtonFrame.visibility = View.VISIBLE
    }

    private fun cancelOptions() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun openViaStationPicker() {
        StationsPickerActivity.launchForResult(
            stationPickerResultReceiver,
            StationsPickerRequest(
                StationFieldType.VIA,
                searchRequest.getViaStation()?.name
            )
        )
    }

    private fun saveOptions(
        options: SearchFilterOptions
    ) {
        // The options go out under UPDATED_SEARCH_FILTER_OPTIONS_KEY with RESULT_OK; the launching
        // screen has to read that key.
        val returnIntent = Intent()
            .putExtra(UPDATED_SEARCH_FILTER_OPTIONS_KEY, options)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    private fun changeTransferTime(
        action: SearchFilterOptionsViewModel.SearchFilterOptionsAction.ChangeTransferTime
    ) {
        val dialogBuilder = AlertDialog.Builder(this@SearchFilterOptionsActivity, R.style.AppTheme_Dialog)
        dialogBuilder.setTitle(getString(R.string.home_transfertimelabel))
        // which is the index of the tapped entry in allItems, and selectedItem is the index
        // checked when the dialog opens; the view model maps the index back to a duration.
        dialogBuilder.setSingleChoiceItems(action.allItems.toTypedArray(), action.selectedItem) { dialog, which ->
            viewModel.onTransferTimeChanged(which)
            dialog.dismiss()
        }
        dialogBuilder.show()
    }
    // ------------------------------------------------------------------------

    // Region - Menu
    // ------------------------------------------------------------------------
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.planner_options, menu)
        // Delegates to the base class so its return value decides whether the menu is shown.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The cancel menu item takes the same path as a cancel action from the view model:
        // RESULT_CANCELED with no data.
        return if (item.itemId == R.id.cancelOptions) {
            cancelOptions()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
    // ------------------------------------------------------------------------
}
