/*
 * Creates SideLoadingUserUsecase objects from ten dependencies. They are an Android Context, a
 * Cognito authenticator, a device repository source, general and migration preference managers,
 * security-image and barcode-image storage, a pass cipher, an AppSync client and paper pass
 * storage. The providers are held from construction. get resolves them left to right and passes
 * the values to newInstance, which calls the use case constructor in that same order. Every get
 * call builds a new use case, and the use case is itself one of the values
 * SettingsViewModel_Factory_Factory passes into SettingsViewModel.Factory.
 */
package nl.obrorex.lornezo.ui.settings;

import android.content.Context;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator;
import nl.obrorex.lornezo.data.source.DeviceRepositorySource;
import nl.obrorex.lornezo.data.source.pass.storage.BarcodeImageStorage;
import nl.obrorex.lornezo.data.source.pass.storage.PaperPassStorage;
import nl.obrorex.lornezo.data.source.pass.storage.SecurityImageStorage;
import nl.obrorex.lornezo.data.source.pass.storage.security.PassCipher;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;
import nl.obrorex.lornezo.utils.preferences.MigrationPreferenceManager;

public final class SideLoadingUserUsecase_Factory implements Factory<SideLoadingUserUsecase> {
  private final Provider<Context> contextProvider;

  private final Provider<CognitoAuthenticator> cognitoAuthenticatorProvider;

  private final Provider<DeviceRepositorySource> deviceRepositorySourceProvider;

  private final Provider<GeneralPreferencesManager> generalPreferencesManagerProvider;

  private final Provider<MigrationPreferenceManager> migrationPreferenceManagerProvider;

  private final Provider<SecurityImageStorage> securityImageStorageProvider;

  private final Provider<BarcodeImageStorage> barcodeImageStorageProvider;

  private final Provider<PassCipher> passCipherProvider;

  private final Provider<AWSAppSyncClient> awsAppSyncClientProvider;

  private final Provider<PaperPassStorage> passStorageProvider;

  /**
   * Each of the ten providers is stored in its own field. Because Provider generics are invariant
   * and each type argument differs, a crossed assignment would not compile.
   */
  public SideLoadingUserUsecase_Factory(Provider<Context> contextProvider,
      Provider<CognitoAuthenticator> cognitoAuthenticatorProvider,
      Provider<DeviceRepositorySource> deviceRepositorySourceProvider,
      Provider<GeneralPreferencesManager> generalPreferencesManagerProvider,
      Provider<MigrationPreferenceManager> migrationPreferenceManagerProvider,
      Provider<SecurityImageStorage> securityImageStorageProvider,
      Provider<BarcodeImageStorage> barcodeImageStorageProvider,
      Provider<PassCipher> passCipherProvider,
      Provider<AWSAppSyncClient> awsAppSyncClientProvider,
      Provider<PaperPassStorage> passStorageProvider) {
    this.contextProvider = contextProvider;
    this.cognitoAuthenticatorProvider = cognitoAuthenticatorProvider;
    this.deviceRepositorySourceProvider = deviceRepositorySourceProvider;
    this.generalPreferencesManagerProvider = generalPreferencesManagerProvider;
    this.migrationPreferenceManagerProvider = migrationPreferenceManagerProvider;
    this.securityImageStorageProvider = securityImageStorageProvider;
    this.barcodeImageStorageProvider = barcodeImageStorageProvider;
    this.passCipherProvider = passCipherProvider;
    this.awsAppSyncClientProvider = awsAppSyncClientProvider;
    this.passStorageProvider = passStorageProvider;
  }

  /**
   * Context is resolved first and paper pass storage last. A provider that throws stops the rest
   * from being asked, and nothing is returned.
   */
  @Override
  public SideLoadingUserUsecase get() {
    return newInstance(contextProvider.get(), cognitoAuthenticatorProvider.get(), deviceRepositorySourceProvider.get(), generalPreferencesManagerProvider.get(), migrationPreferenceManagerProvider.get(), securityImageStorageProvider.get(), barcodeImageStorageProvider.get(), passCipherProvider.get(), awsAppSyncClientProvider.get(), passStorageProvider.get());
  }

  /**
   * Static form of the constructor that wraps the same ten providers, in the same order, in a new
   * factory.
   */
  public static SideLoadingUserUsecase_Factory create(Provider<Context> contextProvider,
      Provider<CognitoAuthenticator> cognitoAuthenticatorProvider,
      Provider<DeviceRepositorySource> deviceRepositorySourceProvider,
      Provider<GeneralPreferencesManager> generalPreferencesManagerProvider,
      Provider<MigrationPreferenceManager> migrationPreferenceManagerProvider,
      Provider<SecurityImageStorage> securityImageStorageProvider,
      Provider<BarcodeImageStorage> barcodeImageStorageProvider,
      Provider<PassCipher> passCipherProvider,
      Provider<AWSAppSyncClient> awsAppSyncClientProvider,
      Provider<PaperPassStorage> passStorageProvider) {
    return new SideLoadingUserUsecase_Factory(contextProvider, cognitoAuthenticatorProvider, deviceRepositorySourceProvider, generalPreferencesManagerProvider, migrationPreferenceManagerProvider, securityImageStorageProvider, barcodeImageStorageProvider, passCipherProvider, awsAppSyncClientProvider, passStorageProvider);
  }

  /**
   * Builds the use case directly from resolved values, in the exact order the
   * SideLoadingUserUsecase constructor takes them; get relies on this method so both paths stay
   * identical.
   */
  public static SideLoadingUserUsecase newInstance(Context context,
      CognitoAuthenticator cognitoAuthenticator, DeviceRepositorySource deviceRepositorySource,
      GeneralPreferencesManager generalPreferencesManager,
      MigrationPreferenceManager migrationPreferenceManager,
      SecurityImageStorage securityImageStorage, BarcodeImageStorage barcodeImageStorage,
      PassCipher passCipher, AWSAppSyncClient awsAppSyncClient, PaperPassStorage passStorage) {
    return new SideLoadingUserUsecase(context, cognitoAuthenticator, deviceRepositorySource, generalPreferencesManager, migrationPreferenceManager, securityImageStorage, barcodeImageStorage, passCipher, awsAppSyncClient, passStorage);
  }
}
