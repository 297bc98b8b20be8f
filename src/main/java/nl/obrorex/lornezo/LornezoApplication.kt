/*
 * Serves as the app's process-wide Application: Dagger injects its fields, and onCreate then sets
 * up logging, crash reporting, database migration, notifications, WorkManager and network
 * observation in a fixed order. Injected fields can only be used after super.onCreate(), because
 * DaggerApplication injects them there. A process-lifecycle observer tracks foreground and
 * background switches, flags the push service and refreshes the pass overview and widget on each
 * return. Background jobs and ticket image checks are started separately through
 * startupApplication, guarded by the started flag. Before any of this, attachBaseContext forces
 * English when the device language is not among the build's translations.
 */
package nl.obrorex.lornezo

import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent

import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Configuration
import androidx.work.WorkManager

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.threetenabp.AndroidThreeTen

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.DaggerApplication

import io.paperdb.Paper
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import javax.inject.Inject

import nl.obrorex.lornezo.aws.cognito.CredentialProvider
import nl.obrorex.lornezo.chatbot.ChatBot
import nl.obrorex.lornezo.config.AppEnvironment
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.pass.storage.ConfigParamsStorage
import nl.obrorex.lornezo.data.source.remote.network.models.readSavedConfigParams
import nl.obrorex.lornezo.di.DaggerAppComponent
import nl.obrorex.lornezo.firebase.Analytics
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.firebase.PushNotificationService
import nl.obrorex.lornezo.hacon.TalnolorHelper
import nl.obrorex.lornezo.logger.CloudWatchLogger
import nl.obrorex.lornezo.logger.FirebaseLogger
import nl.obrorex.lornezo.service.CheckUpdateJobService
import nl.obrorex.lornezo.service.CleanupJobService
import nl.obrorex.lornezo.service.CleanupTicketJobService
import nl.obrorex.lornezo.service.ForceUpdateJobService
import nl.obrorex.lornezo.service.GetConfigJobService
import nl.obrorex.lornezo.service.JobServiceUtils
import nl.obrorex.lornezo.service.SyncDataJobService
import nl.obrorex.lornezo.service.config.BaseWorkerFactory
import nl.obrorex.lornezo.ui.mytrip.domain.WidgetUpdater
import nl.obrorex.lornezo.ui.settings.SettingsPreferencesUsecase
import nl.obrorex.lornezo.ui.ticket.domain.InitDownloadImageInfNeededUseCase
import nl.obrorex.lornezo.ui.utils.isNotNullNorEmpty
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.ResettableTimer
import nl.obrorex.lornezo.utils.Security
import nl.obrorex.lornezo.utils.db.MigrationManager
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.utils.rx.RxPluginUtils

import org.lornezo.logger.Logger

open class LornezoApplication : DaggerApplication(), LifecycleObserver, CameraXConfig.Provider {

    /**
     * Shared by both lifecycle callbacks: each transition logs getElapsedAndReset on this one
     * timer.
     */
    private val stateTimer = ResettableTimer()

    @Inject
    lateinit var dispatchingServiceInjector: DispatchingAndroidInjector<Service>

    @Inject
    lateinit var networkUtils: NetworkUtils

    @Inject
    lateinit var preferenceManager: GeneralPreferencesManager

    @Inject
    lateinit var talnolorHelper: TalnolorHelper

    @Inject
    lateinit var passManager: PassManager

    @Inject
    lateinit var userLoginPreference: UserLoginPreference

    @Inject
    lateinit var migrationManager: MigrationManager

    @Inject
    lateinit var pushNotificationService: PushNotificationService

    @Inject
    lateinit var preferencesManager: GeneralPreferencesManager

    @Inject
    lateinit var settingsPreferencesUsecase: SettingsPreferencesUsecase

    @Inject
    lateinit var widgetUpdater: WidgetUpdater

    @Inject
    lateinit var credentialProvider: CredentialProvider

    @Inject
    lateinit var configParamsStorage: ConfigParamsStorage

    @Inject
    lateinit var workerFactory: BaseWorkerFactory

    @Inject
    lateinit var initDownloadImageInfNeededUseCase: InitDownloadImageInfNeededUseCase

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var cloudWatchLogger: CloudWatchLogger

    @Inject
    lateinit var chatBot: ChatBot

