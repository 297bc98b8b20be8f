/*
 * Writes the given ViewModelFactory into a TrainDetailMapFragment, replacing any earlier value.
 */
package nl.obrorex.lornezo.ui.travelplanner.train;

public final class TrainDetailMapFragment_MembersInjector {
  public static void injectViewModelFactory(TrainDetailMapFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
