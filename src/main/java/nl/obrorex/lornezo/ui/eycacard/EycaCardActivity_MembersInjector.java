/*
 * Sets an EycaCardActivity's view-model factory by assigning the given EycaCardViewModelFactory to
 * its field.
 */
package nl.obrorex.lornezo.ui.eycacard;

public final class EycaCardActivity_MembersInjector {
  public static void injectViewModelFactory(
      EycaCardActivity instance,
      EycaCardViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
