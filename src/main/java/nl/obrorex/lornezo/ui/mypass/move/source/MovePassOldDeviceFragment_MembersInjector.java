/*
 * Assigns the Dagger-supplied MovePassOldDeviceViewModel.Factory, as given, straight into the
 * fragment's viewModelFactory field.
 */
package nl.obrorex.lornezo.ui.mypass.move.source;

public final class MovePassOldDeviceFragment_MembersInjector {
  public static void injectViewModelFactory(MovePassOldDeviceFragment instance,
      MovePassOldDeviceViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
