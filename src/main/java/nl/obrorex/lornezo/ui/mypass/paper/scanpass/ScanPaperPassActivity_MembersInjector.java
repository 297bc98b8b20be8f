/*
 * Writes the given ScanPaperPassViewModelFactory into a ScanPaperPassActivity's viewModelFactory
 * field, overwriting any earlier value.
 */
package nl.obrorex.lornezo.ui.mypass.paper.scanpass;

public final class ScanPaperPassActivity_MembersInjector {
  public static void injectViewModelFactory(ScanPaperPassActivity instance,
      ScanPaperPassViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
