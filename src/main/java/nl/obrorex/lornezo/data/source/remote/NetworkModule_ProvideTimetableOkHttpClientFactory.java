/*
 * Builds an OkHttpClient through NetworkModule.provideTimetableOkHttpClient, passing it an
 * AutomaticTimezoneChecker fetched from a provider. Each get() resolves the checker and calls the
 * module again.
 */
package nl.obrorex.lornezo.data.source.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.ui.home.domain.AutomaticTimezoneChecker;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideTimetableOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Source of the timezone checker handed to the module; it is resolved on each get(), so a scoped
   * binding is needed if one shared checker is expected.
   */
  private final Provider<AutomaticTimezoneChecker> automaticTimezoneCheckerProvider;

  public NetworkModule_ProvideTimetableOkHttpClientFactory(
      NetworkModule module, Provider<AutomaticTimezoneChecker> automaticTimezoneCheckerProvider) {
    this.module = module;
    this.automaticTimezoneCheckerProvider = automaticTimezoneCheckerProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideTimetableOkHttpClient(module, automaticTimezoneCheckerProvider.get());
  }

  public static NetworkModule_ProvideTimetableOkHttpClientFactory create(NetworkModule module,
      Provider<AutomaticTimezoneChecker> automaticTimezoneCheckerProvider) {
    // The module instance is fixed at creation, so every client this factory yields comes from the
    // same module object.
    return new NetworkModule_ProvideTimetableOkHttpClientFactory(module, automaticTimezoneCheckerProvider);
  }

  public static OkHttpClient provideTimetableOkHttpClient(NetworkModule instance,
      AutomaticTimezoneChecker automaticTimezoneChecker) {
    // A null client from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTimetableOkHttpClient(automaticTimezoneChecker));
  }
}
