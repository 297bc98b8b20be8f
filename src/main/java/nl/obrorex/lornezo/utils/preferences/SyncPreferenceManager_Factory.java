/*
 * Dagger uses this to make a SyncPreferenceManager: the factory keeps only a Context provider, and
 * each get reads a Context from it and calls the constructor through newInstance, returning a new
 * manager every time.
 */
package nl.obrorex.lornezo.utils.preferences;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds SyncPreferenceManager from its constructor with the application Context.
 */
public final class SyncPreferenceManager_Factory implements Factory<SyncPreferenceManager> {
  private final Provider<Context> contextProvider;

  public SyncPreferenceManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SyncPreferenceManager get() {
    return newInstance(contextProvider.get());
  }

  public static SyncPreferenceManager_Factory create(Provider<Context> contextProvider) {
    return new SyncPreferenceManager_Factory(contextProvider);
  }

  /**
   * Passes the Context straight to the constructor, with no check of its own.
   */
  public static SyncPreferenceManager newInstance(Context context) {
    return new SyncPreferenceManager(context);
  }
}
