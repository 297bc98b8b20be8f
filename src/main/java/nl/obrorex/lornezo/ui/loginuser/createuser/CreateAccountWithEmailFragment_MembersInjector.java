/*
 * Sets three fields of a CreateAccountWithEmailFragment: its view-model factory, network utilities
 * and PassManager. Each static method writes one field of the given instance and does not depend
 * on the others running first.
 */
package nl.obrorex.lornezo.ui.loginuser.createuser;

import nl.obrorex.lornezo.utils.PassManager;
import nl.obrorex.lornezo.utils.network.NetworkUtils;

public final class CreateAccountWithEmailFragment_MembersInjector {
  public static void injectViewModelFactory(CreateAccountWithEmailFragment instance,
      CreateAccountViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNetworkUtils(CreateAccountWithEmailFragment instance,
      NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectPassManager(CreateAccountWithEmailFragment instance,
      PassManager passManager) {
    instance.passManager = passManager;
  }
}
