/*
 * Small file and storage helpers: clearing a directory's contents, reading a raw resource as text,
 * measuring free space on the data partition, and giving file sizes as Double bytes, KB or MB; the
 * FileUtil object forwards to the top-level functions so they can be called as static methods.
 */
package nl.obrorex.lornezo.utils.file

import android.content.res.Resources
import android.os.Environment
import android.os.StatFs
import androidx.annotation.RawRes
import java.io.File

fun deleteDirectoryContent(directory: File) {
    // listFiles() gives null for a non-directory or unreadable path, so nothing happens then; the
    // directory itself is always kept.
    directory.listFiles()?.forEach { it.deleteRecursively() }
}

fun readRawFile(resources: Resources, @RawRes id: Int): String =
    resources.openRawResource(id).bufferedReader().use { it.readText() }

fun getFreeSpaceAvailableInKB(): Long {
    val stat = StatFs(Environment.getDataDirectory().path)
    val bytesAvailable: Long = stat.blockSizeLong * stat.availableBlocksLong
    // Integer division truncates: 4096-byte blocks times 1000 available blocks is 4,096,000 bytes,
    // which gives 4000 KB.
    return bytesAvailable / 1024
}

val File.size: Double
    get() = if (exists().not()) {
        0.0
    } else {
        length().toDouble()
    }

val File.sizeInKb: Double
    get() = size / 1024

val File.sizeInMb: Double
    get() = sizeInKb / 1024

/**
 * The helpers above as FileUtil.name(...), the form screens (and Java) call them in.
 */
object FileUtil {
    @JvmStatic
    fun deleteDirectoryContent(directory: File) = nl.obrorex.lornezo.utils.file.deleteDirectoryContent(directory)

    @JvmStatic
    fun readRawFile(resources: Resources, @RawRes id: Int): String = nl.obrorex.lornezo.utils.file.readRawFile(resources, id)

    @JvmStatic
    fun getFreeSpaceAvailableInKB(): Long = nl.obrorex.lornezo.utils.file.getFreeSpaceAvailableInKB()

    /** The size of the file in bytes, 0 when it does not exist. */
    @JvmStatic
    fun getSize(file: File): Double = file.size
}
