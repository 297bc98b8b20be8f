/*
 * Dagger factory for NeedImageSyncUseCase, which combines the pass list use case, the
 * image-request builder and the download-images policy. Each get resolves the three providers and
 * returns a new use case. Its output feeds InitDownloadImageInfNeededUseCase_Factory, and its
 * builder input comes from ImageRequestBuilderUseCase_Factory.
 */
package nl.obrorex.lornezo.ui.ticket.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase;
import nl.obrorex.lornezo.ui.ticket.policy.DownloadImagesPolicy;

public final class NeedImageSyncUseCase_Factory implements Factory<NeedImageSyncUseCase> {
  private final Provider<GetPassesUseCase> getPassesUseCaseProvider;

  /**
   * Resolving this provider builds an ImageRequestBuilderUseCase together with its two storages
   * and trip lookup, so one get here can set off several nested constructions.
   */
  private final Provider<ImageRequestBuilderUseCase> imageRequestBuilderUseCaseProvider;

  private final Provider<DownloadImagesPolicy> downloadImagesPolicyProvider;

  /**
   * Stores the providers untouched; binding errors appear only when get first runs.
   */
  public NeedImageSyncUseCase_Factory(Provider<GetPassesUseCase> getPassesUseCaseProvider, Provider<ImageRequestBuilderUseCase> imageRequestBuilderUseCaseProvider, Provider<DownloadImagesPolicy> downloadImagesPolicyProvider) {
    this.getPassesUseCaseProvider = getPassesUseCaseProvider;
    this.imageRequestBuilderUseCaseProvider = imageRequestBuilderUseCaseProvider;
    this.downloadImagesPolicyProvider = downloadImagesPolicyProvider;
  }

  @Override
  public NeedImageSyncUseCase get() {
    // Argument order is pass lookup, builder, then policy. If any one fails, no use case is
    // returned.
    return newInstance(getPassesUseCaseProvider.get(), imageRequestBuilderUseCaseProvider.get(), downloadImagesPolicyProvider.get());
  }

  public static NeedImageSyncUseCase_Factory create(Provider<GetPassesUseCase> getPassesUseCaseProvider, Provider<ImageRequestBuilderUseCase> imageRequestBuilderUseCaseProvider, Provider<DownloadImagesPolicy> downloadImagesPolicyProvider) {
    return new NeedImageSyncUseCase_Factory(getPassesUseCaseProvider, imageRequestBuilderUseCaseProvider, downloadImagesPolicyProvider);
  }

  /**
   * Builds from ready values. Positions match the constructor: gpuc, then irbuc, then dip.
   */
  public static NeedImageSyncUseCase newInstance(GetPassesUseCase gpuc, ImageRequestBuilderUseCase irbuc, DownloadImagesPolicy dip) {
    return new NeedImageSyncUseCase(gpuc, irbuc, dip);
  }
}
