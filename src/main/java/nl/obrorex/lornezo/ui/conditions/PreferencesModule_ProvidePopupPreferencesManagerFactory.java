/*
 * Dagger factory that produces PopupPreferencesManager objects through
 * PreferencesModule.providePopupPreferencesManager. Its only state is the Context provider.
 */
package nl.obrorex.lornezo.ui.conditions;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.utils.preferences.PopupPreferencesManager;

public final class PreferencesModule_ProvidePopupPreferencesManagerFactory implements Factory<PopupPreferencesManager> {
  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvidePopupPreferencesManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PopupPreferencesManager get() {
    // Each get resolves the Context again and constructs a new manager, because nothing is
    // memoised here.
    return providePopupPreferencesManager(contextProvider.get());
  }

  public static PreferencesModule_ProvidePopupPreferencesManagerFactory create(
      Provider<Context> contextProvider) {
    return new PreferencesModule_ProvidePopupPreferencesManagerFactory(contextProvider);
  }

  public static PopupPreferencesManager providePopupPreferencesManager(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null manager.
    return Preconditions.checkNotNullFromProvides(PreferencesModule.providePopupPreferencesManager(context));
  }
}
