/*
 * Forwards errors to Firebase Crashlytics as non-fatal reports, getting the instance lazily on the
 * first call. An optional log line is written before the exception is recorded.
 */
package nl.obrorex.lornezo.firebase

import com.google.firebase.crashlytics.FirebaseCrashlytics

import org.lornezo.logger.CrashlyticsService

class CrashlyticsServiceImp: CrashlyticsService {

    private var crashlytics: FirebaseCrashlytics? = null

    override fun sendCrash(error: Throwable, logMessage: String?) {

        if (crashlytics == null) crashlytics = FirebaseCrashlytics.getInstance()

        crashlytics?.let { crashlytics ->
            if (logMessage != null) crashlytics.log(logMessage)

            crashlytics.recordException(error)
        }
    }

    override fun sendIssue(message: String) {
        // Wraps the plain message in a new Throwable so it goes through the same recording path as
        // sendCrash.
        sendCrash(error = Throwable(message))
    }

}
