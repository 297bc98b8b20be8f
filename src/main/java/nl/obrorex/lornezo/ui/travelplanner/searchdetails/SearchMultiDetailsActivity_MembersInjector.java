/*
 * Assigns the four collaborators of SearchMultiDetailsActivity by writing straight into its
 * package-private fields: view model factory, analytics service, sharing service and pass manager.
 * The activity reads viewModelFactory in onCreate, so that assignment must happen before the view
 * model is created. The other three are used for swipe events and sharing.
 */
package nl.obrorex.lornezo.ui.travelplanner.searchdetails;

import nl.obrorex.lornezo.data.source.sharing.SharingService;
import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.utils.PassManager;

public final class SearchMultiDetailsActivity_MembersInjector {
  public static void injectViewModelFactory(SearchMultiDetailsActivity instance,
      SearchDetailsViewModel.SearchDetailViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalyticsService(SearchMultiDetailsActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectSharingService(SearchMultiDetailsActivity instance,
      SharingService sharingService) {
    instance.sharingService = sharingService;
  }

  public static void injectPassManager(SearchMultiDetailsActivity instance,
      PassManager passManager) {
    instance.passManager = passManager;
  }
}
