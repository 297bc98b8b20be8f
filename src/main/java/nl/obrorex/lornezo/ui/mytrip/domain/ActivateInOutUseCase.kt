package nl.obrorex.lornezo.ui.mytrip.domain

import io.reactivex.Single
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.pass.PassRepository
import org.threeten.bp.LocalDate

class ActivateInOutUseCase(
    private val passRepository: PassRepository) {
    /**
     * Passes the pass, date and version straight to the repository and emits the updated pass.
     */
    fun execute(passId: String, date: LocalDate, version: Int): Single<Pass> {
        return passRepository.activateInboundOutbound(passId, date, version)
    }
}
