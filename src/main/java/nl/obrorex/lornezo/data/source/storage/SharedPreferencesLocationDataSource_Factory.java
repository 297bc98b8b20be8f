/*
 * Builds SharedPreferencesLocationDataSource instances for Dagger. The factory keeps a Context
 * provider, and each get() pulls a Context from it and passes it to newInstance, so every call
 * returns a new data source.
 */
package nl.obrorex.lornezo.data.source.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesLocationDataSource_Factory implements Factory<SharedPreferencesLocationDataSource> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesLocationDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesLocationDataSource get() {
    return newInstance(contextProvider.get());
  }

  public static SharedPreferencesLocationDataSource_Factory create(
      Provider<Context> contextProvider) {
    return new SharedPreferencesLocationDataSource_Factory(contextProvider);
  }

  /**
   * This static path skips the provider, for callers that already hold a Context.
   */
  public static SharedPreferencesLocationDataSource newInstance(Context context) {
    return new SharedPreferencesLocationDataSource(context);
  }
}
