package nl.obrorex.lornezo

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.DEFAULT_SOUND
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import nl.obrorex.lornezo.ui.startup.StartupActivity
import org.lornezo.logger.Logger
import org.lornezo.railplanner.R

/**
 * The lint check for a missing onNewToken override is silenced; this service only overrides
 * onMessageReceived.
 */
@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class FirebaseNotificationService : FirebaseMessagingService() {
    /**
     * Called when a message is received. Builds and displays a notification for it.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // For data-only messages notification is null, so this logs null.
        Logger.d("Notification received: ${remoteMessage.notification}")

        // Create channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26; on those versions a notification posted to an
            // unregistered channel is not shown, so the channel is registered before every notify.
            createNotificationChannel()
        }

        // Data-only messages have no notification part, so title and body fall back to empty
        // strings.
        val title = remoteMessage.notification?.title ?: ""
        val body = remoteMessage.notification?.body ?: ""

        // Create notification builder and open url on clicking the notification
        var notificationBuilder: NotificationCompat.Builder =
            if (remoteMessage.data.containsKey(DATA_OPEN_URL_KEY)) {
                openUrlNotification(title, body, remoteMessage.data[DATA_OPEN_URL_KEY] ?: "")
            } else {
                defaultNotification(title, body)
            }

        // Display the notification
        val notificationId = SystemClock.uptimeMillis().toInt()
        // Uptime in milliseconds gives each notification its own id, so a new message does not
        // replace an earlier one; toInt keeps only the low 32 bits.
        NotificationManagerCompat.from(this).notify(notificationId, notificationBuilder.build())
    }

    /**
     * Create the default notification builder with title and body.
     */
    private fun defaultNotification(title: String, body: String): NotificationCompat.Builder {
        val notificationIntent = Intent(this, StartupActivity::class.java)
        // NEW_TASK is needed to start an activity from a service; CLEAR_TASK discards the existing
        // task so the app always opens fresh at StartupActivity.
        notificationIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // FLAG_IMMUTABLE is required when targeting API 31 and higher.
        val intent = PendingIntent.getActivity(this, 0, notificationIntent,
            PendingIntent.FLAG_IMMUTABLE)

        return createNotification(title, body, intent)
    }

    /**
     * Create a notification that will open up a given url in a browser when clicked.
     */
    private fun openUrlNotification(
            title: String,
            body: String,
            url: String
    ): NotificationCompat.Builder {
        val browserIntent = PendingIntent.getActivity(
                this,
                0,
                Intent(Intent.ACTION_VIEW, Uri.parse(url)),
                PendingIntent.FLAG_IMMUTABLE
        )

        return createNotification(title, body, browserIntent)
    }

    /**
     * Create notification builder with given [title] and [body]. The action that is executed upon
     * touching the notification is defined in the pending intent specified with [intent].
     */
    private fun createNotification(title: String, body: String,
            intent: PendingIntent): NotificationCompat.Builder {
        val channelId = getString(R.string.default_notification_channel_id)
        // The channel id must match the one registered in createNotificationChannel; below API 26
        // it is ignored.
        return NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(intent)
                .setAutoCancel(true)
                .setColor(
                    ContextCompat.getColor(this,
                        if (this.isDarkMode()) R.color.white else R.color.colorPrimary)
                )
                .setDefaults(DEFAULT_SOUND)
    }

    /**
     * Extension on Context so it reads the current resources configuration.
     */
    private fun Context.isDarkMode(): Boolean {
        // Infix and binds tighter than ==, so this compares the masked night bits with
        // UI_MODE_NIGHT_YES.
        return resources.configuration.uiMode and UI_MODE_NIGHT_MASK == UI_MODE_NIGHT_YES
    }

    /**
     * Create a new notification channel. Does nothing if the channel already exists. Only needs to
     * be called on devices with API level >= 26 (Android O).
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        val channelId = getString(R.string.default_notification_channel_id)
        // IMPORTANCE_DEFAULT governs API 26 and up, matching the PRIORITY_DEFAULT set on the
        // builder for older versions.
        val channel = NotificationChannel(
                channelId,
                getString(R.string.default_notification_channel),
                NotificationManager.IMPORTANCE_DEFAULT
        )
        channel.apply {
            setShowBadge(true)
            // Shows the full notification content on the lock screen.
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            description = getString(R.string.default_notification_channel_description)
        }

        // Register the channel with the system
        getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
    }

    companion object {
        // Custom data message key for the url to open when touching the notification
        const val DATA_OPEN_URL_KEY = "open_url"
    }
}
