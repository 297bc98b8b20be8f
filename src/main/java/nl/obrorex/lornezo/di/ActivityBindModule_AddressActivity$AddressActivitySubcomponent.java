/*
 * Dagger injector for AddressActivity; the nested Factory creates an injector for each given
 * activity instance.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.menu.myprofile.address.AddressActivity;

public interface ActivityBindModule_AddressActivity$AddressActivitySubcomponent
    extends AndroidInjector<AddressActivity> {
  interface Factory extends AndroidInjector.Factory<AddressActivity> {}
}
