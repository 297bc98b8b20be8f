package nl.obrorex.lornezo.di;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nl.obrorex.lornezo.generic.WebViewFragment;
import nl.obrorex.lornezo.generic.WebViewFragment_Factory;
import nl.obrorex.lornezo.generic.WebViewFragment_MembersInjector;
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsDialog;
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsDialog_MembersInjector;
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsViewModel;
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent;
import nl.obrorex.lornezo.ui.faq.FaqDialog;
import nl.obrorex.lornezo.ui.faq.FaqDialog_MembersInjector;
import nl.obrorex.lornezo.ui.loginuser.errorlogging.EnableErrorLoggingFragment;
import nl.obrorex.lornezo.ui.loginuser.errorlogging.EnableErrorLoggingFragment_MembersInjector;
import nl.obrorex.lornezo.ui.loginuser.errorlogging.EnableErrorLoggingViewModel;
import nl.obrorex.lornezo.ui.loginuser.social.DeuSocialLoginFragment;
import nl.obrorex.lornezo.ui.loginuser.social.DeuSocialReLoginFragment;
import nl.obrorex.lornezo.ui.loginuser.social.RpaSocialLoginFragment;
import nl.obrorex.lornezo.ui.loginuser.social.RpaSocialLoginFragment_MembersInjector;
import nl.obrorex.lornezo.ui.loginuser.social.SocialLoginViewModel;
import nl.obrorex.lornezo.ui.onboarding.OnboardingActivity;
import nl.obrorex.lornezo.ui.onboarding.OnboardingActivity_MembersInjector;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_DeuAddPassFragment$DeuAddPassFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_DeuSocialLoginFragment$DeuSocialLoginFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_DeuSocialReLoginFragment$DeuSocialReLoginFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_EnableErrorLoggingFragment$EnableErrorLoggingFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_FaqDialog$FaqDialogSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_PassActivationFragment$OnboardingPassActivationFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_ResetPasswordFragment$ResetPasswordFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_RpaSocialLoginFragment$RpaSocialLoginFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_WebViewFragment$WebViewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.fragments.deu.activation.OnboardingPassActivationFragment;
import nl.obrorex.lornezo.ui.onboarding.fragments.deu.activation.OnboardingPassActivationFragment_MembersInjector;
import nl.obrorex.lornezo.ui.onboarding.fragments.deu.activation.OnboardingPassActivationViewModel;
import nl.obrorex.lornezo.ui.onboarding.fragments.deu.addpass.DeuAddPassFragment;
import nl.obrorex.lornezo.ui.onboarding.fragments.deu.addpass.DeuAddPassFragment_MembersInjector;
import nl.obrorex.lornezo.ui.onboarding.fragments.deu.addpass.DeuAddPassViewModel;
import nl.obrorex.lornezo.utils.schedulers.SchedulersModule_ProvideScheduleProviderFactory;

