/*
 * Dagger factory for InitDownloadImageInfNeededUseCase, the last link in the image chain in this
 * package. Each get resolves a scheduler provider, a NeedImageSyncUseCase and an Android Context,
 * then passes them to the constructor through newInstance. NeedImageSyncUseCase in turn comes from
 * NeedImageSyncUseCase_Factory, so building this use case also builds pass lookup, image-request
 * building and the download policy beneath it.
 */
package nl.obrorex.lornezo.ui.ticket.domain;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

public final class InitDownloadImageInfNeededUseCase_Factory implements Factory<InitDownloadImageInfNeededUseCase> {
  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<NeedImageSyncUseCase> needImageSyncUseCaseProvider;

  /**
   * Any Context bound to this provider is accepted; the parameter name suggests an application
   * context, but nothing here checks that.
   */
  private final Provider<Context> appContextProvider;

  public InitDownloadImageInfNeededUseCase_Factory(Provider<BaseSchedulerProvider> schedulerProvider, Provider<NeedImageSyncUseCase> needImageSyncUseCaseProvider, Provider<Context> appContextProvider) {
    this.schedulerProvider = schedulerProvider;
    this.needImageSyncUseCaseProvider = needImageSyncUseCaseProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public InitDownloadImageInfNeededUseCase get() {
    // A new use case is built each call, and the arguments resolve left to right: schedulers, then
    // sync check, then context.
    return newInstance(schedulerProvider.get(), needImageSyncUseCaseProvider.get(), appContextProvider.get());
  }

  public static InitDownloadImageInfNeededUseCase_Factory create(Provider<BaseSchedulerProvider> schedulerProvider, Provider<NeedImageSyncUseCase> needImageSyncUseCaseProvider, Provider<Context> appContextProvider) {
    return new InitDownloadImageInfNeededUseCase_Factory(schedulerProvider, needImageSyncUseCaseProvider, appContextProvider);
  }

  /**
   * Builds from ready values; nisuc is the NeedImageSyncUseCase argument and fills the middle
   * constructor slot.
   */
  public static InitDownloadImageInfNeededUseCase newInstance(BaseSchedulerProvider schedulerProvider, NeedImageSyncUseCase nisuc, Context appContext) {
    return new InitDownloadImageInfNeededUseCase(schedulerProvider, nisuc, appContext);
  }
}
