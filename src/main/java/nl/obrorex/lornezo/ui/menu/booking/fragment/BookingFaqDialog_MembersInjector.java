/*
 * Holds three independent static setters for a booking FAQ dialog: one for the FAQ use case, one
 * for the scheduler provider and one for the variant configs.
 */
package nl.obrorex.lornezo.ui.menu.booking.fragment;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.ui.faq.domain.GetFaqUseCase;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

public final class BookingFaqDialog_MembersInjector {
  /**
   * Each setter only assigns its argument to the field and does no checks. The setters do not
   * depend on one another, so they may run in any order.
   */
  public static void injectFaqUseCase(BookingFaqDialog instance, GetFaqUseCase faqUseCase) {
    instance.faqUseCase = faqUseCase;
  }

  public static void injectSchedulerProvider(BookingFaqDialog instance,
      BaseSchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectVariantConfigs(BookingFaqDialog instance, VariantConfigs variantConfigs) {
    instance.variantConfigs = variantConfigs;
  }
}
