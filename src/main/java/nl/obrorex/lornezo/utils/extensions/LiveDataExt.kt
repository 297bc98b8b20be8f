package nl.obrorex.lornezo.utils.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Combine multiple Boolean [LiveData] fields with a logic OR
 *
 * @param inputs The LiveData we want to combine
 */
fun liveDataLogicOR(inputs: List<LiveData<Boolean>>): LiveData<Boolean> {
    return MediatorLiveData<Boolean>().apply {
        val observer = Observer<Boolean> {
            // Re-evaluated over all inputs on any change; an input with no value yet counts as
            // false.
            value = inputs.any { it.value == true }
        }

        // No value is produced until the mediator is observed and a source dispatches; an empty
        // list never produces one.
        inputs.forEach { input -> addSource(input, observer) }
    }
}

/**
 * Combine multiple Boolean [LiveData] fields with a logic OR
 *
 * @param inputs The LiveData we want to combine
 */
fun liveDataLogicOR(vararg inputs: LiveData<Boolean>): LiveData<Boolean> {
    return MediatorLiveData<Boolean>().apply {
        val observer = Observer<Boolean> {
            value = inputs.any { it.value == true }
        }

        inputs.forEach { input -> addSource(input, observer) }
    }
}

/**
 * Combine multiple Boolean [LiveData] fields with a logic AND
 *
 * @param inputs The LiveData we want to combine
 */
fun liveDataLogicAND(inputs: List<LiveData<Boolean>>): LiveData<Boolean> {
    return MediatorLiveData<Boolean>().apply {
        val observer = Observer<Boolean> {
            // Null or unset inputs count as false, so the result stays false until every input
            // holds true.
            value = inputs.all { it.value == true }
        }

        inputs.forEach { input -> addSource(input, observer) }
    }
}

/**
 * Transform a nonnull field in a [LiveData] to a Boolean value to indicate if the field is null or not
 */
fun MutableLiveData<out Any>.logicNotNull(): LiveData<Boolean> {
    val result = MediatorLiveData<Boolean>()

    result.addSource(this) {
        // Runs on every dispatch from the source, so equal consecutive results are still emitted.
        result.value = this.value != null
    }

    return result
}

/**
 * Combine multiple nonnull [LiveData] and return true if all of them aren't null
 *
 * @param inputs The LiveData we want to combine
 */
fun liveDataLogicNotnull(inputs: List<MutableLiveData<out Any>>): LiveData<Boolean> {
    return MediatorLiveData<Boolean>().apply {
        val observer = Observer<Any> {
            // True only when every input currently holds a non-null value.
            value = inputs.all { it.value != null }
        }

        inputs.forEach { input -> addSource(input, observer) }
    }
}

/**
 * Transform a [LiveData] too the opposite value
 *
 * @param input The [LiveData] to transform
 */
fun liveDataNot(input: LiveData<Boolean>): LiveData<Boolean> {
    return input.map { !it }
}

/**
 * Combine two [LiveData]
 *
 * @param a The first [LiveData] we want to combine
 * @param b The second [LiveData] we want to combine
 */
fun <A, B> zipLiveData(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A?, B?>> {
    return MediatorLiveData<Pair<A?, B?>>().apply {
        var lastA: A? = null
        var lastB: B? = null

        addSource(a) {
            lastA = it
            // Until the other source has emitted, its slot is still null.
            value = Pair(lastA, lastB)
        }
        addSource(b) {
            lastB = it
            value = Pair(lastA, lastB)
        }
    }
}

/**
 * Combine two [LiveData], ignoring the null values
 *
 * @param a The first [LiveData] we want to combine
 * @param b The second [LiveData] we want to combine
 */
fun <A, B> zipLiveDataNoNulls(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A, B>> {
    return MediatorLiveData<Pair<A, B>>().apply {
        var lastA: A? = null
        var lastB: B? = null

        addSource(a) {
            lastA = it
            // Emits only once both sides are non-null. A later null on either side stops emission,
            // so observers keep the last complete pair.
            if (lastA != null && lastB != null) {
                value = Pair(lastA!!, lastB!!)
            }
        }
        addSource(b) {
            lastB = it
            if (lastA != null && lastB != null) {
                value = Pair(lastA!!, lastB!!)
            }
        }
    }
}

/**
 * Run the passed block if the [LiveData] [T] isn't null
 *
 * @param block The block to launch if [T] isn't null
 */
inline fun <T> LiveData<T>.ifNonNull(block: (T) -> Unit) = this.value?.let { block(it) }

/**
 * Force the values in the [MutableLiveData] to be notified again when collection, using the same object as value
 */
fun <T> MutableLiveData<T>.notifyDataChanged() {
    // setValue notifies observers even for the same object, so this must run on the main thread.
    this.value = this.value
}

/**
 * Mutate the content of the [MutableLiveData]
 *
 * @param mutator The mutator function used to mutate the LiveData content
 */
inline fun <T> MutableLiveData<T>.mutate(crossinline mutator: T.() -> Unit) {
    // Mutates the held object in place, then reassigns it so that observers are notified. A null
    // value is set back to null and still notifies.
    val mutable = this.value
    mutable?.apply(mutator)
    this.value = mutable
}

fun <F, S> pairLiveData(firstLiveData: LiveData<F>, secondLiveData: LiveData<S>) = PairLiveData(firstLiveData, secondLiveData)

/**
 * Create a [ReadWriteProperty] directly linked to the [MutableLiveData] returned by [lazyLiveData].
 * The function is invoked on every read and write of the property.
 *
 * @param lazyLiveData A function that initializes and returns the lazy [MutableLiveData]
 * @return A [ReadWriteProperty] proxy on the [MutableLiveData]
 */
fun <T> lazyLiveDataProxy(lazyLiveData: () -> MutableLiveData<T>): ReadWriteProperty<Any, T> {
    // lazyLiveData is invoked on every get and set, so it has to return the same instance each
    // time.
    return object : ReadWriteProperty<Any, T> {
        override fun getValue(thisRef: Any, property: KProperty<*>): T {
            // An unset LiveData reads as null here, even when T is non-null.
            return lazyLiveData().value as T
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            lazyLiveData().value = value
        }
    }
}

/**
 * Create a [ReadWriteProperty] directly linked to the passed [MutableLiveData].
 * This can be used to create a new [LiveData], but the getter and setter will be directly linked to the passed one
 *
 * @param liveData The original [LiveData] to delegate
 */
fun <T> liveDataProxy(liveData: MutableLiveData<T>): ReadWriteProperty<Any, T> {
    return object : ReadWriteProperty<Any, T> {
        override fun getValue(thisRef: Any, property: KProperty<*>): T {
            return liveData.value as T
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            liveData.value = value
        }
    }
}
