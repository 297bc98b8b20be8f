/*
 * Dagger injector for HelpCenterActivity; its nested Factory creates one injector for each
 * activity instance passed in.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.menu.helpcenter.HelpCenterActivity;

public interface ActivityBindModule_HelpCenterActivity$HelpCenterActivitySubcomponent
    extends AndroidInjector<HelpCenterActivity> {
  interface Factory extends AndroidInjector.Factory<HelpCenterActivity> {}
}
