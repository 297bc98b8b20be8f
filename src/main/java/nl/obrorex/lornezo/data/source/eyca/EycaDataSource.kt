/*
 * Contract for EYCA cards: activate cards for chosen passes, list cards for a holder's name, birth
 * date and passes, remove one by pass id, and check whether a pass has one.
 */
package nl.obrorex.lornezo.data.source.eyca

import nl.obrorex.lornezo.data.source.models.Eyca
import nl.obrorex.lornezo.data.source.models.Pass
import org.threeten.bp.LocalDate

interface EycaDataSource {

    suspend fun activatePasses(fullName: String, dateOfBirth: LocalDate, passesToRequest: List<Pass>, passes: List<Pass>): EycaRepositoryDataSource.EycaBatchResult

    suspend fun getEycaPasses(fullName: String, dateOfBirth: LocalDate, passes: List<Pass>): List<Eyca>

    suspend fun removeOneEycaByPassId(id: String)

    fun isEycaCardOfThePassIdEnabled(passId: String): Boolean
}
