package nl.obrorex.lornezo

import android.Manifest
import android.content.ComponentName
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import com.amazonaws.internal.keyvaluestore.AWSKeyValueStore
import com.amazonaws.mobile.client.AWSMobileClient
import com.google.firebase.FirebaseApp
import io.paperdb.Paper
import org.robolectric.Shadows.shadowOf
import nl.obrorex.lornezo.aws.cognito.authenticators.GuestCognitoAuthenticator
import stubmaps.PlainMaps
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServers

/**
 * LornezoApplication as the tests start it. First it gives what a device has before any app runs:
 * the manifest's install-time permissions (Robolectric grants none; the AWS SDK asks for the network
 * state before it refreshes tokens), an ANDROID_ID (Robolectric leaves it null), the name of the app's default process, its package, in its
 * ApplicationInfo (Robolectric leaves it null from API 28 on, so WorkManager, which runs work only in the
 * default process, took this one for a secondary process), the default network with the capabilities of a phone's
 * Wi-Fi (Robolectric's has only its transport; DeviceConnectivityManager tells them to a new network callback),
 * the default FirebaseApp that FirebaseInitProvider creates on a device and the initializers that androidx.startup's
 * InitializationProvider runs (Robolectric runs no manifest content provider before Application.onCreate),
 * no WorkManager yet (Robolectric keeps the previous test's app's one, which WorkManager.initialize would take up again,
 * with that app's worker factory; its work ends with it), and WorkManager's shared network callback, androidx.startup
 * and ProcessLifecycleOwner as a new process has them (Robolectric keeps the ones of the previous test's app),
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
        applicationInfo.processName = packageName
        val connectivity = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also { wifi ->
            shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED, NetworkCapabilities.NET_CAPABILITY_NOT_METERED,
                NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, NetworkCapabilities.NET_CAPABILITY_TRUSTED, NetworkCapabilities.NET_CAPABILITY_NOT_VPN,
                NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING, NetworkCapabilities.NET_CAPABILITY_NOT_CONGESTED, NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED,
                NetworkCapabilities.NET_CAPABILITY_FOREGROUND, NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED).forEach { shadowOf(wifi).addCapability(it) }
        })
        FirebaseApp.initializeApp(this)
        WorkManagerImpl.getInstance()?.cancelAllWork()
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        Class.forName("androidx.work.impl.constraints.SharedNetworkCallback").let { callback ->
            (callback.getDeclaredField("requests").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
            mapOf("cachedCapabilities" to null, "capabilitiesInitialized" to false, "isBlocked" to null).forEach { (name, value) ->
                callback.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
            }
        }
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        (ProcessLifecycleOwner.get() as ProcessLifecycleOwner).let { owner ->
            ProcessLifecycleOwner::class.java.getDeclaredField("registry").apply { isAccessible = true }.set(owner, LifecycleRegistry(owner))
            mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true).forEach { (name, value) ->
                ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
            }
        }
        InitializationProvider().attachInfo(this, packageManager.getProviderInfo(ComponentName(this, InitializationProvider::class.java), 0))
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
