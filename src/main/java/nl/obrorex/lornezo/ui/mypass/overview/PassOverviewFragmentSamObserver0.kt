/*
 * Adapts a one-argument function to a LiveData Observer, with equality and hashing tied to the
 * wrapped function.
 */
package nl.obrorex.lornezo.ui.mypass.overview

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Adapts a function to androidx.lifecycle.Observer. */
internal class PassOverviewFragmentSamObserver0(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?) {
        this.function.invoke(p0)
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is Observer<*> || other !is FunctionAdapter) return false
        // Equal whenever both wrap equal functions, regardless of adapter instance.
        return functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Matches equals by hashing the same delegate.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
