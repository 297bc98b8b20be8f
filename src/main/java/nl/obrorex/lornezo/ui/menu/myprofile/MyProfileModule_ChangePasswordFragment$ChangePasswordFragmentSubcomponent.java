/*
 * Dagger subcomponent for ChangePasswordFragment; its nested Factory takes a fragment instance and
 * returns the AndroidInjector that supplies its dependencies.
 */
package nl.obrorex.lornezo.ui.menu.myprofile;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.menu.myprofile.changepassword.ChangePasswordFragment;

public interface MyProfileModule_ChangePasswordFragment$ChangePasswordFragmentSubcomponent extends AndroidInjector<ChangePasswordFragment> {
  interface Factory extends AndroidInjector.Factory<ChangePasswordFragment> {
  }
}
