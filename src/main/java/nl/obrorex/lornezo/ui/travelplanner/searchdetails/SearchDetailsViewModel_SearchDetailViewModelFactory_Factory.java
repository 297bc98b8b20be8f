/*
 * Builds SearchDetailsViewModel.SearchDetailViewModelFactory objects from four providers:
 * timetable repository, analytics service, passes use case and user login preference. An instance
 * keeps only the providers. get() asks each provider for a value at call time and passes the four
 * values to newInstance in constructor order, so every get() returns a new factory object.
 * create() is a static wrapper around the constructor. newInstance can be called directly when the
 * four dependencies are already at hand.
 */
package nl.obrorex.lornezo.ui.travelplanner.searchdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.session.user.UserLoginPreference;
import nl.obrorex.lornezo.data.source.repository.TimetableRepository;
import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase;

public final class SearchDetailsViewModel_SearchDetailViewModelFactory_Factory implements Factory<SearchDetailsViewModel.SearchDetailViewModelFactory> {
  /**
   * Providers are stored, not resolved, here, so no dependency is built until get() runs.
   */
  private final Provider<TimetableRepository> timetableRepositoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<GetPassesUseCase> getPassesUseCaseProvider;

  private final Provider<UserLoginPreference> userLoginPreferenceProvider;

  public SearchDetailsViewModel_SearchDetailViewModelFactory_Factory(
      Provider<TimetableRepository> timetableRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<GetPassesUseCase> getPassesUseCaseProvider,
      Provider<UserLoginPreference> userLoginPreferenceProvider) {
    this.timetableRepositoryProvider = timetableRepositoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.getPassesUseCaseProvider = getPassesUseCaseProvider;
    this.userLoginPreferenceProvider = userLoginPreferenceProvider;
  }

  @Override
  public SearchDetailsViewModel.SearchDetailViewModelFactory get() {
    // Providers are queried in order: repository, analytics, passes, login preference. Whether
    // each returns a shared or a fresh object depends on how that provider is bound.
    return newInstance(timetableRepositoryProvider.get(), analyticsServiceProvider.get(), getPassesUseCaseProvider.get(), userLoginPreferenceProvider.get());
  }

  public static SearchDetailsViewModel_SearchDetailViewModelFactory_Factory create(
      Provider<TimetableRepository> timetableRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<GetPassesUseCase> getPassesUseCaseProvider,
      Provider<UserLoginPreference> userLoginPreferenceProvider) {
    return new SearchDetailsViewModel_SearchDetailViewModelFactory_Factory(timetableRepositoryProvider, analyticsServiceProvider, getPassesUseCaseProvider, userLoginPreferenceProvider);
  }

  public static SearchDetailsViewModel.SearchDetailViewModelFactory newInstance(
      TimetableRepository timetableRepository, AnalyticsService analyticsService,
      GetPassesUseCase getPassesUseCase, UserLoginPreference userLoginPreference) {
    return new SearchDetailsViewModel.SearchDetailViewModelFactory(timetableRepository, analyticsService, getPassesUseCase, userLoginPreference);
  }
}
