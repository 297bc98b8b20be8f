package nl.obrorex.lornezo.di;

import dagger.internal.Preconditions;
import nl.obrorex.lornezo.generic.WebViewFragment;
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsDialog;
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent;
import nl.obrorex.lornezo.ui.faq.FaqDialog;
import nl.obrorex.lornezo.ui.loginuser.createuser.CreateAccountWithEmailFragment;
import nl.obrorex.lornezo.ui.loginuser.emaillogin.EmailLoginFragment;
import nl.obrorex.lornezo.ui.loginuser.errorlogging.EnableErrorLoggingFragment;
import nl.obrorex.lornezo.ui.loginuser.resetpassword.ResetPasswordFragment;
import nl.obrorex.lornezo.ui.loginuser.social.DeuSocialLoginFragment;
import nl.obrorex.lornezo.ui.loginuser.social.DeuSocialReLoginFragment;
import nl.obrorex.lornezo.ui.loginuser.social.RpaSocialLoginFragment;
import nl.obrorex.lornezo.ui.loginuser.welcome.CreateAccountSelectFragment;
import nl.obrorex.lornezo.ui.menu.contactus.selection.ContactUsSelectionFragment;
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
import nl.obrorex.lornezo.ui.onboarding.fragments.BrandSelectionFragment;
import nl.obrorex.lornezo.ui.onboarding.fragments.CountrySelectionFragment;
import nl.obrorex.lornezo.ui.onboarding.fragments.NotificationFragment;
import nl.obrorex.lornezo.ui.onboarding.fragments.YouAreSetFragment;
import nl.obrorex.lornezo.ui.onboarding.fragments.deu.activation.OnboardingPassActivationFragment;
import nl.obrorex.lornezo.ui.onboarding.fragments.deu.addpass.DeuAddPassFragment;

/**
 * Holds factory classes that create the subcomponents for the onboarding and login screens,
 * each wrapping a fragment or dialog in its own subcomponent implementation.
 */
public final class DaggerAppComponent {

  /**
   * Creates the subcomponent for ConditionDetailsDialog. Its interface comes from
   * UpdateConditionsModule, yet it is wired to the onboarding activity parent, so the dialog gets
   * that activity's bindings.
   */
  private static final class UCM_CDD4_ConditionDetailsDialogSubcomponentFactory
      implements
          UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent.Factory {
    /**
     * Both parents are stored as given, without checks. They must be non-null, or the failure only
     * appears once the created subcomponent first uses them.
     */
    private UCM_CDD4_ConditionDetailsDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    /**
     * Returns a new subcomponent on every call and caches nothing. Two dialogs, or the same dialog
     * passed in twice, each get their own instance. Every factory in this class behaves the same
     * way.
     */
    @Override
    public UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent create(
        ConditionDetailsDialog conditionDetailsDialog) {
      // Throws NullPointerException for a null dialog, so a subcomponent is never built around a
      // missing instance.
      Preconditions.checkNotNull(conditionDetailsDialog);
      return new UCM_CDD4_ConditionDetailsDialogSubcomponentImpl(appComponentImpl,
          onboardingActivitySubcomponentImpl, conditionDetailsDialog);
    }

    /**
     * Passed unchanged to every created subcomponent, giving it access to app-wide bindings.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Passed unchanged to every subcomponent this factory creates, so they all resolve
     * activity-level bindings against the same onboarding activity instance.
     */
    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;
  }

  /**
   * One subcomponent per RpaSocialLoginFragment, with the app and the onboarding activity as
   * parents.
   */
  private static final class RpaSocialLoginFragmentSubcomponentFactory
      implements
          OnboardingModule_RpaSocialLoginFragment$RpaSocialLoginFragmentSubcomponent.Factory {
    private RpaSocialLoginFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public OnboardingModule_RpaSocialLoginFragment$RpaSocialLoginFragmentSubcomponent create(
        RpaSocialLoginFragment fragment) {
      // Rejects a null fragment before anything is constructed.
      Preconditions.checkNotNull(fragment);
      return new RpaSocialLoginFragmentSubcomponentImpl(appComponentImpl,
          onboardingActivitySubcomponentImpl, fragment);
    }

    private final AppComponentImpl appComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;
  }

