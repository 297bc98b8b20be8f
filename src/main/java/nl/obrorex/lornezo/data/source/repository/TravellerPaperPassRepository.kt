/*
 * Passes the creation and deletion of paper pass travellers straight to the wrapped
 * TravellerPaperPassDataSource and returns its Completable without change.
 */
package nl.obrorex.lornezo.data.source.repository

import io.reactivex.Completable
import nl.obrorex.lornezo.data.source.TravellerPaperPassDataSource
import nl.obrorex.lornezo.ui.mytrip.model.PaperPassTraveller

class TravellerPaperPassRepository(private val awsDataSource: TravellerPaperPassDataSource) : TravellerPaperPassDataSource {
    override fun createPaperPassTraveller(traveller: PaperPassTraveller): Completable {
        return awsDataSource.createPaperPassTraveller(traveller)
    }

    override fun deletePaperPassTraveller(tripPassId: String): Completable {
        return awsDataSource.deletePaperPassTraveller(tripPassId)
    }
}
