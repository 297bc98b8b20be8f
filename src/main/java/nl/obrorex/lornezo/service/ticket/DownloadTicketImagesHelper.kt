/*
 * Schedules the ticket image download worker as unique work under one fixed name, so with the
 * default REPLACE policy a new call cancels and replaces any pending or running request.
 */
package nl.obrorex.lornezo.service.ticket

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import java.util.concurrent.TimeUnit

class DownloadTicketImagesHelper {
    fun run(context: Context, existingWorkPolicy: ExistingWorkPolicy = ExistingWorkPolicy.REPLACE, initialDelay: Long = TimeUnit.SECONDS.toMillis(2) ) {

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val request = OneTimeWorkRequest.Builder(DownloadTicketImagesWorker::class.java)
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
            .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
            .build()

        WorkManager.getInstance(context)
            .beginUniqueWork("DOWNLOAD_TICKET_IMAGES", existingWorkPolicy, request)
            .enqueue()
    }

}
