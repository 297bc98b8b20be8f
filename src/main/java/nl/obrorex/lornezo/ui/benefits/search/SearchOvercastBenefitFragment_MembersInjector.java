/*
 * Injects the search fragment's view model factory, scheduler provider, current-location use case
 * and analytics service, each by plain field assignment. The scheduler field has the
 * BaseSchedulerProvider type, so the threading the fragment uses is set by whichever
 * implementation the graph binds.
 */
package nl.obrorex.lornezo.ui.benefits.search;

import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.ui.travelplanner.station.domain.GetCurrentLocationUseCase;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

public final class SearchOvercastBenefitFragment_MembersInjector {
  /**
   * Unlike the other benefit screens, this fragment takes the nested
   * SearchOvercastBenefitViewModel.Factory, not LiveDataBenefitsViewModelFactory.
   */
  public static void injectViewModelFactory(SearchOvercastBenefitFragment instance,
      SearchOvercastBenefitViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSchedulerProvider(SearchOvercastBenefitFragment instance,
      BaseSchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectGetCurrentLocationUseCase(SearchOvercastBenefitFragment instance,
      GetCurrentLocationUseCase getCurrentLocationUseCase) {
    instance.getCurrentLocationUseCase = getCurrentLocationUseCase;
  }

  public static void injectAnalyticsService(SearchOvercastBenefitFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
