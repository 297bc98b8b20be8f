/*
 * Builds a CountryProvider whenever the graph asks for one. get() takes a Context from the held
 * provider and passes it to the static provideCountry, which delegates to the module method and
 * rejects a null result.
 */
package nl.obrorex.lornezo.di.helper;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.ui.mytrip.helper.CountryProvider;

public final class CountryLanguageHelperModule_ProvideCountryFactory implements Factory<CountryProvider> {
  private final Provider<Context> contextProvider;

  public CountryLanguageHelperModule_ProvideCountryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CountryProvider get() {
    // Nothing is cached here, so every call reads the Context provider again and builds a new
    // CountryCodeHelper.
    return provideCountry(contextProvider.get());
  }

  public static CountryLanguageHelperModule_ProvideCountryFactory create(
      Provider<Context> contextProvider) {
    return new CountryLanguageHelperModule_ProvideCountryFactory(contextProvider);
  }

  /**
   * Being static, this can be called without a factory instance. checkNotNullFromProvides throws
   * if the module method returns null.
   */
  public static CountryProvider provideCountry(Context appContext) {
    return Preconditions.checkNotNullFromProvides(CountryLanguageHelperModule.provideCountry(appContext));
  }
}