  /**
   * One subcomponent per EnableErrorLoggingFragment, under the same two parents as its neighbours.
   */
  private static final class EnableErrorLoggingFragmentSubcomponentFactory
      implements
          OnboardingModule_EnableErrorLoggingFragment$EnableErrorLoggingFragmentSubcomponent.Factory {
    private EnableErrorLoggingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public OnboardingModule_EnableErrorLoggingFragment$EnableErrorLoggingFragmentSubcomponent create(
        EnableErrorLoggingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EnableErrorLoggingFragmentSubcomponentImpl(appComponentImpl,
          onboardingActivitySubcomponentImpl, fragment);
    }

    private final AppComponentImpl appComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;
  }

  /**
   * One subcomponent per DeuSocialReLoginFragment. It is kept apart from the plain
   * DeuSocialLoginFragment factory below, so each fragment type maps to its own subcomponent.
   */
  private static final class DeuSocialReLoginFragmentSubcomponentFactory
      implements
          OnboardingModule_DeuSocialReLoginFragment$DeuSocialReLoginFragmentSubcomponent.Factory {
    private DeuSocialReLoginFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public OnboardingModule_DeuSocialReLoginFragment$DeuSocialReLoginFragmentSubcomponent create(
        DeuSocialReLoginFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DeuSocialReLoginFragmentSubcomponentImpl(appComponentImpl,
          onboardingActivitySubcomponentImpl, fragment);
    }

    private final AppComponentImpl appComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;
  }

  /**
   * One subcomponent per DeuSocialLoginFragment, under the app and onboarding activity parents.
   */
  private static final class DeuSocialLoginFragmentSubcomponentFactory
      implements
          OnboardingModule_DeuSocialLoginFragment$DeuSocialLoginFragmentSubcomponent.Factory {
    private DeuSocialLoginFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public OnboardingModule_DeuSocialLoginFragment$DeuSocialLoginFragmentSubcomponent create(
        DeuSocialLoginFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DeuSocialLoginFragmentSubcomponentImpl(appComponentImpl,
          onboardingActivitySubcomponentImpl, fragment);
    }

    private final AppComponentImpl appComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;
  }

  /**
   * One subcomponent per DeuAddPassFragment, under the app and onboarding activity parents.
   */
  private static final class DeuAddPassFragmentSubcomponentFactory
      implements
          OnboardingModule_DeuAddPassFragment$DeuAddPassFragmentSubcomponent.Factory {
    private DeuAddPassFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public OnboardingModule_DeuAddPassFragment$DeuAddPassFragmentSubcomponent create(
        DeuAddPassFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DeuAddPassFragmentSubcomponentImpl(appComponentImpl,
          onboardingActivitySubcomponentImpl, fragment);
    }

    private final AppComponentImpl appComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;
  }

  /**
   * WebViewFragment lives in the generic package but is bound here under the onboarding activity.
   * Instances created through this factory therefore see that activity's bindings.
   */
  private static final class OM_WVF_WebViewFragmentSubcomponentFactory
      implements OnboardingModule_WebViewFragment$WebViewFragmentSubcomponent.Factory {
    private OM_WVF_WebViewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public OnboardingModule_WebViewFragment$WebViewFragmentSubcomponent create(
        WebViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OM_WVF_WebViewFragmentSubcomponentImpl(appComponentImpl,
          onboardingActivitySubcomponentImpl, fragment);
    }

    private final AppComponentImpl appComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;
  }

