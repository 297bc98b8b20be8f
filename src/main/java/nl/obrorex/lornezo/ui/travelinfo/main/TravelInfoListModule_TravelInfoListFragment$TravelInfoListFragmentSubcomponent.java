/*
 * Dagger Android injector type for the list fragment; its nested Factory builds one from a
 * fragment instance.
 */
package nl.obrorex.lornezo.ui.travelinfo.main;

import dagger.android.AndroidInjector;

public interface TravelInfoListModule_TravelInfoListFragment$TravelInfoListFragmentSubcomponent extends AndroidInjector<TravelInfoListFragment> {

  interface Factory extends AndroidInjector.Factory<TravelInfoListFragment> {}
}
