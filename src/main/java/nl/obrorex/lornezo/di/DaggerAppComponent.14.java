package nl.obrorex.lornezo.di;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.data.session.user.UserLoginPreference;
import nl.obrorex.lornezo.data.source.PassRefDataSource;
import nl.obrorex.lornezo.data.source.PassRepositorySource;
import nl.obrorex.lornezo.data.source.aws.FaqAwsDataSource;
import nl.obrorex.lornezo.data.source.eyca.EycaDataSource;
import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.ui.blocking.BlockingUserActivity_MembersInjector;
import nl.obrorex.lornezo.ui.blocking.timesettings.TimeZoneIssueActivity;
import nl.obrorex.lornezo.ui.blocking.timesettings.TimeZoneIssueActivity_MembersInjector;
import nl.obrorex.lornezo.ui.blocking.update.ForceUpdateActivity;
import nl.obrorex.lornezo.ui.eycacard.EycaCardActivity;
import nl.obrorex.lornezo.ui.eycacard.EycaCardActivity_MembersInjector;
import nl.obrorex.lornezo.ui.eycacard.EycaCardViewModelFactory;
import nl.obrorex.lornezo.ui.home.domain.AutomaticTimezoneChecker;
import nl.obrorex.lornezo.ui.loginuser.MyAccountUserUseCase;
import nl.obrorex.lornezo.ui.menu.HelpCenterSearchUseCase;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsAppSelectionFragment;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsModule_ContactUsAppSelectionFragment;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsModule_ContactUsFormInfoFragment;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsModule_ContactUsFormYourEmailFragment;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsModule_ContactUsInput;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsModule_ContactUsSelection;
import nl.obrorex.lornezo.ui.menu.contactus.form.ContactUsFormEnterQuestionFragment;
import nl.obrorex.lornezo.ui.menu.contactus.form.ContactUsFormEnterQuestionFragment_MembersInjector;
import nl.obrorex.lornezo.ui.menu.contactus.form.ContactUsFormYourEmailFragment;
import nl.obrorex.lornezo.ui.menu.contactus.form.passinfo.ContactUsBaseInfoViewModel;
import nl.obrorex.lornezo.ui.menu.contactus.form.passinfo.ContactUsFormInfoFragment;
import nl.obrorex.lornezo.ui.menu.contactus.form.passinfo.ContactUsFormInfoFragment_Factory;
import nl.obrorex.lornezo.ui.menu.contactus.form.passinfo.ContactUsFormInfoFragment_MembersInjector;
import nl.obrorex.lornezo.ui.menu.contactus.selection.ContactUsSelectionFragment;
import nl.obrorex.lornezo.ui.menu.helpcenter.HelpCenterActivity;
import nl.obrorex.lornezo.ui.menu.helpcenter.HelpCenterActivity_MembersInjector;
import nl.obrorex.lornezo.ui.menu.helpcenter.HelpCenterViewModelFactory;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase;
import nl.obrorex.lornezo.ui.reservation.ReservationActivity;
import nl.obrorex.lornezo.ui.reservation.ReservationActivity_MembersInjector;
import nl.obrorex.lornezo.ui.reservation.ReservationFeedbackUsecaseProtocol;
import nl.obrorex.lornezo.ui.reservation.ReservationRepository;
import nl.obrorex.lornezo.ui.reservation.ReservationViewModelFactory;
import nl.obrorex.lornezo.ui.reservation.SsoUseCase;
import nl.obrorex.lornezo.ui.travelplanner.station.StationsModule_StationsList;
import nl.obrorex.lornezo.ui.travelplanner.station.StationsModule_StationsMap;
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerActivity;
import nl.obrorex.lornezo.utils.PassManager;
import nl.obrorex.lornezo.utils.network.NetworkUtils;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

/**
 * This class holds the dependency wiring for several activities and the contact-us fragments. Each
 * nested class keeps references to its parent components and resolves every dependency through
 * them.
 */
