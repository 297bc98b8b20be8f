package nl.obrorex.lornezo.di;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;
import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator;
import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.data.session.user.UserLoginPreference;
import nl.obrorex.lornezo.data.session.user.UserSwitchingUseCase;
import nl.obrorex.lornezo.ui.faq.main.FaqListActivity;
import nl.obrorex.lornezo.ui.faq.main.FaqListFragment;
import nl.obrorex.lornezo.ui.faq.main.FaqListModule_FaqListFragment$FaqListFragmentSubcomponent;
import nl.obrorex.lornezo.ui.faq.main.FaqListViewModel;
import nl.obrorex.lornezo.ui.loginuser.MyAccountUserUseCase;
import nl.obrorex.lornezo.ui.menu.myprofile.AccountDetailsFragment;
import nl.obrorex.lornezo.ui.menu.myprofile.AccountDetailsFragment_MembersInjector;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileActivity;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileActivity_MembersInjector;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileModule_AccountDetailsFragment$AccountDetailsFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileModule_ChangeEmailFragment$ChangeEmailFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileModule_ChangeNameFragment$ChangeNameFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileModule_ChangePasswordFragment$ChangePasswordFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileModule_DeleteAccountFragment$DeleteAccountFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileModule_MyProfileFragment$ProfileFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileModule_PersonalDetailsFragment$PersonalDetailsFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.myprofile.PersonalDetailsFragment;
import nl.obrorex.lornezo.ui.menu.myprofile.ProfileFragment;
import nl.obrorex.lornezo.ui.menu.myprofile.ProfileFragment_MembersInjector;
import nl.obrorex.lornezo.ui.menu.myprofile.changeemail.ChangeEmailFragment;
import nl.obrorex.lornezo.ui.menu.myprofile.changeemail.ChangeEmailFragment_MembersInjector;
import nl.obrorex.lornezo.ui.menu.myprofile.changeemail.ChangeEmailUsecase;
import nl.obrorex.lornezo.ui.menu.myprofile.changeemail.ChangeEmailViewModel;
import nl.obrorex.lornezo.ui.menu.myprofile.changename.ChangeNameFragment;
import nl.obrorex.lornezo.ui.menu.myprofile.changename.ChangeNameFragment_MembersInjector;
import nl.obrorex.lornezo.ui.menu.myprofile.changename.ChangeNameUsecase;
import nl.obrorex.lornezo.ui.menu.myprofile.changename.ChangeNameViewModel;
import nl.obrorex.lornezo.ui.menu.myprofile.changepassword.ChangePasswordFragment;
import nl.obrorex.lornezo.ui.menu.myprofile.changepassword.ChangePasswordFragment_MembersInjector;
import nl.obrorex.lornezo.ui.menu.myprofile.changepassword.ChangePasswordUsecase;
import nl.obrorex.lornezo.ui.menu.myprofile.changepassword.ChangePasswordViewModel;
import nl.obrorex.lornezo.ui.menu.myprofile.delete.DeleteAccountFragment;
import nl.obrorex.lornezo.ui.menu.myprofile.delete.DeleteAccountFragment_MembersInjector;
import nl.obrorex.lornezo.ui.menu.myprofile.delete.DeleteAccountViewModel;
import nl.obrorex.lornezo.utils.network.NetworkUtils;

public final class DaggerAppComponent {
  /**
   * Activity-level subcomponent. Every fragment subcomponent below holds a reference to it and
   * takes its dispatching injector from here.
   */
  private static final class MyProfileActivitySubcomponentImpl implements ActivityBindModule_MyProfileActivity$MyProfileActivitySubcomponent {

