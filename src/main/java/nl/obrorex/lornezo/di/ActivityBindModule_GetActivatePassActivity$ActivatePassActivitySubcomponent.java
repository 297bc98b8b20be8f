/*
 * Dagger injector for ActivatePassActivity; its nested Factory creates one injector for each
 * activity instance passed in.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassActivity;

public interface ActivityBindModule_GetActivatePassActivity$ActivatePassActivitySubcomponent
    extends AndroidInjector<ActivatePassActivity> {
  interface Factory extends AndroidInjector.Factory<ActivatePassActivity> {}
}
