/*
 * Sets an AddressActivity's view-model factory field by plain assignment, with no validation of
 * the argument.
 */
package nl.obrorex.lornezo.ui.menu.myprofile.address;

public final class AddressActivity_MembersInjector {
  public static void injectViewModelFactory(AddressActivity instance,
      AddressViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
