/*
 * Injects a TripStatisticsFragment's view model factory, CountryProvider and LanguageProvider by
 * direct field assignment, with one static method per field.
 */
package nl.obrorex.lornezo.ui.mytrip.main;

import nl.obrorex.lornezo.ui.mytrip.helper.CountryProvider;
import nl.obrorex.lornezo.utils.language.LanguageProvider;

/**
 * Every setter writes only its own field, so the three can run in any order. Any field whose
 * setter has not run keeps its previous value.
 */
public final class TripStatisticsFragment_MembersInjector {
  public static void injectViewModelFactory(TripStatisticsFragment instance,
      TripViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCountryProvider(TripStatisticsFragment instance,
      CountryProvider countryProvider) {
    instance.countryProvider = countryProvider;
  }

  public static void injectLanguageProvider(TripStatisticsFragment instance,
      LanguageProvider languageProvider) {
    instance.languageProvider = languageProvider;
  }
}
