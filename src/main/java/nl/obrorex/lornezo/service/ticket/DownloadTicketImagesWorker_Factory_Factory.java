/*
 * Builds DownloadTicketImagesWorker.Factory objects for Dagger from five Providers: one for
 * getting passes, one for building image requests, one for downloading a ticket image, one for the
 * download images policy and one for aggregating download results. The constructor and create keep
 * the providers in final fields. get reads one value from each provider and forwards the values to
 * newInstance, which calls the nested Factory constructor in the same order. Apart from those
 * provider references the class holds no state.
 */
package nl.obrorex.lornezo.service.ticket;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.ui.mypass.shared.domain.DownloadTicketImageUseCase;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase;
import nl.obrorex.lornezo.ui.ticket.domain.DownloadAggregateResultUseCase;
import nl.obrorex.lornezo.ui.ticket.domain.ImageRequestBuilderUseCase;
import nl.obrorex.lornezo.ui.ticket.policy.DownloadImagesPolicy;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadTicketImagesWorker_Factory_Factory implements Factory<DownloadTicketImagesWorker.Factory> {
  // No provider is called until get runs, so constructing this class needs none of the five
  // dependencies to be ready yet.
  private final Provider<GetPassesUseCase> getPassesUseCaseProvider;

  private final Provider<ImageRequestBuilderUseCase> imageRequestBuilderUseCaseProvider;

  private final Provider<DownloadTicketImageUseCase> downloadTicketImageUseCaseProvider;

  private final Provider<DownloadImagesPolicy> downloadImagesPolicyProvider;

  private final Provider<DownloadAggregateResultUseCase> downloadAggregateResultUseCaseProvider;

  public DownloadTicketImagesWorker_Factory_Factory(
      Provider<GetPassesUseCase> getPassesUseCaseProvider,
      Provider<ImageRequestBuilderUseCase> imageRequestBuilderUseCaseProvider,
      Provider<DownloadTicketImageUseCase> downloadTicketImageUseCaseProvider,
      Provider<DownloadImagesPolicy> downloadImagesPolicyProvider,
      Provider<DownloadAggregateResultUseCase> downloadAggregateResultUseCaseProvider) {
    this.getPassesUseCaseProvider = getPassesUseCaseProvider;
    this.imageRequestBuilderUseCaseProvider = imageRequestBuilderUseCaseProvider;
    this.downloadTicketImageUseCaseProvider = downloadTicketImageUseCaseProvider;
    this.downloadImagesPolicyProvider = downloadImagesPolicyProvider;
    this.downloadAggregateResultUseCaseProvider = downloadAggregateResultUseCaseProvider;
  }

  @Override
  public DownloadTicketImagesWorker.Factory get() {
    // A new Factory is made on every get, and the five providers are asked in argument order. An
    // exception from any one of them prevents the Factory from being built.
    return newInstance(getPassesUseCaseProvider.get(), imageRequestBuilderUseCaseProvider.get(), downloadTicketImageUseCaseProvider.get(), downloadImagesPolicyProvider.get(), downloadAggregateResultUseCaseProvider.get());
  }

  // Has the same effect as the public constructor, offered as a static method.
  public static DownloadTicketImagesWorker_Factory_Factory create(
      Provider<GetPassesUseCase> getPassesUseCaseProvider,
      Provider<ImageRequestBuilderUseCase> imageRequestBuilderUseCaseProvider,
      Provider<DownloadTicketImageUseCase> downloadTicketImageUseCaseProvider,
      Provider<DownloadImagesPolicy> downloadImagesPolicyProvider,
      Provider<DownloadAggregateResultUseCase> downloadAggregateResultUseCaseProvider) {
    return new DownloadTicketImagesWorker_Factory_Factory(getPassesUseCaseProvider, imageRequestBuilderUseCaseProvider, downloadTicketImageUseCaseProvider, downloadImagesPolicyProvider, downloadAggregateResultUseCaseProvider);
  }

  // Builds a Factory directly from objects already in hand, bypassing the providers.
  public static DownloadTicketImagesWorker.Factory newInstance(GetPassesUseCase getPassesUseCase,
      ImageRequestBuilderUseCase imageRequestBuilderUseCase,
      DownloadTicketImageUseCase downloadTicketImageUseCase,
      DownloadImagesPolicy downloadImagesPolicy,
      DownloadAggregateResultUseCase downloadAggregateResultUseCase) {
    return new DownloadTicketImagesWorker.Factory(getPassesUseCase, imageRequestBuilderUseCase, downloadTicketImageUseCase, downloadImagesPolicy, downloadAggregateResultUseCase);
  }
}
