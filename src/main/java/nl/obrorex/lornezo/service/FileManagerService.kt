/*
 * Stores image files under an images folder, either in the app's private files dir or in its cache
 * dir. cacheFile and saveFile take a Retrofit response and name the file after the last path
 * segment of the request URL. They create the images folder if needed, stream the body into the
 * file and return it through an Rx Single or Observable. The other methods look up, list or delete
 * files in the files-dir folder, whose path getImageDir builds the same way. context is lateinit
 * and must be set before any method runs.
 */
package nl.obrorex.lornezo.service

import android.content.Context

import io.reactivex.Observable
import io.reactivex.Single

import java.io.File
import java.io.IOException

import okhttp3.ResponseBody

import okio.buffer
import okio.sink

import org.lornezo.logger.Logger

import retrofit2.Response

class FileManagerService {

    lateinit var context: Context

    /**
     * Only the files-dir folder is checked, not the cache copy that cacheFile writes.
     */
    fun isAlreadyPresent(fileName: String): Boolean {
        val file = File(context.filesDir.toString() + "/images", fileName)
        return file.exists()
    }

    fun getAllImagesFiles(): Single<List<File>> {
        return Single.create { s ->
            try {
                val dir = File(context.filesDir.toString() + "/images")
                // listFiles returns null when the folder does not exist yet, and that null becomes
                // an empty list.
                val fileList = dir.listFiles()
                s.onSuccess(fileList?.toList() ?: listOf())
            } catch (t: Exception) {
                s.onError(t)
            }
        }
    }

    fun cacheFile(response: Response<ResponseBody>): Single<File> {
        return Single.create { subscriber ->
            try {
                val url = response.raw().request.url
                // A request to /img/tickets/photo.png yields photo.png, so two URLs that share a
                // last segment write to the same file and the later one overwrites it.
                val fileName = url.pathSegments[url.pathSegments.size - 1]

                val filesDir = File(context.cacheDir.toString() + "/images")
                if (!filesDir.exists()) {
                    // mkdir creates only the images level, because the cache dir above it is
                    // provided by the system.
                    filesDir.mkdir()
                }
                val tmpFile = File(context.cacheDir.toString() + "/images", fileName)
                // A null body fails the Single with "Empty body", while a real body is written
                // inside use, which closes the sink even if writing throws.
                response.body()?.source()?.let {
                    tmpFile.sink().buffer().use { sink -> sink.writeAll(it) }
                    subscriber.onSuccess(tmpFile)
                } ?: subscriber.onError(Throwable("Empty body"))
            } catch (ex: Throwable) {
                Logger.e("file cache error",ex)
                subscriber.onError(ex)
            }
        }
    }

    fun saveFile(response: Response<ResponseBody>?): Observable<File> {
        return Observable.create<File> { subscriber ->
            try {
                if (response != null) {
                    val url = response.raw().request.url
                    val fileName = url.pathSegments[url.pathSegments.size - 1]

                    val filesDir = File(context.filesDir.toString() + "/images")
                    if (!filesDir.exists()) {
                        filesDir.mkdir()
                    }
                    val tmpFile = File(context.filesDir.toString() + "/images", fileName)
                    // The sink is opened before the body is checked, so the file is created or
                    // truncated even when the body turns out to be null.
                    val sink = tmpFile.sink().buffer()
                    response.body()?.source()?.let {
                        sink.use { s -> s.writeAll(it) }
                        subscriber.onNext(tmpFile)
                        subscriber.onComplete()
                    } ?: run {
                        sink.close()
                        Logger.e("Error image: $fileName")
                        // A null body still ends without an error: callers get a File whose path
                        // is "empty" and must check for it themselves.
                        subscriber.onNext(File("empty"))
                        subscriber.onComplete()
                    }
                } else {
                    // A null response emits no item and ends with an error.
                    Logger.e("response body is NULL")
                    subscriber.onError(Throwable("response body is NULL"))
                }
            } catch (ex: IOException) {
                ex.printStackTrace()
                subscriber.onError(ex)
            }
        }
    }

    /**
     * Returns false for a null or missing file, and otherwise returns the result of File.delete.
     */
    fun deleteFile(file: File?): Boolean {
        return file?.let {
            if (file.exists()) {
                Logger.d("deleteFile: ${file.name}")
                file.delete()
            } else {
                false
            }
        } ?: false
    }

    /**
     * A null name gives null, and the returned File is not checked for existence on disk.
     */
    fun getFileByName(fileName: String?): File? {
        return fileName?.let {
            File(getImageDir(), fileName)
        }
    }

    fun getImageDir(): String {
        return context.filesDir.toString() + "/images"
    }

    companion object
}
