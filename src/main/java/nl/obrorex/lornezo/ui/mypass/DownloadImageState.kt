package nl.obrorex.lornezo.ui.mypass

/**
 * State of downloading image
 */
enum class DownloadImageState {
    /**
     * IDLE hides the view; the other four states each show a notification.
     */
    IDLE, LOADING, ERROR, NO_CONNECTION, SUCCESS
}
