package nl.obrorex.lornezo.di;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;
import nl.obrorex.lornezo.ui.benefits.main.OvercastBenefitListFragment;
import nl.obrorex.lornezo.ui.benefits.main.OvercastBenefitListFragment_MembersInjector;
import nl.obrorex.lornezo.ui.benefits.main.OvercastBenefitModule_OvercastBenefitListFragment$OvercastBenefitListFragmentSubcomponent;
import nl.obrorex.lornezo.ui.benefits.main.OvercastBenefitModule_OvercastBenefitMapFragment$OvercastBenefitMapFragmentSubcomponent;
import nl.obrorex.lornezo.ui.benefits.main.OvercastBenefitModule_PassVerificationDialog$PassVerificationDialogSubcomponent;
import nl.obrorex.lornezo.ui.benefits.main.PassVerificationDialog;
import nl.obrorex.lornezo.ui.benefits.main.PassVerificationDialog_MembersInjector;
import nl.obrorex.lornezo.ui.benefits.map.OvercastBenefitMapFragment;
import nl.obrorex.lornezo.ui.benefits.map.OvercastBenefitMapFragment_MembersInjector;
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingActivity;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_ContactUsSelection$ContactUsSelectionFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_CreateAccountSelectFragment$CreateAccountSelectFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_CreateAccountWithEmailFragment$CreateAccountWithEmailFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_DeuAddPassFragment$DeuAddPassFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_DeuSocialLoginFragment$DeuSocialLoginFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_DeuSocialReLoginFragment$DeuSocialReLoginFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_EmailLoginFragment$EmailLoginFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_EnableErrorLoggingFragment$EnableErrorLoggingFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_ErIrFragment$BrandSelectionFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_FaqDialog$FaqDialogSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_NotficationFragment$NotificationFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_OnboardingFinalFragment$YouAreSetFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_PassActivationFragment$OnboardingPassActivationFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_ResetPasswordFragment$ResetPasswordFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_RpaSocialLoginFragment$RpaSocialLoginFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_WebViewFragment$WebViewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_WhereYouLiveFragment$CountrySelectionFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.train.LocationService;

