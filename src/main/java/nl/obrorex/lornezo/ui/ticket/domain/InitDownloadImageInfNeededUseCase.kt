/*
 * Checks on the io scheduler whether any ticket images are missing and, if so, starts the image
 * download through DownloadTicketImagesHelper; otherwise it only logs. The subscription is not
 * kept, so a call cannot be cancelled, and errors are only logged.
 */
package nl.obrorex.lornezo.ui.ticket.domain

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.ExistingWorkPolicy
import nl.obrorex.lornezo.service.ticket.DownloadTicketImagesHelper
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider
import org.lornezo.logger.Logger

class InitDownloadImageInfNeededUseCase(
    private val schedulerProvider: BaseSchedulerProvider,
    private val needImageSyncUseCase: NeedImageSyncUseCase,
    private val appContext: Context
) {

    @SuppressLint("CheckResult")
    fun execute() {
        needImageSyncUseCase.execute()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .subscribe(
                { success -> onSuccess(success) },
                { error -> Logger.d("Could not check for missing ticket images: ${error.message}") }
            )
    }

    private fun onSuccess(needImageSync: Boolean) {
        if (needImageSync) {
            // KEEP is passed on so that, under WorkManager's rules for unique work, a pending
            // download is left in place rather than replaced.
            DownloadTicketImagesHelper().run(
                appContext,
                ExistingWorkPolicy.KEEP
            )
        } else {
            Logger.d("No images need to be download!")
        }
    }
}
