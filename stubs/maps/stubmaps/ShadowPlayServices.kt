// Stand-in: Play services present on the Robolectric device (test and start only, listed in robolectric.properties).
// It answers that Play services is available, and its remote context hands out the class loader that holds the
// maps stand-in (com.google.android.gms.maps.internal.CreatorImpl), as a device's Play services package would.
package stubmaps

import android.content.Context
import android.content.ContextWrapper
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesUtilLight
import com.google.android.gms.maps.internal.CreatorImpl
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(GooglePlayServicesUtilLight::class)
class ShadowPlayServices {
    companion object {
        @JvmStatic
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int = ConnectionResult.SUCCESS

        @JvmStatic
        @Implementation
        fun getRemoteContext(context: Context): Context = object : ContextWrapper(context) {
            override fun getClassLoader(): ClassLoader = CreatorImpl::class.java.classLoader!!
        }
    }
}
