/*
 * Supplies GetColorForPassesUseCase built from an Android Context. get() resolves the context
 * provider and constructs a new use case on each call. Which Context is passed depends on the
 * provider bound in the graph.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetColorForPassesUseCase_Factory implements Factory<GetColorForPassesUseCase> {
  private final Provider<Context> contextProvider;

  public GetColorForPassesUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetColorForPassesUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static GetColorForPassesUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetColorForPassesUseCase_Factory(contextProvider);
  }

  public static GetColorForPassesUseCase newInstance(Context context) {
    return new GetColorForPassesUseCase(context);
  }
}
