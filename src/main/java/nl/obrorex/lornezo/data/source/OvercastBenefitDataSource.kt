package nl.obrorex.lornezo.data.source

import com.apollographql.apollo.fetcher.ResponseFetcher
import io.reactivex.Single
import nl.obrorex.lornezo.ui.benefits.models.OvercastBenefit

// Main entry point for accessing modules
interface OvercastBenefitDataSource {

    /**
     * isLornezoApp defaults to true, so callers must opt out explicitly.
     */
    fun getAllOvercastBenefits(
        responseFetcher: ResponseFetcher,
        isLornezoApp: Boolean = true
    ): Single<List<OvercastBenefit>>
}
