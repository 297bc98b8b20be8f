/*
 * Writes the given view-model factory straight into the viewModelFactory field of an
 * EnableErrorLoggingFragment.
 */
package nl.obrorex.lornezo.ui.loginuser.errorlogging;

public final class EnableErrorLoggingFragment_MembersInjector {
  public static void injectViewModelFactory(EnableErrorLoggingFragment instance,
      EnableErrorLoggingViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
