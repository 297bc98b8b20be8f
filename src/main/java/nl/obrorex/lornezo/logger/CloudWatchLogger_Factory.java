/*
 * Supplies CloudWatchLogger objects through constructor injection of five dependencies: a Context,
 * a SettingsPreferencesUsecase, a GeneralPreferencesManager, a CloudWatchUploader and a
 * NetworkUtils. create wraps five providers in a factory without calling them. get asks each
 * provider for a value and passes the results to newInstance, which is the only place here that
 * calls the logger's constructor. Adding a dependency means changing the fields, the constructor,
 * create, get and newInstance together, keeping the same order.
 */
package nl.obrorex.lornezo.logger;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.cloudwatch.CloudWatchUploader;
import nl.obrorex.lornezo.ui.settings.SettingsPreferencesUsecase;
import nl.obrorex.lornezo.utils.network.NetworkUtils;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

public final class CloudWatchLogger_Factory implements Factory<CloudWatchLogger> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsPreferencesUsecase> settingsPreferencesUsecaseProvider;

  private final Provider<GeneralPreferencesManager> preferencesManagerProvider;

  private final Provider<CloudWatchUploader> cloudWatchUploaderProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public CloudWatchLogger_Factory(Provider<Context> contextProvider,
      Provider<SettingsPreferencesUsecase> settingsPreferencesUsecaseProvider,
      Provider<GeneralPreferencesManager> preferencesManagerProvider,
      Provider<CloudWatchUploader> cloudWatchUploaderProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.contextProvider = contextProvider;
    this.settingsPreferencesUsecaseProvider = settingsPreferencesUsecaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.cloudWatchUploaderProvider = cloudWatchUploaderProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public CloudWatchLogger get() {
    // Arguments are evaluated left to right, so the Context provider is queried first, and a
    // provider that throws stops the rest so no logger is built. Each call yields a new logger.
    return newInstance(contextProvider.get(), settingsPreferencesUsecaseProvider.get(), preferencesManagerProvider.get(), cloudWatchUploaderProvider.get(), networkUtilsProvider.get());
  }

  /**
   * Only stores the providers; nothing is built until get.
   */
  public static CloudWatchLogger_Factory create(Provider<Context> contextProvider,
      Provider<SettingsPreferencesUsecase> settingsPreferencesUsecaseProvider,
      Provider<GeneralPreferencesManager> preferencesManagerProvider,
      Provider<CloudWatchUploader> cloudWatchUploaderProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new CloudWatchLogger_Factory(contextProvider, settingsPreferencesUsecaseProvider, preferencesManagerProvider, cloudWatchUploaderProvider, networkUtilsProvider);
  }

  public static CloudWatchLogger newInstance(Context context,
      SettingsPreferencesUsecase settingsPreferencesUsecase,
      GeneralPreferencesManager preferencesManager, CloudWatchUploader cloudWatchUploader,
      NetworkUtils networkUtils) {
    return new CloudWatchLogger(context, settingsPreferencesUsecase, preferencesManager, cloudWatchUploader, networkUtils);
  }
}
