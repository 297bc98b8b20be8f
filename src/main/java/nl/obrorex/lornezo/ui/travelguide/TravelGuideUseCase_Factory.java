/*
 * Builds TravelGuideUseCase objects for Dagger from three providers: a travel guides repository, a
 * pages data source and network utilities. The constructor or create() only stores the providers.
 * Each get() call pulls one value from every provider and passes them to newInstance(), so a new
 * use case is built on every call. The providers' own scoping decides whether the dependencies are
 * shared.
 */
package nl.obrorex.lornezo.ui.travelguide;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.PagesDataSource;
import nl.obrorex.lornezo.data.source.aws.TravelGuidesRepository;
import nl.obrorex.lornezo.utils.network.NetworkUtils;

public final class TravelGuideUseCase_Factory implements Factory<TravelGuideUseCase> {
  private final Provider<TravelGuidesRepository> repositoryProvider;

  private final Provider<PagesDataSource> pagesRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public TravelGuideUseCase_Factory(Provider<TravelGuidesRepository> repositoryProvider,
      Provider<PagesDataSource> pagesRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.pagesRepositoryProvider = pagesRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public TravelGuideUseCase get() {
    // Argument order must match the TravelGuideUseCase constructor: repository, pages source, then
    // network utilities.
    return newInstance(repositoryProvider.get(), pagesRepositoryProvider.get(), networkUtilsProvider.get());
  }

  public static TravelGuideUseCase_Factory create(
      Provider<TravelGuidesRepository> repositoryProvider,
      Provider<PagesDataSource> pagesRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new TravelGuideUseCase_Factory(repositoryProvider, pagesRepositoryProvider, networkUtilsProvider);
  }

  /**
   * Builds a use case straight from dependencies the caller already holds, without going through
   * any provider.
   */
  public static TravelGuideUseCase newInstance(TravelGuidesRepository repository,
      PagesDataSource pagesRepository, NetworkUtils networkUtils) {
    return new TravelGuideUseCase(repository, pagesRepository, networkUtils);
  }
}
