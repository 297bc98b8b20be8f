/*
 * Two independent static setters assign a view-model factory and a CountryProvider to
 * AddressDetailFragment fields; with no checks, either may run first and null is kept as given.
 */
package nl.obrorex.lornezo.ui.menu.myprofile.address.detail;

import nl.obrorex.lornezo.ui.mytrip.helper.CountryProvider;

public final class AddressDetailFragment_MembersInjector {
  public static void injectViewModelFactory(AddressDetailFragment instance,
      AddressDetailViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCountryProvider(AddressDetailFragment instance,
      CountryProvider countryProvider) {
    instance.countryProvider = countryProvider;
  }
}
