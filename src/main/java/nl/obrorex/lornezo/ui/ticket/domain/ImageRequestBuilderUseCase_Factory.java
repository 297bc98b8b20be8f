/*
 * Dagger factory for ImageRequestBuilderUseCase, which combines security-image storage,
 * barcode-image storage and a GetTripByPassUseCase from the pass-details package. Each get
 * resolves all three providers and builds a new use case through newInstance.
 * NeedImageSyncUseCase_Factory takes this use case through a provider, so each
 * NeedImageSyncUseCase it builds gets a builder made by this path.
 */
package nl.obrorex.lornezo.ui.ticket.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.pass.storage.BarcodeImageStorage;
import nl.obrorex.lornezo.data.source.pass.storage.SecurityImageStorage;
import nl.obrorex.lornezo.ui.mypass.details.GetTripByPassUseCase;

public final class ImageRequestBuilderUseCase_Factory implements Factory<ImageRequestBuilderUseCase> {
  private final Provider<SecurityImageStorage> securityImageStorageProvider;

  private final Provider<BarcodeImageStorage> barcodeImageStorageProvider;

  private final Provider<GetTripByPassUseCase> getTripByPassUseCaseProvider;

  /**
   * Only stores the providers, so neither storage is resolved until get is called.
   */
  public ImageRequestBuilderUseCase_Factory(Provider<SecurityImageStorage> securityImageStorageProvider, Provider<BarcodeImageStorage> barcodeImageStorageProvider, Provider<GetTripByPassUseCase> getTripByPassUseCaseProvider) {
    this.securityImageStorageProvider = securityImageStorageProvider;
    this.barcodeImageStorageProvider = barcodeImageStorageProvider;
    this.getTripByPassUseCaseProvider = getTripByPassUseCaseProvider;
  }

  @Override
  public ImageRequestBuilderUseCase get() {
    // The providers are called in order: security storage, then barcode storage, then the trip
    // lookup. A failure in an earlier one skips the later ones.
    return newInstance(securityImageStorageProvider.get(), barcodeImageStorageProvider.get(), getTripByPassUseCaseProvider.get());
  }

  public static ImageRequestBuilderUseCase_Factory create(Provider<SecurityImageStorage> securityImageStorageProvider, Provider<BarcodeImageStorage> barcodeImageStorageProvider, Provider<GetTripByPassUseCase> getTripByPassUseCaseProvider) {
    return new ImageRequestBuilderUseCase_Factory(securityImageStorageProvider, barcodeImageStorageProvider, getTripByPassUseCaseProvider);
  }

  /**
   * Direct construction from ready values; gtbpuc fills the third constructor slot as the
   * GetTripByPassUseCase.
   */
  public static ImageRequestBuilderUseCase newInstance(SecurityImageStorage securityImageStorage, BarcodeImageStorage barcodeImageStorage, GetTripByPassUseCase gtbpuc) {
    return new ImageRequestBuilderUseCase(securityImageStorage, barcodeImageStorage, gtbpuc);
  }
}
