package nl.obrorex.lornezo.di;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Map;
import nl.obrorex.lornezo.service.CheckUpdateJobService;
import nl.obrorex.lornezo.service.CleanupJobService;
import nl.obrorex.lornezo.service.CleanupTicketJobService;
import nl.obrorex.lornezo.service.FaqDownloadJobService;
import nl.obrorex.lornezo.service.ForceUpdateJobService;
import nl.obrorex.lornezo.service.GetConfigJobService;
import nl.obrorex.lornezo.service.GreenRoutesJobService;
import nl.obrorex.lornezo.service.ImageDownloadJobService;
import nl.obrorex.lornezo.service.OvercastBenefitDownloadJobService;
import nl.obrorex.lornezo.service.PageDownloadJobService;
import nl.obrorex.lornezo.service.SyncDataJobService;
import nl.obrorex.lornezo.service.TravelInfoServiceJobService;
import nl.obrorex.lornezo.ui.benefits.details.BenefitDetailsActivity;
import nl.obrorex.lornezo.ui.benefits.main.OvercastBenefitActivity;
import nl.obrorex.lornezo.ui.benefits.search.SearchOvercastBenefitActivity;
import nl.obrorex.lornezo.ui.blocking.awsconfig.AwsConfigAppliedForceCloseActivity;
import nl.obrorex.lornezo.ui.blocking.awsconfig.AwsConfigAppliedResetPasswordActivity;
import nl.obrorex.lornezo.ui.blocking.timesettings.TimeZoneIssueActivity;
import nl.obrorex.lornezo.ui.blocking.update.ForceUpdateActivity;
import nl.obrorex.lornezo.ui.conditions.LegalDocumentsActivity;
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsDialog;
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsDialog_MembersInjector;
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsViewModel;
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsActivity;
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent;
import nl.obrorex.lornezo.ui.eycacard.EycaCardActivity;
import nl.obrorex.lornezo.ui.faq.details.FaqDetailsActivity;
import nl.obrorex.lornezo.ui.faq.main.FaqListActivity;
import nl.obrorex.lornezo.ui.faq.question.FaqQuestionActivity;
import nl.obrorex.lornezo.ui.feedback.GeneralFeedbackActivity;
import nl.obrorex.lornezo.ui.home.MainActivity;
import nl.obrorex.lornezo.ui.menu.booking.BookingActivity;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsActivity;
import nl.obrorex.lornezo.ui.menu.helpcenter.HelpCenterActivity;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileActivity;
import nl.obrorex.lornezo.ui.menu.myprofile.address.AddressActivity;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassActivity;
import nl.obrorex.lornezo.ui.mypass.connect.ConnectTripActivity;
import nl.obrorex.lornezo.ui.mypass.connect.ConnectTripActivity_MembersInjector;
import nl.obrorex.lornezo.ui.mypass.connect.ConnectTripViewModel;
import nl.obrorex.lornezo.ui.mypass.connect.ConnectTripViewModel_ConnectTripViewModelFactory_Factory;
import nl.obrorex.lornezo.ui.mypass.details.PassDetailsActivity;
import nl.obrorex.lornezo.ui.mypass.paper.connect.PaperPassActivity;
import nl.obrorex.lornezo.ui.mypass.paper.reviewscannedpaperpass.ReviewScannedPaperpassActivity;
import nl.obrorex.lornezo.ui.mypass.paper.scanpass.ScanPaperPassActivity;
import nl.obrorex.lornezo.ui.mypass.redeem.magiclink.RedeemMagicLinkActivity;
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassActivity;
import nl.obrorex.lornezo.ui.mypass.redeem.single.RedeemPassActivity;
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailActivity;
import nl.obrorex.lornezo.ui.mytrip.edit.EditTripActivity;
import nl.obrorex.lornezo.ui.mytrip.main.PastJourneyListActivity;
import nl.obrorex.lornezo.ui.mytrip.main.TripActivity;
import nl.obrorex.lornezo.ui.mytrip.trips.create.CreateTripActivity;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripActivity;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripConnectingActivity;
import nl.obrorex.lornezo.ui.onboarding.OnboardingActivity;
import nl.obrorex.lornezo.ui.onboarding.getstarted.GetStartedActivity;
import nl.obrorex.lornezo.ui.onboarding.getstarted.GetStartedActivity_MembersInjector;
import nl.obrorex.lornezo.ui.onboarding.getstarted.GetStartedViewModelFactory;
import nl.obrorex.lornezo.ui.pages.GeneralPageActivity;
import nl.obrorex.lornezo.ui.reservation.ReservationActivity;
import nl.obrorex.lornezo.ui.reservation.ReservationFragment;
import nl.obrorex.lornezo.ui.reservation.details.ReservationDetailsActivity;
import nl.obrorex.lornezo.ui.reservation.guide.ReservationGuideActivity;
import nl.obrorex.lornezo.ui.settings.SettingsActivity;
import nl.obrorex.lornezo.ui.startup.StartupActivity;
import nl.obrorex.lornezo.ui.ticket.TicketActivity;
import nl.obrorex.lornezo.ui.travelguide.TravelGuideActivity;
import nl.obrorex.lornezo.ui.travelinfo.details.TravelInfoDetailsActivity;
import nl.obrorex.lornezo.ui.travelinfo.main.TravelInfoListActivity;
import nl.obrorex.lornezo.ui.travelplanner.manuatravel.AddJourneyActivity;
import nl.obrorex.lornezo.ui.travelplanner.options.SearchFilterOptionsActivity;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsActivity;
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerActivity;
import nl.obrorex.lornezo.ui.travelplanner.train.TrainDetailActivity;
import nl.obrorex.lornezo.utils.dialogs.FeedbackDialog;
import nl.obrorex.lornezo.widgets.TripWidgetProvider;

