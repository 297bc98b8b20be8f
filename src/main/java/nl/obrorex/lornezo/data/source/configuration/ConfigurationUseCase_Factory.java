/*
 * Builds ConfigurationUseCase objects for the dependency injection graph from four collaborators:
 * a ConfigurationRepository, NetworkUtils, VariantConfigs and a PassManager. The factory only
 * stores the providers handed to create or to its constructor. Each get call pulls one value from
 * each provider and forwards them to newInstance, which invokes the use case constructor.
 */
package nl.obrorex.lornezo.data.source.configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.utils.PassManager;
import nl.obrorex.lornezo.utils.network.NetworkUtils;

public final class ConfigurationUseCase_Factory implements Factory<ConfigurationUseCase> {
  /**
   * get asks this provider again every time, so whether repeated calls share one repository
   * depends on how the provider is bound.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<VariantConfigs> variantConfigsProvider;

  private final Provider<PassManager> passManagerProvider;

  public ConfigurationUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<VariantConfigs> variantConfigsProvider,
      Provider<PassManager> passManagerProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.variantConfigsProvider = variantConfigsProvider;
    this.passManagerProvider = passManagerProvider;
  }

  @Override
  public ConfigurationUseCase get() {
    // The providers are queried left to right, so any provider that builds its value lazily is
    // triggered in this order.
    return newInstance(configurationRepositoryProvider.get(), networkUtilsProvider.get(), variantConfigsProvider.get(), passManagerProvider.get());
  }

  public static ConfigurationUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<VariantConfigs> variantConfigsProvider,
      Provider<PassManager> passManagerProvider) {
    return new ConfigurationUseCase_Factory(configurationRepositoryProvider, networkUtilsProvider, variantConfigsProvider, passManagerProvider);
  }

  public static ConfigurationUseCase newInstance(ConfigurationRepository configurationRepository,
      NetworkUtils networkUtils, VariantConfigs variantConfigs, PassManager passManager) {
    return new ConfigurationUseCase(configurationRepository, networkUtils, variantConfigs, passManager);
  }
}
