/*
 * Dagger factory for InOutRequireForLegUseCase, which needs a CountryProvider and a
 * LanguageProvider. Both are held as providers and asked for values only in get. get passes them
 * to newInstance and so to the constructor, giving a new instance per call.
 */
package nl.obrorex.lornezo.ui.mytrip.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.ui.mytrip.helper.CountryProvider;
import nl.obrorex.lornezo.utils.language.LanguageProvider;

public final class InOutRequireForLegUseCase_Factory implements Factory<InOutRequireForLegUseCase> {
  /**
   * Despite its name, this field holds a Provider of CountryProvider. get calls it once per build
   * to obtain the CountryProvider itself.
   */
  private final Provider<CountryProvider> countryProvider;

  private final Provider<LanguageProvider> languageProvider;

  public InOutRequireForLegUseCase_Factory(Provider<CountryProvider> countryProvider,
      Provider<LanguageProvider> languageProvider) {
    this.countryProvider = countryProvider;
    this.languageProvider = languageProvider;
  }

  @Override
  public InOutRequireForLegUseCase get() {
    return newInstance(countryProvider.get(), languageProvider.get());
  }

  public static InOutRequireForLegUseCase_Factory create(Provider<CountryProvider> countryProvider,
      Provider<LanguageProvider> languageProvider) {
    return new InOutRequireForLegUseCase_Factory(countryProvider, languageProvider);
  }

  public static InOutRequireForLegUseCase newInstance(CountryProvider countryProvider,
      LanguageProvider languageProvider) {
    return new InOutRequireForLegUseCase(countryProvider, languageProvider);
  }
}
