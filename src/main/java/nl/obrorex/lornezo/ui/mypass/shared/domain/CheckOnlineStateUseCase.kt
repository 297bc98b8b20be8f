/*
 * Decides from the stored last-online timestamp whether the user must go online now, should do so
 * soon, or is fine. execute compares lastOnline plus two configured hour limits against the
 * current time; executeAsync wraps it in a Single, and invoke awaits that Single on the io
 * dispatcher.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain

import io.reactivex.Single
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import nl.obrorex.lornezo.data.source.pass.storage.DeviceInfoStorage
import nl.obrorex.lornezo.data.source.remote.network.models.ConfigParamsManager
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider
import nl.obrorex.lornezo.utils.date.DateProvider
import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime

class CheckOnlineStateUseCase constructor(
    private val deviceInfoStorage: DeviceInfoStorage,
    private val dateProvider: DateProvider,
    private val dispatcherProvider: DispatcherProvider
) {
    suspend operator fun invoke(): OnlineState = withContext(dispatcherProvider.io) {
        executeAsync().await()
    }

    fun executeAsync(): Single<OnlineState> {
        return Single.fromCallable {
            execute()
        }
    }

    private fun execute(): OnlineState {
        // With no stored device info the state is Ok rather than forcing a connection.
        if (deviceInfoStorage.hasDeviceInfo().not()) return OnlineState.Ok

        val lastOnline = deviceInfoStorage.read().lastOnline
        val configParams = ConfigParamsManager.configParams

        val currentTime: OffsetDateTime = dateProvider.getOffsetDateTimeNow()

        // The hard limit is checked first, so OnlineRequired wins whenever both limits have
        // passed.
        if (lastOnline.plusHours(configParams.maximumHoursOfflineFlexiPass.toLong())
                .isBefore(currentTime)
        ) {
            // offline for longer than allowed
            return OnlineState.OnlineRequired
        }

        // Between the notification limit and the hard limit: with limits 72 and 48, being offline
        // 60 hours gives OnlineNeededSoon(48, 12).
        return if (lastOnline.plusHours(configParams.maximumHoursOfflineFlexiPassNotification.toLong())
                .isBefore(currentTime)
        ) {
            val lastPossibleOffline: OffsetDateTime =
                lastOnline.plusHours(configParams.maximumHoursOfflineFlexiPass.toLong())

            // toHours truncates, so 11.5 hours left reports 11.
            val hoursLeft: Long = Duration.between(currentTime, lastPossibleOffline).toHours()
            OnlineState.OnlineNeededSoon(
                configParams.maximumHoursOfflineFlexiPassNotification,
                hoursLeft.toInt()
            )
        } else {
            // we know we were online not too long ago
            OnlineState.Ok
        }
    }
}
