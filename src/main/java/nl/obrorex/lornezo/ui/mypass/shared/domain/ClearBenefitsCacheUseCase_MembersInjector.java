/*
 * Sets ClearBenefitsCacheUseCase's scheduler by assigning the field directly. The factory's get()
 * calls this right after constructing the instance.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain;

import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

public final class ClearBenefitsCacheUseCase_MembersInjector {
  public static void injectSchedulerProvider(ClearBenefitsCacheUseCase instance,
      BaseSchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
