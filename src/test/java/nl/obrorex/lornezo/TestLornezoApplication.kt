package nl.obrorex.lornezo

import android.Manifest
import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import com.amazonaws.internal.keyvaluestore.AWSKeyValueStore
import com.amazonaws.mobile.client.AWSMobileClient
import com.google.firebase.FirebaseApp
import io.paperdb.Paper
import org.robolectric.Shadows.shadowOf
import nl.obrorex.lornezo.aws.cognito.authenticators.GuestCognitoAuthenticator
import stubmaps.PlainMaps
import stubserver.StubServers

/**
 * LornezoApplication as the tests start it. First it gives what a device has before any app runs:
 * the manifest's install-time permissions (Robolectric grants none; the AWS SDK asks for the network
 * state before it refreshes tokens), an ANDROID_ID (Robolectric leaves it null), the default FirebaseApp that FirebaseInitProvider
 * creates on a device (Robolectric runs no manifest content provider before Application.onCreate),
 * no WorkManager yet (Robolectric keeps the one of the previous test's app; a new process has none),
 * no guest Cognito session, no AWSMobileClient, no cached AWS key-value store and no Paper storage books in
 * memory yet (statics that likewise outlive the previous test's app; a book keeps the files folder of the app
 * that opened it), and a default handler for uncaught exceptions: on a device it ends the app's
 * own process, and without one Crashlytics would exit the JVM that runs all the tests; this one prints
 * the exception and lets the thread end. The servers the app talks to run on this machine
 * (stubs/server), each app started against servers in their first state: a fresh install signs up and
 * signs in its guest user at the Cognito stand-in, as on a device. The rest is the app's own onCreate.
 */
class TestLornezoApplication : LornezoApplication() {
    override fun onCreate() {
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.RECEIVE_BOOT_COMPLETED, Manifest.permission.WAKE_LOCK)
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        FirebaseApp.initializeApp(this)
        WorkManagerImpl.setDelegate(null)
        GuestCognitoAuthenticator::class.java.getDeclaredField("currentSession").apply { isAccessible = true }.set(null, null)
        AWSMobileClient::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        (AWSKeyValueStore::class.java.getDeclaredField("cacheFactory").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        (Paper::class.java.getDeclaredField("mBookMap").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("Uncaught exception in thread ${thread.name}")
            e.printStackTrace()
        }
        PlainMaps.maps.clear() // no map drawn yet (the maps stand-in, stubs/maps, keeps those of the previous test's app)
        StubServers.start()
        super.onCreate()
    }
}