public final class DaggerAppComponent {
  /**
   * Child fragment and dialog subcomponents keep a reference to this object so they can reach its
   * dispatching injector and share the activity-level graph.
   */
  private static final class OnboardingActivitySubcomponentImpl implements ActivityBindModule_OnboardingActivity$OnboardingActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    @Override
    public void inject(OnboardingActivity activity) {
      // The return value of the helper is discarded, because injection only mutates the passed
      // activity.
      injectOnboardingActivity(activity);
    }

    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      // The superclass's injector field is set before the activity's own fields, matching the
      // order in which base-class members are injected.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      OnboardingActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsServiceProvider.get());
      OnboardingActivity_MembersInjector.injectViewModelFactory(instance, onboardingViewModelFactory());
      // This is a method call, not a provider, so its result is obtained anew on each injection.
      OnboardingActivity_MembersInjector.injectSettingsPreferencesUsecase(instance, appComponentImpl.settingsPreferencesUsecase());
      return instance;
    }
  }

  /**
   * Scoped beneath the onboarding activity. It keeps references to both the app-level and
   * activity-level components, and draws singletons from the former and the dispatching injector
   * from the latter.
   */
  private static final class UCM_CDD4_ConditionDetailsDialogSubcomponentImpl implements UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private final UCM_CDD4_ConditionDetailsDialogSubcomponentImpl uCM_CDD4_ConditionDetailsDialogSubcomponentImpl = this;

    /**
     * The dialog argument is accepted to satisfy the subcomponent factory, but it is not stored.
     */
    private UCM_CDD4_ConditionDetailsDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        ConditionDetailsDialog dialog) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    private ConditionDetailsViewModel.ConditionDetailsViewModelFactory conditionDetailsViewModelFactory() {
      // A new factory is created on every injection. Each get() is evaluated once at that point,
      // so the factory holds whatever those providers returned at injection time.
      return new ConditionDetailsViewModel.ConditionDetailsViewModelFactory(appComponentImpl.pagesRepositoryProvider.get(), appComponentImpl.passRepositoryProvider.get(), appComponentImpl.provideTermsAndConditionPreferenceManagerProvider.get(), appComponentImpl.variantConfigsProvider.get(), appComponentImpl.gdprLogRepositoryProvider.get(), appComponentImpl.checkUpdateConditionsUseCaseProvider.get());
    }

    @Override
    public void inject(ConditionDetailsDialog dialog) {
      // Injection mutates the dialog in place, so the returned instance is ignored.
      injectConditionDetailsDialog(dialog);
    }

    private ConditionDetailsDialog injectConditionDetailsDialog(ConditionDetailsDialog instance) {
      // The dialog gets the activity's dispatching injector rather than one of its own, so
      // anything it injects is resolved against the onboarding activity's bindings.
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, onboardingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ConditionDetailsDialog_MembersInjector.injectVariantConfigs(instance, appComponentImpl.variantConfigsProvider.get());
      // The ViewModel factory is built per injection, so a recreated dialog receives a new factory
      // instance.
      ConditionDetailsDialog_MembersInjector.injectViewModelFactory(instance, conditionDetailsViewModelFactory());
      return instance;
    }
  }

  private static final class RpaSocialLoginFragmentSubcomponentImpl implements OnboardingModule_RpaSocialLoginFragment$RpaSocialLoginFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private final RpaSocialLoginFragmentSubcomponentImpl rpaSocialLoginFragmentSubcomponentImpl = this;

    private RpaSocialLoginFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        RpaSocialLoginFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    private SocialLoginViewModel.Factory socialLoginViewModelFactory() {
      // The fully qualified name refers to the same type as the return type,
      // SocialLoginViewModel.Factory.
      return new nl.obrorex.lornezo.ui.loginuser.social.SocialLoginViewModel.Factory(appComponentImpl.userLoginPreferenceProvider.get());
    }

    @Override
    public void inject(RpaSocialLoginFragment fragment) {
      injectRpaSocialLoginFragment(fragment);
    }

    private RpaSocialLoginFragment injectRpaSocialLoginFragment(RpaSocialLoginFragment instance) {
      // The only dependencies for this fragment are the activity's dispatching injector and the
      // ViewModel factory.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, onboardingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      RpaSocialLoginFragment_MembersInjector.injectViewModelFactory(instance, socialLoginViewModelFactory());
      return instance;
    }
  }

  private static final class EnableErrorLoggingFragmentSubcomponentImpl implements OnboardingModule_EnableErrorLoggingFragment$EnableErrorLoggingFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private final EnableErrorLoggingFragmentSubcomponentImpl enableErrorLoggingFragmentSubcomponentImpl = this;

    private EnableErrorLoggingFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        EnableErrorLoggingFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    private EnableErrorLoggingViewModel.Factory enableErrorLoggingViewModelFactory() {
      // settingsPreferencesUsecase() is called as a method rather than through a provider, so it
      // is resolved each time this factory is built.
      return new EnableErrorLoggingViewModel.Factory(appComponentImpl.credentialProvider.get(), appComponentImpl.settingsPreferencesUsecase(), appComponentImpl.cloudWatchLoggerProvider.get());
    }

    @Override
    public void inject(EnableErrorLoggingFragment fragment) {
      injectEnableErrorLoggingFragment(fragment);
    }

    private EnableErrorLoggingFragment injectEnableErrorLoggingFragment(
        EnableErrorLoggingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, onboardingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      EnableErrorLoggingFragment_MembersInjector.injectViewModelFactory(instance, enableErrorLoggingViewModelFactory());
      return instance;
    }
  }

  private static final class DeuSocialReLoginFragmentSubcomponentImpl implements OnboardingModule_DeuSocialReLoginFragment$DeuSocialReLoginFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private final DeuSocialReLoginFragmentSubcomponentImpl deuSocialReLoginFragmentSubcomponentImpl = this;

    private DeuSocialReLoginFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        DeuSocialReLoginFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public void inject(DeuSocialReLoginFragment fragment) {
      injectDeuSocialReLoginFragment(fragment);
    }

    private DeuSocialReLoginFragment injectDeuSocialReLoginFragment(
        DeuSocialReLoginFragment instance) {
      // The superclass injector is the only member set, so this fragment receives nothing beyond
      // the activity's dispatching injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, onboardingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class DeuSocialLoginFragmentSubcomponentImpl implements OnboardingModule_DeuSocialLoginFragment$DeuSocialLoginFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private final DeuSocialLoginFragmentSubcomponentImpl deuSocialLoginFragmentSubcomponentImpl = this;

    private DeuSocialLoginFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        DeuSocialLoginFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public void inject(DeuSocialLoginFragment fragment) {
      injectDeuSocialLoginFragment(fragment);
    }

    private DeuSocialLoginFragment injectDeuSocialLoginFragment(DeuSocialLoginFragment instance) {
      // As with the re-login fragment, only the base-class injector is supplied.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, onboardingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class DeuAddPassFragmentSubcomponentImpl implements OnboardingModule_DeuAddPassFragment$DeuAddPassFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private final DeuAddPassFragmentSubcomponentImpl deuAddPassFragmentSubcomponentImpl = this;

    private DeuAddPassFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        DeuAddPassFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    private DeuAddPassViewModel.Factory deuAddPassViewModelFactory() {
      // The preferences manager, GDPR log repository and keyguard manager are the same providers
      // used by the other onboarding screens.
      return new DeuAddPassViewModel.Factory(appComponentImpl.redeemDeuPassUsecaseProvider.get(), appComponentImpl.networkUtilsProvider.get(), appComponentImpl.providePagesDataSourceProvider.get(), appComponentImpl.provideTermsAndConditionPreferenceManagerProvider.get(), appComponentImpl.gdprLogRepositoryProvider.get(), appComponentImpl.provideKeyGuardManagerProvider.get());
    }

    @Override
    public void inject(DeuAddPassFragment fragment) {
      injectDeuAddPassFragment(fragment);
    }

    private DeuAddPassFragment injectDeuAddPassFragment(DeuAddPassFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, onboardingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      DeuAddPassFragment_MembersInjector.injectViewModelFactory(instance, deuAddPassViewModelFactory());
      return instance;
    }
  }

  private static final class OM_WVF_WebViewFragmentSubcomponentImpl implements OnboardingModule_WebViewFragment$WebViewFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private final OM_WVF_WebViewFragmentSubcomponentImpl oM_WVF_WebViewFragmentSubcomponentImpl = this;

    private OM_WVF_WebViewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        WebViewFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public void inject(WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }

    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      // The superclass injector is set first, then the fragment's own preference and configuration
      // fields.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, onboardingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      WebViewFragment_MembersInjector.injectPreferencesManager(instance, appComponentImpl.provideGeneralPreferencesManagerProvider.get());
      WebViewFragment_MembersInjector.injectVariantConfigs(instance, appComponentImpl.variantConfigsProvider.get());
      return instance;
    }
  }

  private static final class OM_FD_FaqDialogSubcomponentImpl implements OnboardingModule_FaqDialog$FaqDialogSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    /**
     * Assigned once in initialize and never reassigned afterwards. Each get() builds a new
     * WebViewFragment, because no scoping wrapper is applied here.
     */
    private Provider<WebViewFragment> webViewFragmentProvider;

    private final OM_FD_FaqDialogSubcomponentImpl oM_FD_FaqDialogSubcomponentImpl = this;

    private OM_FD_FaqDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl, FaqDialog dialog) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;

      // Must stay after both field assignments, because initialize dereferences
      // onboardingActivitySubcomponentImpl and appComponentImpl.
      initialize(dialog);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final FaqDialog dialog) {
      // Only provider handles are captured here, not instances, so nothing is resolved until a
      // fragment is actually requested. This runs from the constructor and reads
      // onboardingActivitySubcomponentImpl, which must already be assigned when it runs.
      this.webViewFragmentProvider = WebViewFragment_Factory.create(onboardingActivitySubcomponentImpl.dispatchingAndroidInjectorProvider, appComponentImpl.provideGeneralPreferencesManagerProvider, appComponentImpl.variantConfigsProvider);
    }

    @Override
    public void inject(FaqDialog dialog) {
      injectFaqDialog(dialog);
    }

    private FaqDialog injectFaqDialog(FaqDialog instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, onboardingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // DoubleCheck.lazy defers building the WebViewFragment until the dialog first calls get(),
      // and later calls on the same Lazy return that same fragment. Each injection of a FaqDialog
      // receives a fresh Lazy, so two dialogs never share one fragment.
      FaqDialog_MembersInjector.injectWebViewFragmentLazy(instance, DoubleCheck.lazy(webViewFragmentProvider));
      return instance;
    }
  }

  private static final class OnboardingPassActivationFragmentSubcomponentImpl implements OnboardingModule_PassActivationFragment$OnboardingPassActivationFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private final OnboardingPassActivationFragmentSubcomponentImpl onboardingPassActivationFragmentSubcomponentImpl = this;

    private OnboardingPassActivationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        OnboardingPassActivationFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    private OnboardingPassActivationViewModel.Factory onboardingPassActivationViewModelFactory() {
      // The scheduler provider comes from a direct static call on every invocation, with no
      // provider field on appComponentImpl. All other arguments are read from providers at the
      // moment the factory is built.
      return new OnboardingPassActivationViewModel.Factory(appComponentImpl.networkUtilsProvider.get(), appComponentImpl.passRefRepositoryProvider.get(), appComponentImpl.passRepositoryProvider.get(), appComponentImpl.activatePassUseCaseProvider.get(), appComponentImpl.editTravellerUseCaseProvider.get(), appComponentImpl.provideKeyGuardManagerProvider.get(), SchedulersModule_ProvideScheduleProviderFactory.provideScheduleProvider(), appComponentImpl.variantConfigsProvider.get(), appComponentImpl.getFaqUseCaseProvider.get());
    }

    @Override
    public void inject(OnboardingPassActivationFragment fragment) {
      injectOnboardingPassActivationFragment(fragment);
    }

    private OnboardingPassActivationFragment injectOnboardingPassActivationFragment(
        OnboardingPassActivationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, onboardingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The member here is named injectFactory, unlike the injectViewModelFactory used by the
      // other screens, so the target field differs from theirs.
      OnboardingPassActivationFragment_MembersInjector.injectFactory(instance, onboardingPassActivationViewModelFactory());
      return instance;
    }
  }

  private static final class ResetPasswordFragmentSubcomponentImpl implements OnboardingModule_ResetPasswordFragment$ResetPasswordFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private final ResetPasswordFragmentSubcomponentImpl resetPasswordFragmentSubcomponentImpl = this;
  }

}
