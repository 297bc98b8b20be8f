/*
 * Dagger Android subcomponent whose nested Factory creates an injector for each
 * GeneralPageFragment instance it is given.
 */
package nl.obrorex.lornezo.ui.pages;

import dagger.android.AndroidInjector;

public interface GeneralPageModule_GeneralPageFragment$GeneralPageFragmentSubcomponent extends AndroidInjector<GeneralPageFragment> {
  interface Factory extends AndroidInjector.Factory<GeneralPageFragment> {
  }
}
