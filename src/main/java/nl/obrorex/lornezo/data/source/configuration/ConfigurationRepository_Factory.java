/*
 * Produces ConfigurationRepository objects for the dependency injection graph: create wraps a
 * provider of ConfigurationAwsDataSource, and each get fetches a data source from it and passes it
 * through newInstance to the repository constructor.
 */
package nl.obrorex.lornezo.data.source.configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.aws.ConfigurationAwsDataSource;

public final class ConfigurationRepository_Factory implements Factory<ConfigurationRepository> {
  private final Provider<ConfigurationAwsDataSource> dataSourceProvider;

  public ConfigurationRepository_Factory(
      Provider<ConfigurationAwsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ConfigurationRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static ConfigurationRepository_Factory create(
      Provider<ConfigurationAwsDataSource> dataSourceProvider) {
    return new ConfigurationRepository_Factory(dataSourceProvider);
  }

  /**
   * Lets callers build a repository from a data source they already hold, without a provider.
   */
  public static ConfigurationRepository newInstance(ConfigurationAwsDataSource dataSource) {
    return new ConfigurationRepository(dataSource);
  }
}
