/*
 * Two static setters put a CognitoAuthenticator and the variant configuration into fields of an
 * AccountDetailsFragment. Neither validates its argument or relies on the other, so either may run
 * first.
 */
package nl.obrorex.lornezo.ui.menu.myprofile;

import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator;
import nl.obrorex.lornezo.brand.VariantConfigs;

public final class AccountDetailsFragment_MembersInjector {
  public static void injectCognitoAuthenticator(AccountDetailsFragment instance,
      CognitoAuthenticator cognitoAuthenticator) {
    instance.cognitoAuthenticator = cognitoAuthenticator;
  }

  public static void injectVariantConfigs(AccountDetailsFragment instance,
      VariantConfigs variantConfigs) {
    instance.variantConfigs = variantConfigs;
  }
}
