/*
 * Sets MovePassActivity's view model factory by writing the given MovePassViewModel.Factory
 * directly into its field.
 */
package nl.obrorex.lornezo.ui.mypass.redeem.movepass;

public final class MovePassActivity_MembersInjector {
  public static void injectViewModelFactory(MovePassActivity instance,
      MovePassViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
