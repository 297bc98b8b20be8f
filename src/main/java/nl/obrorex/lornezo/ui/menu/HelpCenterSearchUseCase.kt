/*
 * Searches FAQs through the AWS data source and keeps the recent search terms in preferences as
 * one pipe-joined string. searchFaq picks a fetcher from the offline flag and suspends on the Rx
 * result. getRecentItems parses the string that saveSearchItem writes, so both must use the same
 * separator.
 */
package nl.obrorex.lornezo.ui.menu

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.apollographql.apollo.fetcher.ResponseFetcher
import kotlinx.coroutines.rx2.await
import nl.obrorex.lornezo.data.source.aws.FaqAwsDataSource
import nl.obrorex.lornezo.ui.faq.models.Faq
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager

class HelpCenterSearchUseCase(
    private val generalPreferencesManager: GeneralPreferencesManager,
    private val faqAwsDataSource: FaqAwsDataSource
) {

    suspend fun searchFaq(isOffline: Boolean, searchString: String): List<Faq> {
        // Terms shorter than three characters throw IllegalArgumentException before any fetch is
        // made.
        require(searchString.length >= 3) {
            "search string length should be at least three"
        }

        // Offline reads come only from the AppSync cache, while online reads try the network
        // first.
        val responseFetcher: ResponseFetcher =
            if (isOffline) AppSyncResponseFetchers.CACHE_ONLY else AppSyncResponseFetchers.NETWORK_FIRST
        return faqAwsDataSource.getAllFaqsWithSearchTerm(searchString, responseFetcher)
            .await()
    }

    fun getRecentItems(): List<String> {
        val searches = generalPreferencesManager.recentFAQSearches
        return if (searches != null) {
            if (searches.isNotEmpty()) {
                searches.split("|")
            } else emptyList()
        } else {
            emptyList()
        }
    }


    fun saveSearchItem(searchTerm: String) {
        val intermediateList = getRecentItems().toMutableList()
        // A term already in the list is left where it is and nothing is written, so repeating a
        // search does not move it to the front.
        if (intermediateList.contains(searchTerm)) {
            // do nothing
        } else {
            intermediateList.add(0, searchTerm)
            // Newest comes first and the list is capped at five: with a|b|c|d|e stored, saving f
            // writes f|a|b|c|d.
            val finalList = intermediateList.take(5) // getting only first 5 searches
            generalPreferencesManager.recentFAQSearches = finalList.joinToString("|")
        }
    }

    companion object
}
