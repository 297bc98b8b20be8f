package nl.obrorex.lornezo.di;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;
import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.data.session.user.UserLoginPreference;
import nl.obrorex.lornezo.data.source.pass.PassRepository;
import nl.obrorex.lornezo.data.source.repository.GdprLogRepository;
import nl.obrorex.lornezo.data.source.repository.PagesRepository;
import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.ui.conditions.TermsAndConditionsManager;
import nl.obrorex.lornezo.ui.conditions.update.CheckUpdateConditionsUseCase;
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsDialog;
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsDialog_MembersInjector;
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsViewModel;
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent;
import nl.obrorex.lornezo.ui.feedback.FeedbackFragment;
import nl.obrorex.lornezo.ui.feedback.FeedbackModule_FeedbackFragmentProvider$FeedbackFragmentSubcomponent;
import nl.obrorex.lornezo.ui.feedback.GeneralFeedbackActivity;
import nl.obrorex.lornezo.ui.language.LanguageSelectorFragment;
import nl.obrorex.lornezo.ui.loginuser.MyAccountUserUseCase;
import nl.obrorex.lornezo.ui.onboarding.FeedbackViewModelFactory;
import nl.obrorex.lornezo.ui.settings.SettingRegionFragment;
import nl.obrorex.lornezo.ui.settings.SettingRegionFragment_MembersInjector;
import nl.obrorex.lornezo.ui.settings.SettingRegionViewModel;
import nl.obrorex.lornezo.ui.settings.SettingsFragment;
import nl.obrorex.lornezo.ui.settings.SettingsFragment_MembersInjector;
import nl.obrorex.lornezo.ui.settings.SettingsModule_SetLanguageSelectorFragment$LanguageSelectorFragmentSubcomponent;
import nl.obrorex.lornezo.ui.settings.SettingsModule_SetRegionSelectionFragment$SettingRegionFragmentSubcomponent;
import nl.obrorex.lornezo.ui.settings.SettingsModule_SettingsFragment$SettingsFragmentSubcomponent;
import nl.obrorex.lornezo.utils.PassManager;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

/**
 * Each nested class injects one screen type and resolves its bindings through the parent
 * components it keeps references to. No subcomponent here creates its own app-level objects.
 */
