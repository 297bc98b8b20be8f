/*
 * Supplies the OkHttpClient produced by NetworkModule.provideOkHttpClientTimedOut, which, like the
 * other OkHttpClient factories here, takes an AutomaticTimezoneChecker. The checker is resolved
 * from its provider at get() time, and the module instance is fixed when the factory is
 * constructed.
 */
package nl.obrorex.lornezo.data.source.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.ui.home.domain.AutomaticTimezoneChecker;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientTimedOutFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Dereferenced only inside get(), so creating the factory does not yet build a checker.
   */
  private final Provider<AutomaticTimezoneChecker> automaticTimezoneCheckerProvider;

  public NetworkModule_ProvideOkHttpClientTimedOutFactory(NetworkModule module,
      Provider<AutomaticTimezoneChecker> automaticTimezoneCheckerProvider) {
    this.module = module;
    this.automaticTimezoneCheckerProvider = automaticTimezoneCheckerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolves the checker, then delegates; a failure while resolving the checker stops the client
    // from being built.
    return provideOkHttpClientTimedOut(module, automaticTimezoneCheckerProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientTimedOutFactory create(NetworkModule module,
      Provider<AutomaticTimezoneChecker> automaticTimezoneCheckerProvider) {
    return new NetworkModule_ProvideOkHttpClientTimedOutFactory(module, automaticTimezoneCheckerProvider);
  }

  public static OkHttpClient provideOkHttpClientTimedOut(NetworkModule instance,
      AutomaticTimezoneChecker automaticTimezoneChecker) {
    // How this client differs from the others is decided inside the module method; this call only
    // forwards the checker and rejects a null result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientTimedOut(automaticTimezoneChecker));
  }
}
