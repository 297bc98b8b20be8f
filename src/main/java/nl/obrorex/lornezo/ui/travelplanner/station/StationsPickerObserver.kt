/*
 * Adapts a Kotlin lambda to a LiveData Observer, passing each changed value straight to it.
 */
package nl.obrorex.lornezo.ui.travelplanner.station

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class StationsPickerObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality and the hash both go by the wrapped function, so two adapters around one lambda
     * match.
     */
    override fun equals(other: Any?): Boolean =
            (other is Observer<*> && other is FunctionAdapter) && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