    var restartRequired = false
    var awsConfigurationChecked = false

    private var started = false

    private var applicationInjector: AndroidInjector<out DaggerApplication>? = null

    /**
     * Returns false here; it is open so a subclass can report otherwise.
     */
    open fun isInUiTest(): Boolean = false

    /**
     * Registered on ProcessLifecycleOwner, so onStart and onStop fire for the whole app, not for
     * single activities.
     */
    private val applicationObserver: DefaultLifecycleObserver = object : DefaultLifecycleObserver {

        override fun onStart(owner: LifecycleOwner) {
            Logger.d("App went to foreground after ${stateTimer.getElapsedAndReset()}", "Navigation", true)
            pushNotificationService.isOnForeground = true

            // This broadcast is sent on every return to the foreground, even if nothing changed
            // while in the background.
            LocalBroadcastManager.getInstance(this@LornezoApplication)
                .sendBroadcast(Intent("ACTION_PASSOVERVIEW_REFESH_SCREEN"))
            updateWidgetIfNeeded()
        }

        override fun onStop(owner: LifecycleOwner) {
            Logger.d("App went to background after ${stateTimer.getElapsedAndReset()}", "Navigation", true)
            pushNotificationService.isOnForeground = false
        }
    }

    /**
     * DaggerApplication calls this to build its component; caching it keeps one component per
     * process across repeated calls.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        if (applicationInjector == null) {
            applicationInjector = DaggerAppComponent.builder().application(this).build()
        }
        // The field is a mutable nullable var, so Kotlin cannot smart-cast it, and the cast
        // asserts that it is non-null.
        return (applicationInjector as AndroidInjector<out DaggerApplication>)
    }

    override fun onCreate() {
        // This must come first, since it performs the injection that every lateinit field below
        // relies on.
        super<DaggerApplication>.onCreate()

        ProcessLifecycleOwner.get().lifecycle.addObserver(applicationObserver)

        // This is counted on each process start before the "Runs" key is set, so the reported
        // value includes the current run.
        preferenceManager.appRunCount = preferenceManager.appRunCount + 1

        AndroidThreeTen.init(this)
        Paper.init(this)
        RxPluginUtils.init()

        // Debug logging is enabled for every environment except PRODUCTION.
        Logger.init(
            BuildConfig.appEnvironment != AppEnvironment.PRODUCTION,
            cloudWatchLogger,
            FirebaseLogger(FirebaseCrashlytics.getInstance())
        )

        Logger.updateLogSignature(userLoginPreference.currentUserId)

        // The migration is only subscribed here and runs on the io scheduler, so onCreate
        // continues without waiting for the schema to be current.
        migrateSchema()

        // Inside this apply block, calls not defined on Crashlytics, such as initHacon or
        // initWorkManager, still resolve to this application.
        FirebaseCrashlytics.getInstance().apply {
            setCrashlyticsCollectionEnabled(analyticsService.isTrackingEnabled())

            setCustomKey("CS", Security.appChkSum(applicationContext))
            setUserId(preferenceManager.firebaseUserId)
            setCustomKey("IsInstalledFromGooglePlay", Security.isGooglePlayInstall(applicationContext))

            val locale = Locale.getDefault().toString()
            setCustomKey("Locale", locale)

            // A null preference is treated as logging disabled.
            val loggingEnabled = preferenceManager.isSupportLoggingEnabled ?: false
            setCustomKey("Logs", loggingEnabled)

            setCustomKey("FirstRun", preferenceManager.appFirstRunDate.toString())
            setCustomKey("Runs", preferenceManager.appRunCount)

            credentialProvider.refreshCachedUsernameAsync()

            initHacon()
            readSavedConfigParams(configParamsStorage)

            initNotifications()

            pushNotificationService.registerDontKeepActivitiesStatus()

            // App startup event
            analyticsService.sendEvent("AppStart_event", Analytics.buildParamsDefault(locale))

            // WorkManager.initialize may only succeed once per process, and it must run before any
            // code asks WorkManager for its instance.
            initWorkManager()
            chatBot.init()
            networkUtils.observeNetworkState()
        }
    }

    /** Applies the stored notification preferences to the push service once, for users who completed onboarding. */
    private fun initNotifications() {
        // Users who have not finished onboarding only get the flag set, so the one-time transfer
        // never runs for them. For example, a fresh install sets it true at once, while an
        // existing onboarded user with the flag still false has their stored preferences pushed
        // once and then the flag set.
        if (!preferenceManager.isOnboardingCompleted) {
            preferenceManager.isFirebaseMigrationComplete = true
            return
        }

        if (!preferenceManager.isFirebaseMigrationComplete) {
            val serviceNotificationPreference = settingsPreferencesUsecase.getServiceNotificationPreference()
            val marketingNotificationPreference = settingsPreferencesUsecase.getMarketingNotifications()

            pushNotificationService.setServiceNotificationEnabled(serviceNotificationPreference)
            pushNotificationService.setMarketingNotificationEnabled(marketingNotificationPreference)
            pushNotificationService.registerBrandSegment()
            preferenceManager.isFirebaseMigrationComplete = true
        }
    }

