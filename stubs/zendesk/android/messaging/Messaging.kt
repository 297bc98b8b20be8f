/*
 * Stand-in for the Zendesk Messaging SDK (not served): the messaging part of a Zendesk instance.
 * showMessaging(Context) opens MessagingActivity (manifest entry:
 * <activity android:name="zendesk.android.messaging.MessagingActivity" android:exported="false" />);
 * unreadMessageCount is the number of messages received and not yet seen on that screen. The stand-in
 * receives no messages from any server, so the count only drops to zero when the screen opens.
 * See zendesk/android/Zendesk.kt for the whole API.
 */
package zendesk.android.messaging

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import zendesk.android.events.ZendeskEvent

class Messaging internal constructor(
    private val initialized: Boolean,
    private val sendEvent: (ZendeskEvent) -> Unit
) {
    @Volatile
    var unreadMessageCount: Int = 0
        private set

    fun showMessaging(context: Context) {
        if (!initialized) {
            Log.e(TAG, "showMessaging called before Zendesk was initialized")
            return
        }
        val intent = Intent(context, MessagingActivity::class.java)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        markAllRead()
    }

    private fun markAllRead() {
        if (unreadMessageCount == 0) return
        unreadMessageCount = 0
        Handler(Looper.getMainLooper()).post { sendEvent(ZendeskEvent.UnreadMessageCountChanged(0)) }
    }

    private companion object {
        const val TAG = "Messaging"
    }
}
