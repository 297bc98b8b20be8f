/*
 * Static setters for three StationBoardFragment fields: the departures view-model factory that
 * DeparturesResultViewModelFactory_Factory builds, the home view-model factory and VariantConfigs.
 * Each touches a separate field, so they may run in any order.
 */
package nl.obrorex.lornezo.ui.stationboard;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.ui.home.viewmodel.HomeViewModel;

public final class StationBoardFragment_MembersInjector {
  public static void injectDeparturesResultViewModelFactory(StationBoardFragment instance, DeparturesResultViewModelFactory departuresResultViewModelFactory) {
    instance.departuresResultViewModelFactory = departuresResultViewModelFactory;
  }

  public static void injectHomeViewModelFactory(StationBoardFragment instance, HomeViewModel.HomeViewModelFactory homeViewModelFactory) {
    instance.homeViewModelFactory = homeViewModelFactory;
  }

  public static void injectVariantConfigs(StationBoardFragment instance, VariantConfigs variantConfigs) {
    instance.variantConfigs = variantConfigs;
  }
}
