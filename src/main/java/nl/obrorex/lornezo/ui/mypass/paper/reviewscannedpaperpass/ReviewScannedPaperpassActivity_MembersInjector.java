/*
 * Assigns the given ReviewScannedPaperpassViewmodelFactory straight to the activity's
 * viewModelFactory field, overwriting whatever it held before.
 */
package nl.obrorex.lornezo.ui.mypass.paper.reviewscannedpaperpass;

public final class ReviewScannedPaperpassActivity_MembersInjector {
  public static void injectViewModelFactory(ReviewScannedPaperpassActivity instance,
      ReviewScannedPaperpassViewmodelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
