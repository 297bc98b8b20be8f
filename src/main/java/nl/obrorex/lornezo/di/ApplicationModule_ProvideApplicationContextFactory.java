/*
 * Hands out the application Context for injection. On each call, get reads the Application from
 * its provider and passes it, with the module, to the static provideApplicationContext. That
 * method calls the module and checks the result. create and the constructor only store their
 * arguments.
 */
package nl.obrorex.lornezo.di;

import android.app.Application;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the application Context from the Application instance handed to the component builder.
 */
public final class ApplicationModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideApplicationContextFactory create(ApplicationModule module, Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideApplicationContextFactory(module, applicationProvider);
  }

  public static Context provideApplicationContext(ApplicationModule instance, Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so an
    // injected Context is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext(application));
  }
}
