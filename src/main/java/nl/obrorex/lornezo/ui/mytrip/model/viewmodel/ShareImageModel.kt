package nl.obrorex.lornezo.ui.mytrip.model.viewmodel

import java.io.File

/**
 * The image file a trip or a journey was exported to, ready to be shared.
 */
data class ShareImageModel(val file: File)
