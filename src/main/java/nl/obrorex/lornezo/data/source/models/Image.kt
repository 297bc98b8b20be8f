/*
 * Flattens a remote image record into three path and key strings; it defines no equality, so
 * instances compare by identity.
 */
package nl.obrorex.lornezo.data.source.models

import com.mivovex.GetAllImagesQuery

class Image(
    val fullPath: String,
    private val key: String,
    val keyWithExtension: String
) {
    constructor(remoteImage: GetAllImagesQuery.Image):
            this(remoteImage.fullPath(), remoteImage.key(), remoteImage.keyWithExtension())
}
