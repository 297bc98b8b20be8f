/*
 * Dagger subcomponent for AccountDetailsFragment; its nested Factory builds an AndroidInjector
 * that fills that fragment's dependencies.
 */
package nl.obrorex.lornezo.ui.menu.myprofile;

import dagger.android.AndroidInjector;

public interface MyProfileModule_AccountDetailsFragment$AccountDetailsFragmentSubcomponent extends AndroidInjector<AccountDetailsFragment> {
  interface Factory extends AndroidInjector.Factory<AccountDetailsFragment> {
  }
}