public final class DaggerAppComponent {
  /**
   * This holds both the app component and the ContactUs activity subcomponent. The fragment's
   * bindings come from the activity level, and the activity level in turn relies on app-level
   * providers.
   */
  private static final class ContactUsAppSelectionFragmentSubcomponentImpl implements ContactUsModule_ContactUsAppSelectionFragment.ContactUsAppSelectionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl;

    private ContactUsAppSelectionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl,
        ContactUsAppSelectionFragment contactUsAppSelectionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.contactUsActivitySubcomponentImpl = contactUsActivitySubcomponentImpl;


    }

    @Override
    public void inject(ContactUsAppSelectionFragment fragment) {
      injectContactUsAppSelectionFragment(fragment);
    }

    private ContactUsAppSelectionFragment injectContactUsAppSelectionFragment(
        ContactUsAppSelectionFragment instance) {
      // Fragments get the ContactUs activity's dispatching injector, not the app-level one. Any
      // fragment they host is then resolved through the activity subcomponent and its bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, contactUsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Injects only the Android injector into the email fragment. It declares no dependencies of its
   * own beyond the activity's dispatching injector.
   */
  private static final class ContactUsFormYourEmailFragmentSubcomponentImpl implements ContactUsModule_ContactUsFormYourEmailFragment.ContactUsFormYourEmailFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl;

    private final ContactUsFormYourEmailFragmentSubcomponentImpl contactUsFormYourEmailFragmentSubcomponentImpl = this;

    private ContactUsFormYourEmailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl,
        ContactUsFormYourEmailFragment contactUsFormYourEmailFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.contactUsActivitySubcomponentImpl = contactUsActivitySubcomponentImpl;


    }

    @Override
    public void inject(ContactUsFormYourEmailFragment fragment) {
      injectContactUsFormYourEmailFragment(fragment);
    }

    private ContactUsFormYourEmailFragment injectContactUsFormYourEmailFragment(
        ContactUsFormYourEmailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, contactUsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * The info fragment needs the activity's ViewModel FactoryCreator in addition to the Android
   * injector.
   */
  private static final class ContactUsFormInfoFragmentSubcomponentImpl implements ContactUsModule_ContactUsFormInfoFragment.ContactUsFormInfoFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl;

    private final ContactUsFormInfoFragmentSubcomponentImpl contactUsFormInfoFragmentSubcomponentImpl = this;

    private ContactUsFormInfoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl,
        ContactUsFormInfoFragment contactUsFormInfoFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.contactUsActivitySubcomponentImpl = contactUsActivitySubcomponentImpl;


    }

    @Override
    public void inject(ContactUsFormInfoFragment fragment) {
      injectContactUsFormInfoFragment(fragment);
    }

    private ContactUsFormInfoFragment injectContactUsFormInfoFragment(
        ContactUsFormInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, contactUsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The FactoryCreator comes from the activity subcomponent's provider. Every info fragment
      // under the same ContactUsActivitySubcomponentImpl draws from that one provider, whether it
      // is injected here or built through contactUsFormInfoFragmentProvider.
      ContactUsFormInfoFragment_MembersInjector.injectFactoryCreator(instance, (ContactUsBaseInfoViewModel.FactoryCreator) contactUsActivitySubcomponentImpl.factoryCreatorProvider.get());
      return instance;
    }
  }

  /**
   * This handles ContactUsSelectionFragment and, like the app-selection fragment, only receives
   * the activity's dispatching injector.
   */
  private static final class CUM_CUS_ContactUsSelectionFragmentSubcomponentImpl implements ContactUsModule_ContactUsSelection.ContactUsSelectionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl;

    private final CUM_CUS_ContactUsSelectionFragmentSubcomponentImpl cUM_CUS_ContactUsSelectionFragmentSubcomponentImpl = this;

    private CUM_CUS_ContactUsSelectionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl,
        ContactUsSelectionFragment contactUsSelectionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.contactUsActivitySubcomponentImpl = contactUsActivitySubcomponentImpl;


    }

    @Override
    public void inject(ContactUsSelectionFragment fragment) {
      injectContactUsSelectionFragment(fragment);
    }

    private ContactUsSelectionFragment injectContactUsSelectionFragment(
        ContactUsSelectionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, contactUsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * This subcomponent keeps a provider for ContactUsFormInfoFragment, so the question fragment can
   * create the info fragment on demand instead of at injection time.
   */
  private static final class ContactUsFormEnterQuestionFragmentSubcomponentImpl implements ContactUsModule_ContactUsInput.ContactUsFormEnterQuestionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl;

    private final ContactUsFormEnterQuestionFragmentSubcomponentImpl contactUsFormEnterQuestionFragmentSubcomponentImpl = this;

    private Provider<ContactUsFormInfoFragment> contactUsFormInfoFragmentProvider;

    private ContactUsFormEnterQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl,
        ContactUsFormEnterQuestionFragment contactUsFormEnterQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.contactUsActivitySubcomponentImpl = contactUsActivitySubcomponentImpl;

      // This must run after contactUsActivitySubcomponentImpl is assigned. initialize reads that
      // field, and if the calls were swapped it would hit a null reference during construction.
      initialize(contactUsFormEnterQuestionFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final ContactUsFormEnterQuestionFragment contactUsFormEnterQuestionFragmentParam) {
      // The factory receives the activity subcomponent's providers rather than values taken from
      // them now. Each info fragment therefore gets whatever those providers supply when the Lazy
      // is first resolved.
      this.contactUsFormInfoFragmentProvider = ContactUsFormInfoFragment_Factory.create(contactUsActivitySubcomponentImpl.dispatchingAndroidInjectorProvider, contactUsActivitySubcomponentImpl.factoryCreatorProvider);

    }

    @Override
    public void inject(ContactUsFormEnterQuestionFragment fragment) {
      injectContactUsFormEnterQuestionFragment(fragment);
    }

    private ContactUsFormEnterQuestionFragment injectContactUsFormEnterQuestionFragment(
        ContactUsFormEnterQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, contactUsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // DoubleCheck.lazy wraps the provider so that the ContactUsFormInfoFragment is created on
      // the first get() call and the same instance is returned after that. A new Lazy is made on
      // every inject call, so each question fragment gets its own info fragment and never shares
      // one with another instance.
      ContactUsFormEnterQuestionFragment_MembersInjector.injectContactUsFormInfoFragmentProvider(instance, DoubleCheck.lazy(contactUsFormInfoFragmentProvider));
      return instance;
    }
  }

  /**
   * Every dependency of the EYCA card screen comes from app-level providers. The subcomponent
   * itself holds no state besides its parent reference.
   */
  private static final class EycaCardActivitySubcomponentImpl implements ActivityBindModule_EycaCardActivity.EycaCardActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final EycaCardActivitySubcomponentImpl eycaCardActivitySubcomponentImpl = this;

    private EycaCardActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        EycaCardActivity eycaCardActivityParam) {
      this.appComponentImpl = appComponentImpl;


    }

    /**
     * A new EycaCardViewModelFactory is built on every inject call, so each activity instance gets
     * its own factory. Its nine dependencies are fetched from the app-level providers at that
     * moment. The arguments are positional and must follow the constructor's parameter order.
     */
    private EycaCardViewModelFactory eycaCardViewModelFactory() {
      return new EycaCardViewModelFactory((NetworkUtils) appComponentImpl.networkUtilsProvider.get(), (EycaDataSource) appComponentImpl.provideEycaDataSourceProvider.get(), (MyAccountUserUseCase) appComponentImpl.myAccountUserUseCaseProvider.get(), (GetPassesUseCase) appComponentImpl.getPassesUseCaseProvider.get(), (AnalyticsService) appComponentImpl.analyticsServiceProvider.get(), (UserLoginPreference) appComponentImpl.userLoginPreferenceProvider.get(), (PassRefDataSource) appComponentImpl.providePassRefDataSourceProvider.get(), (GeneralPreferencesManager) appComponentImpl.provideGeneralPreferencesManagerProvider.get(), (PassRepositorySource) appComponentImpl.providePassDataSourceProvider.get());
    }

    @Override
    public void inject(EycaCardActivity activity) {
      injectEycaCardActivity(activity);
    }

    private EycaCardActivity injectEycaCardActivity(EycaCardActivity instance) {
      // The Android injector is assigned before the view-model factory. This keeps the activity
      // able to inject its own children even if a later step fails.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      EycaCardActivity_MembersInjector.injectViewModelFactory(instance, eycaCardViewModelFactory());
      return instance;
    }
  }

  private static final class HelpCenterActivitySubcomponentImpl implements ActivityBindModule_HelpCenterActivity.HelpCenterActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final HelpCenterActivitySubcomponentImpl helpCenterActivitySubcomponentImpl = this;

    private HelpCenterActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        HelpCenterActivity helpCenterActivityParam) {
      this.appComponentImpl = appComponentImpl;


    }

    private HelpCenterSearchUseCase helpCenterSearchUseCase() {
      return new HelpCenterSearchUseCase((GeneralPreferencesManager) appComponentImpl.provideGeneralPreferencesManagerProvider.get(), (FaqAwsDataSource) appComponentImpl.faqAwsDataSourceProvider.get());
    }

    /**
     * This builds a fresh HelpCenterSearchUseCase for every factory. faqRepository() is called as
     * a method rather than read from a provider field, so it is not taken from the same holders as
     * the other arguments.
     */
    private HelpCenterViewModelFactory helpCenterViewModelFactory() {
      return new HelpCenterViewModelFactory(helpCenterSearchUseCase(), appComponentImpl.faqRepository(), (PassManager) appComponentImpl.providePassManagerProvider.get(), (NetworkUtils) appComponentImpl.networkUtilsProvider.get(), (AnalyticsService) appComponentImpl.analyticsServiceProvider.get());
    }

    @Override
    public void inject(HelpCenterActivity activity) {
      injectHelpCenterActivity(activity);
    }

    /**
     * HelpCenterActivity receives AnalyticsService and NetworkUtils twice: once inside the
     * view-model factory and once directly. Both come from the same app-level providers.
     */
    private HelpCenterActivity injectHelpCenterActivity(HelpCenterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      HelpCenterActivity_MembersInjector.injectViewModelFactory(instance, helpCenterViewModelFactory());
      HelpCenterActivity_MembersInjector.injectVariantConfig(instance, (VariantConfigs) appComponentImpl.variantConfigsProvider.get());
      HelpCenterActivity_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.analyticsServiceProvider.get());
      HelpCenterActivity_MembersInjector.injectNetworkUtils(instance, (NetworkUtils) appComponentImpl.networkUtilsProvider.get());
      return instance;
    }
  }

  /**
   * This subcomponent keeps providers for the stations list and map fragment subcomponent
   * factories. Those fragments are then resolved through this activity's bindings.
   */
  private static final class StationsPickerActivitySubcomponentImpl implements ActivityBindModule_StationsPickerActivity.StationsPickerActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final StationsPickerActivitySubcomponentImpl stationsPickerActivitySubcomponentImpl = this;

    private Provider<StationsModule_StationsList.StationsListFragmentSubcomponent.Factory> stationsListFragmentSubcomponentFactoryProvider;

    private Provider<StationsModule_StationsMap.StationsMapFragmentSubcomponent.Factory> stationsMapFragmentSubcomponentFactoryProvider;

    private StationsPickerActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        StationsPickerActivity stationsPickerActivityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(stationsPickerActivityParam);

    }
  }

  private static final class ForceUpdateActivitySubcomponentImpl implements ActivityBindModule_ForceUpdateActivity.ForceUpdateActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ForceUpdateActivitySubcomponentImpl forceUpdateActivitySubcomponentImpl = this;

    private ForceUpdateActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ForceUpdateActivity forceUpdateActivityParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(ForceUpdateActivity activity) {
      injectForceUpdateActivity(activity);
    }

    private ForceUpdateActivity injectForceUpdateActivity(ForceUpdateActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // ForceUpdateActivity and TimeZoneIssueActivity both fill the variantConfigs member declared
      // for blocking screens through BlockingUserActivity_MembersInjector. That member must be set
      // here in addition to any screen-specific members.
      BlockingUserActivity_MembersInjector.injectVariantConfigs(instance, (VariantConfigs) appComponentImpl.variantConfigsProvider.get());
      return instance;
    }
  }

  private static final class TimeZoneIssueActivitySubcomponentImpl implements ActivityBindModule_TimeZoneIssueActivity.TimeZoneIssueActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TimeZoneIssueActivitySubcomponentImpl timeZoneIssueActivitySubcomponentImpl = this;

    private TimeZoneIssueActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TimeZoneIssueActivity timeZoneIssueActivityParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(TimeZoneIssueActivity activity) {
      injectTimeZoneIssueActivity(activity);
    }

    private TimeZoneIssueActivity injectTimeZoneIssueActivity(TimeZoneIssueActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The blocking-screen member is set first, then the member specific to this screen.
      // TimeZoneIssueActivity is the only blocking screen here that also receives an
      // AutomaticTimezoneChecker.
      BlockingUserActivity_MembersInjector.injectVariantConfigs(instance, (VariantConfigs) appComponentImpl.variantConfigsProvider.get());
      TimeZoneIssueActivity_MembersInjector.injectAutomaticTimezoneChecker(instance, (AutomaticTimezoneChecker) appComponentImpl.automaticTimezoneCheckerProvider.get());
      return instance;
    }
  }

  private static final class ReservationActivitySubcomponentImpl implements ActivityBindModule_ReservationActivity.ReservationActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ReservationActivitySubcomponentImpl reservationActivitySubcomponentImpl = this;

    private ReservationActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ReservationActivity reservationActivityParam) {
      this.appComponentImpl = appComponentImpl;


    }

    /**
     * The ten constructor arguments are positional, and two neighbouring ones have related types
     * (PassManager and the FAQ repository). Reordering the constructor parameters requires the
     * same change here. As with the help center, faqRepository() is called directly and not taken
     * from a provider.
     */
    private ReservationViewModelFactory reservationViewModelFactory() {
      return new ReservationViewModelFactory((GeneralPreferencesManager) appComponentImpl.provideGeneralPreferencesManagerProvider.get(), (ReservationRepository) appComponentImpl.reservationRepositoryProvider.get(), (AnalyticsService) appComponentImpl.analyticsServiceProvider.get(), (PassManager) appComponentImpl.providePassManagerProvider.get(), appComponentImpl.faqRepository(), (NetworkUtils) appComponentImpl.networkUtilsProvider.get(), (ReservationFeedbackUsecaseProtocol) appComponentImpl.provideReservationFeedbackUsecaseProvider.get(), (VariantConfigs) appComponentImpl.variantConfigsProvider.get(), (SsoUseCase) appComponentImpl.ssoUseCaseProvider.get(), (UserLoginPreference) appComponentImpl.userLoginPreferenceProvider.get());
    }

    @Override
    public void inject(ReservationActivity activity) {
      injectReservationActivity(activity);
    }

    /**
     * The view-model factory is built freshly per injection, while VariantConfigs is read from the
     * app-level provider. The same provider also feeds the factory's VariantConfigs argument.
     */
    private ReservationActivity injectReservationActivity(ReservationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ReservationActivity_MembersInjector.injectViewModelFactory(instance, reservationViewModelFactory());
      ReservationActivity_MembersInjector.injectVariantConfigs(instance, (VariantConfigs) appComponentImpl.variantConfigsProvider.get());
      return instance;
    }
  }
}
