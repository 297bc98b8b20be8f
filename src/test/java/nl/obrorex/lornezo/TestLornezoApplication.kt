package nl.obrorex.lornezo

import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp

/**
 * LornezoApplication as the tests start it. First it gives what a device has before any app runs:
 * an ANDROID_ID (Robolectric leaves it null), the default FirebaseApp that FirebaseInitProvider
 * creates on a device (Robolectric runs no manifest content provider before Application.onCreate),
 * no WorkManager yet (Robolectric keeps the one of the previous test's app; a new process has none),
 * and a default handler for uncaught exceptions: on a device it ends the app's own process, and without
 * one Crashlytics would exit the JVM that runs all the tests; this one prints the exception and lets the
 * thread end. The rest is the app's own onCreate.
 */
class TestLornezoApplication : LornezoApplication() {
    override fun onCreate() {
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        FirebaseApp.initializeApp(this)
        WorkManagerImpl.setDelegate(null)
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("Uncaught exception in thread ${thread.name}")
            e.printStackTrace()
        }
        super.onCreate()
    }
}
