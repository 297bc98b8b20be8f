/*
 * Builds LoadTripStatsUseCase objects from five dependencies: a PassRefRepository, a
 * GetPassUseCase, a TravelRepository, a CountryProvider and a LanguageProvider. The graph gets the
 * factory through create, and each get reads all five providers and passes the values, in
 * constructor order, to newInstance, which runs the constructor. The GetPassUseCase comes from its
 * own provider, so this use case depends on another use case as well as on repositories.
 * newInstance can be called directly when all five values are at hand.
 */
package nl.obrorex.lornezo.ui.mytrip.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.PassRefRepository;
import nl.obrorex.lornezo.data.source.repository.TravelRepository;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassUseCase;
import nl.obrorex.lornezo.ui.mytrip.helper.CountryProvider;
import nl.obrorex.lornezo.utils.language.LanguageProvider;

public final class LoadTripStatsUseCase_Factory implements Factory<LoadTripStatsUseCase> {
  private final Provider<PassRefRepository> passRefRepositoryProvider;

  private final Provider<GetPassUseCase> getPassUseCaseProvider;

  private final Provider<TravelRepository> travelRepositoryProvider;

  /**
   * Despite its name, this field is the injection wrapper around a CountryProvider, not the
   * CountryProvider itself. newInstance receives the unwrapped object as the parameter named
   * country, and languageProvider works the same way with language.
   */
  private final Provider<CountryProvider> countryProvider;

  private final Provider<LanguageProvider> languageProvider;

  public LoadTripStatsUseCase_Factory(Provider<PassRefRepository> passRefRepositoryProvider,
      Provider<GetPassUseCase> getPassUseCaseProvider,
      Provider<TravelRepository> travelRepositoryProvider, Provider<CountryProvider> countryProvider,
      Provider<LanguageProvider> languageProvider) {
    this.passRefRepositoryProvider = passRefRepositoryProvider;
    this.getPassUseCaseProvider = getPassUseCaseProvider;
    this.travelRepositoryProvider = travelRepositoryProvider;
    this.countryProvider = countryProvider;
    this.languageProvider = languageProvider;
  }

  @Override
  public LoadTripStatsUseCase get() {
    // All five providers are read on every call, in the same order as the newInstance parameters.
    // Each call therefore builds a new LoadTripStatsUseCase from whatever each binding supplies at
    // that moment.
    return newInstance(passRefRepositoryProvider.get(), getPassUseCaseProvider.get(), travelRepositoryProvider.get(), countryProvider.get(), languageProvider.get());
  }

  public static LoadTripStatsUseCase_Factory create(
      Provider<PassRefRepository> passRefRepositoryProvider,
      Provider<GetPassUseCase> getPassUseCaseProvider,
      Provider<TravelRepository> travelRepositoryProvider, Provider<CountryProvider> countryProvider,
      Provider<LanguageProvider> languageProvider) {
    return new LoadTripStatsUseCase_Factory(passRefRepositoryProvider, getPassUseCaseProvider, travelRepositoryProvider, countryProvider, languageProvider);
  }

  /**
   * The parameter order here must match the LoadTripStatsUseCase constructor, because both get and
   * outside callers rely on it.
   */
  public static LoadTripStatsUseCase newInstance(PassRefRepository passRefRepository,
      GetPassUseCase getPassUseCase, TravelRepository travelRepository, CountryProvider country,
      LanguageProvider language) {
    return new LoadTripStatsUseCase(passRefRepository, getPassUseCase, travelRepository, country, language);
  }
}
