/*
 * Builds and posts system notifications from either string resources or plain text. The resource
 * overload resolves both strings and hands them to the text overload. On Android O and later, the
 * text overload first registers the default channel. It then picks where a tap leads: with a
 * screen, a PendingIntent into MainActivity that carries the screen name and an optional object
 * id; without one, a fresh-task start of StartupActivity. Both paths share createNotification for
 * appearance, and each post gets its id from uptime milliseconds.
 */
package nl.obrorex.lornezo.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import nl.obrorex.lornezo.OnNavigationListener.Screen
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.startup.StartupActivity
import org.lornezo.railplanner.R

class NotificationService(
        private val context: Context
) {

    fun show(
            @StringRes titleRes: Int,
            @StringRes bodyRes: Int,
            screen: Screen? = null,
            objectId: String? = null
    ) {
        val title = context.getString(titleRes)
        val body = context.getString(bodyRes)
        show(title, body, screen, objectId)
    }

    fun show(
            title: String,
            body: String,
            screen: Screen? = null,
            objectId: String? = null
    ) {
        // Channels exist only from API 26; creating a channel with an id that already exists
        // updates its name and description rather than adding a second one, so running this on
        // every show is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }
        // here we create a unique id in case we send more than 1 notification
        val notificationId = SystemClock.uptimeMillis().toInt()

        val builder = if (screen != null) {
            notificationWithDeepLink(title, body, screen, objectId)
        } else {
            defaultNotification(title, body)
        }
        NotificationManagerCompat.from(context).notify(notificationId, builder.build())
    }

    private fun defaultNotification(title: String, body: String) =
            createNotification(title, body, Intent(context, StartupActivity::class.java).run {
                // Starts StartupActivity in a new task with any existing task cleared, so a tap
                // relaunches the app from its startup screen.
                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // With request code 0 and no update flag, an existing matching PendingIntent is
                // reused as it is; newer Android versions require a mutability flag such as
                // FLAG_IMMUTABLE.
                PendingIntent.getActivity(context, 0, this, PendingIntent.FLAG_IMMUTABLE)
            })

    private fun notificationWithDeepLink(
            title: String,
            body: String,
            screen: Screen,
            objectId: String?
    ) = createNotification(title, body, Intent(context, MainActivity::class.java).run {
        putExtra("EXTRA_REQUEST_SCREEN", screen.name)
        // The object id and the notification marker are added only when an object id is given;
        // otherwise MainActivity receives just the screen name.
        objectId?.let {
            putExtra("EXTRA_OBJECT_ID", it)
            putExtra("IS_FROM_NOTIFICATION_KEY", true)
        }
        // The request code is the hash of the screen name and the object id, so different targets
        // get distinct PendingIntents instead of sharing extras; a null id appears as the text
        // null in that key. FLAG_UPDATE_CURRENT refreshes the extras of an existing match.
        PendingIntent.getActivity(context, "${screen.name}:$objectId".hashCode(), this, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    })

    private fun createNotification(
            title: String,
            body: String,
            intent: PendingIntent,
            deleteIntent: PendingIntent? = null
    ) = NotificationCompat.Builder(context, context.getString(R.string.default_notification_channel_id)).apply {
        setSmallIcon(R.drawable.ic_notification)
        setContentTitle(title)
        // BigTextStyle lets the expanded notification show the whole body, while setContentText
        // still supplies the collapsed single line.
        setStyle(NotificationCompat.BigTextStyle().bigText(body))
        setContentText(body)
        setPriority(NotificationCompat.PRIORITY_DEFAULT)
        setContentIntent(intent)
        // Removes the notification from the shade once it is tapped.
        setAutoCancel(true)
        color = ContextCompat.getColor(context, R.color.colorPrimary)
        setDefaults(Notification.DEFAULT_SOUND)
        setDeleteIntent(deleteIntent)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        val mChannel = NotificationChannel(
                context.getString(R.string.default_notification_channel_id),
                context.getString(R.string.default_notification_channel),
                NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            setShowBadge(true)
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            description = context.getString(R.string.default_notification_channel_description)
        }

        // getSystemService can return null here, and in that case no channel is created.
        context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(mChannel)
    }
}
