/*
 * Dagger subcomponent for ChangeEmailFragment: the nested Factory creates an AndroidInjector for a
 * fragment instance, which then supplies its dependencies.
 */
package nl.obrorex.lornezo.ui.menu.myprofile;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.menu.myprofile.changeemail.ChangeEmailFragment;

public interface MyProfileModule_ChangeEmailFragment$ChangeEmailFragmentSubcomponent extends AndroidInjector<ChangeEmailFragment> {
  interface Factory extends AndroidInjector.Factory<ChangeEmailFragment> {
  }
}
