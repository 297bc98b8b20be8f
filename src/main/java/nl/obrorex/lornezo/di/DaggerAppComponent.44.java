package nl.obrorex.lornezo.di;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import nl.obrorex.lornezo.ui.onboarding.OnboardingViewModelFactory;

public final class DaggerAppComponent {
  private static final class OnboardingActivitySubcomponentImpl implements ActivityBindModule_OnboardingActivity$OnboardingActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Each call builds a fresh injector from the class-keyed factory map; the second map, keyed by
     * name, is empty, so only class keys resolve.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Arguments must follow the constructor's parameter order. The general preferences provider is
     * read twice, and both slots share one instance only if that binding is scoped.
     */
    private OnboardingViewModelFactory onboardingViewModelFactory() {
      return new OnboardingViewModelFactory(appComponentImpl.pagesRepositoryProvider.get(), appComponentImpl.provideTermsAndConditionPreferenceManagerProvider.get(), appComponentImpl.gdprLogRepositoryProvider.get(), appComponentImpl.pushNotificationServiceProvider.get(), appComponentImpl.provideGeneralPreferencesManagerProvider.get(), appComponentImpl.providePassManagerProvider.get(), appComponentImpl.networkUtilsProvider.get(), appComponentImpl.analyticsServiceProvider.get(), appComponentImpl.userSwitchingUseCaseProvider.get(), appComponentImpl.loginUsecaseProvider.get(), appComponentImpl.getDeuPassStateUsecaseProvider.get(), appComponentImpl.providePassStorageProvider.get(), appComponentImpl.userLoginPreferenceProvider.get(), appComponentImpl.variantConfigsProvider.get(), appComponentImpl.application, appComponentImpl.settingsPreferencesUsecase(), appComponentImpl.provideGeneralPreferencesManagerProvider.get());
    }

  }
}
