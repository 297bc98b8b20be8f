/*
 * A MediatorLiveData that treats each value as a one-shot event through one shared consumed flag.
 * setValue and postValue reset the flag, and the first event observer to handle the value sets it.
 * observeEvent and forever observers consume before running; observeConsumableEvent lets the
 * handler's return value decide. Forever observers are wrapped, and a map lets removeObserver find
 * the wrapper. Plain observe calls ignore the flag.
 */
package nl.obrorex.lornezo.ui.utils

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class EventLiveData<T> : MediatorLiveData<T> {
    constructor() : super()

    constructor(value: T) : this() {
        super.setValue(value)
    }

    /**
     * Shared by every event observer, so handling in one hides the value from the rest.
     */
    private var consumed = false

    override fun setValue(value: T?) {
        consumed = false
        super.setValue(value)
    }

    override fun postValue(value: T?) {
        consumed = false
        super.postValue(value)
    }

    fun observeEvent(owner: LifecycleOwner, block: (T) -> Unit) {
        observe(
            owner,
            { t ->
                if (!consumed) {
                    consumed = true
                    block.invoke(t)
                }
            }
        )
    }

    /**
     * An event will be consumed if the observer has returned true.
     * If it's false, the event is then set to unconsumed and block will be called again.
     */
    @MainThread
    fun observeConsumableEvent(owner: LifecycleOwner, block: (T) -> Boolean) {
        val isFragment = owner is Fragment
        observe(
            owner,
            { t ->
                if (!consumed) {
                    // A false return leaves the flag clear, so the next observer receiving this
                    // value still gets it.
                    consumed = block.invoke(t)
                }
            }
        )
    }

    private val foreverWrappers = HashMap<Observer<in T>, Observer<in T>>()

    override fun observeForever(observer: Observer<in T>) {
        // getOrPut reuses an existing wrapper when the same observer registers twice.
        val wrapper = foreverWrappers.getOrPut(observer) {
            Observer<T> { t ->
                if (!consumed) {
                    consumed = true
                    observer.onChanged(t)
                }
            }
        }
        super.observeForever(wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        // Unwrapped observers, such as lifecycle-bound ones, pass through unchanged.
        val wrapper: Observer<in T> = foreverWrappers.remove(observer) ?: observer
        super.removeObserver(wrapper)
    }

    /** Every value, consumed or not, for state derived from the events; it consumes none. */
    fun allValues(): LiveData<T> = MutableLiveData<T>().also { all -> super.observeForever { all.value = it } }

    fun <S> addOrReplaceSource(source: LiveData<S>, onChanged: Observer<in S>) {
        removeSource(source)
        addSource(source, onChanged)
    }

    override fun <S> addSource(source: LiveData<S>, onChanged: Observer<in S>) {
        // Marks the current value consumed, so wiring a source does not hand an old event to
        // observers.
        consumed = true
        super.addSource(source, onChanged)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
    }
}
