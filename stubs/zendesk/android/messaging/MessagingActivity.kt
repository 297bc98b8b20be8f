/*
 * Stand-in for the Zendesk Messaging SDK (not served): the conversation screen that
 * Messaging.showMessaging opens. It shows a plain text; the chat service is not part of this build.
 * Manifest entry: <activity android:name="zendesk.android.messaging.MessagingActivity" android:exported="false" />
 */
package zendesk.android.messaging

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

class MessagingActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = (24 * resources.displayMetrics.density).toInt()
        setContentView(TextView(this).apply {
            id = android.R.id.message
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            text = "Chat with customer support is not available in this build."
        })
    }
}
