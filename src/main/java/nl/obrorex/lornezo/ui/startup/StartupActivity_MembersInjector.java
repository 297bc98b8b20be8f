/*
 * Static setters for the three StartupActivity fields: the startup counter use case, the
 * update-conditions check and the view-model factory. Each method only assigns the passed value,
 * null included, with no check or copy.
 */
package nl.obrorex.lornezo.ui.startup;

import nl.obrorex.lornezo.ui.conditions.update.CheckUpdateConditionsUseCase;

public final class StartupActivity_MembersInjector {
  public static void injectStartupCounterUsecase(StartupActivity instance, StartupCounterUsecase startupCounterUsecase) {
    instance.startupCounterUsecase = startupCounterUsecase;
  }

  public static void injectCheckUpdateConditionsUseCase(StartupActivity instance, CheckUpdateConditionsUseCase checkUpdateConditionsUseCase) {
    instance.checkUpdateConditionsUseCase = checkUpdateConditionsUseCase;
  }

  public static void injectViewModelFactory(StartupActivity instance, StartupViewModelBase.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
