/*
 * Dagger injector for ForceUpdateActivity; its nested Factory creates one injector for each
 * activity instance passed in.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.blocking.update.ForceUpdateActivity;

public interface ActivityBindModule_ForceUpdateActivity$ForceUpdateActivitySubcomponent
    extends AndroidInjector<ForceUpdateActivity> {
  interface Factory extends AndroidInjector.Factory<ForceUpdateActivity> {}
}