    private MyProfileActivity injectMyProfileActivity(MyProfileActivity instance) {
      // The android injector is set first, then the view model factory. Each member is injected
      // exactly once per inject call.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MyProfileActivity_MembersInjector.injectViewModelFactory(instance, myProfileViewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for one DeleteAccountFragment. It keeps references to both parent components and
   * reads its dependencies from the app component.
   */
  private static final class DeleteAccountFragmentSubcomponentImpl implements MyProfileModule_DeleteAccountFragment$DeleteAccountFragmentSubcomponent {
    private final DeleteAccountFragmentSubcomponentImpl deleteAccountFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MyProfileActivitySubcomponentImpl myProfileActivitySubcomponentImpl;

    private DeleteAccountFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MyProfileActivitySubcomponentImpl myProfileActivitySubcomponentImpl,
        DeleteAccountFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.myProfileActivitySubcomponentImpl = myProfileActivitySubcomponentImpl;
    }

    private DeleteAccountViewModel.Factory deleteAccountViewModelFactory() {
      // A new factory is built on every call, and each dependency is fetched from its app-level
      // provider at that moment. Whether two calls share instances depends on how those providers
      // are scoped.
      return new DeleteAccountViewModel.Factory((MyAccountUserUseCase) appComponentImpl.myAccountUserUseCaseProvider.get(),(UserSwitchingUseCase) appComponentImpl.userSwitchingUseCaseProvider.get(),(NetworkUtils) appComponentImpl.networkUtilsProvider.get(),(VariantConfigs) appComponentImpl.variantConfigsProvider.get());
    }

    @Override
    public void inject(DeleteAccountFragment fragment) {
      // The instance returned by the helper is discarded. Injection mutates the passed fragment in
      // place.
      injectDeleteAccountFragment(fragment);
    }

    private DeleteAccountFragment injectDeleteAccountFragment(DeleteAccountFragment instance) {
      // The fragment gets the activity subcomponent's dispatching injector, not the app's, so
      // anything it injects in turn resolves against the bindings of the enclosing
      // MyProfileActivity subcomponent.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, myProfileActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      DeleteAccountFragment_MembersInjector.injectFactory(instance, deleteAccountViewModelFactory());
      // VariantConfigs is fetched again here, apart from the one passed into the view model
      // factory. The two references are the same object only if variantConfigsProvider returns a
      // shared instance.
      DeleteAccountFragment_MembersInjector.injectVariantConfigs(instance, (VariantConfigs) appComponentImpl.variantConfigsProvider.get());
      return instance;
    }
  }

  private static final class ChangePasswordFragmentSubcomponentImpl implements MyProfileModule_ChangePasswordFragment$ChangePasswordFragmentSubcomponent {
    private final ChangePasswordFragmentSubcomponentImpl changePasswordFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MyProfileActivitySubcomponentImpl myProfileActivitySubcomponentImpl;

    private ChangePasswordFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MyProfileActivitySubcomponentImpl myProfileActivitySubcomponentImpl,
        ChangePasswordFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.myProfileActivitySubcomponentImpl = myProfileActivitySubcomponentImpl;
    }

    private ChangePasswordViewModel.Factory changePasswordViewModelFactory() {
      // The use case is read from the app component on each call, so each injected fragment gets a
      // factory of its own.
      return new ChangePasswordViewModel.Factory((ChangePasswordUsecase) appComponentImpl.changePasswordUsecaseProvider.get());
    }

    @Override
    public void inject(ChangePasswordFragment fragment) {
      injectChangePasswordFragment(fragment);
    }

