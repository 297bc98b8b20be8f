/*
 * Dagger injector for GeneralPageActivity; its nested Factory creates one injector for each
 * activity instance passed in.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.pages.GeneralPageActivity;

public interface ActivityBindModule_GeneralPageActivity$GeneralPageActivitySubcomponent
    extends AndroidInjector<GeneralPageActivity> {
  interface Factory extends AndroidInjector.Factory<GeneralPageActivity> {}
}
