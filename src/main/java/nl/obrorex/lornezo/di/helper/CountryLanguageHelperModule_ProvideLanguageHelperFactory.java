/*
 * Supplies LanguageProvider instances on request. get() reads a Context from the held provider and
 * routes it through the static provideLanguageHelper, which calls the module method and requires a
 * non-null result.
 */
package nl.obrorex.lornezo.di.helper;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.utils.language.LanguageProvider;

public final class CountryLanguageHelperModule_ProvideLanguageHelperFactory implements Factory<LanguageProvider> {
  private final Provider<Context> contextProvider;

  public CountryLanguageHelperModule_ProvideLanguageHelperFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageProvider get() {
    // There is no caching, so every get() produces a new LanguageHelper from the Context returned
    // at that moment.
    return provideLanguageHelper(contextProvider.get());
  }

  public static CountryLanguageHelperModule_ProvideLanguageHelperFactory create(
      Provider<Context> contextProvider) {
    return new CountryLanguageHelperModule_ProvideLanguageHelperFactory(contextProvider);
  }

  /**
   * Usable without a factory instance. Dagger's checkNotNullFromProvides raises an exception if
   * the module method returns null.
   */
  public static LanguageProvider provideLanguageHelper(Context appContext) {
    return Preconditions.checkNotNullFromProvides(CountryLanguageHelperModule.provideLanguageHelper(appContext));
  }
}
