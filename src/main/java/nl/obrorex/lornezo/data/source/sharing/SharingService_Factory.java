/*
 * Builds SharingService instances for Dagger through field injection rather than constructor
 * arguments. The service is created with its no-argument constructor, and then ten dependencies
 * are resolved from providers and written into it one at a time through
 * SharingService_MembersInjector. The factory keeps only the providers and resolves them lazily,
 * so nothing is fetched until get() runs, and each call yields a new, fully populated service. The
 * static entry points divide the work: create() wraps the providers, while newInstance() only
 * constructs the bare service and leaves every injected field unset.
 */
package nl.obrorex.lornezo.data.source.sharing;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator;
import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.data.session.user.UserLoginPreference;
import nl.obrorex.lornezo.data.source.remote.network.rest.SharingApi;
import nl.obrorex.lornezo.data.source.repository.TravelRepository;
import nl.obrorex.lornezo.data.source.repository.TripRepository;
import nl.obrorex.lornezo.service.FileManagerService;
import nl.obrorex.lornezo.utils.PassManager;
import nl.obrorex.lornezo.utils.network.NetworkUtils;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

public final class SharingService_Factory implements Factory<SharingService> {
  /**
   * The factory holds providers rather than values, so each dependency is looked up only when
   * get() builds a service.
   */
  private final Provider<SharingApi> sharingApiProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<TripRepository> tripRepositoryProvider;

  private final Provider<TravelRepository> travelRepositoryProvider;

  private final Provider<CognitoAuthenticator> cognitoAuthenticatorProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PassManager> passManagerProvider;

  private final Provider<VariantConfigs> variantConfigsProvider;

  private final Provider<FileManagerService> fileManagerServiceProvider;

  private final Provider<UserLoginPreference> userLoginPreferenceProvider;

  public SharingService_Factory(
      Provider<SharingApi> sharingApiProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<TravelRepository> travelRepositoryProvider,
      Provider<CognitoAuthenticator> cognitoAuthenticatorProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PassManager> passManagerProvider,
      Provider<VariantConfigs> variantConfigsProvider,
      Provider<FileManagerService> fileManagerServiceProvider,
      Provider<UserLoginPreference> userLoginPreferenceProvider) {
    this.sharingApiProvider = sharingApiProvider;
    this.schedulerProvider = schedulerProvider;
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.travelRepositoryProvider = travelRepositoryProvider;
    this.cognitoAuthenticatorProvider = cognitoAuthenticatorProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.passManagerProvider = passManagerProvider;
    this.variantConfigsProvider = variantConfigsProvider;
    this.fileManagerServiceProvider = fileManagerServiceProvider;
    this.userLoginPreferenceProvider = userLoginPreferenceProvider;
  }

  @Override
  public SharingService get() {
    // The service starts with every injected field unset, so nothing its constructor does can rely
    // on them; they are assigned only in the steps below.
    SharingService instance = newInstance();
    // Each provider is resolved right before its field is written, in the order listed. If a
    // provider throws, the half-filled instance is dropped and the exception reaches the caller of
    // get().
    SharingService_MembersInjector.injectSharingApi(instance, sharingApiProvider.get());
    SharingService_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    SharingService_MembersInjector.injectTripRepository(instance, tripRepositoryProvider.get());
    SharingService_MembersInjector.injectTravelRepository(instance, travelRepositoryProvider.get());
    SharingService_MembersInjector.injectCognitoAuthenticator(instance, cognitoAuthenticatorProvider.get());
    SharingService_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    SharingService_MembersInjector.injectPassManager(instance, passManagerProvider.get());
    SharingService_MembersInjector.injectVariantConfigs(instance, variantConfigsProvider.get());
    SharingService_MembersInjector.injectFileManagerService(instance, fileManagerServiceProvider.get());
    SharingService_MembersInjector.injectUserLoginPreference(instance, userLoginPreferenceProvider.get());
    // The instance is handed out only after all ten fields are assigned, so callers of get() never
    // see a partly injected service.
    return instance;
  }

  public static SharingService_Factory create(
      Provider<SharingApi> sharingApiProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<TravelRepository> travelRepositoryProvider,
      Provider<CognitoAuthenticator> cognitoAuthenticatorProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PassManager> passManagerProvider,
      Provider<VariantConfigs> variantConfigsProvider,
      Provider<FileManagerService> fileManagerServiceProvider,
      Provider<UserLoginPreference> userLoginPreferenceProvider) {
    return new SharingService_Factory(sharingApiProvider, schedulerProvider, tripRepositoryProvider, travelRepositoryProvider, cognitoAuthenticatorProvider, networkUtilsProvider, passManagerProvider, variantConfigsProvider, fileManagerServiceProvider, userLoginPreferenceProvider);
  }

  /**
   * The fields of the returned service stay at their Java defaults until they are set, for example
   * through SharingService_MembersInjector.
   */
  public static SharingService newInstance() {
    return new SharingService();
  }
}
