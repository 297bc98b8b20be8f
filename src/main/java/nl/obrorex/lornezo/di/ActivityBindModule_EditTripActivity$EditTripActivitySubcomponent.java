/*
 * Dagger injector for EditTripActivity; the nested Factory creates an injector for each given
 * activity instance.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.mytrip.edit.EditTripActivity;

public interface ActivityBindModule_EditTripActivity$EditTripActivitySubcomponent
    extends AndroidInjector<EditTripActivity> {
  interface Factory extends AndroidInjector.Factory<EditTripActivity> {}
}
