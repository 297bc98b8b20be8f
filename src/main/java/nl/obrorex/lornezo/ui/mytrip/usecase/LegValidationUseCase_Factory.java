/*
 * Dagger factory for LegValidationUseCase, which needs date, country and language sources. The
 * three providers are stored by the constructor or by create and are resolved only in get. get
 * forwards them in date, country, language order to newInstance and on to the constructor, so each
 * get yields a new LegValidationUseCase.
 */
package nl.obrorex.lornezo.ui.mytrip.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.ui.mytrip.helper.CountryProvider;
import nl.obrorex.lornezo.utils.date.DateProvider;
import nl.obrorex.lornezo.utils.language.LanguageProvider;

public final class LegValidationUseCase_Factory implements Factory<LegValidationUseCase> {
  /**
   * Like the other two fields, this wraps its dependency in a Provider. Whether the DateProvider
   * is fresh or shared depends entirely on that provider's binding.
   */
  private final Provider<DateProvider> dateProvider;

  private final Provider<CountryProvider> countryProvider;

  private final Provider<LanguageProvider> languageProvider;

  public LegValidationUseCase_Factory(Provider<DateProvider> dateProvider,
      Provider<CountryProvider> countryProvider, Provider<LanguageProvider> languageProvider) {
    this.dateProvider = dateProvider;
    this.countryProvider = countryProvider;
    this.languageProvider = languageProvider;
  }

  @Override
  public LegValidationUseCase get() {
    return newInstance(dateProvider.get(), countryProvider.get(), languageProvider.get());
  }

  public static LegValidationUseCase_Factory create(Provider<DateProvider> dateProvider,
      Provider<CountryProvider> countryProvider, Provider<LanguageProvider> languageProvider) {
    return new LegValidationUseCase_Factory(dateProvider, countryProvider, languageProvider);
  }

  public static LegValidationUseCase newInstance(DateProvider dateProvider,
      CountryProvider countryProvider, LanguageProvider languageProvider) {
    return new LegValidationUseCase(dateProvider, countryProvider, languageProvider);
  }
}
