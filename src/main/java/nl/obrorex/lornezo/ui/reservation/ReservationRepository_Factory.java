/*
 * Dagger factory for ReservationRepository that holds providers for its two constructor arguments.
 * get() resolves both and hands them to newInstance, which calls the constructor directly.
 * create() only stores the providers and resolves nothing until get() is called.
 */
package nl.obrorex.lornezo.ui.reservation;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.ui.mytrip.helper.CountryProvider;
import nl.obrorex.lornezo.utils.language.LanguageProvider;

public final class ReservationRepository_Factory implements Factory<ReservationRepository> {
  private final Provider<CountryProvider> countryProvider;

  private final Provider<LanguageProvider> languageProvider;

  public ReservationRepository_Factory(Provider<CountryProvider> countryProvider,
      Provider<LanguageProvider> languageProvider) {
    this.countryProvider = countryProvider;
    this.languageProvider = languageProvider;
  }

  @Override
  public ReservationRepository get() {
    // Arguments are resolved in constructor order, country first and then language, and a new
    // repository is constructed on every call.
    return newInstance(countryProvider.get(), languageProvider.get());
  }

  public static ReservationRepository_Factory create(Provider<CountryProvider> countryProvider,
      Provider<LanguageProvider> languageProvider) {
    return new ReservationRepository_Factory(countryProvider, languageProvider);
  }

  /**
   * Lets generated code build a repository from already-resolved dependencies without going
   * through providers.
   */
  public static ReservationRepository newInstance(CountryProvider countryProvider,
      LanguageProvider languageProvider) {
    return new ReservationRepository(countryProvider, languageProvider);
  }
}
