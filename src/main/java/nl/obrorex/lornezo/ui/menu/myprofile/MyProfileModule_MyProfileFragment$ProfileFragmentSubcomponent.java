/*
 * Dagger subcomponent whose nested Factory creates the AndroidInjector used to inject a
 * ProfileFragment.
 */
package nl.obrorex.lornezo.ui.menu.myprofile;

import dagger.android.AndroidInjector;

public interface MyProfileModule_MyProfileFragment$ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
  interface Factory extends AndroidInjector.Factory<ProfileFragment> {
  }
}
