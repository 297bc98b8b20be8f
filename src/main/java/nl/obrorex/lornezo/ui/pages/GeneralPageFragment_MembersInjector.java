/*
 * Dagger members injector that stores a supplied view model factory in the fragment's
 * viewModelFactory field.
 */
package nl.obrorex.lornezo.ui.pages;

public final class GeneralPageFragment_MembersInjector {
  public static void injectViewModelFactory(GeneralPageFragment instance,
      GeneralPageViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
