/*
 * Stand-in for the Zendesk Messaging SDK (zendesk.messaging:messaging-android), which is not served.
 * A plain local stand-in of the chat service: it keeps the initialized instance and opens a plain
 * screen; it talks to no server and holds no conversation.
 *
 * API (what the app's ChatBot calls):
 * - Zendesk.initialize(context, channelKey, successCallback, failureCallback): initializes the SDK for
 *   the channel key. Exactly one callback runs, on the main thread: SuccessCallback<Zendesk>.onSuccess
 *   with the new instance, or FailureCallback<Throwable>.onFailure (IllegalArgumentException for a blank
 *   channel key). A second call with the same channel key hands back the instance already initialized.
 * - Zendesk.instance: the initialized instance; before initialize (or after invalidate) an instance whose
 *   messaging opens nothing and counts no unread messages, as in the real SDK.
 * - Zendesk.invalidate(): drops the initialized instance (e.g. before initializing for another channel).
 * - zendesk.messaging: zendesk.android.messaging.Messaging with showMessaging(Context) (opens
 *   zendesk.android.messaging.MessagingActivity, which must be in the manifest) and unreadMessageCount.
 * - zendesk.addEventListener / removeEventListener(ZendeskEventListener): listeners get
 *   zendesk.android.events.ZendeskEvent.UnreadMessageCountChanged(currentUnreadCount) on the main thread
 *   whenever the unread count changes.
 */
package zendesk.android

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList
import zendesk.android.events.ZendeskEvent
import zendesk.android.events.ZendeskEventListener
import zendesk.android.messaging.Messaging

/** Called with the result of a successful call. */
fun interface SuccessCallback<T> {
    fun onSuccess(value: T)
}

/** Called with the error of a failed call. */
fun interface FailureCallback<E> {
    fun onFailure(error: E)
}

class Zendesk private constructor(
    /** The channel key this instance was initialized for; null for the instance of an uninitialized SDK. */
    val channelKey: String?
) {
    private val listeners = CopyOnWriteArrayList<ZendeskEventListener>()

    val messaging: Messaging = Messaging(initialized = channelKey != null) { event ->
        listeners.forEach { it.onEvent(event) }
    }

    fun addEventListener(listener: ZendeskEventListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeEventListener(listener: ZendeskEventListener) {
        listeners.remove(listener)
    }

    companion object {
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        @Volatile
        private var initializedInstance: Zendesk? = null

        private val notInitializedInstance by lazy { Zendesk(null) }

        @JvmStatic
        val instance: Zendesk
            get() = initializedInstance ?: notInitializedInstance

        @JvmStatic
        fun initialize(
            context: Context,
            channelKey: String,
            successCallback: SuccessCallback<Zendesk>,
            failureCallback: FailureCallback<Throwable>
        ) {
            mainHandler.post {
                if (channelKey.isBlank()) {
                    failureCallback.onFailure(IllegalArgumentException("The channel key is blank"))
                    return@post
                }
                val zendesk = synchronized(this) {
                    initializedInstance?.takeIf { it.channelKey == channelKey }
                        ?: Zendesk(channelKey).also { initializedInstance = it }
                }
                successCallback.onSuccess(zendesk)
            }
        }

        @JvmStatic
        fun invalidate() {
            synchronized(this) { initializedInstance = null }
        }
    }
}
