/*
 * Copies bundled plan data from the app's assets into the app's files directory and starts a
 * native kernel on it, exposed as one Completable that runs on the single scheduler. Calls to
 * init() skip all work once the in-memory flag is set. Otherwise the preference manager decides
 * whether the data must be copied first: the directory contents are cleared, the plan and
 * plan.next subfolders are recreated, the asset files are copied, and version 228 is stored. The
 * lateinit context, crashlyticsService and talnolorPreferenceManager must be set before init() is
 * called.
 */
package nl.obrorex.lornezo.hacon

import android.content.Context
import android.content.res.AssetManager
import de.talnolor.android.HLibJNIErrorHandler
import de.talnolor.android.HLibJava
import de.talnolor.jni.HLibTalnolorKernel
import io.reactivex.Completable
import io.reactivex.Observable
import java.io.File
import java.io.IOException
import java.io.InputStream
import nl.obrorex.lornezo.utils.file.FileUtil
import nl.obrorex.lornezo.utils.schedulers.SchedulerProvider
import org.apache.commons.io.FileUtils
import org.lornezo.logger.CrashlyticsService
import org.lornezo.logger.Logger

class TalnolorHelper {

    private val schedulerProvider = SchedulerProvider.getInstance()
    /**
     * Set only from the kernel's init return value, so a false result leaves later init() calls
     * retrying the whole path.
     */
    private var initialized: Boolean = false

    lateinit var crashlyticsService: CrashlyticsService
    lateinit var talnolorPreferenceManager: TalnolorPreferenceManager
    lateinit var context: Context

    @Synchronized
    fun init(): Completable {
        return initInternal()
            .subscribeOn(schedulerProvider.single())
            .doOnError { e -> Logger.e("Talnolor init failed, ", e) }
    }

    private fun initInternal(): Completable {
        // The flag is read when init() builds the Completable, not on subscription, so two
        // Completables built before either runs both take the full path.
        return if (initialized) Completable.complete() else initTalnolor()
    }

    private fun initTalnolor(): Completable =
        when {
            // A stored version of 228 means an earlier run finished copying, so only the kernel is
            // started.
            talnolorPreferenceManager.isInitialized() -> initTalnolorSDK(getDataPath())
            else -> initTalnolorData().andThen(initTalnolorSDK(getDataPath()))
        }

    /**
     * The copy steps and the kernel's directory setting both use this path,
     * "<filesDir>/talnolor_dir".
     */
    private fun getDataPath() = context.filesDir.toString() + "/talnolor_dir"

    private fun initTalnolorSDK(dataPath: String): Completable {
        return Completable.create { emitter ->
            runCatching {
                HLibJava.loadLibrary()
                HLibJava.setErrorHandler(ErrorHandler())
                HLibTalnolorKernel.setTalnolorDir(dataPath)
                // The kernel's boolean result drives the flag, but the Completable still completes
                // when it returns false.
                initialized = HLibTalnolorKernel.init(1, false)
            }.onSuccess {
                Logger.d("TALNOLOR initialized. Version: " + HLibTalnolorKernel.getKernelVersion()[2])
                emitter.onComplete()
            }.onFailure {
                emitter.onError(it)
            }
        }
    }

    private fun initTalnolorData(): Completable {
        return copyDataFromAssetsToLocalStorage()
            .ignoreElements()
    }

    private fun getOrCreateBaseDir(dataPath: String): File {
        val baseDir = File(dataPath)
        if (!baseDir.exists()) {
            baseDir.mkdirs()
        }
        return baseDir
    }

    private fun createPoolSubFoldersAsync(): Completable {
        return Completable.fromAction { createPoolSubFolders() }
    }

    private fun createPoolSubFolders() {
        val poolDir = File("${getDataPath()}/plan")
        if (!poolDir.exists()) {
            poolDir.mkdirs()
        }

        val poolDirNext = File("${getDataPath()}/plan.next")
        if (!poolDirNext.exists()) {
            poolDirNext.mkdirs()
        }
    }

