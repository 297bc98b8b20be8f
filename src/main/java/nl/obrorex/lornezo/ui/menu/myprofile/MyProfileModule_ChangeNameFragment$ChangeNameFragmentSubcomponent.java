/*
 * Dagger subcomponent for ChangeNameFragment; the nested Factory yields an AndroidInjector that
 * injects a given fragment instance's dependencies.
 */
package nl.obrorex.lornezo.ui.menu.myprofile;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.menu.myprofile.changename.ChangeNameFragment;

public interface MyProfileModule_ChangeNameFragment$ChangeNameFragmentSubcomponent extends AndroidInjector<ChangeNameFragment> {
  interface Factory extends AndroidInjector.Factory<ChangeNameFragment> {
  }
}
