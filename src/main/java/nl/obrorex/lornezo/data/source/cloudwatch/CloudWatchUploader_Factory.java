/*
 * Creates CloudWatchUploader objects for the dependency injection graph in two steps: newInstance
 * calls the three-argument constructor with a logs client, a preferences manager and a credential
 * provider, and get then sets the CrashlyticsService field through
 * CloudWatchUploader_MembersInjector. Both steps draw their values from the four stored providers,
 * while create and the constructor only keep those providers.
 */
package nl.obrorex.lornezo.data.source.cloudwatch;

import com.amazonaws.services.logs.AmazonCloudWatchLogsClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.aws.cognito.CredentialProvider;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

import org.lornezo.logger.CrashlyticsService;

public final class CloudWatchUploader_Factory implements Factory<CloudWatchUploader> {
  private final Provider<AmazonCloudWatchLogsClient> amazonCloudWatchLogsClientProvider;

  private final Provider<GeneralPreferencesManager> generalPreferencesManagerProvider;

  private final Provider<CredentialProvider> credentialProvider;

  /**
   * Kept apart from the other three providers because its value is not a constructor argument; it
   * is written into a field after the object exists.
   */
  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  public CloudWatchUploader_Factory(
      Provider<AmazonCloudWatchLogsClient> amazonCloudWatchLogsClientProvider,
      Provider<GeneralPreferencesManager> generalPreferencesManagerProvider,
      Provider<CredentialProvider> credentialProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    this.amazonCloudWatchLogsClientProvider = amazonCloudWatchLogsClientProvider;
    this.generalPreferencesManagerProvider = generalPreferencesManagerProvider;
    this.credentialProvider = credentialProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
  }

  @Override
  public CloudWatchUploader get() {
    CloudWatchUploader instance = newInstance(amazonCloudWatchLogsClientProvider.get(), generalPreferencesManagerProvider.get(), credentialProvider.get());
    // The constructor has already run by this point, so constructor code cannot rely on
    // crashlyticsService having been set by this path.
    CloudWatchUploader_MembersInjector.injectCrashlyticsService(instance, crashlyticsServiceProvider.get());
    return instance;
  }

  public static CloudWatchUploader_Factory create(
      Provider<AmazonCloudWatchLogsClient> amazonCloudWatchLogsClientProvider,
      Provider<GeneralPreferencesManager> generalPreferencesManagerProvider,
      Provider<CredentialProvider> credentialProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new CloudWatchUploader_Factory(amazonCloudWatchLogsClientProvider, generalPreferencesManagerProvider, credentialProvider, crashlyticsServiceProvider);
  }

  /**
   * Callers that use newInstance directly get an object whose crashlyticsService field is left as
   * the constructor leaves it, and must inject it themselves.
   */
  public static CloudWatchUploader newInstance(AmazonCloudWatchLogsClient amazonCloudWatchLogsClient,
      GeneralPreferencesManager generalPreferencesManager, CredentialProvider credentialProvider) {
    return new CloudWatchUploader(amazonCloudWatchLogsClient, generalPreferencesManager, credentialProvider);
  }
}
