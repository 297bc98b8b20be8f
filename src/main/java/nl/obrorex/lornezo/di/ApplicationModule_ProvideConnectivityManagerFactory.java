/*
 * Hands out the system ConnectivityManager. Each get call asks contextProvider for a Context and
 * passes it to the module method, which looks up CONNECTIVITY_SERVICE and casts the result.
 * checkNotNullFromProvides then throws if that comes back null. Nothing is cached here, so whether
 * one instance is shared depends on how the component wraps this factory.
 */
package nl.obrorex.lornezo.di;

import android.content.Context;
import android.net.ConnectivityManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the system ConnectivityManager looked up from the application Context.
 */
public final class ApplicationModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideConnectivityManagerFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideConnectivityManagerFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideConnectivityManagerFactory(module, contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager(context));
  }
}
