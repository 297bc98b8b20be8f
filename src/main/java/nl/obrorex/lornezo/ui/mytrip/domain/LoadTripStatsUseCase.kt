/*
 * Builds the statistics for one trip by pairing the trip's pass with its travels, both read from
 * the AppSync cache. The pass is found through the trip's pass reference and then loaded by
 * GetPassUseCase. computeStats receives the pair once Single.zip has both values. It passes the
 * travels, the country list, a flag for an activated pass and the English resources to
 * StatisticsUtils. The country list is read as soon as execute is called, not when the result is
 * subscribed.
 */
package nl.obrorex.lornezo.ui.mytrip.domain

import android.util.Pair
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.PassState
import nl.obrorex.lornezo.data.source.repository.PassRefRepository
import nl.obrorex.lornezo.data.source.repository.TravelRepository
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassUseCase
import nl.obrorex.lornezo.ui.mypass.utils.PassUtils
import nl.obrorex.lornezo.ui.mytrip.helper.Country
import nl.obrorex.lornezo.ui.mytrip.helper.CountryProvider
import nl.obrorex.lornezo.ui.mytrip.model.StatisticsData
import nl.obrorex.lornezo.ui.mytrip.model.Travel
import nl.obrorex.lornezo.ui.mytrip.statistics.StatisticsUtils
import nl.obrorex.lornezo.utils.language.LanguageProvider

class LoadTripStatsUseCase(
    private val passRefRepository: PassRefRepository,
    private val getPassUseCase: GetPassUseCase,
    private val travelRepository: TravelRepository,
    private val countryProvider: CountryProvider,
    private val languageProvider: LanguageProvider
) {

    fun execute(tripId: String): Single<StatisticsData> {
        val countries = countryProvider.getAllAddressCountryCodes()
        val cacheOnly = AppSyncResponseFetchers.CACHE_ONLY

        // Any error in the reference lookup or the pass fetch is replaced by
        // PassUtils.dummyPass(), so this source never fails the zip and statistics are still
        // computed without a pass.
        val passSource = passRefRepository.getPassRef(cacheOnly, tripId)
            .toSingle()
            .flatMap { passRef ->
                getPassUseCase.execute(passRef.passId, DataFetcher.CACHE_FIRST)
            }
            .onErrorReturnItem(PassUtils.dummyPass())

        // Errors here are not caught, so a failed travel read makes the whole Single fail.
        val travelsSource = travelRepository.getAllTravelsWithLegs(cacheOnly, tripId)

        // zip emits only after both sources have emitted, combining them into one Pair for
        // computeStats.
        return Single.zip(
            passSource,
            travelsSource,
            BiFunction<Pass, List<Travel>, Pair<Pass, List<Travel>>> { pass, travels ->
                Pair(pass, travels)
            }
        ).map { pair -> computeStats(countries, pair) }
    }

    private fun computeStats(
        countries: List<Country>,
        pair: Pair<Pass, List<Travel>>
    ): StatisticsData {
        return StatisticsUtils.computeTripStats(
            pair.second,
            countries,
            hasConnectedActivatedPass(pair.first),
            languageProvider.engResource
        )
    }

    /**
     * Only a pass whose id is not INVALID_PASS and whose state is ACTIVATED counts; any other
     * state gives false.
     */
    private fun hasConnectedActivatedPass(pass: Pass): Boolean {
        return pass.id != PassUtils.INVALID_PASS
                && pass.state == PassState.ACTIVATED
    }
}
