/*
 * Declares creating and deleting paper passes as Completables and listing them through an Apollo
 * ResponseFetcher.
 */
package nl.obrorex.lornezo.data.source

import com.apollographql.apollo.fetcher.ResponseFetcher
import io.reactivex.Completable
import io.reactivex.Single
import nl.obrorex.lornezo.ui.mytrip.model.PaperPass

// Main entry point for accessing modules
interface PaperPassDataSource {

    fun createPaperPass(paperPass: PaperPass): Completable

    fun deletePaperPass(paperPassId: String): Completable

    fun getPaperPasses(responseFetcher: ResponseFetcher): Single<List<PaperPass>>
}
