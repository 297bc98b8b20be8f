/*
 * Assigns the four PushNotificationService dependencies directly to its fields, one static method
 * each, after the service is constructed. Each method is a plain assignment, so it replaces any
 * existing value and accepts null without complaint.
 */
package nl.obrorex.lornezo.firebase;

import android.content.Context;

import com.amazonaws.mobile.client.AWSMobileClient;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.utils.PassManager;

public final class PushNotificationService_MembersInjector {
  public static void injectContext(PushNotificationService instance, Context context) {
    instance.context = context;
  }

  public static void injectPassManager(PushNotificationService instance,
      PassManager passManager) {
    instance.passManager = passManager;
  }

  public static void injectVariantConfig(PushNotificationService instance,
      VariantConfigs variantConfig) {
    instance.variantConfig = variantConfig;
  }

  /**
   * The AWSMobileClient ends up in the field named myAccountAuthClient.
   */
  public static void injectMyAccountAuthClient(PushNotificationService instance,
      AWSMobileClient myAccountAuthClient) {
    instance.myAccountAuthClient = myAccountAuthClient;
  }
}
