/*
 * Dagger members injector that stores a supplied view model factory in the fragment's factory
 * field.
 */
package nl.obrorex.lornezo.ui.onboarding.fragments.deu.activation;

public final class OnboardingPassActivationFragment_MembersInjector {
  public static void injectFactory(OnboardingPassActivationFragment instance,
      OnboardingPassActivationViewModel.Factory factory) {
    instance.factory = factory;
  }
}