/**
 * Root of the dependency graph. Every subcomponent is a private static nested class that reaches
 * its parents through explicit references.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent for OnboardingActivity. It holds one factory provider for each fragment or dialog
   * that can be injected under it, including ConditionDetailsDialog from UpdateConditionsModule.
   * These providers feed the class-to-factory map behind the dispatching injector.
   */
  private static final class OnboardingActivitySubcomponentImpl
      implements ActivityBindModule_OnboardingActivity$OnboardingActivitySubcomponent {

    private Provider<OnboardingModule_WebViewFragment$WebViewFragmentSubcomponent.Factory>
        webViewFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_DeuAddPassFragment$DeuAddPassFragmentSubcomponent.Factory>
        deuAddPassFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_PassActivationFragment$OnboardingPassActivationFragmentSubcomponent.Factory>
        onboardingPassActivationFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_ErIrFragment$BrandSelectionFragmentSubcomponent.Factory>
        brandSelectionFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_WhereYouLiveFragment$CountrySelectionFragmentSubcomponent.Factory>
        countrySelectionFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_CreateAccountWithEmailFragment$CreateAccountWithEmailFragmentSubcomponent.Factory>
        createAccountWithEmailFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_CreateAccountSelectFragment$CreateAccountSelectFragmentSubcomponent.Factory>
        createAccountSelectFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_FaqDialog$FaqDialogSubcomponent.Factory>
        faqDialogSubcomponentFactoryProvider;

    private Provider<OnboardingModule_ContactUsSelection$ContactUsSelectionFragmentSubcomponent.Factory>
        contactUsSelectionFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_EnableErrorLoggingFragment$EnableErrorLoggingFragmentSubcomponent.Factory>
        enableErrorLoggingFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_RpaSocialLoginFragment$RpaSocialLoginFragmentSubcomponent.Factory>
        rpaSocialLoginFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_DeuSocialLoginFragment$DeuSocialLoginFragmentSubcomponent.Factory>
        deuSocialLoginFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_EmailLoginFragment$EmailLoginFragmentSubcomponent.Factory>
        emailLoginFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_DeuSocialReLoginFragment$DeuSocialReLoginFragmentSubcomponent.Factory>
        deuSocialReLoginFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_ResetPasswordFragment$ResetPasswordFragmentSubcomponent.Factory>
        resetPasswordFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_NotficationFragment$NotificationFragmentSubcomponent.Factory>
        notificationFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_OnboardingFinalFragment$YouAreSetFragmentSubcomponent.Factory>
        youAreSetFragmentSubcomponentFactoryProvider;

    private Provider<UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent.Factory>
        conditionDetailsDialogSubcomponentFactoryProvider;

    private Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    /**
     * The dispatching injector that fragments and dialogs under OnboardingActivity use to look up
     * their own subcomponent factory by class.
     */
    private Provider<DispatchingAndroidInjector<Object>>
        dispatchingAndroidInjectorProvider;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private OnboardingActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingActivity onboardingActivityParam) {
      // This assignment must stay before initialize(...). A final field read during initialize
      // before it is set would still be null.
      this.appComponentImpl = appComponentImpl;
      initialize(onboardingActivityParam);
    }
  }

  /**
   * Static nested class, so it keeps no outer instance. The app and activity subcomponents it
   * depends on are passed in explicitly and kept as final fields.
   */
  private static final class OvercastBenefitMapFragmentSubcomponentImpl
      implements OvercastBenefitModule_OvercastBenefitMapFragment$OvercastBenefitMapFragmentSubcomponent {

    private final OvercastBenefitMapFragmentSubcomponentImpl
        overcastBenefitMapFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final OvercastBenefitActivitySubcomponentImpl overcastBenefitActivitySubcomponentImpl;

    /**
     * The fragment passed here is not stored. Its fields are filled later through inject(...).
     */
    private OvercastBenefitMapFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        OvercastBenefitActivitySubcomponentImpl overcastBenefitActivitySubcomponentImpl,
        OvercastBenefitMapFragment overcastBenefitMapFragment) {
      this.appComponentImpl = appComponentImpl;
      this.overcastBenefitActivitySubcomponentImpl = overcastBenefitActivitySubcomponentImpl;

    }

    @Override
    public void inject(OvercastBenefitMapFragment fragment) {
      injectOvercastBenefitMapFragment(fragment);
    }

    /**
     * Members are injected in a fixed order with the superclass injector first. Returns the same
     * instance it was given.
     */
    private OvercastBenefitMapFragment injectOvercastBenefitMapFragment(
        OvercastBenefitMapFragment instance) {
      // Superclass members are injected before the fragment's own fields. The injector comes from
      // the enclosing activity subcomponent, so any child fragment that asks this fragment for
      // injection is resolved through the activity's bindings, not the app's.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance,
          overcastBenefitActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      OvercastBenefitMapFragment_MembersInjector.injectFileManagerService(
          instance, appComponentImpl.fileManagerServiceProvider.get());
      // A new LocationService is built on every injection, so each map fragment gets its own
      // instance and never shares one with other fragments or with the app component.
      OvercastBenefitMapFragment_MembersInjector.injectLocationService(instance, new LocationService());
      // The view model factory is read from the activity subcomponent, not the app component, so
      // this binding is reachable only from fragments created under that activity.
      OvercastBenefitMapFragment_MembersInjector.injectViewModelFactory(
          instance, overcastBenefitActivitySubcomponentImpl.liveDataBenefitsViewModelFactoryProvider.get());
      OvercastBenefitMapFragment_MembersInjector.injectAnalyticsService(
          instance, appComponentImpl.analyticsServiceProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for PassVerificationDialog. It is a dialog fragment, so its injector goes through
   * the AppCompat dialog base class instead of DaggerFragment.
   */
  private static final class OBM_PVD_PassVerificationDialogSubcomponentImpl
      implements
          OvercastBenefitModule_PassVerificationDialog$PassVerificationDialogSubcomponent {

    private final OBM_PVD_PassVerificationDialogSubcomponentImpl
        oBM_PVD_PassVerificationDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final OvercastBenefitActivitySubcomponentImpl overcastBenefitActivitySubcomponentImpl;

    private OBM_PVD_PassVerificationDialogSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        OvercastBenefitActivitySubcomponentImpl overcastBenefitActivitySubcomponentImpl,
        PassVerificationDialog passVerificationDialog) {
      this.appComponentImpl = appComponentImpl;
      this.overcastBenefitActivitySubcomponentImpl = overcastBenefitActivitySubcomponentImpl;

    }

    @Override
    public void inject(PassVerificationDialog dialog) {
      injectPassVerificationDialog(dialog);
    }

    private PassVerificationDialog injectPassVerificationDialog(
        PassVerificationDialog instance) {
      // The dialog's injector is also taken from the activity subcomponent, so a fragment shown
      // from this dialog resolves through OvercastBenefitActivity's bindings.
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
          instance,
          overcastBenefitActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The repository and network utilities come from the app component, not the activity, so
      // they are resolved the same way for every activity.
      PassVerificationDialog_MembersInjector.injectOvercastBenefitRepository(
          instance, appComponentImpl.overcastBenefitRepositoryProvider.get());
      PassVerificationDialog_MembersInjector.injectNetworkUtils(
          instance, appComponentImpl.networkUtilsProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for the benefit list fragment. Its wiring matches the map fragment except that it
   * has no LocationService.
   */
  private static final class OvercastBenefitListFragmentSubcomponentImpl
      implements OvercastBenefitModule_OvercastBenefitListFragment$OvercastBenefitListFragmentSubcomponent {

    private final OvercastBenefitListFragmentSubcomponentImpl
        overcastBenefitListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final OvercastBenefitActivitySubcomponentImpl overcastBenefitActivitySubcomponentImpl;

    private OvercastBenefitListFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        OvercastBenefitActivitySubcomponentImpl overcastBenefitActivitySubcomponentImpl,
        OvercastBenefitListFragment overcastBenefitListFragment) {
      this.appComponentImpl = appComponentImpl;
      this.overcastBenefitActivitySubcomponentImpl = overcastBenefitActivitySubcomponentImpl;

    }

    @Override
    public void inject(OvercastBenefitListFragment fragment) {
      injectOvercastBenefitListFragment(fragment);
    }

    private OvercastBenefitListFragment injectOvercastBenefitListFragment(
        OvercastBenefitListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance,
          overcastBenefitActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Same activity-level view model factory provider as the map fragment; what each get() call
      // returns depends on how that provider is bound in the activity subcomponent.
      OvercastBenefitListFragment_MembersInjector.injectViewModelFactory(
          instance, overcastBenefitActivitySubcomponentImpl.liveDataBenefitsViewModelFactoryProvider.get());
      OvercastBenefitListFragment_MembersInjector.injectFileManagerService(
          instance, appComponentImpl.fileManagerServiceProvider.get());
      OvercastBenefitListFragment_MembersInjector.injectAnalyticsService(
          instance, appComponentImpl.analyticsServiceProvider.get());
      return instance;
    }
  }

}
