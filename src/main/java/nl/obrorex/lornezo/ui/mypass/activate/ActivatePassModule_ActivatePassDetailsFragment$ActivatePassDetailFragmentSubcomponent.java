/*
 * Dagger subcomponent that injects an ActivatePassDetailFragment in the activation flow, built
 * through its nested Factory.
 */
package nl.obrorex.lornezo.ui.mypass.activate;

import dagger.android.AndroidInjector;

public interface ActivatePassModule_ActivatePassDetailsFragment$ActivatePassDetailFragmentSubcomponent extends AndroidInjector<ActivatePassDetailFragment> {
  interface Factory extends AndroidInjector.Factory<ActivatePassDetailFragment> {
  }
}
