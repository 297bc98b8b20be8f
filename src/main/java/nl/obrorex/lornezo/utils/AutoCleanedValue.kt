/*
 * Keeps a fragment-scoped value that is dropped each time the fragment's view is destroyed, so a
 * property delegated to it does not outlive its view. When the fragment is created it watches
 * viewLifecycleOwnerLiveData and attaches a ValueClearingObserver to each new view lifecycle. That
 * watch is removed when the fragment itself is destroyed. Reads return the stored value or build
 * it lazily from the fragment's layout inflater; writes just store the value.
 */
package nl.obrorex.lornezo.utils

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AutoCleanedValue<T : Any>(
    fragment: Fragment,
    private val initializer: ((LayoutInflater) -> T)?
) : ReadWriteProperty<Fragment, T> {

    /**
     * Internal so that ValueClearingObserver can reset it to null.
     */
    internal var _value: T? = null
    private var isObservingLifecycle = false

    init {
        observeFragmentLifecycleIfNeeded(fragment)
    }

    private fun observeFragmentLifecycleIfNeeded(fragment: Fragment) {
        // getValue calls this on every cache miss, so the flag stops the fragment observer from
        // being registered more than once.
        if (isObservingLifecycle) return

        // Clears the value whenever a view of the fragment gets destroyed
        val fragmentLifecycleObserver = object : DefaultLifecycleObserver {
            val viewLifecycleOwnerObserver = Observer<LifecycleOwner?> { viewLifecycleOwner ->
                viewLifecycleOwner?.lifecycle?.addObserver(ValueClearingObserver(this@AutoCleanedValue))
            }

            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerObserver)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerObserver)
            }
        }
        fragment.lifecycle.addObserver(fragmentLifecycleObserver)

        isObservingLifecycle = true
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return _value ?: thisRef.run {
            observeFragmentLifecycleIfNeeded(this)

            if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("Fragment might have been destroyed or not initialized yet")
            }

            // With a null initializer, _value stays null and the next line throws, so such a
            // property must be assigned before it is first read.
            _value = initializer?.invoke(layoutInflater)
            return _value ?: throw IllegalStateException("The value has not yet been set or no default initializer provided")
        }
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) { _value = value }
}
