/*
 * Dagger injector for EycaCardActivity; the nested Factory creates an injector for each given
 * activity instance.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.eycacard.EycaCardActivity;

public interface ActivityBindModule_EycaCardActivity$EycaCardActivitySubcomponent
    extends AndroidInjector<EycaCardActivity> {
  interface Factory extends AndroidInjector.Factory<EycaCardActivity> {}
}
