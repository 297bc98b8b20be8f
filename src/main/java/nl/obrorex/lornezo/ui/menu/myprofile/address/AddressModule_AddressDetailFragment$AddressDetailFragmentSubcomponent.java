/*
 * Dagger subcomponent for AddressDetailFragment; the nested Factory takes a fragment instance and
 * returns the AndroidInjector that supplies its dependencies.
 */
package nl.obrorex.lornezo.ui.menu.myprofile.address;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.menu.myprofile.address.detail.AddressDetailFragment;

public interface AddressModule_AddressDetailFragment$AddressDetailFragmentSubcomponent extends AndroidInjector<AddressDetailFragment> {
  interface Factory extends AndroidInjector.Factory<AddressDetailFragment> {
  }
}
