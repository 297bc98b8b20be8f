/*
 * Builds ContactUsUploadImagesUsecase objects from two providers, one for an Android Context and
 * one for the submit repository. get() reads both providers at the moment it is called and
 * forwards the values through newInstance to the constructor, so nothing is built before get()
 * runs.
 */
package nl.obrorex.lornezo.ui.menu.contactus;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.ContactUsSubmitRepository;

public final class ContactUsUploadImagesUsecase_Factory implements Factory<ContactUsUploadImagesUsecase> {
  private final Provider<Context> contextProvider;

  private final Provider<ContactUsSubmitRepository> contactUsSubmitRepositoryProvider;

  public ContactUsUploadImagesUsecase_Factory(Provider<Context> contextProvider,
      Provider<ContactUsSubmitRepository> contactUsSubmitRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.contactUsSubmitRepositoryProvider = contactUsSubmitRepositoryProvider;
  }

  @Override
  public ContactUsUploadImagesUsecase get() {
    return newInstance(contextProvider.get(), contactUsSubmitRepositoryProvider.get());
  }

  public static ContactUsUploadImagesUsecase_Factory create(
      Provider<Context> contextProvider,
      Provider<ContactUsSubmitRepository> contactUsSubmitRepositoryProvider) {
    return new ContactUsUploadImagesUsecase_Factory(contextProvider, contactUsSubmitRepositoryProvider);
  }

  /**
   * Static, so code that already holds a Context and a repository can build the use case without
   * Provider wrappers. The arguments go to the constructor in the same order.
   */
  public static ContactUsUploadImagesUsecase newInstance(Context context,
      ContactUsSubmitRepository contactUsSubmitRepository) {
    return new ContactUsUploadImagesUsecase(context, contactUsSubmitRepository);
  }
}
