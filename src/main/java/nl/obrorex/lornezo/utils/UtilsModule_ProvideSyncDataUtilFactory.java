/*
 * Dagger uses this to get a SyncDataUtil from a UtilsModule. The module and three providers are
 * kept from construction. On each get call the factory asks each provider for its value, in the
 * order Context, GeneralPreferencesManager and CheckNotificationSubscription, and hands all three
 * to the module's provideSyncDataUtil. The static provideSyncDataUtil also lets a caller pass
 * ready values without providers.
 */
package nl.obrorex.lornezo.utils;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import nl.obrorex.lornezo.service.syncdata.SyncDataUtil;
import nl.obrorex.lornezo.ui.mypass.shared.domain.CheckNotificationSubscription;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

/**
 * Supplies the SyncDataUtil built by the module from the Context, the general preferences and the notification subscription check.
 */
public final class UtilsModule_ProvideSyncDataUtilFactory implements Factory<SyncDataUtil> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GeneralPreferencesManager> generalPreferencesManagerProvider;

  private final Provider<CheckNotificationSubscription> checkNotificationSubscriptionProvider;

  public UtilsModule_ProvideSyncDataUtilFactory(UtilsModule module, Provider<Context> contextProvider, Provider<GeneralPreferencesManager> generalPreferencesManagerProvider, Provider<CheckNotificationSubscription> checkNotificationSubscriptionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.generalPreferencesManagerProvider = generalPreferencesManagerProvider;
    this.checkNotificationSubscriptionProvider = checkNotificationSubscriptionProvider;
  }

  @Override
  public SyncDataUtil get() {
    // The providers are read afresh on every get, so a provider that builds a new object each time
    // gives each SyncDataUtil its own dependency.
    return provideSyncDataUtil(module, contextProvider.get(), generalPreferencesManagerProvider.get(), checkNotificationSubscriptionProvider.get());
  }

  public static UtilsModule_ProvideSyncDataUtilFactory create(UtilsModule module, Provider<Context> contextProvider, Provider<GeneralPreferencesManager> generalPreferencesManagerProvider, Provider<CheckNotificationSubscription> checkNotificationSubscriptionProvider) {
    return new UtilsModule_ProvideSyncDataUtilFactory(module, contextProvider, generalPreferencesManagerProvider, checkNotificationSubscriptionProvider);
  }

  public static SyncDataUtil provideSyncDataUtil(UtilsModule instance, Context context, GeneralPreferencesManager generalPreferencesManager, CheckNotificationSubscription checkNotificationSubscription) {
    // checkNotNullFromProvides throws if the module returns null, so no caller ever receives a
    // null SyncDataUtil from here.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncDataUtil(context, generalPreferencesManager, checkNotificationSubscription));
  }
}
