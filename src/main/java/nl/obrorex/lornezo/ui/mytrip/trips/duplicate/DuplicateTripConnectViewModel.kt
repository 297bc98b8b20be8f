/*
 * Drives a duplicate-trip dialog. start records the trip id and optional names, loads the trip off
 * the UI thread, then emits an event asking the screen to show the dialog. The screen feeds the
 * typed name through selectedTripName; validTripName checks it against the loaded trip, and
 * saveTrip sends it to the duplicate use case. Outcomes go back as DialogAction events: Dismiss
 * when the trip cannot load or the dialog closes, and OnTripCreated with the new id after a
 * successful save. All Rx subscriptions share one CompositeDisposable, which is cleared in
 * onCleared.
 */
package nl.obrorex.lornezo.ui.mytrip.trips.duplicate

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import io.reactivex.disposables.CompositeDisposable
import nl.obrorex.lornezo.ui.mytrip.domain.GetTripUseCase
import nl.obrorex.lornezo.ui.mytrip.model.Trip
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.domain.DuplicateTripUseCase
import nl.obrorex.lornezo.utils.Event
import nl.obrorex.lornezo.utils.extensions.liveDataLogicOR
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider
import org.lornezo.railplanner.R

class DuplicateTripConnectViewModel(
        private val app : Application,
        private val getTripUseCase : GetTripUseCase,
        private val duplicateTripUseCase : DuplicateTripUseCase,
        private val schedulerProvider : BaseSchedulerProvider
) : AndroidViewModel(app) {

	/**
	 * Outcomes the host screen acts on, delivered through actionEvent.
	 */
	sealed class DialogAction {
		object Dismiss : DialogAction()
		data class OnTripCreated(val tripId : String) : DialogAction()
	}

	private val compositeDisposable = CompositeDisposable()

	private var started = false
	/**
	 * Assigned in start and read by saveTrip, so saveTrip must not run before start or it throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var tripId : String

	private val _initDataLoading = MutableLiveData<Boolean>()
	val initDataLoading : LiveData<Boolean> = _initDataLoading

	private val _showDialog = MutableLiveData<Event<ShowDuplicateDialog>>()
	val showDialog : LiveData<Event<ShowDuplicateDialog>>
		get() = _showDialog

	private val _actionEvent = MutableLiveData<Event<DialogAction>>()
	val actionEvent : LiveData<Event<DialogAction>>
		get() = _actionEvent

	private val _passName = MutableLiveData<String>()
	val passName : LiveData<String>
		get() = _passName

	private val _travellerName = MutableLiveData<String>()
	val travellerName : LiveData<String>
		get() = _travellerName

	//region Trip
	private val _trip = MutableLiveData<Trip>()

	// @formatter:off
	private val _selectedTripName = MutableLiveData<String>()
	// @formatter:on

	val validTripName : LiveData<Boolean> = _selectedTripName.map {
		// A name is valid only when it is non-empty and differs from the loaded trip's name.
		// Before the trip loads, the comparison is against null, so any non-empty name passes.
		it.isNotEmpty() && it != _trip.value?.name
	}

	/**
	 * The suggested name is the localized prefix, a space, then the trip name, cut to 30
	 * characters. With a 10-character prefix and a 25-character name, the 36-character result
	 * keeps only its first 30.
	 */
	val tripName : LiveData<String> = _trip.map {
		("${app.getString(R.string.mytrips_duplicate_tripname_prefix)} ${it.name}").take(30)
	}

	private val _isSaving = MutableLiveData<Boolean>()

	val isLoading : LiveData<Boolean> = liveDataLogicOR(
			listOf(_isSaving)
	)
	//endregion

	fun start(tripId: String, passName: String?, travellerName: String?) {
		// The first call sets started, and later calls return at once. A recreated screen that
		// reuses this ViewModel therefore does not reload the trip or show the dialog again.
		if (started) return
		started = true
		this.tripId = tripId

		if (travellerName != null) {
			_travellerName.value = travellerName
		}

		if (passName != null) {
			_passName.value = passName
		}

		// Lowered in showDuplicateAndConnect once the trip has loaded.
		_initDataLoading.value = true
		loadTrip(tripId) {
			showDuplicateAndConnect()
		}
	}

	private fun showDuplicateAndConnect() {
		_initDataLoading.value = false
		val count = 0
		_showDialog.value = Event(ShowDuplicateDialog(count))
	}

	private fun loadTrip(tripId: String, onLoaded: () -> Unit) {
		val single = getTripUseCase
				.execute(tripId)
				.subscribeOn(schedulerProvider.io())
				.observeOn(schedulerProvider.ui())

		// On success the trip is stored before onLoaded runs, so tripName and validTripName
		// already see it when the dialog shows. Any error maps to Dismiss.
		compositeDisposable.add(single.subscribe(
				{ onTripLoaded(it, onLoaded) },
				{ onTripNotAvailable() }
		))
	}

	private fun onTripNotAvailable() {
		_actionEvent.value = Event(DialogAction.Dismiss)
	}

	private fun onTripLoaded(trip : Trip, onLoaded : () -> Unit) {
		_trip.value = trip
		onLoaded()
	}

	data class ShowDuplicateDialog(
			val itemsCount : Int
	)

	fun onDialogDismissed() {
		_actionEvent.value = Event(DialogAction.Dismiss)
	}

	fun saveTrip() {
		// Does nothing while no name has been selected; validTripName is not rechecked here.
		_selectedTripName.value?.let { tripName ->
			_isSaving.value = true

			compositeDisposable.add(duplicateTripUseCase
					.execute(tripId, tripName, null)
					.subscribeOn(schedulerProvider.io())
					.observeOn(schedulerProvider.ui())
					.subscribe(
							{ onTripSaveSuccess(it) },
							{ onTripSaveFailure() }
					))
		}
	}

	private fun onTripSaveSuccess(trip : Trip) {
		_isSaving.value = false
		_actionEvent.value = Event(DialogAction.OnTripCreated(trip.id))
	}

	private fun onTripSaveFailure() {
		// Only clears the saving flag and sends no event, so the host screen stays open.
		_isSaving.value = false
	}

	fun selectedTripName(tripName : String) {
		_selectedTripName.value = tripName
	}

	override fun onCleared() {
		// Disposing pending fetches and saves stops their callbacks from writing LiveData after
		// the ViewModel is gone.
		compositeDisposable.clear()
		super.onCleared()
	}
}
