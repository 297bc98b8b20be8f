package nl.obrorex.lornezo.exceptions

/**
 * Thrown when an image is failed to load by Glide.
 */
class GlideLoadImageException(message: String, cause: Throwable?) : RuntimeException(message, cause)
