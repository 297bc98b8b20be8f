/*
 * Collects support log lines in memory, keeps them on disk when they cannot be sent, and uploads
 * them to CloudWatch Logs from a background coroutine while logging is switched on. addLogItem
 * pushes events into a bounded channel. The upload loop drains that channel: when offline it
 * appends the events to a file-backed tape2 queue, and when online it first uploads up to a day's
 * span of queued file events, then the live batch. The file queue must be opened before the loop
 * touches it, so init and enableLogs open it before calling startUploadJob.
 */
package nl.obrorex.lornezo.logger

import android.content.Context
import android.os.Build
import com.amazonaws.services.logs.model.InputLogEvent
import com.squareup.tape2.ObjectQueue
import com.squareup.tape2.QueueFile
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.trySendBlocking
import nl.obrorex.lornezo.data.source.cloudwatch.CloudWatchUploader
import nl.obrorex.lornezo.ui.settings.SettingsPreferencesUsecase
import nl.obrorex.lornezo.utils.date.unitsUntil
import nl.obrorex.lornezo.utils.extensions.receiveAvailable
import nl.obrorex.lornezo.utils.network.INetworkUtils
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import org.lornezo.logger.ICloudWatchLogger
import org.lornezo.logger.Logger
import org.lornezo.railplanner.R

