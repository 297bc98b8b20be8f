/*
 * Writes each SharingService dependency into its field on a given instance, with one static method
 * per field, so SharingService_Factory can fill a service created with no arguments. The methods
 * assign directly to fields of SharingService, so those fields must be visible to this class in
 * the same package. None of the methods checks for null or depends on the others, so they can be
 * called in any order.
 */
package nl.obrorex.lornezo.data.source.sharing;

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

public final class SharingService_MembersInjector {
  /**
   * This overwrites any value already in the field; calling it twice simply replaces the earlier
   * API object.
   */
  public static void injectSharingApi(SharingService instance, SharingApi sharingApi) {
    instance.sharingApi = sharingApi;
  }

  public static void injectSchedulerProvider(SharingService instance,
      BaseSchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectTripRepository(SharingService instance, TripRepository tripRepository) {
    instance.tripRepository = tripRepository;
  }

  public static void injectTravelRepository(SharingService instance,
      TravelRepository travelRepository) {
    instance.travelRepository = travelRepository;
  }

  public static void injectCognitoAuthenticator(SharingService instance,
      CognitoAuthenticator cognitoAuthenticator) {
    instance.cognitoAuthenticator = cognitoAuthenticator;
  }

  public static void injectNetworkUtils(SharingService instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectPassManager(SharingService instance, PassManager passManager) {
    instance.passManager = passManager;
  }

  public static void injectVariantConfigs(SharingService instance, VariantConfigs variantConfigs) {
    instance.variantConfigs = variantConfigs;
  }

  public static void injectFileManagerService(SharingService instance,
      FileManagerService fileManagerService) {
    instance.fileManagerService = fileManagerService;
  }

  public static void injectUserLoginPreference(SharingService instance,
      UserLoginPreference userLoginPreference) {
    // Like the other methods, this stores the argument as given, including null.
    instance.userLoginPreference = userLoginPreference;
  }
}
