/*
 * Builds GetCurrentLocationUseCase objects, which need no dependencies, so one shared factory can
 * serve every caller.
 */
package nl.obrorex.lornezo.ui.travelplanner.station.domain;

import dagger.internal.Factory;

public final class GetCurrentLocationUseCase_Factory implements Factory<GetCurrentLocationUseCase> {
  @Override
  public GetCurrentLocationUseCase get() {
    // Each call still constructs a new use case.
    return newInstance();
  }

  public static GetCurrentLocationUseCase_Factory create() {
    // Returns the single factory held by the nested holder class, which is created when that class
    // first loads.
    return InstanceHolder.INSTANCE;
  }

  public static GetCurrentLocationUseCase newInstance() {
    return new GetCurrentLocationUseCase();
  }

  private static final class InstanceHolder {
    private static final GetCurrentLocationUseCase_Factory INSTANCE = new GetCurrentLocationUseCase_Factory();
  }
}
