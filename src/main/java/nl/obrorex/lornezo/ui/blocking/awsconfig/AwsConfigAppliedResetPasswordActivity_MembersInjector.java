/*
 * Assigns the reset-password activity its nested view model Factory, which the activity must hold
 * before it builds its view model.
 */
package nl.obrorex.lornezo.ui.blocking.awsconfig;

public final class AwsConfigAppliedResetPasswordActivity_MembersInjector {
  public static void injectViewModelFactory(AwsConfigAppliedResetPasswordActivity instance,
      AwsConfigAppliedResetPasswordViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
