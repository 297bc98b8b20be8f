/*
 * Creates an AutoCleanedValue bound to the receiver fragment, for use as a property delegate.
 */
package nl.obrorex.lornezo.utils

import android.view.LayoutInflater
import androidx.fragment.app.Fragment

fun <T : Any> Fragment.autoCleaned(initializer: ((LayoutInflater) -> T)? = null): AutoCleanedValue<T> {

    return AutoCleanedValue(this, initializer)
}