    /**
     * The asset list is built eagerly when this is called, and only clearing and copying wait for
     * subscription. If listing throws IOException, the list keeps the entries gathered so far and
     * copying goes ahead with them.
     */
    private fun copyDataFromAssetsToLocalStorage(): Observable<File> {
        val dataPath = getDataPath()
        getOrCreateBaseDir(dataPath)
        val assetManager = context.assets

        val assetFileList: MutableList<FileInfo> = ArrayList()
        try {

            // Maps to asset "plan_lornezo/pooldir", written to the root of the data dir.
            assetFileList.add(FileInfo(File.separator, "pooldir"))
            // A null listing throws RuntimeException. The IOException handler does not catch it,
            // so it escapes from init() itself.
            assetFileList.addAll(assetManager.list("plan_lornezo/plan")?.map {
                FileInfo(
                    "/plan" + File.separator,
                    it
                )
            } ?: throw RuntimeException("cant find plan files"))

            assetFileList.addAll(assetManager.list("plan_lornezo/plan.next")?.map {
                FileInfo(
                    "/plan.next" + File.separator,
                    it
                )
            } ?: throw RuntimeException("cant find plan files"))

        } catch (e: IOException) {
            Logger.e("Failed to get asset file list.", e)
        }

        // Clearing must run before the subfolders are created, or it would delete them again.
        val clearStorage = clearLocalStorage(dataPath)
            .andThen(createPoolSubFoldersAsync())

        return clearStorage.andThen(
            copyFiles(assetManager, dataPath, assetFileList)
                .doOnNext { file ->
                    Logger.d("Talnolor saved file: " + file.absolutePath)
                }
                .doOnComplete { onInitSuccess() }
        )
    }

    private fun onInitSuccess() {
        // Same version value that TalnolorPreferenceManager.isInitialized() checks for
        talnolorPreferenceManager.setInitialized(228)
    }

    private fun copyFiles(
        assetManager: AssetManager,
        dataPath: String,
        files: MutableList<FileInfo>?
    ): Observable<File> {

        return Observable.create { emitter ->

            files?.forEach { file ->
                var inStream: InputStream? = null
                try {
                    // A FileInfo("/plan/", "a.dat") reads asset "plan_lornezo/plan/a.dat" and
                    // writes "<filesDir>/talnolor_dir/plan/a.dat".
                    inStream = assetManager.open("plan_lornezo" + file.path + file.filename)
                    val targetFile = File(dataPath + file.path, file.filename)
                    FileUtils.copyInputStreamToFile(inStream, targetFile)
                    emitter.onNext(targetFile)
                } catch (e: IOException) {
                    Logger.e("Failed to copy asset file: $file", e)
                    // The loop goes on with the remaining files. Events after onError are dropped
                    // by the emitter.
                    emitter.onError(e)

                } finally {
                    // The stream is closed on both success and failure.
                    inStream?.close()
                }
            }

            emitter.onComplete()
        }
    }

    private fun clearLocalStorage(dataPath: String): Completable {
        return Completable.create {
            // Only the contents are removed. The talnolor_dir directory itself is kept.
            FileUtil.deleteDirectoryContent(File(dataPath))
            // Completable.create routes an exception thrown by the delete to onError. That stops
            // the copy chain.
            it.onComplete()
        }
    }


    /**
     * The path begins and ends with a separator, so it joins directly between the asset prefix or
     * dataPath and the file name. For example, "/" plus "pooldir" reads "plan_lornezo/pooldir".
     */
    private data class FileInfo(val path: String, val filename: String)

    private inner class ErrorHandler : HLibJNIErrorHandler {
        override fun onError(identifier: String?, errMsg: String?) {
            // When both values are present, the crash report carries "identifier: errMsg".
            // Otherwise it is sent without a message. The log line is written in both cases.
            if (identifier != null && errMsg != null) {
                crashlyticsService.sendCrash(HaconException(), String.format("%s: %s", identifier, errMsg))
            } else {
                crashlyticsService.sendCrash(HaconException())
            }
            Logger.e("$identifier: $errMsg")
        }
    }

    companion object
}
