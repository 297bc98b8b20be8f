/*
 * Supplies ConnectPaperPassUseCase objects to Dagger: get() resolves the stored CountryProvider
 * provider and passes the result to newInstance, which calls the constructor.
 */
package nl.obrorex.lornezo.ui.mypass.paper.connect;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.ui.mytrip.helper.CountryProvider;

public final class ConnectPaperPassUseCase_Factory implements Factory<ConnectPaperPassUseCase> {
  private final Provider<CountryProvider> countryProvider;

  public ConnectPaperPassUseCase_Factory(Provider<CountryProvider> countryProvider) {
    this.countryProvider = countryProvider;
  }

  @Override
  public ConnectPaperPassUseCase get() {
    // Each call builds a new use case. Whether the CountryProvider is shared between use cases
    // depends on how its Provider is bound.
    return newInstance(countryProvider.get());
  }

  public static ConnectPaperPassUseCase_Factory create(Provider<CountryProvider> countryProvider) {
    return new ConnectPaperPassUseCase_Factory(countryProvider);
  }

  public static ConnectPaperPassUseCase newInstance(CountryProvider countryProvider) {
    return new ConnectPaperPassUseCase(countryProvider);
  }
}
