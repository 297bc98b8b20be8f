/*
 * Fills the list fragment's view model factory, file manager and analytics fields by direct
 * assignment, one static method per field. The fragment should not read these fields until the
 * methods have run, because until then they keep their earlier values.
 */
package nl.obrorex.lornezo.ui.benefits.main;

import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.service.FileManagerService;

public final class OvercastBenefitListFragment_MembersInjector {
  public static void injectViewModelFactory(OvercastBenefitListFragment instance,
      LiveDataBenefitsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFileManagerService(OvercastBenefitListFragment instance,
      FileManagerService fileManagerService) {
    instance.fileManagerService = fileManagerService;
  }

  public static void injectAnalyticsService(OvercastBenefitListFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
