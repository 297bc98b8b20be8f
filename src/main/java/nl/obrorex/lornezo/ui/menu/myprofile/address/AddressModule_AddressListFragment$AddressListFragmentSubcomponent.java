/*
 * Dagger subcomponent for AddressListFragment; its nested Factory builds an AndroidInjector that
 * carries out member injection on the given fragment.
 */
package nl.obrorex.lornezo.ui.menu.myprofile.address;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.menu.myprofile.address.list.AddressListFragment;

public interface AddressModule_AddressListFragment$AddressListFragmentSubcomponent extends AndroidInjector<AddressListFragment> {
  interface Factory extends AndroidInjector.Factory<AddressListFragment> {
  }
}