    /**
     * Idempotent per process: jobs and the image check run only while started is false.
     */
    fun startupApplication() {
        if (!started) {
            startJobs()
            checkTicketImages()
            started = true
        }
    }

    /**
     * Clearing the flag first forces startupApplication to start every job again, even if it
     * already ran.
     */
    fun restartStartup() {
        started = false
        startupApplication()
    }

    private fun checkTicketImages() {
        initDownloadImageInfNeededUseCase.execute()
    }

    private fun initWorkManager() {
        WorkManager.initialize(
            this,
            Configuration.Builder()
                .setJobSchedulerJobIdRange(10000, Int.MAX_VALUE)
                .setWorkerFactory(workerFactory)
                .build()
        )
    }

    /**
     * This is checked on each return to the foreground, so pending trip changes reach the widget
     * the next time the app is shown.
     */
    private fun updateWidgetIfNeeded() {
        if (preferencesManager.isWidgetTripMapNeedReloading) {
            Logger.i("Widget is being updated now after offline modification to trips")
            widgetUpdater.execute()
        }
    }

    @SuppressLint("CheckResult")
    private fun initHacon() {
        talnolorHelper
            .init()
            .observeOn(Schedulers.computation())
            .subscribe(
                { Logger.d("Talnolor Manager initialized successfully.") },
                { e -> Logger.e("Something went wrong in the initialization of the Talnolor SDK.", e) }
            )
    }

    @SuppressLint("CheckResult")
    private fun migrateSchema() {
        // The returned Disposable is discarded, which is why CheckResult is suppressed; errors are
        // only logged, and startup does not fail.
        migrationManager
            .migrate()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { Logger.d("Database running with latest schema version.") },
                { e -> Logger.e("Something went wrong in the schema migration.", e) }
            )
    }

    private fun startJobs() {
        // Each job service is given this context to schedule itself, and stopServices cancels them
        // together.
        SyncDataJobService.start(this)
        CheckUpdateJobService.start(this)
        GetConfigJobService.start(this)
        CleanupTicketJobService.start(this)
        ForceUpdateJobService.start(this)
        CleanupJobService.start(this)
    }

    fun stopServices() = JobServiceUtils.cancelAll(this)

    override fun attachBaseContext(base: Context) {
        // The first system locale is compared, ignoring case, against each language code in the
        // build's translation list. For example, with the list ["nl","en"], a device set to "NL"
        // keeps its base context, while a device set to "de", or one with no language, falls back
        // to English.
        val languages = BuildConfig.TRANSLATION_ARRAY
        val locales = ConfigurationCompat.getLocales(base.resources.configuration)
        val languageCode = locales.get(0)?.language
        languages.forEach { code ->
            if (languageCode.isNotNullNorEmpty() && languageCode.equals(code, true)) {
                super.attachBaseContext(base)
                return
            }
        }
        super.attachBaseContext(updateContextLanguage(base, Locale.ENGLISH.language))
    }

    override fun getCameraXConfig(): CameraXConfig = Camera2Config.defaultConfig()

    private fun updateContextLanguage(context: Context, language: String): Context {
        val locale = Locale(language)
        // Locale.setDefault changes the default for the whole process, so the later
        // Locale.getDefault() in onCreate reports "en" in that case.
        Locale.setDefault(locale)
        // The configuration is copied so that the base context's own configuration is left
        // unchanged.
        val configuration = android.content.res.Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
