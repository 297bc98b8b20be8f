/*
 * Declares the Dagger Android injector for FaqListFragment, along with its Factory.
 */
package nl.obrorex.lornezo.ui.faq.main;

import dagger.android.AndroidInjector;

public interface FaqListModule_FaqListFragment$FaqListFragmentSubcomponent extends AndroidInjector<FaqListFragment> {
  interface Factory extends AndroidInjector.Factory<FaqListFragment> {}
}
