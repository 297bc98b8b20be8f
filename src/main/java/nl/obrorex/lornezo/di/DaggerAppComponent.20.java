package nl.obrorex.lornezo.di;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nl.obrorex.lornezo.generic.WebViewFragment;
import nl.obrorex.lornezo.generic.WebViewFragment_Factory;
import nl.obrorex.lornezo.generic.WebViewFragment_MembersInjector;
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent;
import nl.obrorex.lornezo.ui.faq.FaqDialog;
import nl.obrorex.lornezo.ui.faq.FaqDialog_MembersInjector;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassActivity;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassActivity_MembersInjector;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassDetailFragment;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassDetailFragment_MembersInjector;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassModule_ActivatePassDetailsFragment$ActivatePassDetailFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassModule_ActivatePassSuccessFragment$ActivatePassSuccessFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassModule_Calendar$CustomCalendarFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassModule_FaqDialog$FaqDialogSubcomponent;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassModule_StartActivationFragment$StartActivationFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassModule_WebViewFragment$WebViewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassSuccessFragment;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassSuccessFragment_MembersInjector;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassViewModelFactory;
import nl.obrorex.lornezo.ui.mypass.activate.StartActivationFragment;
import nl.obrorex.lornezo.ui.mypass.activate.StartActivationFragment_MembersInjector;
import nl.obrorex.lornezo.ui.onboarding.getstarted.GetStartedActivity;
import nl.obrorex.lornezo.ui.utils.calendar.views.CustomCalendarFragment;

/**
 * Each nested class injects one screen type. Fragment and dialog classes keep references to both
 * the app component and the owning activity subcomponent, so they can reach app-wide providers and
 * the activity's Android injector.
 */
public final class DaggerAppComponent {

    /**
     * Subcomponent for ActivatePassActivity. Its dispatchingAndroidInjectorOfObject() is what the
     * fragment and dialog subcomponents below hand to their instances, so screens hosted in this
     * activity resolve through its bindings.
     */
    private static final class ActivatePassActivitySubcomponentImpl implements ActivityBindModule_GetActivatePassActivity$ActivatePassActivitySubcomponent {
        /**
         * This field is not final and is not set in its declaration. It must be assigned before
         * the first injection, or the get() call throws NullPointerException.
         */
        private Provider<ActivatePassViewModelFactory> activatePassViewModelFactoryProvider;

        private final AppComponentImpl appComponentImpl;

        /**
         * This sets the Android injector, the view model factory and the variant configs on the
         * instance, then returns that same instance.
         */
        private ActivatePassActivity injectActivatePassActivity(ActivatePassActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            ActivatePassActivity_MembersInjector.injectViewModelFactory(instance, activatePassViewModelFactoryProvider.get());
            ActivatePassActivity_MembersInjector.injectVariantConfigs(instance, appComponentImpl.variantConfigsProvider.get());
            return instance;
        }
    }

    private static final class CustomCalendarFragmentSubcomponentImpl implements ActivatePassModule_Calendar$CustomCalendarFragmentSubcomponent {
        private final CustomCalendarFragmentSubcomponentImpl customCalendarFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final ActivatePassActivitySubcomponentImpl activatePassActivitySubcomponentImpl;

        private CustomCalendarFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ActivatePassActivitySubcomponentImpl activatePassActivitySubcomponentImpl, CustomCalendarFragment customCalendarFragment) {
            this.appComponentImpl = appComponentImpl;
            this.activatePassActivitySubcomponentImpl = activatePassActivitySubcomponentImpl;

        }

