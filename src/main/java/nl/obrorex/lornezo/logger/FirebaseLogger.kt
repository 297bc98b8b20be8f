/*
 * Adapts the IFirebaseLogger interface to the Crashlytics instance given to the constructor,
 * passing custom keys, recorded exceptions and log messages on to it unchanged.
 */
package nl.obrorex.lornezo.logger

import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.lornezo.logger.IFirebaseLogger

internal class FirebaseLogger(private val firebaseCrashlytics: FirebaseCrashlytics) : IFirebaseLogger {

    override fun setCustomKey(key: String, value: String) {
        firebaseCrashlytics.setCustomKey(key, value)
    }

    override fun recordException(throwable: Throwable) {
        firebaseCrashlytics.recordException(throwable)
    }

    override fun log(message: String) {
        firebaseCrashlytics.log(message)
    }
}
