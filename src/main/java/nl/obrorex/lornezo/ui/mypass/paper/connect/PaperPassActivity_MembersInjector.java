/*
 * Sets a PaperPassActivity's viewModelFactory field directly, replacing any value it already held.
 */
package nl.obrorex.lornezo.ui.mypass.paper.connect;

public final class PaperPassActivity_MembersInjector {
  public static void injectViewModelFactory(PaperPassActivity instance,
      ConnectPaperPassViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
