/*
 * Plain fragment base logging each resume under "Navigation", unless `logTag` is null, which skips
 * it.
 */
package nl.obrorex.lornezo

import androidx.fragment.app.Fragment

import org.lornezo.logger.Logger

abstract class BaseFragment : Fragment()
{
    abstract val logTag: String?

    override fun onResume() {
        super.onResume()
        logTag?.let {
            Logger.d("$it Fragment has been started", "Navigation", true)
        }
    }
}
