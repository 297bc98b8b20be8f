package nl.obrorex.lornezo.di;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;
import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.data.session.user.SecureCredentialSaverUsecase;
import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent;
import nl.obrorex.lornezo.ui.loginuser.LoginUsecase;
import nl.obrorex.lornezo.ui.loginuser.createuser.CreateAccountUsecase;
import nl.obrorex.lornezo.ui.loginuser.createuser.CreateAccountViewModel;
import nl.obrorex.lornezo.ui.loginuser.createuser.CreateAccountWithEmailFragment;
import nl.obrorex.lornezo.ui.loginuser.createuser.CreateAccountWithEmailFragment_MembersInjector;
import nl.obrorex.lornezo.ui.loginuser.emaillogin.EmailLoginBaseFragment_MembersInjector;
import nl.obrorex.lornezo.ui.loginuser.emaillogin.EmailLoginFragment;
import nl.obrorex.lornezo.ui.loginuser.emaillogin.EmailLoginFragment_MembersInjector;
import nl.obrorex.lornezo.ui.loginuser.emaillogin.EmailLoginViewModel;
import nl.obrorex.lornezo.ui.loginuser.resetpassword.ResetPasswordFragment;
import nl.obrorex.lornezo.ui.loginuser.resetpassword.ResetPasswordFragment_MembersInjector;
import nl.obrorex.lornezo.ui.loginuser.resetpassword.ResetPasswordUseCase;
import nl.obrorex.lornezo.ui.loginuser.resetpassword.ResetPasswordViewModel;
import nl.obrorex.lornezo.ui.loginuser.welcome.CreateAccountSelectFragment;
import nl.obrorex.lornezo.ui.menu.contactus.selection.ContactUsSelectionFragment;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_ContactUsSelection$ContactUsSelectionFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_CreateAccountSelectFragment$CreateAccountSelectFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_CreateAccountWithEmailFragment$CreateAccountWithEmailFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_EmailLoginFragment$EmailLoginFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_ErIrFragment$BrandSelectionFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_NotficationFragment$NotificationFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_OnboardingFinalFragment$YouAreSetFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_ResetPasswordFragment$ResetPasswordFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_WhereYouLiveFragment$CountrySelectionFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.fragments.BrandSelectionFragment;
import nl.obrorex.lornezo.ui.onboarding.fragments.BrandSelectionFragment_MembersInjector;
import nl.obrorex.lornezo.ui.onboarding.fragments.CountrySelectionFragment;
import nl.obrorex.lornezo.ui.onboarding.fragments.CountrySelectionFragment_MembersInjector;
import nl.obrorex.lornezo.ui.onboarding.fragments.NotificationFragment;
import nl.obrorex.lornezo.ui.onboarding.fragments.NotificationFragment_MembersInjector;
import nl.obrorex.lornezo.ui.onboarding.fragments.YouAreSetFragment;
import nl.obrorex.lornezo.ui.settings.SettingsActivity;
import nl.obrorex.lornezo.ui.settings.SettingsFragment;
import nl.obrorex.lornezo.ui.settings.SettingsModule_SetLanguageSelectorFragment$LanguageSelectorFragmentSubcomponent;
import nl.obrorex.lornezo.ui.settings.SettingsModule_SetRegionSelectionFragment$SettingRegionFragmentSubcomponent;
import nl.obrorex.lornezo.ui.settings.SettingsModule_SettingsFragment$SettingsFragmentSubcomponent;
import nl.obrorex.lornezo.ui.settings.SettingsViewModel;
import nl.obrorex.lornezo.utils.PassManager;
import nl.obrorex.lornezo.utils.network.NetworkUtils;

/**
 * Holds the subcomponent implementations that inject the onboarding and settings screens. Every
 * nested class is private and static, so only this class creates them. Each one is handed its
 * parent components explicitly and does not reach them through an outer-instance reference.
 */
