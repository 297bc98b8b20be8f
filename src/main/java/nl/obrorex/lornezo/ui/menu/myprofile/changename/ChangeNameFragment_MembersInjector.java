/*
 * Member injection for the change-name fragment: Dagger calls injectViewModelFactory to store the
 * view model factory on the fragment's field.
 */
package nl.obrorex.lornezo.ui.menu.myprofile.changename;

public final class ChangeNameFragment_MembersInjector {
  public static void injectViewModelFactory(ChangeNameFragment instance,
      ChangeNameViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