  /**
   * One subcomponent per FaqDialog. Dialogs go through the same two-parent pattern as fragments.
   */
  private static final class OM_FD_FaqDialogSubcomponentFactory
      implements OnboardingModule_FaqDialog$FaqDialogSubcomponent.Factory {
    private OM_FD_FaqDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public OnboardingModule_FaqDialog$FaqDialogSubcomponent create(FaqDialog faqDialog) {
      Preconditions.checkNotNull(faqDialog);
      return new OM_FD_FaqDialogSubcomponentImpl(appComponentImpl, onboardingActivitySubcomponentImpl, faqDialog);
    }

    private final AppComponentImpl appComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;
  }

  /**
   * The interface is named after PassActivationFragment, but create accepts
   * OnboardingPassActivationFragment. That type is the one a caller must supply.
   */
  private static final class OnboardingPassActivationFragmentSubcomponentFactory
      implements
          OnboardingModule_PassActivationFragment$OnboardingPassActivationFragmentSubcomponent.Factory {
    private OnboardingPassActivationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public OnboardingModule_PassActivationFragment$OnboardingPassActivationFragmentSubcomponent create(
        OnboardingPassActivationFragment onboardingPassActivationFragment) {
      // Rejects a null activation fragment before anything is constructed.
      Preconditions.checkNotNull(onboardingPassActivationFragment);
      return new OnboardingPassActivationFragmentSubcomponentImpl(appComponentImpl,
          onboardingActivitySubcomponentImpl, onboardingPassActivationFragment);
    }

    private final AppComponentImpl appComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;
  }

  /**
   * One subcomponent per ResetPasswordFragment, under the app and onboarding activity parents.
   */
  private static final class ResetPasswordFragmentSubcomponentFactory
      implements
          OnboardingModule_ResetPasswordFragment$ResetPasswordFragmentSubcomponent.Factory {
    private ResetPasswordFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public OnboardingModule_ResetPasswordFragment$ResetPasswordFragmentSubcomponent create(
        ResetPasswordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ResetPasswordFragmentSubcomponentImpl(appComponentImpl,
          onboardingActivitySubcomponentImpl, fragment);
    }

    private final AppComponentImpl appComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;
  }

  /**
   * One subcomponent per EmailLoginFragment, under the app and onboarding activity parents.
   */
  private static final class EmailLoginFragmentSubcomponentFactory
      implements
          OnboardingModule_EmailLoginFragment$EmailLoginFragmentSubcomponent.Factory {
    private EmailLoginFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public OnboardingModule_EmailLoginFragment$EmailLoginFragmentSubcomponent create(
        EmailLoginFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EmailLoginFragmentSubcomponentImpl(appComponentImpl,
          onboardingActivitySubcomponentImpl, fragment);
    }

    private final AppComponentImpl appComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;
  }

  /**
   * One subcomponent per CreateAccountSelectFragment, under the app and onboarding activity
   * parents.
   */
  private static final class CreateAccountSelectFragmentSubcomponentFactory
      implements
          OnboardingModule_CreateAccountSelectFragment$CreateAccountSelectFragmentSubcomponent.Factory {
    private CreateAccountSelectFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public OnboardingModule_CreateAccountSelectFragment$CreateAccountSelectFragmentSubcomponent create(
        CreateAccountSelectFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreateAccountSelectFragmentSubcomponentImpl(appComponentImpl,
          onboardingActivitySubcomponentImpl, fragment);
    }

    private final AppComponentImpl appComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;
  }

  /**
   * ContactUsSelectionFragment comes from the menu package but is bound here under the onboarding
   * activity. This factory wires it with that activity's parent.
   */
  private static final class OM_CUS_ContactUsSelectionFragmentSubcomponentFactory
      implements
          OnboardingModule_ContactUsSelection$ContactUsSelectionFragmentSubcomponent.Factory {
    private OM_CUS_ContactUsSelectionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public OnboardingModule_ContactUsSelection$ContactUsSelectionFragmentSubcomponent create(
        ContactUsSelectionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OM_CUS_ContactUsSelectionFragmentSubcomponentImpl(appComponentImpl,
          onboardingActivitySubcomponentImpl, fragment);
    }

    private final AppComponentImpl appComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;
  }

