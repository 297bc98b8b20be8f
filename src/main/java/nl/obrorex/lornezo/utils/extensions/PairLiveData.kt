package nl.obrorex.lornezo.utils.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Makes LiveData to return Pair<FLD?, SLD?> value. Updates on both changes.
 */
class PairLiveData<FLD, SLD>(firstLiveData: LiveData<FLD>, secondLiveData: LiveData<SLD>) :
    MediatorLiveData<Pair<FLD?, SLD?>>() {
    init {
        // Each source pairs its new value with the other's current value, which stays null until
        // that source emits.
        addSource(firstLiveData) { fldValue -> value = Pair(fldValue, secondLiveData.value) }
        addSource(secondLiveData) { sldValue -> value = Pair(firstLiveData.value, sldValue) }
    }
}
