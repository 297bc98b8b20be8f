/*
 * Builds GetTravelDaysUseCase objects for Dagger from three providers: a security image storage, a
 * barcode image storage and a GetFullTripUseCase. The constructor only stores the providers, and
 * nothing is resolved until get(). get() pulls one value from each provider and forwards them to
 * newInstance, which calls the constructor directly. create wraps the same three providers in a
 * new factory.
 */
package nl.obrorex.lornezo.ui.mypass.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.pass.storage.BarcodeImageStorage;
import nl.obrorex.lornezo.data.source.pass.storage.SecurityImageStorage;
import nl.obrorex.lornezo.ui.mytrip.domain.GetFullTripUseCase;

public final class GetTravelDaysUseCase_Factory implements Factory<GetTravelDaysUseCase> {
  private final Provider<SecurityImageStorage> securityImageStorageProvider;

  private final Provider<BarcodeImageStorage> barcodeImageStorageProvider;

  private final Provider<GetFullTripUseCase> getFullTripUseCaseProvider;

  public GetTravelDaysUseCase_Factory(Provider<SecurityImageStorage> securityImageStorageProvider,
      Provider<BarcodeImageStorage> barcodeImageStorageProvider,
      Provider<GetFullTripUseCase> getFullTripUseCaseProvider) {
    this.securityImageStorageProvider = securityImageStorageProvider;
    this.barcodeImageStorageProvider = barcodeImageStorageProvider;
    this.getFullTripUseCaseProvider = getFullTripUseCaseProvider;
  }

  @Override
  public GetTravelDaysUseCase get() {
    // Each provider is queried on every call, so the use case gets whatever instance that provider
    // returns at that moment. The arguments follow the constructor's parameter order.
    return newInstance(securityImageStorageProvider.get(), barcodeImageStorageProvider.get(), getFullTripUseCaseProvider.get());
  }

  public static GetTravelDaysUseCase_Factory create(
      Provider<SecurityImageStorage> securityImageStorageProvider,
      Provider<BarcodeImageStorage> barcodeImageStorageProvider,
      Provider<GetFullTripUseCase> getFullTripUseCaseProvider) {
    return new GetTravelDaysUseCase_Factory(securityImageStorageProvider, barcodeImageStorageProvider, getFullTripUseCaseProvider);
  }

  /**
   * This is static, so callers that already hold the three dependencies can build the use case
   * without a factory.
   */
  public static GetTravelDaysUseCase newInstance(SecurityImageStorage securityImageStorage,
      BarcodeImageStorage barcodeImageStorage, GetFullTripUseCase getFullTripUseCase) {
    return new GetTravelDaysUseCase(securityImageStorage, barcodeImageStorage, getFullTripUseCase);
  }
}