public final class DaggerAppComponent {
  /**
   * Injects a ConditionDetailsDialog shown under the settings activity. It needs both the app
   * component and the settings activity subcomponent, because the dialog's Android injector comes
   * from the activity.
   */
  private static final class UCM_CDD3_ConditionDetailsDialogSubcomponentImpl
      implements UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private UCM_CDD3_ConditionDetailsDialogSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl,
        ConditionDetailsDialog dialog) {
      this.appComponentImpl = appComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }

    @Override
    public void inject(ConditionDetailsDialog dialog) {
      injectConditionDetailsDialog(dialog);
    }

    private ConditionDetailsDialog injectConditionDetailsDialog(
        ConditionDetailsDialog instance) {
      // The dialog receives the settings activity's dispatching injector, so anything it injects
      // in turn is resolved against that activity's bindings.
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
          instance,
          settingsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ConditionDetailsDialog_MembersInjector.injectVariantConfigs(
          instance,
          (VariantConfigs) appComponentImpl.variantConfigsProvider.get());
      // A new factory is built on every inject call. The repositories and managers it wraps come
      // from the app component's providers, which decide whether those are shared.
      ConditionDetailsDialog_MembersInjector.injectViewModelFactory(instance, conditionDetailsViewModelFactory());
      return instance;
    }

    /**
     * The argument order must match the ConditionDetailsViewModelFactory constructor. The casts
     * narrow what the app component's providers return.
     */
    private ConditionDetailsViewModel.ConditionDetailsViewModelFactory conditionDetailsViewModelFactory(
        ) {
      return new ConditionDetailsViewModel.ConditionDetailsViewModelFactory((PagesRepository) appComponentImpl.pagesRepositoryProvider.get(), (PassRepository) appComponentImpl.passRepositoryProvider.get(), (TermsAndConditionsManager) appComponentImpl.provideTermsAndConditionPreferenceManagerProvider.get(), (VariantConfigs) appComponentImpl.variantConfigsProvider.get(), (GdprLogRepository) appComponentImpl.gdprLogRepositoryProvider.get(), (CheckUpdateConditionsUseCase) appComponentImpl.checkUpdateConditionsUseCaseProvider.get());
    }
  }

  /**
   * Injects SettingsFragment. Its view model factory comes from the settings activity subcomponent
   * rather than being built here, so the fragment and the activity get it from the same source.
   */
  private static final class SettingsFragmentSubcomponentImpl
      implements SettingsModule_SettingsFragment$SettingsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;

    private SettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl, SettingsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // The Android injector is set first, before the fragment-specific members.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, settingsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SettingsFragment_MembersInjector.injectViewModelFactory(instance, settingsActivitySubcomponentImpl.settingsViewModelFactory());
      SettingsFragment_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.analyticsServiceProvider.get());
      SettingsFragment_MembersInjector.injectVariantConfigs(instance, (VariantConfigs) appComponentImpl.variantConfigsProvider.get());
      SettingsFragment_MembersInjector.injectGeneralPreferencesManager(instance, (GeneralPreferencesManager) appComponentImpl.provideGeneralPreferencesManagerProvider.get());
      return instance;
    }
  }

  /**
   * Injects SettingRegionFragment. Its view model factory is built locally from app-level pass,
   * login and account dependencies.
   */
  private static final class SettingRegionFragmentSubcomponentImpl
      implements SettingsModule_SetRegionSelectionFragment$SettingRegionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private final SettingRegionFragmentSubcomponentImpl settingRegionFragmentSubcomponentImpl = this;

    private SettingRegionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl, SettingRegionFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }

    @Override
    public void inject(SettingRegionFragment fragment) {
      injectSettingRegionFragment(fragment);
    }

    private SettingRegionFragment injectSettingRegionFragment(SettingRegionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, settingsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SettingRegionFragment_MembersInjector.injectViewModelFactory(instance, settingRegionViewModelFactory());
      return instance;
    }

    /**
     * A fresh factory is created on each call, in the same way as the condition details factory.
     */
    private SettingRegionViewModel.Factory settingRegionViewModelFactory() {
      return new SettingRegionViewModel.Factory((PassManager) appComponentImpl.providePassManagerProvider.get(), (UserLoginPreference) appComponentImpl.userLoginPreferenceProvider.get(), (MyAccountUserUseCase) appComponentImpl.myAccountUserUseCaseProvider.get());
    }
  }

  /**
   * LanguageSelectorFragment receives only the activity's Android injector and no other members.
   */
  private static final class LanguageSelectorFragmentSubcomponentImpl
      implements SettingsModule_SetLanguageSelectorFragment$LanguageSelectorFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private final LanguageSelectorFragmentSubcomponentImpl languageSelectorFragmentSubcomponentImpl = this;

    private LanguageSelectorFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl,
        LanguageSelectorFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }

    @Override
    public void inject(LanguageSelectorFragment fragment) {
      injectLanguageSelectorFragment(fragment);
    }

    private LanguageSelectorFragment injectLanguageSelectorFragment(LanguageSelectorFragment instance
        ) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, settingsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Subcomponent for GeneralFeedbackActivity. It hangs directly off the app component, not off the
   * settings activity. Its provider fields are not final because they are filled after the
   * constructor starts rather than in field initialisers.
   */
  private static final class GeneralFeedbackActivitySubcomponentImpl
      implements ActivityBindModule_GeneralFeedbackActivity$GeneralFeedbackActivitySubcomponent {
    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    private Provider<FeedbackFragment> feedbackFragmentProvider;

    private Provider<FeedbackViewModelFactory> feedbackViewModelFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    private final GeneralFeedbackActivitySubcomponentImpl generalFeedbackActivitySubcomponentImpl = this;

    private Provider<FeedbackModule_FeedbackFragmentProvider$FeedbackFragmentSubcomponent.Factory> feedbackFragmentSubcomponentFactoryProvider;

    private Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private GeneralFeedbackActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        GeneralFeedbackActivity activity) {
      // The parent reference is assigned before initialize runs, so the parent is already
      // available to anything initialize reads from it.
      this.appComponentImpl = appComponentImpl;

      initialize(activity);
    }
  }
}