        @Override
        public void inject(CustomCalendarFragment customCalendarFragment) {
        }
    }

    private static final class ActivatePassSuccessFragmentSubcomponentImpl implements ActivatePassModule_ActivatePassSuccessFragment$ActivatePassSuccessFragmentSubcomponent {
        private final ActivatePassSuccessFragmentSubcomponentImpl activatePassSuccessFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final ActivatePassActivitySubcomponentImpl activatePassActivitySubcomponentImpl;

        private ActivatePassSuccessFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ActivatePassActivitySubcomponentImpl activatePassActivitySubcomponentImpl, ActivatePassSuccessFragment activatePassSuccessFragment) {
            this.appComponentImpl = appComponentImpl;
            this.activatePassActivitySubcomponentImpl = activatePassActivitySubcomponentImpl;

        }

        @Override
        public void inject(ActivatePassSuccessFragment activatePassSuccessFragment) {
            injectActivatePassSuccessFragment(activatePassSuccessFragment);
        }

        private ActivatePassSuccessFragment injectActivatePassSuccessFragment(ActivatePassSuccessFragment instance) {
            // The fragment receives the activity subcomponent's injector rather than one of its
            // own. Child fragments it injects therefore use the ActivatePassActivity bindings.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activatePassActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            // A new get() call is made on every injection. Whether each fragment receives the same
            // analytics object depends on how that provider is bound.
            ActivatePassSuccessFragment_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsServiceProvider.get());
            return instance;
        }
    }

    private static final class ActivatePassDetailFragmentSubcomponentImpl implements ActivatePassModule_ActivatePassDetailsFragment$ActivatePassDetailFragmentSubcomponent {
        private final ActivatePassDetailFragmentSubcomponentImpl activatePassDetailFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final ActivatePassActivitySubcomponentImpl activatePassActivitySubcomponentImpl;

        private ActivatePassDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ActivatePassActivitySubcomponentImpl activatePassActivitySubcomponentImpl, ActivatePassDetailFragment activatePassDetailFragment) {
            this.appComponentImpl = appComponentImpl;
            this.activatePassActivitySubcomponentImpl = activatePassActivitySubcomponentImpl;

        }

        @Override
        public void inject(ActivatePassDetailFragment activatePassDetailFragment) {
            injectActivatePassDetailFragment(activatePassDetailFragment);
        }

        private ActivatePassDetailFragment injectActivatePassDetailFragment(ActivatePassDetailFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activatePassActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            ActivatePassDetailFragment_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsServiceProvider.get());
            return instance;
        }
    }

    private static final class StartActivationFragmentSubcomponentImpl implements ActivatePassModule_StartActivationFragment$StartActivationFragmentSubcomponent {
        private final StartActivationFragmentSubcomponentImpl startActivationFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final ActivatePassActivitySubcomponentImpl activatePassActivitySubcomponentImpl;

        private StartActivationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ActivatePassActivitySubcomponentImpl activatePassActivitySubcomponentImpl, StartActivationFragment startActivationFragment) {
            this.appComponentImpl = appComponentImpl;
            this.activatePassActivitySubcomponentImpl = activatePassActivitySubcomponentImpl;

        }

        @Override
        public void inject(StartActivationFragment startActivationFragment) {
            injectStartActivationFragment(startActivationFragment);
        }

        private StartActivationFragment injectStartActivationFragment(StartActivationFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activatePassActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            StartActivationFragment_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsServiceProvider.get());
            return instance;
        }
    }

    /**
     * Injects WebViewFragment when it is hosted under ActivatePassActivity. It draws its injector
     * from that activity's subcomponent and its preferences and configs from the app component.
     */
    private static final class APM_WVF_WebViewFragmentSubcomponentImpl implements ActivatePassModule_WebViewFragment$WebViewFragmentSubcomponent {
        private final APM_WVF_WebViewFragmentSubcomponentImpl aPM_WVF_WebViewFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final ActivatePassActivitySubcomponentImpl activatePassActivitySubcomponentImpl;

        private APM_WVF_WebViewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ActivatePassActivitySubcomponentImpl activatePassActivitySubcomponentImpl, WebViewFragment webViewFragment) {
            this.appComponentImpl = appComponentImpl;
            this.activatePassActivitySubcomponentImpl = activatePassActivitySubcomponentImpl;

        }

        @Override
        public void inject(WebViewFragment webViewFragment) {
            injectWebViewFragment(webViewFragment);
        }

        private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activatePassActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            WebViewFragment_MembersInjector.injectPreferencesManager(instance, appComponentImpl.provideGeneralPreferencesManagerProvider.get());
            WebViewFragment_MembersInjector.injectVariantConfigs(instance, appComponentImpl.variantConfigsProvider.get());
            return instance;
        }
    }

    private static final class APM_FD_FaqDialogSubcomponentImpl implements ActivatePassModule_FaqDialog$FaqDialogSubcomponent {
        private final APM_FD_FaqDialogSubcomponentImpl aPM_FD_FaqDialogSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final ActivatePassActivitySubcomponentImpl activatePassActivitySubcomponentImpl;

        /**
         * Assigned only in initialize(). Until the constructor finishes, this is null.
         */
        private Provider<WebViewFragment> webViewFragmentProvider;

        private APM_FD_FaqDialogSubcomponentImpl(AppComponentImpl appComponentImpl, ActivatePassActivitySubcomponentImpl activatePassActivitySubcomponentImpl, FaqDialog faqDialog) {
            this.appComponentImpl = appComponentImpl;
            this.activatePassActivitySubcomponentImpl = activatePassActivitySubcomponentImpl;

            // initialize() must run after both fields are assigned. It reads appComponentImpl and
            // activatePassActivitySubcomponentImpl, and calling it earlier would pass null
            // providers to the factory.
            initialize(faqDialog);
        }

        private void initialize(FaqDialog faqDialog) {
            // The factory receives providers, not resolved values. Nothing is created here; each
            // provider is read only when a WebViewFragment is built.
            webViewFragmentProvider = WebViewFragment_Factory.create(activatePassActivitySubcomponentImpl.dispatchingAndroidInjectorProvider, appComponentImpl.provideGeneralPreferencesManagerProvider, appComponentImpl.variantConfigsProvider);
        }

        @Override
        public void inject(FaqDialog faqDialog) {
            injectFaqDialog(faqDialog);
        }

        private FaqDialog injectFaqDialog(FaqDialog instance) {
            DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, activatePassActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            // DoubleCheck.lazy defers building the WebViewFragment until the dialog first calls
            // get(). It then returns that same fragment on later calls. Each injectFaqDialog call
            // wraps the provider in a new Lazy, so two dialogs never share one fragment.
            FaqDialog_MembersInjector.injectWebViewFragmentLazy(instance, DoubleCheck.lazy(webViewFragmentProvider));
            return instance;
        }
    }

    private static final class GetStartedActivitySubcomponentImpl implements ActivityBindModule_GetStartedActivity$GetStartedActivitySubcomponent {
        private final GetStartedActivitySubcomponentImpl getStartedActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * Factory for the ConditionDetailsDialog subcomponent. It is held as a provider and filled
         * in by initialize(), so it stays null until the constructor completes.
         */
        private Provider<UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent.Factory> conditionDetailsDialogSubcomponentFactoryProvider;

        private GetStartedActivitySubcomponentImpl(AppComponentImpl appComponentImpl, GetStartedActivity getStartedActivity) {
            this.appComponentImpl = appComponentImpl;
            // initialize() comes after appComponentImpl is assigned, so any providers built there
            // can read the app component's fields.
            initialize(getStartedActivity);
        }

    }
}
