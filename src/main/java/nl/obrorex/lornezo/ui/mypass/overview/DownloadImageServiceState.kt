/*
 * Converts each download service state one to one into the matching DownloadImageState, so callers
 * can show loading, idle, success, error or no-connection.
 */
package nl.obrorex.lornezo.ui.mypass.overview

import nl.obrorex.lornezo.ui.mypass.DownloadImageState

enum class DownloadImageServiceState {
    NO_CONNECTION,
    IN_PROGRESS,
    HIDE_WORK_RESULT,
    SHOW_SUCCESS,
    SHOW_WORK_FAILURE;

    /**
     * The when covers all five constants without an else branch, so adding a constant will not
     * compile until it is mapped here.
     */
    fun getDownloadImageState(): DownloadImageState = when (this) {
        DownloadImageServiceState.NO_CONNECTION -> DownloadImageState.NO_CONNECTION
        DownloadImageServiceState.IN_PROGRESS -> DownloadImageState.LOADING
        DownloadImageServiceState.HIDE_WORK_RESULT -> DownloadImageState.IDLE
        DownloadImageServiceState.SHOW_SUCCESS -> DownloadImageState.SUCCESS
        DownloadImageServiceState.SHOW_WORK_FAILURE -> DownloadImageState.ERROR
    }
}
