/*
 * Assigns the given FaqQuestionViewModel.Factory to the fragment's viewModelFactory field without
 * a null check.
 */
package nl.obrorex.lornezo.ui.faq.question;

public final class FaqQuestionFragment_MembersInjector {
  public static void injectViewModelFactory(FaqQuestionFragment instance,
      FaqQuestionViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
