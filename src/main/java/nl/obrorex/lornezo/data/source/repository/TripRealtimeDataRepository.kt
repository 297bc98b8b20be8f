package nl.obrorex.lornezo.data.source.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableSharedFlow
import nl.obrorex.lornezo.ui.mytrip.model.Travel

class TripRealtimeDataRepository {

    private val cachedRealtimeJourneys = MutableLiveData<HashMap<String, Travel>>()
    private val data: LiveData<HashMap<String, Travel>> = cachedRealtimeJourneys
    private val journeys = hashMapOf<String, Travel>()
    val travelUpdatesFlow = MutableSharedFlow<Travel>()

    suspend fun cache(travel: Travel) {
        // Entries are kept in a private map and a copy is posted. get and contains see the new
        // entry only after the posted value is applied on the main thread.
        synchronized(journeys) {
            journeys[travel.id] = travel
            cachedRealtimeJourneys.postValue(HashMap(journeys))
        }
        travelUpdatesFlow.emit(travel)
    }

    fun get(id: String): Travel? {
        return data.value?.get(id)
    }

    /**
     * Keys are travel ids.
     */
    fun contains(travelId: String): Boolean {
        return data.value?.containsKey(travelId) ?: false
    }

    fun clear() {
        // Uses setValue, which LiveData allows only on the main thread.
        synchronized(journeys) {
            journeys.clear()
        }
        cachedRealtimeJourneys.value = hashMapOf()
    }
}
