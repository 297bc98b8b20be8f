/*
 * Writes the given view-model factory directly into the viewModelFactory field of a
 * ResetPasswordFragment.
 */
package nl.obrorex.lornezo.ui.loginuser.resetpassword;

public final class ResetPasswordFragment_MembersInjector {
  public static void injectViewModelFactory(ResetPasswordFragment instance,
      ResetPasswordViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
