package nl.obrorex.lornezo.ui.mytrip.model.viewmodel

/**
 * The link a trip or a journey was exported to, ready to be shared as text.
 */
data class ShareLinkModel(val url: String)