class CloudWatchLogger(
    private val context: Context,
    private val settingsPreferencesUsecase : SettingsPreferencesUsecase,
    private val preferencesManager: GeneralPreferencesManager,
    val cloudWatchUploader : CloudWatchUploader,
    private val networkUtils : NetworkUtils
) : ICloudWatchLogger {

    /**
     * When 300 events are waiting, a new event discards the oldest one instead of waiting, so the
     * 301st send drops the first.
     */
    private val memoryQueue : Channel<InputLogEvent> = Channel(capacity = 300, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Read once at construction and changed afterwards only through enableLogs; the upload loop
     * ends when this turns false.
     */
    private var logsEnabled: Boolean = settingsPreferencesUsecase.getSupportLoggingPreference()
    /**
     * Null until openOrCreateFileForLogging runs, so reading fileQueue before then throws.
     */
    private var _fileQueue: ObjectQueue<InputLogEvent>? = null
    private var uploadJob : Job? = null

    companion object{
        /**
         * Each record is an 8-byte big-endian timestamp followed by the UTF-8 message bytes. A
         * stored record shorter than 8 bytes makes from throw IndexOutOfBoundsException, and the
         * upload loop handles that by re-creating the file.
         */
        private val converter = object : ObjectQueue.Converter<InputLogEvent> {

            override fun from(source: ByteArray): InputLogEvent = source
                .let {
                    InputLogEvent()
                        .withTimestamp(ByteBuffer.wrap(it.copyOfRange(0, 8)).long)
                        .withMessage(it.copyOfRange(8, it.size).decodeToString())
                }

            override fun toStream(value: InputLogEvent, sink: OutputStream) = value
                .let {
                    sink.write(ByteBuffer.allocate(8).putLong(it.timestamp).array())
                    sink.write(it.message.encodeToByteArray())
                }
        }
    }

    private val fileQueue: ObjectQueue<InputLogEvent>
        get() = _fileQueue!!

    init {
        if (logsEnabled) {
            // Clear the flag if the logging has been enabled for more than 2 weeks
            val today = Calendar.getInstance().time
            // 60*60*24*14 is 1,209,600 seconds, which is two weeks. A missing activation date
            // makes the chain null rather than true, so logging carries on.
            if (settingsPreferencesUsecase.getSupportActivateDatePreference()?.unitsUntil(today, TimeUnit.SECONDS)?.let { it >= 60 * 60 * 24 * 14 } == true)
                settingsPreferencesUsecase.setSupportLoggingPreference(false)
            else {
                openOrCreateFileForLogging()
                logAppStart()
                startUploadJob()
            }
        }
    }

    /**
     * Reads the current value of the live state, so a null value counts as offline.
     */
    private fun isOnline() = networkUtils.getLiveNetworkState().value == INetworkUtils.NetworkState.CONNECTED

    private fun startUploadJob() {
        uploadJob?.cancel()
        // Cancelling any earlier loop first leaves at most one loop started by this instance.
        uploadJob = GlobalScope.launch {
            if(isOnline()){
                // A new stream is created only when the device is online as the loop starts.
                cloudWatchUploader.createNewLogStream()
            }
            while (logsEnabled && isActive) {
                val liveItems = memoryQueue.receiveAvailable()
                if (!isOnline()){
                    // While offline the batch is only persisted, so nothing is lost; it is sent
                    // once the device is online again.
                    liveItems.forEach { fileQueue.add(it) }
                    continue
                }
                try {
                    val fileItems = withContext(Dispatchers.IO) {
                        // Reads up to the 500 oldest events without removing them, so a failed
                        // upload leaves them in place.
                        fileQueue.peek(500)
                    }
                    if (fileItems.isNotEmpty()) {
                        val firstLogTime = fileItems[0].timestamp
                        val groupLogs = mutableListOf<InputLogEvent>()
                        for (e in fileItems) {
                            // Only events within 86,400,000 ms of the first are sent together. For
                            // example, with the first at 0 and the third at 90,000,000, only the
                            // first two go, and the rest wait for a later pass.
                            if (abs(e.timestamp - firstLogTime) >= 24 * 60 * 60 * 1000L) break
                            groupLogs.add(e)
                        }
                        // Removes from the head, which matches the peeked group because peek also
                        // read from the head.
                        val removeFileLogs = { fileQueue.remove(groupLogs.size) }
                        cloudWatchUploader.upload(
                            groupLogs,
                            onSuccess = removeFileLogs
                        ) {}
                    }
                    // The live batch goes after the backlog, and on error it is written back to
                    // the file so it is retried.
                    cloudWatchUploader.upload(
                        liveItems,
                        onError = { liveItems.forEach { item -> fileQueue.add(item) } }
                    )
                } catch (e: Throwable) {
                    // These errors are treated as a damaged file, and the file is rebuilt; any
                    // other error is only logged.
                    when (e) {
                        is OutOfMemoryError, is IndexOutOfBoundsException, is IOException -> {
                            cleanCorruptedLogFile()
                            Logger.wtf(e, "Log file was re-created due to Corruption")
                        }
                        else -> {
                            Logger.wtf(e, "Error in reading or uploading logs")
                        }
                    }
                    // The live batch is kept either way; after a rebuild it lands in the new file,
                    // after the device header.
                    liveItems.forEach { fileQueue.add(it) }
                }
            }
        }
    }

    private suspend fun cleanCorruptedLogFile() {
        _fileQueue?.close()
        deleteLogFile()
        createNewFileQueue()
        // The pause keeps a file that keeps failing from being rebuilt in a tight loop.
        delay(5_000)
    }

    private fun stopUploadJob(){
        uploadJob?.cancel()
    }

    /**
     * The timestamp is taken at call time, and the message is cut to 2000 characters after the tag
     * and a space.
     */
    override fun addLogItem(tag: String, message: String) {
        if(!logsEnabled) return
        try {
            memoryQueue.trySendBlocking(
                InputLogEvent()
                    .withTimestamp(Calendar.getInstance().timeInMillis)
                    .withMessage("$tag ${message.take(2000)}")
            )
        }catch (e:Exception){
            Logger.e("Cloudwatch, Issues sending the block")
        }

    }

    /**
     * Enabling keeps any existing backlog, because it reopens the same file rather than deleting
     * it, and then adds a fresh device header. Disabling closes the queue and removes the file and
     * its folder.
     */
    fun enableLogs(logsEnabled: Boolean) {
        this.logsEnabled = logsEnabled
        if (logsEnabled) {
            // When enabling, open or create the log file and write the device info
            stopUploadJob()
            _fileQueue?.close()
            createNewFileQueue()
            startUploadJob()
        } else {
            // When disabling, stop uploading
            stopUploadJob()
            _fileQueue?.close()
            // Delete the log file
            deleteLogFile()
        }
    }

    private fun openOrCreateFileForLogging() {
        this.getFolder().also {
            // Opens the existing file with its queued events, or creates it, under
            // filesDir/logger; deleteLogFile uses the same path.
            _fileQueue = ObjectQueue.create(QueueFile.Builder(File(it, "EuraiLogFile")).build(), converter)
        }
    }

    private fun createNewFileQueue() {
        openOrCreateFileForLogging()
        fileQueue.add(
            InputLogEvent()
                .withTimestamp(Calendar.getInstance().timeInMillis)
                .withMessage(introLines())
        )
    }

    private fun deleteLogFile() {
        val directory = File(context.filesDir, "logger")
        if (!directory.exists()) {
            return
        }
        val logFile = File(directory, "EuraiLogFile")
        if(logFile.exists()){
            logFile.delete()
        }
        // File.delete removes a directory only when it is empty.
        directory.delete()
    }

    private fun getFolder(): File {
        val logDir = File(context.getFilesDir(), "logger")
        if (!logDir.exists()) {
            logDir.mkdir()
        }
        return logDir
    }

    private fun introLines(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val version = Build.VERSION.SDK_INT
        val versionRelease = Build.VERSION.RELEASE
        // The pattern gives the full zone name and the numeric offset, such as "Central European
        // Standard Time (+0100)".
        val bf = SimpleDateFormat("zzzz (Z)", Locale.ENGLISH)
        val timezone = bf.format(Calendar.getInstance().time)
        val newInstallationId = settingsPreferencesUsecase.getAppInstallationSignature()

        // This header is written only as the first record of a newly created queue.
        return "Device info:  \n" + context.getString(R.string.complete_app_name) + " 50.38.0 23Jan26_1426 \n" +
                    "Manufacturer ${manufacturer} \n" +
                    "Model ${model} \n" +
                    "Version $version \n" +
                    "VersionRelease $versionRelease \n" +
                    "LocalTime ${Calendar.getInstance().time} \n" +
                    "TimeZone $timezone \n" +
                    "NewInstallationId $newInstallationId \n" +
                    ", FirstRun ${preferencesManager.appFirstRunDate} \n" +
                    ", Runs ${preferencesManager.appRunCount}"
    }

    /**
     * Added on every start while logging is still active, even when the queue already holds
     * events.
     */
    private fun logAppStart() {
        fileQueue.add(
            InputLogEvent()
                .withTimestamp(Calendar.getInstance().timeInMillis)
                .withMessage(appStartedLines())
        )
    }

    private fun appStartedLines(): String {
        val manufacturer = Build.MANUFACTURER
        val androidVersion = Build.VERSION.RELEASE
        val model = Build.MODEL
        val newInstallationId = settingsPreferencesUsecase.getAppInstallationSignature()

        return "App started: Version: 50.38.0, Build: 23Jan26_1426, Manufacturer ${manufacturer}, Model ${model}, AndroidVersion ${androidVersion}, LocalTime ${Calendar.getInstance().time}, NewInstallationId $newInstallationId, FirstRun ${preferencesManager.appFirstRunDate}, Runs ${preferencesManager.appRunCount}"
    }
}
