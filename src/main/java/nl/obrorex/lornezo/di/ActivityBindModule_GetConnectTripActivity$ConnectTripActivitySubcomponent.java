/*
 * Dagger injector for ConnectTripActivity; its nested Factory creates one injector for each
 * activity instance passed in.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.mypass.connect.ConnectTripActivity;

public interface ActivityBindModule_GetConnectTripActivity$ConnectTripActivitySubcomponent
    extends AndroidInjector<ConnectTripActivity> {
  interface Factory extends AndroidInjector.Factory<ConnectTripActivity> {}
}
