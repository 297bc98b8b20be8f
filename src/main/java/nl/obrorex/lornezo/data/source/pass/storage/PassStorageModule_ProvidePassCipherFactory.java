/*
 * Assembles a PassCipher from three preference managers and an Android Context, each drawn from
 * its own provider when get() runs, and passes them to PassStorageModule.providePassCipher. The
 * static providePassCipher method offers the same null-checked path to callers that already hold
 * all four objects. PassCipher is also the type the pass, device and security-image storage
 * factories here request through their own providers.
 */
package nl.obrorex.lornezo.data.source.pass.storage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.pass.storage.security.PassCipher;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;
import nl.obrorex.lornezo.utils.preferences.MigrationPreferenceManager;
import nl.obrorex.lornezo.utils.preferences.SecurePreferencesManager;

public final class PassStorageModule_ProvidePassCipherFactory implements Factory<PassCipher> {
  /**
   * The four providers are stored unresolved; none is consulted until get() is called.
   */
  private final Provider<GeneralPreferencesManager> generalPreferencesManagerProvider;

  private final Provider<MigrationPreferenceManager> migrationPreferenceManagerProvider;

  private final Provider<SecurePreferencesManager> securePreferencesManagerProvider;

  private final Provider<Context> contextProvider;

  public PassStorageModule_ProvidePassCipherFactory(
      Provider<GeneralPreferencesManager> generalPreferencesManagerProvider,
      Provider<MigrationPreferenceManager> migrationPreferenceManagerProvider,
      Provider<SecurePreferencesManager> securePreferencesManagerProvider,
      Provider<Context> contextProvider) {
    this.generalPreferencesManagerProvider = generalPreferencesManagerProvider;
    this.migrationPreferenceManagerProvider = migrationPreferenceManagerProvider;
    this.securePreferencesManagerProvider = securePreferencesManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PassCipher get() {
    // Arguments are evaluated left to right, so the general, migration and secure preference
    // managers are requested in that order before the Context. Each get() call repeats all four
    // lookups and the module call.
    return providePassCipher(generalPreferencesManagerProvider.get(), migrationPreferenceManagerProvider.get(), securePreferencesManagerProvider.get(), contextProvider.get());
  }

  public static PassStorageModule_ProvidePassCipherFactory create(
      Provider<GeneralPreferencesManager> generalPreferencesManagerProvider,
      Provider<MigrationPreferenceManager> migrationPreferenceManagerProvider,
      Provider<SecurePreferencesManager> securePreferencesManagerProvider,
      Provider<Context> contextProvider) {
    return new PassStorageModule_ProvidePassCipherFactory(generalPreferencesManagerProvider, migrationPreferenceManagerProvider, securePreferencesManagerProvider, contextProvider);
  }

  public static PassCipher providePassCipher(GeneralPreferencesManager generalPreferencesManager,
      MigrationPreferenceManager migrationPreferenceManager,
      SecurePreferencesManager securePreferencesManager, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(PassStorageModule.providePassCipher(generalPreferencesManager, migrationPreferenceManager, securePreferencesManager, context));
  }
}