public final class DaggerAppComponent {
  /**
   * Scoped to one GetStartedActivity. It owns the factory for ConditionDetailsDialog, so that
   * dialog can only be injected while hosted by this screen's subcomponent.
   */
  private static final class GetStartedActivitySubcomponentImpl implements ActivityBindModule_GetStartedActivity$GetStartedActivitySubcomponent {
    private Provider<UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent.Factory> conditionDetailsDialogSubcomponentFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * A self-reference kept so nested factories created in initialize() can be tied to this exact
     * instance.
     */
    private final GetStartedActivitySubcomponentImpl getStartedActivitySubcomponentImpl = this;

    /**
     * The activity argument is passed to initialize() and is not stored as a field.
     */
    private GetStartedActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        GetStartedActivity getStartedActivityArg) {
      this.appComponentImpl = appComponentImpl;
      initialize(getStartedActivityArg);
    }

    /**
     * Each call builds a fresh immutable map, so the injector for this screen sees every app-level
     * binding plus ConditionDetailsDialog, which only this subcomponent can supply. The expected
     * size of 69 is a capacity hint for the entries listed. Guava rejects a duplicate class key
     * when build() runs, so registering a class twice fails here rather than silently overriding.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(69).put(ImageDownloadJobService.class, (Provider) appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider).put(TravelInfoServiceJobService.class, (Provider) appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider).put(FaqDownloadJobService.class, (Provider) appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider).put(CleanupJobService.class, (Provider) appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider).put(PageDownloadJobService.class, (Provider) appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider).put(ForceUpdateJobService.class, (Provider) appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider).put(SyncDataJobService.class, (Provider) appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider).put(OvercastBenefitDownloadJobService.class, (Provider) appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider).put(GetConfigJobService.class, (Provider) appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider).put(GreenRoutesJobService.class, (Provider) appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider).put(CleanupTicketJobService.class, (Provider) appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider).put(CheckUpdateJobService.class, (Provider) appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider).put(FeedbackDialog.class, (Provider) appComponentImpl.feedbackDialogSubcomponentFactoryProvider).put(ReservationFragment.class, (Provider) appComponentImpl.reservationFragmentSubcomponentFactoryProvider).put(StartupActivity.class, (Provider) appComponentImpl.startupActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(TicketActivity.class, (Provider) appComponentImpl.ticketActivitySubcomponentFactoryProvider).put(PassDetailsActivity.class, (Provider) appComponentImpl.passDetailsActivitySubcomponentFactoryProvider).put(AddJourneyActivity.class, (Provider) appComponentImpl.addJourneyActivitySubcomponentFactoryProvider).put(PaperPassActivity.class, (Provider) appComponentImpl.paperPassActivitySubcomponentFactoryProvider).put(ScanPaperPassActivity.class, (Provider) appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider).put(ReviewScannedPaperpassActivity.class, (Provider) appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider).put(RedeemMagicLinkActivity.class, (Provider) appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider).put(TrainDetailActivity.class, (Provider) appComponentImpl.trainDetailActivitySubcomponentFactoryProvider).put(SearchFilterOptionsActivity.class, (Provider) appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider).put(CreateTripActivity.class, (Provider) appComponentImpl.createTripActivitySubcomponentFactoryProvider).put(EditTripActivity.class, (Provider) appComponentImpl.editTripActivitySubcomponentFactoryProvider).put(DuplicateTripActivity.class, (Provider) appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider).put(DuplicateTripConnectingActivity.class, (Provider) appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider).put(TripActivity.class, (Provider) appComponentImpl.tripActivitySubcomponentFactoryProvider).put(PastJourneyListActivity.class, (Provider) appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider).put(TripDetailActivity.class, (Provider) appComponentImpl.tripDetailActivitySubcomponentFactoryProvider).put(GeneralFeedbackActivity.class, (Provider) appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) appComponentImpl.onboardingActivitySubcomponentFactoryProvider).put(OvercastBenefitActivity.class, (Provider) appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider).put(SearchOvercastBenefitActivity.class, (Provider) appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider).put(BenefitDetailsActivity.class, (Provider) appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider).put(TravelInfoListActivity.class, (Provider) appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider).put(TravelInfoDetailsActivity.class, (Provider) appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider).put(UpdateConditionsActivity.class, (Provider) appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider).put(FaqListActivity.class, (Provider) appComponentImpl.faqListActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(BookingActivity.class, (Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider).put(AddressActivity.class, (Provider) appComponentImpl.addressActivitySubcomponentFactoryProvider).put(LegalDocumentsActivity.class, (Provider) appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider).put(FaqQuestionActivity.class, (Provider) appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider).put(FaqDetailsActivity.class, (Provider) appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider).put(GeneralPageActivity.class, (Provider) appComponentImpl.generalPageActivitySubcomponentFactoryProvider).put(RedeemPassActivity.class, (Provider) appComponentImpl.redeemPassActivitySubcomponentFactoryProvider).put(MovePassActivity.class, (Provider) appComponentImpl.movePassActivitySubcomponentFactoryProvider).put(ConnectTripActivity.class, (Provider) appComponentImpl.connectTripActivitySubcomponentFactoryProvider).put(GetStartedActivity.class, (Provider) appComponentImpl.getStartedActivitySubcomponentFactoryProvider).put(ActivatePassActivity.class, (Provider) appComponentImpl.activatePassActivitySubcomponentFactoryProvider).put(ReservationDetailsActivity.class, (Provider) appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider).put(StationsPickerActivity.class, (Provider) appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider).put(ReservationActivity.class, (Provider) appComponentImpl.reservationActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, (Provider) appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider).put(TimeZoneIssueActivity.class, (Provider) appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider).put(HelpCenterActivity.class, (Provider) appComponentImpl.helpCenterActivitySubcomponentFactoryProvider).put(EycaCardActivity.class, (Provider) appComponentImpl.eycaCardActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(SearchMultiDetailsActivity.class, (Provider) appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider).put(TravelGuideActivity.class, (Provider) appComponentImpl.travelGuideActivitySubcomponentFactoryProvider).put(ReservationGuideActivity.class, (Provider) appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider).put(AwsConfigAppliedForceCloseActivity.class, (Provider) appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider).put(AwsConfigAppliedResetPasswordActivity.class, (Provider) appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider).put(TripWidgetProvider.class, (Provider) appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider).put(ConditionDetailsDialog.class, (Provider) conditionDetailsDialogSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The empty second map means no injector factory is looked up by class name, only by the
      // Class keys above. The dispatcher is rebuilt on every call and never cached.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * A new view model factory is built on every call, reading the analytics service and general
     * preferences from the app component at that moment.
     */
    private GetStartedViewModelFactory getStartedViewModelFactory() {
      return new GetStartedViewModelFactory(appComponentImpl.analyticsServiceProvider.get(), appComponentImpl.provideGeneralPreferencesManagerProvider.get());
    }

