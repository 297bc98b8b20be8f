/*
 * Routes log calls to Timber, a CloudWatch logger and a Firebase logger. init plants a Timber tree
 * and stores both remote loggers; until then, remote sends are skipped by the null-safe accessors.
 * Every public level method funnels into log, which builds a tag, writes to Timber, and forwards
 * to CloudWatch by default and to Firebase only when asked. Both remote loggers are held weakly,
 * so they receive output only while something else keeps them alive.
 */
package org.lornezo.logger

import android.os.Build
import android.util.Log
import com.amazonaws.AmazonClientException
import java.io.InterruptedIOException
import java.lang.ref.WeakReference
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import javax.net.ssl.SSLException
import timber.log.Timber

object Logger {
    private var firebaseCrashlyticsReference: WeakReference<IFirebaseLogger>? = null
    private var cloudWatchLoggerReference: WeakReference<ICloudWatchLogger>? = null
    /**
     * The getter yields null if the logger was never set or has been garbage-collected.
     */
    private var cloudWatchLogger: ICloudWatchLogger?
        get() = cloudWatchLoggerReference?.get()
        set(value) { cloudWatchLoggerReference = WeakReference(value) }
    private var firebaseCrashlytics: IFirebaseLogger?
        get() = firebaseCrashlyticsReference?.get()
        set(value) { firebaseCrashlyticsReference = WeakReference(value) }

    fun init(debug: Boolean, cloudWatchLogger: ICloudWatchLogger, firebaseCrashlytics: IFirebaseLogger) {
        if (debug) {
            Timber.plant(Timber.DebugTree())
        } else {
            Timber.plant(NotLoggingTree())
        }
        this.cloudWatchLogger = cloudWatchLogger
        this.firebaseCrashlytics = firebaseCrashlytics
    }

    /**
     * Only the first 8 characters are stored; null or empty input leaves the previous key in
     * place.
     */
    fun updateLogSignature(value: String?) {
        if (!value.isNullOrEmpty()) {
            firebaseCrashlytics?.setCustomKey("Signature", value.take(8))
        }
    }

