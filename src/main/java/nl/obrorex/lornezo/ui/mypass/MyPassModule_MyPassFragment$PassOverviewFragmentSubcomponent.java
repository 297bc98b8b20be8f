/*
 * Dagger subcomponent that injects a PassOverviewFragment for the my-pass screen, built through
 * its nested Factory interface.
 */
package nl.obrorex.lornezo.ui.mypass;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.mypass.overview.PassOverviewFragment;

public interface MyPassModule_MyPassFragment$PassOverviewFragmentSubcomponent extends AndroidInjector<PassOverviewFragment> {
  interface Factory extends AndroidInjector.Factory<PassOverviewFragment> {
  }
}
