/*
 * Loads one leg of a cached journey into observable train detail data, and fetches the user's pass
 * data in the background. start runs both loads. The pass fetch is launched in viewModelScope and
 * may finish later. The journey lookup runs on the calling thread and sets the LiveData value
 * directly, so callers must be on the main thread.
 */
package nl.obrorex.lornezo.ui.travelplanner.train

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nl.obrorex.lornezo.data.source.repository.TimetableRepository
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.UserPassData
import nl.obrorex.lornezo.ui.mypass.shared.domain.emptyUserPassData
import org.lornezo.logger.Logger

class LiveDataConnectionViewModel(
	private val timetableRepository: TimetableRepository,
	private val getPassesUseCase: GetPassesUseCase
) : ViewModel() {
	private val _trainDetailData = MutableLiveData<TrainDetailData>()
	val trainDetailData: LiveData<TrainDetailData>
		get() = _trainDetailData
	/**
	 * Starts as empty pass data and keeps its last value when the fetch returns null.
	 */
	var userPassData: List<UserPassData> = emptyUserPassData()
		private set

	fun start(journeyId: String, legIndex: Int) {
		loadUserPassData()
		loadJourney(journeyId, legIndex)
	}

	private fun loadUserPassData() {
		viewModelScope.launch {
			val userPassData = getPassesUseCase.getUserPassTypes() ?: return@launch
			this@LiveDataConnectionViewModel.userPassData = userPassData
		}
	}

	/**
	 * Repeats both loads exactly as start does.
	 */
	fun refreshScreens(journeyId: String, legIndex: Int) {
		start(journeyId, legIndex)
	}

	private fun loadJourney(journeyId: String, legIndex: Int) {
		try {
			Logger.d("Executing call")
			// An uncached journey returns without setting a value, so observers get neither
			// success nor failure.
			val journey = timetableRepository.getCachedJourney(journeyId) ?: return
			// Index 3 on a two-leg journey takes the failure branch; a negative index throws and
			// is caught below, also ending in failure.
			if (legIndex < journey.journeyLegs.size) {
				val journeyLeg = journey.journeyLegs[legIndex]
				_trainDetailData.value = TrainDetailData.success(
					journeyLeg,
					journey.date.toLocalDate()
				)
			} else {
				_trainDetailData.value = TrainDetailData.failure()
			}
		} catch (e: Exception) {
			Logger.e("Error occurred", e)
			_trainDetailData.value = TrainDetailData.failure()
		}
	}
}
