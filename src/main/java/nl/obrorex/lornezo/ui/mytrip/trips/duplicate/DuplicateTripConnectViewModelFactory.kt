/*
 * Builds DuplicateTripConnectViewModel from the injected application and use cases, plus the
 * shared SchedulerProvider instance. create accepts only a class that
 * DuplicateTripConnectViewModel can be assigned to, and throws IllegalArgumentException for any
 * other.
 */
package nl.obrorex.lornezo.ui.mytrip.trips.duplicate

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.obrorex.lornezo.ui.mytrip.domain.GetTripUseCase
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.domain.DuplicateTripUseCase
import nl.obrorex.lornezo.utils.schedulers.SchedulerProvider

class DuplicateTripConnectViewModelFactory(
		private val application : Application,
		private val getTripUseCase : GetTripUseCase,
		private val duplicateTripUseCase : DuplicateTripUseCase
) : ViewModelProvider.Factory {

	private val schedulerProvider = SchedulerProvider.getInstance()

	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(modelClass : Class<T>) : T {
		// The unchecked cast holds because this branch runs only when the requested class is
		// assignable from this ViewModel.
		return if (modelClass.isAssignableFrom(DuplicateTripConnectViewModel::class.java)) {
			DuplicateTripConnectViewModel(
					application,
					getTripUseCase,
					duplicateTripUseCase,
					schedulerProvider
			) as T
		} else
			throw IllegalArgumentException("Unknown ViewModel class")
	}
}
