/*
 * Activity base offering shared technical-error and offline dialogs, a log entry on every start,
 * and one full-screen `LoadingIndicator`. The indicator is created lazily and added to the
 * window's root view. `showLoading`, `hideLoading` and `setLoadingObserver` switch it on and off
 * and set `blockBackWhenLoading`. `onBackPressed` reads both the indicator and the flag to decide
 * whether back is swallowed.
 */
package nl.obrorex.lornezo

import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import dagger.android.support.DaggerAppCompatActivity

import nl.obrorex.lornezo.utils.extensions.showDialog
import nl.obrorex.lornezo.utils.extensions.showGeneralError
import nl.obrorex.lornezo.utils.graphic.LoadingIndicator

import org.lornezo.logger.Logger
import org.lornezo.railplanner.R

open class BaseDaggerAppCompatActivity : DaggerAppCompatActivity() {

    private var loadingIndicator: LoadingIndicator? = null
    private var blockBackWhenLoading = false

    fun showTechnicalError() {
        showGeneralError(R.string.general_dialog_error_description_technical)
    }

    fun showOfflineDialog(
            onRetry: () -> Unit,
            onNegative: () -> Unit = { hideLoading() },
            onDismiss: () -> Unit = { hideLoading() }
    ){
        showDialog {
            setTitleRes(R.string.general_modal_offline_title)
            setDescriptionRes(R.string.general_modal_offline_text)
            setPositiveTextRes(R.string.generic_retry)
            setNegativeTextRes(R.string.generic_close)
            setOnPositiveListener(onRetry)
            setOnNegativeListener(onNegative)
            setOnDismissListener(onDismiss)
            setVertical(true)
        }
    }

    override fun onStart() {
        super.onStart()
        Logger.d("${this::class.java.simpleName} started", "Navigation", true)
    }


    override fun onBackPressed() {
        // Back is ignored only when the indicator is visible and blocking was requested. For
        // example, after `showLoading(true)` back does nothing, while after `showLoading()` back
        // hides the loader and then proceeds.
        if (loadingIndicator?.visibility != View.VISIBLE || !blockBackWhenLoading) {
            blockBackWhenLoading = false
            loadingIndicator?.setLoaderEnabled(false)
            super.onBackPressed()
        }
    }

    @JvmOverloads
    fun showLoading(blockBackWhenLoading: Boolean = false) {
        // Built once and reused; later calls only re-enable it. If the decor root is not a
        // `ViewGroup`, it is kept but never attached.
        if (loadingIndicator == null) {
            loadingIndicator = LoadingIndicator(this).apply {
                layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            (window.decorView.rootView as? ViewGroup)?.addView(loadingIndicator)
        }
        // Each call overwrites the flag, so the latest caller decides whether back is blocked.
        this.blockBackWhenLoading = blockBackWhenLoading
        loadingIndicator?.setLoaderEnabled(true)
    }

    fun hideLoading() {
        blockBackWhenLoading = false
        loadingIndicator?.setLoaderEnabled(false)
    }

    fun setLoadingObserver(loadingState: LiveData<Boolean>, blockBackWhenLoading: Boolean = false) {
        // Tied to this activity's lifecycle; a false value calls `hideLoading`, which also clears
        // the blocking flag.
        loadingState.observe(this, Observer { loading ->
            if (loading) {
                showLoading(blockBackWhenLoading)
            } else {
                hideLoading()
            }
        })
    }
}
