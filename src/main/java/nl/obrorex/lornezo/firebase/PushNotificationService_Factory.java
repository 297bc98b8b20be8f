/*
 * Builds PushNotificationService objects in two steps. A no-argument constructor creates the
 * service, and then four fields are filled through PushNotificationService_MembersInjector. The
 * factory keeps one provider per dependency: Context, PassManager, VariantConfigs and an
 * AWSMobileClient. get() resolves each one in turn.
 */
package nl.obrorex.lornezo.firebase;

import android.content.Context;

import com.amazonaws.mobile.client.AWSMobileClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.utils.PassManager;

public final class PushNotificationService_Factory implements Factory<PushNotificationService> {
  private final Provider<Context> contextProvider;

  private final Provider<PassManager> passManagerProvider;

  private final Provider<VariantConfigs> variantConfigProvider;

  /**
   * The AWSMobileClient from this provider is stored on the service as myAccountAuthClient.
   */
  private final Provider<AWSMobileClient> myAccountAuthClientProvider;

  public PushNotificationService_Factory(Provider<Context> contextProvider,
      Provider<PassManager> passManagerProvider,
      Provider<VariantConfigs> variantConfigProvider,
      Provider<AWSMobileClient> myAccountAuthClientProvider) {
    this.contextProvider = contextProvider;
    this.passManagerProvider = passManagerProvider;
    this.variantConfigProvider = variantConfigProvider;
    this.myAccountAuthClientProvider = myAccountAuthClientProvider;
  }

  @Override
  public PushNotificationService get() {
    // Construction happens before injection, so the constructor cannot use any of the four
    // injected fields.
    PushNotificationService instance = newInstance();
    PushNotificationService_MembersInjector.injectContext(instance, contextProvider.get());
    PushNotificationService_MembersInjector.injectPassManager(instance, passManagerProvider.get());
    PushNotificationService_MembersInjector.injectVariantConfig(instance, variantConfigProvider.get());
    // Each injector call only assigns its own field, so the calls do not depend on one another's
    // results.
    PushNotificationService_MembersInjector.injectMyAccountAuthClient(instance, myAccountAuthClientProvider.get());
    return instance;
  }

  public static PushNotificationService_Factory create(Provider<Context> contextProvider,
      Provider<PassManager> passManagerProvider,
      Provider<VariantConfigs> variantConfigProvider,
      Provider<AWSMobileClient> myAccountAuthClientProvider) {
    return new PushNotificationService_Factory(contextProvider, passManagerProvider, variantConfigProvider, myAccountAuthClientProvider);
  }

  /**
   * Returns a service whose four dependencies are all unset. Only get() or explicit injector calls
   * fill them.
   */
  public static PushNotificationService newInstance() {
    return new PushNotificationService();
  }
}
