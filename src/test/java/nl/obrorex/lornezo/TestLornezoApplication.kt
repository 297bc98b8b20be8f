package nl.obrorex.lornezo

import android.provider.Settings
import android.util.Base64
import androidx.work.impl.WorkManagerImpl
import com.amazonaws.internal.keyvaluestore.AWSKeyValueStore
import com.google.firebase.FirebaseApp
import io.paperdb.Paper
import nl.obrorex.lornezo.aws.appsync.LocalAppSync
import nl.obrorex.lornezo.aws.cognito.UserNameIdClientBase
import nl.obrorex.lornezo.aws.cognito.authenticators.GuestCognitoAuthenticator
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.utils.preferences.SecurePreferencesManager
import org.json.JSONObject
import org.lornezo.railplanner.R
import stubserver.StubServers

/**
 * LornezoApplication as the tests start it. First it gives what a device has before any app runs:
 * an ANDROID_ID (Robolectric leaves it null), the default FirebaseApp that FirebaseInitProvider
 * creates on a device (Robolectric runs no manifest content provider before Application.onCreate),
 * no WorkManager yet (Robolectric keeps the one of the previous test's app; a new process has none),
 * no guest Cognito session in memory yet and no Paper storage books (statics that likewise outlive the previous
 * test's app; a book keeps the files folder of the app that opened it),
 * and a default handler for uncaught exceptions: on a device it ends the app's own process, and without
 * one Crashlytics would exit the JVM that runs all the tests; this one prints the exception and lets the
 * thread end. The servers the app talks to run on this machine (stubs/server), each app started
 * against servers in their first state. When a test has started [LocalAppSync] before the app exists, the device is also one
 * that is pointed at that server and signed in before: the AWS configuration of res/raw with every
 * AppSync ApiUrl set to the local URL is stored in GeneralPreferencesManager.awsConfigurationJson
 * (the setting that takes precedence over res/raw), and the Cognito SDK's store holds an unexpired
 * session of the device's guest user, so AppSync calls get their id token without a Cognito host.
 * The rest is the app's own onCreate.
 */
class TestLornezoApplication : LornezoApplication() {
    override fun onCreate() {
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        FirebaseApp.initializeApp(this)
        WorkManagerImpl.setDelegate(null)
        GuestCognitoAuthenticator::class.java.getDeclaredField("currentSession").apply { isAccessible = true }.set(null, null)
        (Paper::class.java.getDeclaredField("mBookMap").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("Uncaught exception in thread ${thread.name}")
            e.printStackTrace()
        }
        StubServers.start()
        LocalAppSync.url?.let { pointAppSyncAt(it) }
        super.onCreate()
    }

    private fun pointAppSyncAt(url: String) {
        val configuration = JSONObject(resources.openRawResource(R.raw.aws_myaccount_config).reader().readText())
        val appSync = configuration.getJSONObject("AppSync")
        appSync.keys().forEach { appSync.getJSONObject(it).put("ApiUrl", url) }
        GeneralPreferencesManager(this).awsConfigurationJson = configuration.toString()

        val user = object : UserNameIdClientBase(this, GeneralPreferencesManager(this)) {
            override fun getAndroidDeviceId() = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        }.name
        val clientId = configuration.getJSONObject("CognitoUserPool").getJSONObject("Default").getString("AppClientId")
        fun b64(s: String) = Base64.encodeToString(s.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        val exp = System.currentTimeMillis() / 1000 + 3600
        val jwt = b64("""{"alg":"none"}""") + "." + b64("""{"sub":"$user","exp":$exp,"iat":${exp - 3600},"token_use":"id"}""") + ".c2ln"
        val store = AWSKeyValueStore(this, "CognitoIdentityProviderCache", true)
        listOf("idToken", "accessToken", "refreshToken").forEach { store.put("CognitoIdentityProvider.$clientId.$user.$it", jwt) }
        SecurePreferencesManager(this).isDeviceSignedUp = true
    }
}