public final class DaggerAppComponent {
  /**
   * Injects one ResetPasswordFragment. App-wide dependencies come through appComponentImpl, and
   * the fragment's own AndroidInjector comes from the onboarding activity subcomponent that
   * created this one.
   */
  private static final class ResetPasswordFragmentSubcomponentImpl implements OnboardingModule_ResetPasswordFragment$ResetPasswordFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    /**
     * Both parent references are dereferenced on every inject path, so neither may be null.
     */
    private ResetPasswordFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        ResetPasswordFragment resetPasswordFragment) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;

    }

    /**
     * Builds a new factory on each call, so every injected fragment gets its own factory. The use
     * case is whatever resetPasswordUseCaseProvider returns at that moment; whether it is shared
     * depends on that provider's scope.
     */
    private ResetPasswordViewModel.Factory resetPasswordViewModelFactory() {
      return new ResetPasswordViewModel.Factory(appComponentImpl.application, (ResetPasswordUseCase) appComponentImpl.resetPasswordUseCaseProvider.get());
    }

    @Override
    public void inject(ResetPasswordFragment fragment) {
      injectResetPasswordFragment(fragment);
    }

    /**
     * Supertype members are set first. The DaggerFragment injector is in place before the
     * fragment's own fields, following Dagger's rule that superclass members are injected before
     * subclass members. The same instance is returned.
     */
    private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
      // The fragment's AndroidInjector is the onboarding activity's dispatching injector. Any
      // child fragment that asks this fragment for injection is therefore resolved against the
      // onboarding activity's bindings, not the application's.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, onboardingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ResetPasswordFragment_MembersInjector.injectViewModelFactory(instance, resetPasswordViewModelFactory());
      return instance;
    }
  }

  /**
   * Injects one EmailLoginFragment, which inherits part of its injected fields from
   * EmailLoginBaseFragment.
   */
  private static final class EmailLoginFragmentSubcomponentImpl implements OnboardingModule_EmailLoginFragment$EmailLoginFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final EmailLoginFragmentSubcomponentImpl emailLoginFragmentSubcomponentImpl = this;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private EmailLoginFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        EmailLoginFragment emailLoginFragment) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;

    }

    /**
     * A fresh factory is created per injection. The login and credential-saving use cases are
     * taken from their providers at the moment the fragment is injected.
     */
    private EmailLoginViewModel.Factory emailLoginViewModelFactory() {
      return new EmailLoginViewModel.Factory((LoginUsecase) appComponentImpl.loginUsecaseProvider.get(), (SecureCredentialSaverUsecase) appComponentImpl.saveCredentialsUsecaseProvider.get());
    }

    @Override
    public void inject(EmailLoginFragment fragment) {
      injectEmailLoginFragment(fragment);
    }

    /**
     * Fields are set down the class hierarchy: DaggerFragment first, then EmailLoginBaseFragment,
     * then EmailLoginFragment. If this order is reversed, a base-class member could overwrite a
     * value a subclass expects to see already set.
     */
    private EmailLoginFragment injectEmailLoginFragment(EmailLoginFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, onboardingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      EmailLoginBaseFragment_MembersInjector.injectViewModelFactory(instance, emailLoginViewModelFactory());
      EmailLoginBaseFragment_MembersInjector.injectVariantConfigs(instance, (VariantConfigs) appComponentImpl.variantConfigsProvider.get());
      EmailLoginFragment_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.analyticsServiceProvider.get());
      return instance;
    }
  }

  /**
   * Injects a CreateAccountSelectFragment. Only the inherited AndroidInjector is set here, so any
   * field that fragment later marks for injection has to be added to this method as well.
   */
  private static final class CreateAccountSelectFragmentSubcomponentImpl implements OnboardingModule_CreateAccountSelectFragment$CreateAccountSelectFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CreateAccountSelectFragmentSubcomponentImpl createAccountSelectFragmentSubcomponentImpl = this;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private CreateAccountSelectFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        CreateAccountSelectFragment createAccountSelectFragment) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;

    }

    @Override
    public void inject(CreateAccountSelectFragment fragment) {
      injectCreateAccountSelectFragment(fragment);
    }

    private CreateAccountSelectFragment injectCreateAccountSelectFragment(
        CreateAccountSelectFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, onboardingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Injects ContactUsSelectionFragment when it is shown under the onboarding activity. It uses the
   * onboarding activity's dispatching injector, the same as the other onboarding fragments.
   */
  private static final class OM_CUS_ContactUsSelectionFragmentSubcomponentImpl implements OnboardingModule_ContactUsSelection$ContactUsSelectionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final OM_CUS_ContactUsSelectionFragmentSubcomponentImpl oM_CUS_ContactUsSelectionFragmentSubcomponentImpl = this;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private OM_CUS_ContactUsSelectionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        ContactUsSelectionFragment contactUsSelectionFragment) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;

    }

    @Override
    public void inject(ContactUsSelectionFragment fragment) {
      injectContactUsSelectionFragment(fragment);
    }

    private ContactUsSelectionFragment injectContactUsSelectionFragment(
        ContactUsSelectionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, onboardingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Injects one CreateAccountWithEmailFragment.
   */
  private static final class CreateAccountWithEmailFragmentSubcomponentImpl implements OnboardingModule_CreateAccountWithEmailFragment$CreateAccountWithEmailFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CreateAccountWithEmailFragmentSubcomponentImpl createAccountWithEmailFragmentSubcomponentImpl = this;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private CreateAccountWithEmailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        CreateAccountWithEmailFragment createAccountWithEmailFragment) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;

    }

    private CreateAccountViewModel.Factory createAccountViewModelFactory() {
      return new CreateAccountViewModel.Factory((CreateAccountUsecase) appComponentImpl.createAccountUsecaseProvider.get(), (PassManager) appComponentImpl.providePassManagerProvider.get());
    }

    @Override
    public void inject(CreateAccountWithEmailFragment fragment) {
      injectCreateAccountWithEmailFragment(fragment);
    }

    /**
     * PassManager is requested twice, once for the view model factory and once for the fragment
     * field. Whether both receive the same object depends on providePassManagerProvider's scope.
     */
    private CreateAccountWithEmailFragment injectCreateAccountWithEmailFragment(
        CreateAccountWithEmailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, onboardingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      CreateAccountWithEmailFragment_MembersInjector.injectViewModelFactory(instance, createAccountViewModelFactory());
      CreateAccountWithEmailFragment_MembersInjector.injectNetworkUtils(instance, (NetworkUtils) appComponentImpl.networkUtilsProvider.get());
      CreateAccountWithEmailFragment_MembersInjector.injectPassManager(instance, (PassManager) appComponentImpl.providePassManagerProvider.get());
      return instance;
    }
  }

  /**
   * Injects the final onboarding screen. Only the inherited AndroidInjector is set.
   */
  private static final class YouAreSetFragmentSubcomponentImpl implements OnboardingModule_OnboardingFinalFragment$YouAreSetFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final YouAreSetFragmentSubcomponentImpl youAreSetFragmentSubcomponentImpl = this;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private YouAreSetFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        YouAreSetFragment youAreSetFragment) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;

    }

    @Override
    public void inject(YouAreSetFragment fragment) {
      injectYouAreSetFragment(fragment);
    }

    private YouAreSetFragment injectYouAreSetFragment(YouAreSetFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, onboardingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Injects one NotificationFragment with the inherited AndroidInjector and the VariantConfigs.
   */
  private static final class NotificationFragmentSubcomponentImpl implements OnboardingModule_NotficationFragment$NotificationFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final NotificationFragmentSubcomponentImpl notificationFragmentSubcomponentImpl = this;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private NotificationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        NotificationFragment notificationFragment) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;

    }

    @Override
    public void inject(NotificationFragment fragment) {
      injectNotificationFragment(fragment);
    }

    /**
     * VariantConfigs is read from the provider at injection time. A value changed later in the
     * provider is not seen by a fragment that has already been injected.
     */
    private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, onboardingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      NotificationFragment_MembersInjector.injectVariantConfigs(instance, (VariantConfigs) appComponentImpl.variantConfigsProvider.get());
      return instance;
    }
  }

  /**
   * Injects one CountrySelectionFragment with the inherited AndroidInjector and the
   * AnalyticsService.
   */
  private static final class CountrySelectionFragmentSubcomponentImpl implements OnboardingModule_WhereYouLiveFragment$CountrySelectionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CountrySelectionFragmentSubcomponentImpl countrySelectionFragmentSubcomponentImpl = this;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private CountrySelectionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        CountrySelectionFragment countrySelectionFragment) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;

    }

    @Override
    public void inject(CountrySelectionFragment fragment) {
      injectCountrySelectionFragment(fragment);
    }

    private CountrySelectionFragment injectCountrySelectionFragment(CountrySelectionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, onboardingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      CountrySelectionFragment_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.analyticsServiceProvider.get());
      return instance;
    }
  }

  /**
   * Injects one BrandSelectionFragment with the inherited AndroidInjector, the AnalyticsService
   * and the VariantConfigs.
   */
  private static final class BrandSelectionFragmentSubcomponentImpl implements OnboardingModule_ErIrFragment$BrandSelectionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final BrandSelectionFragmentSubcomponentImpl brandSelectionFragmentSubcomponentImpl = this;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private BrandSelectionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        BrandSelectionFragment brandSelectionFragment) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;

    }

    @Override
    public void inject(BrandSelectionFragment fragment) {
      injectBrandSelectionFragment(fragment);
    }

    private BrandSelectionFragment injectBrandSelectionFragment(BrandSelectionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, onboardingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BrandSelectionFragment_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.analyticsServiceProvider.get());
      BrandSelectionFragment_MembersInjector.injectVariantConfigs(instance, (VariantConfigs) appComponentImpl.variantConfigsProvider.get());
      return instance;
    }
  }

  /**
   * The onboarding fragment subcomponents only set fields. This activity subcomponent instead
   * keeps providers for its own child subcomponent factories: settings, region, language and
   * condition details. Fragments shown inside SettingsActivity are then resolved from this
   * activity's graph.
   */
  private static final class SettingsActivitySubcomponentImpl implements ActivityBindModule_SettingsActivity$SettingsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;

    /**
     * Left raw and non-final because it is assigned in initialize rather than at declaration.
     */
    private Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    /**
     * Supplies the dispatching injector that child fragments of SettingsActivity are injected
     * through.
     */
    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    private Provider<SettingsViewModel.Factory> factoryProvider;

    private Provider<SettingsModule_SettingsFragment$SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    /**
     * A Provider is kept rather than a single fragment. Each get() call decides whether a new
     * SettingsFragment is returned.
     */
    private Provider<SettingsFragment> settingsFragmentProvider;

    private Provider<UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent.Factory> conditionDetailsDialogSubcomponentFactoryProvider;

    private Provider<SettingsModule_SetRegionSelectionFragment$SettingRegionFragmentSubcomponent.Factory> settingRegionFragmentSubcomponentFactoryProvider;

    private Provider<SettingsModule_SetLanguageSelectorFragment$LanguageSelectorFragmentSubcomponent.Factory> languageSelectorFragmentSubcomponentFactoryProvider;

    /**
     * The provider fields stay null until initialize returns.
     */
    private SettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SettingsActivity settingsActivity) {
      // appComponentImpl is assigned before initialize runs. Nothing earlier in the constructor
      // may read the provider fields.
      this.appComponentImpl = appComponentImpl;

      initialize(settingsActivity);
    }

  }
}
