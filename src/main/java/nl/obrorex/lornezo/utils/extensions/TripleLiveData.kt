/*
 * Merges three LiveData into one Triple, re-emitted whenever any source changes, with the other
 * slots read from current values that stay null until those sources emit.
 */
package nl.obrorex.lornezo.utils.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class TripleLiveData<F, S, T>(
    firstLiveData: LiveData<F>,
    secondLiveData: LiveData<S>,
    thirdLiveData: LiveData<T>
) : MediatorLiveData<Triple<F?, S?, T?>>() {
    init {
        addSource(firstLiveData) { value = Triple(it, secondLiveData.value, thirdLiveData.value) }
        addSource(secondLiveData) { value = Triple(firstLiveData.value, it, thirdLiveData.value) }
        addSource(thirdLiveData) { value = Triple(firstLiveData.value, secondLiveData.value, it) }
    }
}
