/*
 * Forwards Overcast benefit and location queries, and clearAll, to the AWS data source. Each query
 * passes the Apollo ResponseFetcher through, so the caller picks the cache or network policy for
 * every call.
 */
package nl.obrorex.lornezo.data.source.repository

import com.apollographql.apollo.fetcher.ResponseFetcher
import io.reactivex.Completable
import io.reactivex.Single
import nl.obrorex.lornezo.data.source.OvercastBenefitDataSource
import nl.obrorex.lornezo.data.source.aws.OvercastBenefitAwsDataSource
import nl.obrorex.lornezo.ui.benefits.models.OvercastBenefit
import nl.obrorex.lornezo.ui.benefits.models.OvercastLocation

/**
 * The class is open, but only getAllOvercastBenefits can be overridden in a subclass, because it
 * is an override. The other methods are final and exist only on this class, not on the interface.
 */
open class OvercastBenefitRepository(
    private val awsDataSource: OvercastBenefitAwsDataSource
) : OvercastBenefitDataSource {

    override fun getAllOvercastBenefits(responseFetcher: ResponseFetcher, isLornezoApp: Boolean): Single<List<OvercastBenefit>> =
        awsDataSource.getAllOvercastBenefits(responseFetcher, isLornezoApp)

    fun getAllOvercastLocation(
        responseFetcher: ResponseFetcher,
        isPaperPass: Boolean
    ): Single<List<OvercastLocation>> =
        awsDataSource.getAllOvercastLocation(responseFetcher, isPaperPass)

    /**
     * The benefit id and pass cover are passed through as-is; any matching or filtering happens in
     * the AWS data source.
     */
    fun getOvercastBenefitAvailableForPassCover(
        benefitId: String,
        passCover: String,
        responseFetcher: ResponseFetcher
    ): Single<List<OvercastBenefit>> =
        awsDataSource.getOvercastBenefitAvailableForPassCover(
            benefitId,
            passCover,
            responseFetcher
        )

    fun clearAll(): Completable = awsDataSource.clearAll()
}
