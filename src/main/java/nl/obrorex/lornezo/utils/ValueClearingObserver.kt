/*
 * Resets an AutoCleanedValue's stored value to null when the lifecycle it observes is destroyed.
 */
package nl.obrorex.lornezo.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ValueClearingObserver<T : Any>(
    private val autoCleanedValue: AutoCleanedValue<T>
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) { autoCleanedValue._value = null }
}
