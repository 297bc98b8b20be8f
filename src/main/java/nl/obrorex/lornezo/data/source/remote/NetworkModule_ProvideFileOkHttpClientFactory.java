/*
 * Provides the OkHttpClient built by NetworkModule.provideFileOkHttpClient, feeding it an
 * AutomaticTimezoneChecker resolved at get() time. This is one of several OkHttpClient factories
 * in the module, so which client a consumer gets depends on how the component binds them.
 */
package nl.obrorex.lornezo.data.source.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.ui.home.domain.AutomaticTimezoneChecker;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideFileOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * The checker is pulled on each get() call, so building a client always first resolves the
   * checker from this provider.
   */
  private final Provider<AutomaticTimezoneChecker> automaticTimezoneCheckerProvider;

  public NetworkModule_ProvideFileOkHttpClientFactory(NetworkModule module,
      Provider<AutomaticTimezoneChecker> automaticTimezoneCheckerProvider) {
    this.module = module;
    this.automaticTimezoneCheckerProvider = automaticTimezoneCheckerProvider;
  }

  @Override
  public OkHttpClient get() {
    // If resolving the checker throws, the module method is never reached and no client is built.
    return provideFileOkHttpClient(module, automaticTimezoneCheckerProvider.get());
  }

  public static NetworkModule_ProvideFileOkHttpClientFactory create(NetworkModule module,
      Provider<AutomaticTimezoneChecker> automaticTimezoneCheckerProvider) {
    return new NetworkModule_ProvideFileOkHttpClientFactory(module, automaticTimezoneCheckerProvider);
  }

  public static OkHttpClient provideFileOkHttpClient(NetworkModule instance,
      AutomaticTimezoneChecker automaticTimezoneChecker) {
    // Guards against a null client from the module by throwing a NullPointerException before it
    // can be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFileOkHttpClient(automaticTimezoneChecker));
  }
}
