/*
 * Builds WorkManager workers through per-class providers instead of by reflection. createWorker
 * first maps the stored class name through WorkerClassNameFixer, loads that class, then takes the
 * first map entry whose key is that class or a subclass of it and asks its provider for a
 * ChildWorkerFactory. Every failure along the way yields null rather than an exception.
 */
package nl.obrorex.lornezo.service.config

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import javax.inject.Provider

/**
 * WorkerFactory to allow for dependency injection on Worker classes.
 *
 * This additionally patches renamed worker class names before resolving them.
 */
class BaseWorkerFactory(
        private val workerFactories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<ChildWorkerFactory>>
) : WorkerFactory() {

    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        val workerClass = try {
            Class.forName(WorkerClassNameFixer.fixIfRequired(workerClassName))
        } catch (ignore: ClassNotFoundException) {
            // A name that cannot be loaded, even after the fixer, gives null and no worker.
            return null
        }

        // isAssignableFrom matches when the key equals the loaded class or extends it; with
        // several matches the map's iteration order decides.
        val childWorkerFactory = workerFactories.entries
                .firstOrNull { entry ->
                    workerClass.isAssignableFrom(entry.key)
                }?.value?.get()

        // Null when no entry matched the class.
        return childWorkerFactory?.create(appContext, workerParameters)
    }

    object WorkerClassNameFixer {
        // patch old name with new one
        private val workerClassNameChanges = listOf(
                "nl.obrorex.lornezo.service.scheduler.ScheduleNotificationWorker" to
                        "nl.obrorex.lornezo.service.scheduler.getonline.ScheduleNotificationWorker"
        )

        /**
         * Returns the mapped name for the one listed old name and any other name unchanged.
         */
        fun fixIfRequired(className: String) = workerClassNameChanges
                .firstOrNull { it.first == className }
                ?.second
                ?: className
    }

    /**
     * Each map value provides one of these; create gets the context and parameters that
     * createWorker received.
     */
    interface ChildWorkerFactory {
        fun create(context: Context, workerParameters: WorkerParameters): ListenableWorker
    }
}
