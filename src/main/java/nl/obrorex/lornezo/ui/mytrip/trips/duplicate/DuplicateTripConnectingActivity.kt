/*
 * Hosts the duplicate-trip dialog in a container screen. onCreate reads the trip id and names from
 * the intent, starts the ViewModel and then observes it. A show event opens the injected dialog, a
 * Dismiss action finishes the activity, and OnTripCreated returns RESULT_OK with the new trip id
 * under "trip-id". Callers launch it through startForResult, which uses REQUEST_CODE.
 */
package nl.obrorex.lornezo.ui.mytrip.trips.duplicate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import dagger.Lazy
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerAppCompatActivity
import nl.obrorex.lornezo.utils.extensions.show
import org.lornezo.railplanner.R

class DuplicateTripConnectingActivity : BaseDaggerAppCompatActivity() {

	@Inject lateinit var viewModelFactory : DuplicateTripConnectViewModelFactory
	/**
	 * Lazy defers creating the dialog until the first show event asks for it.
	 */
	@Inject lateinit var duplicateTripConnectDialog : Lazy<DuplicateTripConnectDialog>

	private val viewModel : DuplicateTripConnectViewModel by viewModels { viewModelFactory }

	override fun onCreate(savedInstanceState : Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_dialog_container)

		// The trip id extra is required, and without it the !! throws NullPointerException; the
		// two name extras may be null.
		val tripId = intent.getStringExtra(EXTRA_TRIP_ID)!!
		val passName = intent.getStringExtra(EXTRA_PASS_NAME)
		val travellerName = intent.getStringExtra(EXTRA_PASSENGER_NAME)

		// The ViewModel guards start itself, so calling it on every onCreate does not reload after
		// recreation.
		viewModel.start(tripId, passName, travellerName)

		subscribe()
	}

	private fun subscribe() {
		setLoadingObserver(viewModel.initDataLoading)

		viewModel.showDialog.observe(this) { evt ->
			evt.getContentIfNotHandled()?.let {
				showDuplicateDialog(it.itemsCount)
			}
		}

		viewModel.actionEvent.observe(this) { evt ->
			evt.getContentIfNotHandled()?.let {
				when (it) {
					is DuplicateTripConnectViewModel.DialogAction.Dismiss -> {
						finish()
					}
					is DuplicateTripConnectViewModel.DialogAction.OnTripCreated -> {
						onTripCreated(it.tripId)
					}
				}
			}
		}
	}

	private fun onTripCreated(tripId : String) {
		val data = Intent()
		data.putExtra("trip-id", tripId)
		setResult(Activity.RESULT_OK, data)
		finish()
	}

	override fun finish() {
		super.finish()
		// Set after super.finish, so every exit, whether dismiss or success, fades out.
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
	}

	private fun showDuplicateDialog(itemsCount : Int) {
		duplicateTripConnectDialog.get().apply {
			// The count travels under ARG_ITEMS_COUNT for the dialog to read from its arguments.
			arguments = bundleOf(
					"ARG_ITEMS_COUNT" to itemsCount
			)
		}.show(supportFragmentManager)
	}

	companion object {
		const val REQUEST_CODE = 91

		private const val EXTRA_TRIP_ID = "EXTRA_TRIP_ID"
		private const val EXTRA_PASS_NAME = "EXTRA_PASS_NAME"
		private const val EXTRA_PASSENGER_NAME = "EXTRA_PASSENGER_NAME"

		fun startForResult(
				activity : Activity,
				tripId : String,
				passName : String,
				travellerName : String
		) {
			val intent = Intent(activity, DuplicateTripConnectingActivity::class.java)
			intent.putExtra(EXTRA_TRIP_ID, tripId)
			intent.putExtra(EXTRA_PASS_NAME, passName)
			intent.putExtra(EXTRA_PASSENGER_NAME, travellerName)

			activity.startActivityForResult(intent, REQUEST_CODE)
		}
	}
}
