/*
 * Dagger subcomponent for DeleteAccountFragment; the nested Factory returns an AndroidInjector
 * that performs member injection on the fragment it is given.
 */
package nl.obrorex.lornezo.ui.menu.myprofile;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.menu.myprofile.delete.DeleteAccountFragment;

public interface MyProfileModule_DeleteAccountFragment$DeleteAccountFragmentSubcomponent extends AndroidInjector<DeleteAccountFragment> {
  interface Factory extends AndroidInjector.Factory<DeleteAccountFragment> {
  }
}