    /**
     * Runs once from the constructor. The dialog factory provider must exist before
     * mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() reads it, otherwise the map would
     * receive a null value.
     */
    private void initialize(final GetStartedActivity getStartedActivityArg) {
      // This provider holds no cache, so every get() creates a new dialog subcomponent factory.
      // Each factory is bound to this activity subcomponent, so dialogs shown from this screen
      // inherit its bindings.
      this.conditionDetailsDialogSubcomponentFactoryProvider = new Provider<UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent.Factory>() {
        @Override
        public UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent.Factory get() {
          return new UCM_CDD7_ConditionDetailsDialogSubcomponentFactory(appComponentImpl, getStartedActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(GetStartedActivity arg0) {
      injectGetStartedActivity(arg0);
    }

    /**
     * The same instance that was passed in is returned after all three members are injected.
     */
    private GetStartedActivity injectGetStartedActivity(GetStartedActivity instance) {
      // The Android injector is set before the other members, so it is already present when later
      // fields are filled. Changing the order leaves each field's value unchanged, but keeping it
      // matches the dialog's injection path.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      GetStartedActivity_MembersInjector.injectViewModelFactory(instance, getStartedViewModelFactory());
      GetStartedActivity_MembersInjector.injectVariantConfigs(instance, appComponentImpl.variantConfigsProvider.get());
      return instance;
    }
  }

  /**
   * Created through the factory registered by GetStartedActivitySubcomponentImpl. It keeps that
   * parent so the dialog gets the parent's dispatcher instead of the app-level one.
   */
  private static final class UCM_CDD7_ConditionDetailsDialogSubcomponentImpl implements UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final GetStartedActivitySubcomponentImpl getStartedActivitySubcomponentImpl;

    private final UCM_CDD7_ConditionDetailsDialogSubcomponentImpl uCM_CDD7_ConditionDetailsDialogSubcomponentImpl = this;

    private UCM_CDD7_ConditionDetailsDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        GetStartedActivitySubcomponentImpl getStartedActivitySubcomponentImpl,
        ConditionDetailsDialog conditionDetailsDialogArg) {
      this.appComponentImpl = appComponentImpl;
      this.getStartedActivitySubcomponentImpl = getStartedActivitySubcomponentImpl;
    }

    /**
     * Six dependencies are resolved from the app component each time a factory is requested. No
     * instance is cached at this level.
     */
    private ConditionDetailsViewModel.ConditionDetailsViewModelFactory conditionDetailsViewModelFactory() {
      return new ConditionDetailsViewModel.ConditionDetailsViewModelFactory(appComponentImpl.pagesRepositoryProvider.get(), appComponentImpl.passRepositoryProvider.get(), appComponentImpl.provideTermsAndConditionPreferenceManagerProvider.get(), appComponentImpl.variantConfigsProvider.get(), appComponentImpl.gdprLogRepositoryProvider.get(), appComponentImpl.checkUpdateConditionsUseCaseProvider.get());
    }

    @Override
    public void inject(ConditionDetailsDialog arg0) {
      injectConditionDetailsDialog(arg0);
    }

    /**
     * The Android injector is set first, then variant configs, then the view model factory. The
     * instance passed in is returned unchanged apart from these fields.
     */
    private ConditionDetailsDialog injectConditionDetailsDialog(ConditionDetailsDialog instance) {
      // The dialog is handed the hosting activity's dispatcher, not the app-level one. Injectors
      // its children request therefore resolve against the same map that includes
      // ConditionDetailsDialog.
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getStartedActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ConditionDetailsDialog_MembersInjector.injectVariantConfigs(instance, appComponentImpl.variantConfigsProvider.get());
      ConditionDetailsDialog_MembersInjector.injectViewModelFactory(instance, conditionDetailsViewModelFactory());
      return instance;
    }
  }

  /**
   * Scoped to one ConnectTripActivity. Unlike the GetStarted screen, it adds no child bindings and
   * reuses the app-level dispatcher.
   */
  private static final class ConnectTripActivitySubcomponentImpl implements ActivityBindModule_GetConnectTripActivity$ConnectTripActivitySubcomponent {
    private Provider<ConnectTripViewModel.ConnectTripViewModelFactory> connectTripViewModelFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    private final ConnectTripActivitySubcomponentImpl connectTripActivitySubcomponentImpl = this;

    private ConnectTripActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ConnectTripActivity connectTripActivityArg) {
      this.appComponentImpl = appComponentImpl;
      initialize(connectTripActivityArg);
    }

    /**
     * The activity argument is accepted but not kept; only the cached factory provider is set up
     * here.
     */
    private void initialize(final ConnectTripActivity connectTripActivityArg) {
      // DoubleCheck caches the first factory built, so repeated get() calls on this subcomponent
      // return one instance. The use-case providers are passed unresolved and are read only when
      // that first factory is created.
      this.connectTripViewModelFactoryProvider = DoubleCheck.provider(ConnectTripViewModel_ConnectTripViewModelFactory_Factory.create(appComponentImpl.getPassUseCaseProvider, appComponentImpl.getTripsWithConnectedStateUseCaseProvider, appComponentImpl.createTripUseCaseProvider, appComponentImpl.connectTripToPassUseCaseProvider, appComponentImpl.analyticsServiceProvider));
    }

    @Override
    public void inject(ConnectTripActivity arg0) {
      injectConnectTripActivity(arg0);
    }

    /**
     * The view model factory comes from the cached provider, so injecting the same subcomponent
     * twice would share one factory.
     */
    private ConnectTripActivity injectConnectTripActivity(ConnectTripActivity instance) {
      // The dispatcher passed here comes from the app component. Only app-level bindings are
      // visible to this activity, with nothing added by this subcomponent.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ConnectTripActivity_MembersInjector.injectViewModelFactory(instance, connectTripViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class MovePassActivitySubcomponentImpl implements ActivityBindModule_MovePassActivity$MovePassActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MovePassActivitySubcomponentImpl movePassActivitySubcomponentImpl = this;

    private MovePassActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MovePassActivity movePassActivityArg) {
      this.appComponentImpl = appComponentImpl;
    }
  }

}
