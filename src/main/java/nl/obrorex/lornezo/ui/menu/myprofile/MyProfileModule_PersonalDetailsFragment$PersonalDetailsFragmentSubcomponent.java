/*
 * Dagger subcomponent for PersonalDetailsFragment; its nested Factory creates the AndroidInjector
 * that fills that fragment's dependencies.
 */
package nl.obrorex.lornezo.ui.menu.myprofile;

import dagger.android.AndroidInjector;

public interface MyProfileModule_PersonalDetailsFragment$PersonalDetailsFragmentSubcomponent extends AndroidInjector<PersonalDetailsFragment> {
  interface Factory extends AndroidInjector.Factory<PersonalDetailsFragment> {
  }
}
