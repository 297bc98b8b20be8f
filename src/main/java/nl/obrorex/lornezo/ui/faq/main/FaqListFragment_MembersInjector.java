/*
 * Assigns the given FaqListViewModel.Factory to a FaqListFragment's view-model factory field.
 */
package nl.obrorex.lornezo.ui.faq.main;

public final class FaqListFragment_MembersInjector {
  public static void injectViewModelFactory(FaqListFragment instance,
      FaqListViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
