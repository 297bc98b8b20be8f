/*
 * Dagger factory that builds a GooglePlayUpdateCheckerUsecase from a provided Context. It caches
 * nothing, so each get makes a new instance.
 */
package nl.obrorex.lornezo.ui.blocking.update;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePlayUpdateCheckerUsecase_Factory implements Factory<GooglePlayUpdateCheckerUsecase> {
  private final Provider<Context> contextProvider;

  public GooglePlayUpdateCheckerUsecase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GooglePlayUpdateCheckerUsecase get() {
    // The Context is read when get runs, not when the factory is built, so the provider is
    // consulted on every call.
    return newInstance(contextProvider.get());
  }

  public static GooglePlayUpdateCheckerUsecase_Factory create(Provider<Context> contextProvider) {
    return new GooglePlayUpdateCheckerUsecase_Factory(contextProvider);
  }

  public static GooglePlayUpdateCheckerUsecase newInstance(Context context) {
    return new GooglePlayUpdateCheckerUsecase(context);
  }
}
