/*
 * Writes MainActivity's twelve injected dependencies into its fields, using one static method per
 * field, covering view-model factories, repositories, use cases and utilities. Each method is a
 * single assignment with no null check and no shared state. The calls may therefore come in any
 * order, and a repeated call overwrites the earlier value.
 */
package nl.obrorex.lornezo.ui.home;

import nl.obrorex.lornezo.data.source.repository.TimetableRepository;
import nl.obrorex.lornezo.data.source.sharing.SharingService;
import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.ui.home.domain.InsufficientStorageUseCase;
import nl.obrorex.lornezo.ui.home.domain.RateAppUsecase;
import nl.obrorex.lornezo.ui.home.viewmodel.MainViewModel;
import nl.obrorex.lornezo.ui.home.viewmodel.network.MainNetworkViewModel;
import nl.obrorex.lornezo.ui.travelplanner.models.SearchRequestProvider;
import nl.obrorex.lornezo.ui.travelplanner.usecases.SaveTripUseCase;
import nl.obrorex.lornezo.utils.PassManager;
import nl.obrorex.lornezo.utils.network.NetworkUtils;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

public final class MainActivity_MembersInjector {
  /**
   * Sets the MainNetworkViewModel factory, which is a separate field from the MainViewModel
   * factory set by the next method. Their distinct types stop one from being passed in place of
   * the other.
   */
  public static void injectMainNetworkViewModelFactory(MainActivity instance,
      MainNetworkViewModel.MainNetworkViewModelFactory mainNetworkViewModelFactory) {
    instance.mainNetworkViewModelFactory = mainNetworkViewModelFactory;
  }

  public static void injectMainViewModelFactory(MainActivity instance,
      MainViewModel.MainViewModelFactory mainViewModelFactory) {
    instance.mainViewModelFactory = mainViewModelFactory;
  }

  public static void injectAnalyticsService(MainActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  /**
   * The parameter preferencesManager goes into the field of the same name, which has the type
   * GeneralPreferencesManager.
   */
  public static void injectPreferencesManager(MainActivity instance,
      GeneralPreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectSharingService(MainActivity instance,
      SharingService sharingService) {
    instance.sharingService = sharingService;
  }

  public static void injectSaveTripUseCase(MainActivity instance, SaveTripUseCase saveTripUseCase) {
    instance.saveTripUseCase = saveTripUseCase;
  }

  public static void injectNetworkUtils(MainActivity instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectTimetableRepository(MainActivity instance,
      TimetableRepository timetableRepository) {
    instance.timetableRepository = timetableRepository;
  }

  public static void injectInsufficientStorageUseCase(MainActivity instance,
      InsufficientStorageUseCase insufficientStorageUseCase) {
    instance.insufficientStorageUseCase = insufficientStorageUseCase;
  }

  public static void injectSearchRequestProvider(MainActivity instance,
      SearchRequestProvider searchRequestProvider) {
    instance.searchRequestProvider = searchRequestProvider;
  }

  /**
   * PassManager is also written into HomeFragment by its own injector. Whether both receive the
   * same object depends on how the component scopes it.
   */
  public static void injectPassManager(MainActivity instance, PassManager passManager) {
    instance.passManager = passManager;
  }

  /**
   * Parameter and field names spell Usecase with a lower-case c, unlike SaveTripUseCase above, and
   * any code that refers to them must use that spelling.
   */
  public static void injectRateAppUsecase(MainActivity instance, RateAppUsecase rateAppUsecase) {
    instance.rateAppUsecase = rateAppUsecase;
  }
}