    private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, myProfileActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ChangePasswordFragment_MembersInjector.injectViewModelFactory(instance, changePasswordViewModelFactory());
      return instance;
    }
  }

  private static final class ChangeEmailFragmentSubcomponentImpl implements MyProfileModule_ChangeEmailFragment$ChangeEmailFragmentSubcomponent {
    private final ChangeEmailFragmentSubcomponentImpl changeEmailFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MyProfileActivitySubcomponentImpl myProfileActivitySubcomponentImpl;

    private ChangeEmailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MyProfileActivitySubcomponentImpl myProfileActivitySubcomponentImpl,
        ChangeEmailFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.myProfileActivitySubcomponentImpl = myProfileActivitySubcomponentImpl;
    }

    private ChangeEmailViewModel.Factory changeEmailViewModelFactory() {
      // The change-email factory needs both the change-email use case and the shared account-user
      // use case. Both are taken from app-level providers.
      return new ChangeEmailViewModel.Factory((ChangeEmailUsecase) appComponentImpl.changeEmailUsecaseProvider.get(),(MyAccountUserUseCase) appComponentImpl.myAccountUserUseCaseProvider.get());
    }

    @Override
    public void inject(ChangeEmailFragment fragment) {
      injectChangeEmailFragment(fragment);
    }

    private ChangeEmailFragment injectChangeEmailFragment(ChangeEmailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, myProfileActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ChangeEmailFragment_MembersInjector.injectViewModelFactory(instance, changeEmailViewModelFactory());
      // Besides the view model factory, this fragment also receives VariantConfigs directly.
      ChangeEmailFragment_MembersInjector.injectVariantConfigs(instance, (VariantConfigs) appComponentImpl.variantConfigsProvider.get());
      return instance;
    }
  }

  private static final class ChangeNameFragmentSubcomponentImpl implements MyProfileModule_ChangeNameFragment$ChangeNameFragmentSubcomponent {
    private final ChangeNameFragmentSubcomponentImpl changeNameFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MyProfileActivitySubcomponentImpl myProfileActivitySubcomponentImpl;

    private ChangeNameFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MyProfileActivitySubcomponentImpl myProfileActivitySubcomponentImpl,
        ChangeNameFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.myProfileActivitySubcomponentImpl = myProfileActivitySubcomponentImpl;
    }

    private ChangeNameViewModel.Factory changeNameViewModelFactory() {
      // Same shape as the change-email factory: a screen-specific use case plus the shared
      // MyAccountUserUseCase.
      return new ChangeNameViewModel.Factory((ChangeNameUsecase) appComponentImpl.changeNameUsecaseProvider.get(),(MyAccountUserUseCase) appComponentImpl.myAccountUserUseCaseProvider.get());
    }

    @Override
    public void inject(ChangeNameFragment fragment) {
      injectChangeNameFragment(fragment);
    }

    private ChangeNameFragment injectChangeNameFragment(ChangeNameFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, myProfileActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Only the android injector and the view model factory are set. This fragment receives no
      // VariantConfigs.
      ChangeNameFragment_MembersInjector.injectViewModelFactory(instance, changeNameViewModelFactory());
      return instance;
    }
  }

  private static final class AccountDetailsFragmentSubcomponentImpl implements MyProfileModule_AccountDetailsFragment$AccountDetailsFragmentSubcomponent {
    private final AccountDetailsFragmentSubcomponentImpl accountDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MyProfileActivitySubcomponentImpl myProfileActivitySubcomponentImpl;

    private AccountDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MyProfileActivitySubcomponentImpl myProfileActivitySubcomponentImpl,
        AccountDetailsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.myProfileActivitySubcomponentImpl = myProfileActivitySubcomponentImpl;
    }

    @Override
    public void inject(AccountDetailsFragment fragment) {
      injectAccountDetailsFragment(fragment);
    }

    private AccountDetailsFragment injectAccountDetailsFragment(AccountDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, myProfileActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The CognitoAuthenticator member is filled from the guest-authenticator provider. Changing
      // that binding changes which authenticator the account details screen receives.
      AccountDetailsFragment_MembersInjector.injectCognitoAuthenticator(instance, (CognitoAuthenticator) appComponentImpl.provideCognitoGuestAuthenticatorProvider.get());
      AccountDetailsFragment_MembersInjector.injectVariantConfigs(instance, (VariantConfigs) appComponentImpl.variantConfigsProvider.get());
      return instance;
    }
  }

  private static final class PersonalDetailsFragmentSubcomponentImpl implements MyProfileModule_PersonalDetailsFragment$PersonalDetailsFragmentSubcomponent {
    private final PersonalDetailsFragmentSubcomponentImpl personalDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MyProfileActivitySubcomponentImpl myProfileActivitySubcomponentImpl;

    private PersonalDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MyProfileActivitySubcomponentImpl myProfileActivitySubcomponentImpl,
        PersonalDetailsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.myProfileActivitySubcomponentImpl = myProfileActivitySubcomponentImpl;
    }

    @Override
    public void inject(PersonalDetailsFragment fragment) {
      injectPersonalDetailsFragment(fragment);
    }

    private PersonalDetailsFragment injectPersonalDetailsFragment(PersonalDetailsFragment instance) {
      // PersonalDetailsFragment receives only the android injector. It has no view model factory
      // or app-level members injected here.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, myProfileActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class ProfileFragmentSubcomponentImpl implements MyProfileModule_MyProfileFragment$ProfileFragmentSubcomponent {
    private final ProfileFragmentSubcomponentImpl profileFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MyProfileActivitySubcomponentImpl myProfileActivitySubcomponentImpl;

    private ProfileFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MyProfileActivitySubcomponentImpl myProfileActivitySubcomponentImpl,
        ProfileFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.myProfileActivitySubcomponentImpl = myProfileActivitySubcomponentImpl;
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, myProfileActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // ProfileFragment receives UserLoginPreference straight from the app component, with no view
      // model factory in between.
      ProfileFragment_MembersInjector.injectUserLoginPreference(instance, (UserLoginPreference) appComponentImpl.userLoginPreferenceProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for FaqListActivity. Unlike the MyProfile fragment subcomponents, it keeps its
   * bindings as provider fields set up during construction.
   */
  private static final class FaqListActivitySubcomponentImpl implements ActivityBindModule_FaqListActivity$FaqListActivitySubcomponent {
    private final FaqListActivitySubcomponentImpl faqListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * These provider fields are not final because initialize assigns them after construction, not
     * the constructor itself.
     */
    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    /**
     * Raw Provider type. Callers of get() must cast the result to the map type they expect.
     */
    private Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private Provider<FaqListFragment> faqListFragmentProvider;

    /**
     * Factory for the FaqListFragment subcomponent, created under this activity subcomponent so
     * the fragment resolves through it.
     */
    private Provider<FaqListModule_FaqListFragment$FaqListFragmentSubcomponent.Factory> faqListFragmentSubcomponentFactoryProvider;

    private Provider<FaqListViewModel.Factory> factoryProvider;

    private FaqListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        FaqListActivity activity) {
      this.appComponentImpl = appComponentImpl;
      // appComponentImpl is assigned before initialize runs, so the provider setup in initialize
      // can read app-level providers through it.
      initialize(activity);
    }
  }
}
