/*
 * Dagger subcomponent that injects a StartActivationFragment in the activation flow, built through
 * its nested Factory.
 */
package nl.obrorex.lornezo.ui.mypass.activate;

import dagger.android.AndroidInjector;

public interface ActivatePassModule_StartActivationFragment$StartActivationFragmentSubcomponent extends AndroidInjector<StartActivationFragment> {
  interface Factory extends AndroidInjector.Factory<StartActivationFragment> {
  }
}
