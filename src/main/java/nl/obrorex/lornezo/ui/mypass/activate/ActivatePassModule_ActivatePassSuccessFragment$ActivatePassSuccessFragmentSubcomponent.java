/*
 * Dagger subcomponent that injects an ActivatePassSuccessFragment in the activation flow, built
 * through its nested Factory.
 */
package nl.obrorex.lornezo.ui.mypass.activate;

import dagger.android.AndroidInjector;

public interface ActivatePassModule_ActivatePassSuccessFragment$ActivatePassSuccessFragmentSubcomponent extends AndroidInjector<ActivatePassSuccessFragment> {
  interface Factory extends AndroidInjector.Factory<ActivatePassSuccessFragment> {
  }
}
