/*
 * Returns the activity's own view-model store on each call, so view models obtained through it are
 * kept in that activity's store.
 */
package nl.obrorex.lornezo.ui.mypass.details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
