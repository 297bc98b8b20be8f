/*
 * Provides an OkHttpClient by passing an AutomaticTimezoneChecker to
 * NetworkModule.provideOkHttpClient. Sibling factories in this package also produce OkHttpClient
 * from the same checker, so consumers are matched to this one by the component's binding, not by
 * type alone.
 */
package nl.obrorex.lornezo.data.source.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.ui.home.domain.AutomaticTimezoneChecker;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Resolved per get() call, so each client is built with the checker the provider returns at that
   * moment.
   */
  private final Provider<AutomaticTimezoneChecker> automaticTimezoneCheckerProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<AutomaticTimezoneChecker> automaticTimezoneCheckerProvider) {
    this.module = module;
    this.automaticTimezoneCheckerProvider = automaticTimezoneCheckerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call builds through the module again; any single shared client has to come from the
    // provider's scope, not this code.
    return provideOkHttpClient(module, automaticTimezoneCheckerProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<AutomaticTimezoneChecker> automaticTimezoneCheckerProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, automaticTimezoneCheckerProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      AutomaticTimezoneChecker automaticTimezoneChecker) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(automaticTimezoneChecker));
  }
}
