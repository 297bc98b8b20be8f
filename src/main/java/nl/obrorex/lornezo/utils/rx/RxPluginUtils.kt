package nl.obrorex.lornezo.utils.rx

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import org.lornezo.logger.Logger

/**
 * Global RxJava settings for the app.
 */
object RxPluginUtils {

    /**
     * Errors that reach no subscriber any more (for example a failing call whose subscriber was
     * disposed) are logged instead of crashing the app.
     */
    @JvmStatic
    fun init() {
        RxJavaPlugins.setErrorHandler { throwable ->
            val error = if (throwable is UndeliverableException && throwable.cause != null) throwable.cause!! else throwable
            Logger.e("Undeliverable RxJava error", error)
        }
    }
}
