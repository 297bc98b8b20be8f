package nl.obrorex.lornezo.chatbot

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import org.lornezo.logger.Logger
import org.lornezo.railplanner.R
import zendesk.android.Zendesk
import zendesk.android.events.ZendeskEvent
import kotlin.coroutines.resume

/**
 * The app's wrapper over Zendesk Messaging: initialises the SDK for the chat channel of the user's
 * pass brand, keeps the initialised instance and passes on the unread message count.
 */
class ChatBot(
    private val context: Context,
    private val preferenceManager: GeneralPreferencesManager,
    private val passManager: PassManager
) {

    /**
     * Called once at app start, for the brand of the selected pass. A failed start is retried by
     * ChatBotWorker once a network is there.
     */
    fun init() {
        isInterrailBrand = passManager.isInterrail()
        initialize(context) { success ->
            if (!success) {
                WorkManager.getInstance(context).enqueue(
                    OneTimeWorkRequestBuilder<ChatBotWorker>()
                        .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                        .build()
                )
            }
        }
    }

    companion object {
        private const val TAG = "ChatBot"

        lateinit var zendeskInstance: Zendesk
            private set

        @Volatile
        var initializationSuccessful: Boolean = false
            private set

        private var isInterrailBrand: Boolean = false

        private var appContext: Context? = null

        private val unreadMessagesCountFlow = MutableSharedFlow<Int>(replay = 1, extraBufferCapacity = 1)

        val unreadMessagesCountSharedFlow: SharedFlow<Int> = unreadMessagesCountFlow

        /**
         * Initialises the SDK and suspends until it answers. Must be called on the main thread.
         */
        suspend fun initSynchronously(context: Context): Boolean =
            suspendCancellableCoroutine { continuation ->
                initialize(context) { success -> if (continuation.isActive) continuation.resume(success) }
            }

        /**
         * Interrail and Lornezo chats are separate Zendesk channels. A change of brand after the SDK
         * was initialised starts it again for the other channel.
         */
        fun setBrandForZendeskSDK(isInterrail: Boolean) {
            if (isInterrail == isInterrailBrand) return
            isInterrailBrand = isInterrail
            val context = appContext
            if (initializationSuccessful && context != null) {
                Zendesk.invalidate()
                initializationSuccessful = false
                initialize(context) { }
            }
        }

        private fun initialize(context: Context, onResult: (Boolean) -> Unit) {
            appContext = context.applicationContext
            Zendesk.initialize(
                context.applicationContext,
                context.getString(
                    if (isInterrailBrand) R.string.zendesk_channel_key_interrail else R.string.zendesk_channel_key_lornezo
                ),
                { zendesk ->
                    Logger.i("Zendesk SDK initialized", TAG)
                    zendeskInstance = zendesk
                    initializationSuccessful = true
                    zendesk.addEventListener { event ->
                        if (event is ZendeskEvent.UnreadMessageCountChanged) {
                            unreadMessagesCountFlow.tryEmit(event.currentUnreadCount)
                        }
                    }
                    onResult(true)
                },
                { error ->
                    Logger.e("Zendesk SDK initialization failed", error, TAG)
                    initializationSuccessful = false
                    onResult(false)
                }
            )
        }
    }
}
