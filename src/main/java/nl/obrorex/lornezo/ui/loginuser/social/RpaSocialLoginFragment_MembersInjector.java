/*
 * Assigns the social-login view-model factory to the viewModelFactory field of an
 * RpaSocialLoginFragment.
 */
package nl.obrorex.lornezo.ui.loginuser.social;

public final class RpaSocialLoginFragment_MembersInjector {
  public static void injectViewModelFactory(RpaSocialLoginFragment instance,
      SocialLoginViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
