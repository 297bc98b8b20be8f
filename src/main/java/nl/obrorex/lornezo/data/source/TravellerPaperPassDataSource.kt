/*
 * Declares creating and deleting paper pass travellers; deletion is keyed by trip-pass id.
 */
package nl.obrorex.lornezo.data.source

import io.reactivex.Completable
import nl.obrorex.lornezo.ui.mytrip.model.PaperPassTraveller

interface TravellerPaperPassDataSource {

    fun createPaperPassTraveller(travellerPaperPass: PaperPassTraveller): Completable
    fun deletePaperPassTraveller(tripPassId: String): Completable
}
