/*
 * Sets three fields of an OnboardingActivity to the dependencies passed in, with one static method
 * per field. The class holds no state, so the methods can run in any order, and each just assigns
 * its argument to the matching field.
 */
package nl.obrorex.lornezo.ui.onboarding;

import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.ui.settings.SettingsPreferencesUsecase;

public final class OnboardingActivity_MembersInjector {
    public static void injectAnalyticsService(OnboardingActivity instance,
            AnalyticsService analyticsService) {
        instance.analyticsService = analyticsService;
    }

    public static void injectViewModelFactory(OnboardingActivity instance,
            OnboardingViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectSettingsPreferencesUsecase(OnboardingActivity instance,
            SettingsPreferencesUsecase settingsPreferencesUsecase) {
        instance.settingsPreferencesUsecase = settingsPreferencesUsecase;
    }
}
