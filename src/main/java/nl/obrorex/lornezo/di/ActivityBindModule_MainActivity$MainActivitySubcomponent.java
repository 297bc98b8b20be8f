/*
 * Dagger injector for MainActivity; its nested Factory creates one injector for each given
 * activity instance.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.home.MainActivity;

public interface ActivityBindModule_MainActivity$MainActivitySubcomponent
    extends AndroidInjector<MainActivity> {
  interface Factory extends AndroidInjector.Factory<MainActivity> {}
}
