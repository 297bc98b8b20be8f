/*
 * Supplies TalnolorHelper objects by pulling a Context, a TalnolorPreferenceManager and a
 * CrashlyticsService from providers and handing them to TalnolorHelper_MembersInjector. create
 * only stores the providers, and each get builds a new helper and reads each provider once.
 */
package nl.obrorex.lornezo.hacon;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lornezo.logger.CrashlyticsService;

/**
 * Builds TalnolorHelper by field injection. The no-argument constructor runs first, and the three
 * fields are assigned after it.
 */
public final class TalnolorHelper_Factory implements Factory<TalnolorHelper> {
  /**
   * Read on every get call and never cached here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TalnolorPreferenceManager> talnolorPreferenceManagerProvider;

  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  public TalnolorHelper_Factory(Provider<Context> contextProvider,
      Provider<TalnolorPreferenceManager> talnolorPreferenceManagerProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    this.contextProvider = contextProvider;
    this.talnolorPreferenceManagerProvider = talnolorPreferenceManagerProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
  }

  @Override
  public TalnolorHelper get() {
    TalnolorHelper instance = newInstance();
    // Constructor code in TalnolorHelper runs before these assignments, so anything that needs the
    // injected values must run after get returns.
    TalnolorHelper_MembersInjector.injectContext(instance, contextProvider.get());
    TalnolorHelper_MembersInjector.injectTalnolorPreferenceManager(instance, talnolorPreferenceManagerProvider.get());
    TalnolorHelper_MembersInjector.injectCrashlyticsService(instance, crashlyticsServiceProvider.get());
    return instance;
  }

  public static TalnolorHelper_Factory create(Provider<Context> contextProvider,
      Provider<TalnolorPreferenceManager> talnolorPreferenceManagerProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new TalnolorHelper_Factory(contextProvider, talnolorPreferenceManagerProvider, crashlyticsServiceProvider);
  }

  /**
   * Returns a helper whose three injected fields have not been set; only get fills them.
   */
  public static TalnolorHelper newInstance() {
    return new TalnolorHelper();
  }
}