  /**
   * One subcomponent per CreateAccountWithEmailFragment, under the app and onboarding activity
   * parents.
   */
  private static final class CreateAccountWithEmailFragmentSubcomponentFactory
      implements
          OnboardingModule_CreateAccountWithEmailFragment$CreateAccountWithEmailFragmentSubcomponent.Factory {
    private CreateAccountWithEmailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public OnboardingModule_CreateAccountWithEmailFragment$CreateAccountWithEmailFragmentSubcomponent create(
        CreateAccountWithEmailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreateAccountWithEmailFragmentSubcomponentImpl(appComponentImpl,
          onboardingActivitySubcomponentImpl, fragment);
    }

    private final AppComponentImpl appComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;
  }

  /**
   * The interface is named OnboardingFinalFragment, but create accepts YouAreSetFragment. That is
   * the type a caller must pass.
   */
  private static final class YouAreSetFragmentSubcomponentFactory
      implements
          OnboardingModule_OnboardingFinalFragment$YouAreSetFragmentSubcomponent.Factory {
    private YouAreSetFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public OnboardingModule_OnboardingFinalFragment$YouAreSetFragmentSubcomponent create(
        YouAreSetFragment finalFragment) {
      // Rejects a null final fragment before anything is constructed.
      Preconditions.checkNotNull(finalFragment);
      return new YouAreSetFragmentSubcomponentImpl(appComponentImpl,
          onboardingActivitySubcomponentImpl, finalFragment);
    }

    private final AppComponentImpl appComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;
  }

  /**
   * One subcomponent per NotificationFragment. The interface name is kept exactly as
   * NotficationFragment, and renaming one side without the other would break the implements
   * clause.
   */
  private static final class NotificationFragmentSubcomponentFactory
      implements
          OnboardingModule_NotficationFragment$NotificationFragmentSubcomponent.Factory {
    private NotificationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public OnboardingModule_NotficationFragment$NotificationFragmentSubcomponent create(
        NotificationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NotificationFragmentSubcomponentImpl(appComponentImpl,
          onboardingActivitySubcomponentImpl, fragment);
    }

    private final AppComponentImpl appComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;
  }

  /**
   * The interface is named WhereYouLiveFragment, but create accepts CountrySelectionFragment.
   */
  private static final class CountrySelectionFragmentSubcomponentFactory
      implements
          OnboardingModule_WhereYouLiveFragment$CountrySelectionFragmentSubcomponent.Factory {
    private CountrySelectionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public OnboardingModule_WhereYouLiveFragment$CountrySelectionFragmentSubcomponent create(
        CountrySelectionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CountrySelectionFragmentSubcomponentImpl(appComponentImpl,
          onboardingActivitySubcomponentImpl, fragment);
    }

    private final AppComponentImpl appComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;
  }

  /**
   * The interface is named ErIrFragment, but create accepts BrandSelectionFragment.
   */
  private static final class BrandSelectionFragmentSubcomponentFactory
      implements
          OnboardingModule_ErIrFragment$BrandSelectionFragmentSubcomponent.Factory {
    private BrandSelectionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public OnboardingModule_ErIrFragment$BrandSelectionFragmentSubcomponent create(
        BrandSelectionFragment fragment) {
      // Rejects a null fragment before anything is constructed.
      Preconditions.checkNotNull(fragment);
      return new BrandSelectionFragmentSubcomponentImpl(appComponentImpl,
          onboardingActivitySubcomponentImpl, fragment);
    }

    private final AppComponentImpl appComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;
  }

  /**
   * Factory for the onboarding activity subcomponent itself. It sits directly under the app, so it
   * keeps only the app-level parent. Each fragment and dialog factory above takes an activity
   * subcomponent as its second parent.
   */
  private static final class OnboardingActivitySubcomponentFactory
      implements
          ActivityBindModule_OnboardingActivity$OnboardingActivitySubcomponent.Factory {
    /**
     * The app parent is stored unchecked and must be non-null for the activity subcomponent and
     * everything created beneath it.
     */
    private OnboardingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    private final AppComponentImpl appComponentImpl;
  }
}
