/*
 * Supplies the ActivatePassViewModelFactory to Dagger from eleven providers covering pass lookup,
 * traveller editing, activation, network state, keyguard, FAQ, analytics, storage checks, brand
 * configuration, the Application and general preferences. create stores the providers, and get
 * resolves every one of them and forwards the results to newInstance, which calls the view model
 * factory's constructor. No instance is cached here, so each get builds a new view model factory.
 * Adding a dependency means extending the field list, both constructors, create, get and
 * newInstance in the same position.
 */
package nl.obrorex.lornezo.ui.mypass.activate;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.ui.faq.domain.GetFaqUseCase;
import nl.obrorex.lornezo.ui.home.domain.InsufficientStorageUseCase;
import nl.obrorex.lornezo.ui.mypass.activate.domain.ActivatePassUseCase;
import nl.obrorex.lornezo.ui.mypass.activate.domain.EditTravellerUseCase;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassUseCase;
import nl.obrorex.lornezo.utils.KeyGuardManager;
import nl.obrorex.lornezo.utils.network.NetworkUtils;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

public final class ActivatePassViewModelFactory_Factory implements Factory<ActivatePassViewModelFactory> {
  /**
   * Each field holds a provider rather than a value, so dependencies are only resolved when get
   * runs.
   */
  private final Provider<GetPassUseCase> getPassUseCaseProvider;

  private final Provider<EditTravellerUseCase> editTravellerUseCaseProvider;

  private final Provider<ActivatePassUseCase> activatePassUseCaseProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<KeyGuardManager> keyGuardManagerProvider;

  private final Provider<GetFaqUseCase> getFaqUseCaseProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<InsufficientStorageUseCase> insufficientStorageUseCaseProvider;

  private final Provider<VariantConfigs> variantConfigsProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<GeneralPreferencesManager> generalPreferencesManagerProvider;

  /**
   * Only stores the eleven providers and calls none of them, so constructing this factory does not
   * create any dependency.
   */
  public ActivatePassViewModelFactory_Factory(Provider<GetPassUseCase> getPassUseCaseProvider,
      Provider<EditTravellerUseCase> editTravellerUseCaseProvider,
      Provider<ActivatePassUseCase> activatePassUseCaseProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<KeyGuardManager> keyGuardManagerProvider,
      Provider<GetFaqUseCase> getFaqUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<InsufficientStorageUseCase> insufficientStorageUseCaseProvider,
      Provider<VariantConfigs> variantConfigsProvider, Provider<Application> applicationProvider,
      Provider<GeneralPreferencesManager> generalPreferencesManagerProvider) {
    this.getPassUseCaseProvider = getPassUseCaseProvider;
    this.editTravellerUseCaseProvider = editTravellerUseCaseProvider;
    this.activatePassUseCaseProvider = activatePassUseCaseProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.keyGuardManagerProvider = keyGuardManagerProvider;
    this.getFaqUseCaseProvider = getFaqUseCaseProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.insufficientStorageUseCaseProvider = insufficientStorageUseCaseProvider;
    this.variantConfigsProvider = variantConfigsProvider;
    this.applicationProvider = applicationProvider;
    this.generalPreferencesManagerProvider = generalPreferencesManagerProvider;
  }

  @Override
  public ActivatePassViewModelFactory get() {
    // The eleven get calls run left to right in the constructor's parameter order. For example,
    // the tenth argument is the Application from applicationProvider and the eleventh is the
    // GeneralPreferencesManager. All eleven types differ, so passing a value in the wrong position
    // fails at compile time rather than at run time.
    return newInstance(getPassUseCaseProvider.get(), editTravellerUseCaseProvider.get(), activatePassUseCaseProvider.get(), networkUtilsProvider.get(), keyGuardManagerProvider.get(), getFaqUseCaseProvider.get(), analyticsServiceProvider.get(), insufficientStorageUseCaseProvider.get(), variantConfigsProvider.get(), applicationProvider.get(), generalPreferencesManagerProvider.get());
  }

  /**
   * Static creation entry point: it takes the same eleven providers, in the same order as the
   * constructor.
   */
  public static ActivatePassViewModelFactory_Factory create(
      Provider<GetPassUseCase> getPassUseCaseProvider,
      Provider<EditTravellerUseCase> editTravellerUseCaseProvider,
      Provider<ActivatePassUseCase> activatePassUseCaseProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<KeyGuardManager> keyGuardManagerProvider,
      Provider<GetFaqUseCase> getFaqUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<InsufficientStorageUseCase> insufficientStorageUseCaseProvider,
      Provider<VariantConfigs> variantConfigsProvider, Provider<Application> applicationProvider,
      Provider<GeneralPreferencesManager> generalPreferencesManagerProvider) {
    return new ActivatePassViewModelFactory_Factory(getPassUseCaseProvider, editTravellerUseCaseProvider, activatePassUseCaseProvider, networkUtilsProvider, keyGuardManagerProvider, getFaqUseCaseProvider, analyticsServiceProvider, insufficientStorageUseCaseProvider, variantConfigsProvider, applicationProvider, generalPreferencesManagerProvider);
  }

  /**
   * Static, so tests or other code holding the eleven dependencies can build the view model
   * factory directly. The Application arrives here as the app parameter.
   */
  public static ActivatePassViewModelFactory newInstance(GetPassUseCase getPassUseCase,
      EditTravellerUseCase editTravellerUseCase,
      ActivatePassUseCase activatePassUseCase, NetworkUtils networkUtils,
      KeyGuardManager keyGuardManager, GetFaqUseCase getFaqUseCase,
      AnalyticsService analyticsService,
      InsufficientStorageUseCase insufficientStorageUseCase,
      VariantConfigs variantConfigs, Application app,
      GeneralPreferencesManager generalPreferencesManager) {
    return new ActivatePassViewModelFactory(getPassUseCase, editTravellerUseCase, activatePassUseCase, networkUtils, keyGuardManager, getFaqUseCase, analyticsService, insufficientStorageUseCase, variantConfigs, app, generalPreferencesManager);
  }
}
