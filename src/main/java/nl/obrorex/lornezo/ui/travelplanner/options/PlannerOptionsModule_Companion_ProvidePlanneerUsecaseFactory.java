/*
 * Supplies a SearchFilterOptionsUsecase built by
 * PlannerOptionsModule.Companion.providePlanneerUsecase from a Context. Each get() takes the
 * Context from the stored provider and runs that module method again, so no result is cached here.
 * create() only wraps the constructor, and the static providePlanneerUsecase can be called
 * directly when a Context is at hand.
 */
package nl.obrorex.lornezo.ui.travelplanner.options;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerOptionsModule_Companion_ProvidePlanneerUsecaseFactory implements Factory<SearchFilterOptionsUsecase> {
  private final Provider<Context> contextProvider;

  public PlannerOptionsModule_Companion_ProvidePlanneerUsecaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchFilterOptionsUsecase get() {
    return providePlanneerUsecase(contextProvider.get());
  }

  public static PlannerOptionsModule_Companion_ProvidePlanneerUsecaseFactory create(
      Provider<Context> contextProvider) {
    return new PlannerOptionsModule_Companion_ProvidePlanneerUsecaseFactory(contextProvider);
  }

  public static SearchFilterOptionsUsecase providePlanneerUsecase(Context context) {
    // Throws if the module method returns null, so this factory never hands out a null use case.
    return Preconditions.checkNotNullFromProvides(PlannerOptionsModule.Companion.providePlanneerUsecase(context));
  }
}
