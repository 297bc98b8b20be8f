/*
 * Dagger members injector that stores a supplied view model factory in the fragment's
 * viewModelFactory field.
 */
package nl.obrorex.lornezo.ui.onboarding.fragments.deu.addpass;

public final class DeuAddPassFragment_MembersInjector {
  public static void injectViewModelFactory(DeuAddPassFragment instance,
      DeuAddPassViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
