/*
 * Member injection for the change-password fragment: Dagger calls injectViewModelFactory to assign
 * the fragment's view model factory field.
 */
package nl.obrorex.lornezo.ui.menu.myprofile.changepassword;

public final class ChangePasswordFragment_MembersInjector {
  public static void injectViewModelFactory(ChangePasswordFragment instance,
      ChangePasswordViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
