/*
 * Runs as a WorkManager job that re-initialises ChatBot on the main thread. It reports success
 * when that call returns true and asks WorkManager to retry otherwise.
 */
package nl.obrorex.lornezo.chatbot

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.lornezo.logger.Logger

class ChatBotWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): ListenableWorker.Result {
        Logger.d("ChatBotWorker doWork # reinit ChatBot", "ChatBot")
        // The worker suspends here until ChatBot.initSynchronously finishes on the main
        // dispatcher.
        val isInitSuccessful = withContext(Dispatchers.Main) {
            ChatBot.initSynchronously(appContext)
        }
        return if (isInitSuccessful) ListenableWorker.Result.success() else ListenableWorker.Result.retry()
    }
}
