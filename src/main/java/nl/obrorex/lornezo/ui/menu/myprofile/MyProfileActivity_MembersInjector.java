/*
 * Assigns the given view-model factory straight to a MyProfileActivity field, without checking the
 * argument.
 */
package nl.obrorex.lornezo.ui.menu.myprofile;

public final class MyProfileActivity_MembersInjector {
  public static void injectViewModelFactory(MyProfileActivity instance,
      MyProfileViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
