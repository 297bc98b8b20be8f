/*
 * Implements PaperPassDataSource by handing listing, creating and deleting of paper passes to
 * another PaperPassDataSource. The ResponseFetcher on the read sets Apollo's cache or network
 * policy.
 */
package nl.obrorex.lornezo.data.source.repository

import com.apollographql.apollo.fetcher.ResponseFetcher
import io.reactivex.Completable
import io.reactivex.Single
import nl.obrorex.lornezo.data.source.PaperPassDataSource
import nl.obrorex.lornezo.ui.mytrip.model.PaperPass

class PaperPassRepository(private val awsDataSource: PaperPassDataSource) : PaperPassDataSource {

    override fun getPaperPasses(responseFetcher: ResponseFetcher): Single<List<PaperPass>> =
        awsDataSource.getPaperPasses(responseFetcher)

    override fun createPaperPass(paperPass: PaperPass): Completable =
        awsDataSource.createPaperPass(paperPass)

    override fun deletePaperPass(passId: String): Completable = awsDataSource.deletePaperPass(passId)
}
