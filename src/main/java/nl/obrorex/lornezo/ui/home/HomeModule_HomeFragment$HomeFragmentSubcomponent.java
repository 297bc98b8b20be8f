/*
 * Declares HomeFragment's AndroidInjector type and the nested Factory that builds one injector per
 * fragment.
 */
package nl.obrorex.lornezo.ui.home;

import dagger.android.AndroidInjector;

public interface HomeModule_HomeFragment$HomeFragmentSubcomponent extends
    AndroidInjector<HomeFragment> {
  interface Factory extends AndroidInjector.Factory<HomeFragment> {}
}
