/*
 * Produces the AWSConfigurationApi service for injection. get() first asks retrofitProvider for a
 * Retrofit instance, then passes it to NetworkModule.provideAWSConfigurationService, which builds
 * the API object. The static method lets code that already holds a module and a Retrofit skip the
 * provider step.
 */
package nl.obrorex.lornezo.data.source.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.remote.network.rest.AWSConfigurationApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAWSConfigurationServiceFactory implements Factory<AWSConfigurationApi> {
  private final NetworkModule module;

  /**
   * Which Retrofit instance this receives is set by the component wiring that calls create, not by
   * this class.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAWSConfigurationServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AWSConfigurationApi get() {
    return provideAWSConfigurationService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAWSConfigurationServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAWSConfigurationServiceFactory(module, retrofitProvider);
  }

  public static AWSConfigurationApi provideAWSConfigurationService(NetworkModule instance,
      Retrofit retrofit) {
    // A null result from the module method fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAWSConfigurationService(retrofit));
  }
}
