package nl.obrorex.lornezo.ui.travelplanner.models

import androidx.lifecycle.MutableLiveData

import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.utils.extensions.mutate

/**
 * Wraps a SearchRequest and exposes it both directly and through a LiveData object.
 *
 * Changes made through [mutate] and [replaceSearchRequest] are passed on to the respective observers.
 */
class SearchRequestProvider() {
    var searchRequest: SearchRequest  = SearchRequest()
        private set
    /**
     * Both LiveData objects start with the same instance held in searchRequest.
     */
    val asLiveData = MutableLiveData(searchRequest)
    val changedEvent = EventLiveData(searchRequest)

    fun mutate(mutator: SearchRequest.() -> Unit) {
        asLiveData.mutate(mutator)
        // searchRequest is not reassigned here, so the event carries the field's current instance.
        changedEvent.value = searchRequest
    }

    fun replaceSearchRequest(newSearchRequest: SearchRequest) {
        // The field is assigned before posting, so observers that read searchRequest see the new
        // request.
        searchRequest = newSearchRequest
        asLiveData.value = newSearchRequest
        changedEvent.value = searchRequest
    }
}
