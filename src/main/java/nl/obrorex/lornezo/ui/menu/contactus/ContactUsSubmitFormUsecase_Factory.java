/*
 * Builds ContactUsSubmitFormUsecase objects from three providers: one for the submit repository,
 * one for the image-upload use case and one for a dispatcher provider. The constructor only stores
 * the providers and resolves none of them. get() pulls one value from each provider and passes the
 * three values to newInstance, which calls the use case constructor. create() is a static wrapper
 * around the constructor. newInstance also lets code that already holds the three values build the
 * use case directly.
 */
package nl.obrorex.lornezo.ui.menu.contactus;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.ContactUsSubmitRepository;
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider;

public final class ContactUsSubmitFormUsecase_Factory implements Factory<ContactUsSubmitFormUsecase> {
  private final Provider<ContactUsSubmitRepository> contactUsSubmitRepositoryProvider;

  private final Provider<ContactUsUploadImagesUsecase> contactUsUploadImagesUsecaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public ContactUsSubmitFormUsecase_Factory(
      Provider<ContactUsSubmitRepository> contactUsSubmitRepositoryProvider,
      Provider<ContactUsUploadImagesUsecase> contactUsUploadImagesUsecaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contactUsSubmitRepositoryProvider = contactUsSubmitRepositoryProvider;
    this.contactUsUploadImagesUsecaseProvider = contactUsUploadImagesUsecaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ContactUsSubmitFormUsecase get() {
    // Each call asks every provider exactly once, in the order repository, uploader, dispatcher.
    // The result is a new use case on every call, although a provider may still hand back a shared
    // dependency.
    return newInstance(contactUsSubmitRepositoryProvider.get(), contactUsUploadImagesUsecaseProvider.get(), dispatcherProvider.get());
  }

  public static ContactUsSubmitFormUsecase_Factory create(
      Provider<ContactUsSubmitRepository> contactUsSubmitRepositoryProvider,
      Provider<ContactUsUploadImagesUsecase> contactUsUploadImagesUsecaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ContactUsSubmitFormUsecase_Factory(contactUsSubmitRepositoryProvider, contactUsUploadImagesUsecaseProvider, dispatcherProvider);
  }

  public static ContactUsSubmitFormUsecase newInstance(
      ContactUsSubmitRepository contactUsSubmitRepository,
      ContactUsUploadImagesUsecase contactUsUploadImagesUsecase, DispatcherProvider dispatcher) {
    return new ContactUsSubmitFormUsecase(contactUsSubmitRepository, contactUsUploadImagesUsecase, dispatcher);
  }
}
