/*
 * Dagger Android injector for TripDetailListFragment: Factory creates an injector bound to one
 * fragment instance, and its inject call fills that fragment's fields.
 */
package nl.obrorex.lornezo.ui.mytrip.detail;

import dagger.android.AndroidInjector;

public interface TripDetailModule_TripDetailList$TripDetailListFragmentSubcomponent
    extends AndroidInjector<TripDetailListFragment> {
    interface Factory extends AndroidInjector.Factory<TripDetailListFragment> {}
}
