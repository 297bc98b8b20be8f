/*
 * Loads an image into an ImageView with Glide, preferring a stored file found by name over a URL,
 * and shows a placeholder while loading.
 */
package nl.obrorex.lornezo.utils.extensions

import android.widget.ImageView

import com.bumptech.glide.Glide

import nl.obrorex.lornezo.service.FileManagerService
import nl.obrorex.lornezo.utils.file.FileUtil

import org.lornezo.railplanner.R

fun ImageView.loadImage(
        fileManagerService: FileManagerService,
        imageUrl: String?,
        fileName: String?,
        useBgPlaceholder: Boolean = true
)
{

        val imageFile = fileName?.let { fileManagerService.getFileByName(it) }

        val placeHolderResource = if(useBgPlaceholder) R.drawable.bg_placeholder else R.drawable.ic_no_image

        val requestManager = Glide.with(this)

        val requestBuilder = when{
                // A stored file of size 0.0 is skipped, so an empty file falls back to the URL.
                imageFile != null && FileUtil.getSize(imageFile) != 0.0 -> requestManager.load(imageFile)
                !imageUrl.isNullOrEmpty() -> requestManager.load(imageUrl)
                else -> {
                        // With neither a usable file nor a URL, no request starts and the view
                        // keeps what it already shows.
                        return
                }
        }

        requestBuilder.placeholder(placeHolderResource)
                .fallback(placeHolderResource)
                .centerCrop()
                .into(this)
}