    private class NotLoggingTree : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        }
    }

    fun log(
        logMessage: String?,
        error: Throwable? = null,
        priority: Int = Log.DEBUG,
        logTagCustomPrefix: String? = null,
        logToCloudWatch: Boolean = true,
        logToFirebaseOnly: Boolean = false,
        logToFirebaseOnlyError: Boolean = false,
    ) {
        // With a prefix, Log.WARN and "Net" give "[WARN]  [Net]"; without one, the tag comes from
        // the calling class.
        @Suppress("NAME_SHADOWING")
        val logTagCustomPrefix = logTagCustomPrefix?.let { getLogLevelTag(priority) + " [$it]" } ?: getTag(priority)
        // When error is null, the nullable interpolation writes the text "null" at the end.
        val logUniqueId = "$logTagCustomPrefix $logMessage ${error?.printWithCause()}"
        Timber.tag(logTagCustomPrefix).log(priority, logMessage)
        if (error != null) {
            Timber.tag(logTagCustomPrefix).log(priority, error)
        }
        if (logToCloudWatch) {
            logToCloudWatch(
                logTagCustomPrefix,
                logMessage,
                error
            )
        }
        if (logToFirebaseOnly) {
            firebaseCrashlytics?.log(logUniqueId)
        }
        // Only wtf sets this flag, and it also sets logToFirebaseOnly, so the line reaches
        // Firebase twice before the exception is recorded.
        if (logToFirebaseOnlyError && error != null) {
            firebaseCrashlytics?.log(logUniqueId)
            firebaseCrashlytics?.recordException(error)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun d(message: String, error: Throwable? =null, tag: String?=null) {
        log(
            message,
            error,
            Log.DEBUG,
            tag
        )
    }

    /**
     * A String second argument selects this overload; addFabricSubLog is passed positionally as
     * logToFirebaseOnly.
     */
    fun d(message: String, tag: String, addFabricSubLog: Boolean = false, logToCloudWatch: Boolean = true) {
        log(
            message,
            null,
            Log.DEBUG,
            tag,
            logToCloudWatch,
            addFabricSubLog
        )
    }
    @JvmStatic
    @JvmOverloads
    fun i(message: String, tag: String? = null, logToFirebase: Boolean = false) {
        log(
            message,
            priority = Log.INFO,
            logTagCustomPrefix = tag,
            logToFirebaseOnly = logToFirebase
        )
    }
    @JvmStatic
    fun w(message: String, error: Throwable? = null, tag: String? = null, logToFirebase: Boolean = false) {
        log(
            message,
            error,
            Log.WARN,
            tag,
            logToFirebaseOnly = logToFirebase
        )
    }
    @JvmStatic
    @JvmOverloads
    fun e(message: String, error: Throwable? = null, tag: String? = null, logToFirebase: Boolean = false) {
        log(
            message,
            error,
            Log.ERROR,
            tag,
            logToFirebaseOnly = logToFirebase
        )
    }
    fun wtf(throwable: Throwable, message: String? = null, tag: String? = null) {
        log(
            message,
            throwable,
            Log.ASSERT,
            tag,
            logToFirebaseOnly = true,
            logToFirebaseOnlyError = true
        )
    }

    /**
     * The separator appears only when both message and error exist. For example, "Load failed"
     * with UnknownHostException("x") gives "Load failed, error: UnknownHostException x
     * [NonCritical-BadNetwork]".
     */
    private fun logToCloudWatch(
        logTag: String,
        logMessage: String?,
        error: Throwable?
    ) {
        val message = logMessage.orEmpty()
        val errorSeparator = if (logMessage != null && error != null) ", error: " else ""
        val errorMessage = error?.printWithCause().orEmpty() + getErrorPriorityTag(error)
        cloudWatchLogger?.addLogItem(logTag, message + errorSeparator + errorMessage)
    }

    private fun getLogLevelTag(priority: Int): String {
        return when (priority) {
            Log.DEBUG -> "[Debug]"
            Log.ERROR -> "[ERROR]"
            // Each label is padded to seven characters; unlisted priorities fall back to INFO.
            Log.WARN -> "[WARN] "
            Log.ASSERT -> "[WTF]  "
            else -> "[INFO] "
        }
    }

    private fun getTag(priority: Int): String {
        val tagPrefix = getLogLevelTag(priority)
        val stackTrace = Throwable().stackTrace
        if (stackTrace.size <= 5) {
            throw IllegalStateException(
                "Synthetic stacktrace didn't have enough elements: are you using proguard?"
            )
        }

        // A fixed depth of 5 counts this method, log and the wrapper frames, so adding a call
        // layer changes which class is named.
        var tag = stackTrace[5]
            .let(::createStackElementTag)
        return if (tag.length > 2) {
            "$tagPrefix [$tag]"
        } else {
            tagPrefix
        }
    }

    private fun createStackElementTag(element: StackTraceElement): String {
        var tag = element.className
        // Tag length limit was removed in API 24.
        val m = Pattern.compile("(\\\$\\d+)+\$").matcher(tag)
        if (m.find()) {
            tag = m.replaceAll("")
        }
        tag = tag.substring(tag.lastIndexOf('.') + 1)
        if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            tag = tag.substring(0, 23)
        }
        return tag
    }

    private fun getErrorPriorityTag(throwable: Throwable?): String {
        // Only the direct cause is checked, otherwise the throwable itself, so deeper wrapped
        // exceptions get no marker.
        val error = throwable?.let {
            if (throwable.cause != null) {
                throwable.cause
            } else {
                throwable
            }
        }

        return when (error) {
            is CancellationException -> " [NonCritical-UserCancelled]"
            is InterruptedIOException, is SSLException, is UnknownHostException, is AmazonClientException -> " [NonCritical-BadNetwork]"
            else -> ""
        }
    }
}
