package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;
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
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsActivity;
import nl.obrorex.lornezo.ui.eycacard.EycaCardActivity;
import nl.obrorex.lornezo.ui.faq.details.FaqDetailsActivity;
import nl.obrorex.lornezo.ui.faq.main.FaqListActivity;
import nl.obrorex.lornezo.ui.faq.question.FaqQuestionActivity;
import nl.obrorex.lornezo.ui.feedback.GeneralFeedbackActivity;
import nl.obrorex.lornezo.ui.home.MainActivity;
import nl.obrorex.lornezo.ui.map.GeneralMapFragment;
import nl.obrorex.lornezo.ui.map.GeneralMapFragment_MembersInjector;
import nl.obrorex.lornezo.ui.menu.booking.BookingActivity;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsActivity;
import nl.obrorex.lornezo.ui.menu.helpcenter.HelpCenterActivity;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileActivity;
import nl.obrorex.lornezo.ui.menu.myprofile.address.AddressActivity;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassActivity;
import nl.obrorex.lornezo.ui.mypass.connect.ConnectTripActivity;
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
import nl.obrorex.lornezo.ui.travelplanner.train.LocationService;
import nl.obrorex.lornezo.ui.travelplanner.train.TrainDetailActivity;
import nl.obrorex.lornezo.ui.travelplanner.train.TrainDetailActivity_MembersInjector;
import nl.obrorex.lornezo.ui.travelplanner.train.TrainDetailListFragment;
import nl.obrorex.lornezo.ui.travelplanner.train.TrainDetailListFragment_Factory;
import nl.obrorex.lornezo.ui.travelplanner.train.TrainDetailMapFragment;
import nl.obrorex.lornezo.ui.travelplanner.train.TrainDetailMapFragment_Factory;
import nl.obrorex.lornezo.ui.travelplanner.train.TrainDetailModule_SearchMapFragment$GeneralMapFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.train.TrainDetailModule_TrainDetaiListlFragment$TrainDetailListFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.train.TrainDetailModule_TrainDetailMapFragment$TrainDetailMapFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.train.ViewModelFactory;
import nl.obrorex.lornezo.utils.dialogs.FeedbackDialog;
import nl.obrorex.lornezo.widgets.TripWidgetProvider;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent {

  /**
   * Subcomponent for one TrainDetailActivity injection. It owns the injector map that the activity
   * and its fragments use, so those fragments resolve through this object rather than straight
   * through AppComponentImpl.
   */
  private static final class TrainDetailActivitySubcomponentImpl implements ActivityBindModule_TrainDetailActivity$TrainDetailActivitySubcomponent {
    private Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    private Provider<TrainDetailListFragment> trainDetailListFragmentProvider;

    private Provider<TrainDetailMapFragment> trainDetailMapFragmentProvider;

    private Provider<TrainDetailModule_TrainDetaiListlFragment$TrainDetailListFragmentSubcomponent.Factory> trainDetailListFragmentSubcomponentFactoryProvider;

    private Provider<TrainDetailModule_TrainDetailMapFragment$TrainDetailMapFragmentSubcomponent.Factory> trainDetailMapFragmentSubcomponentFactoryProvider;

    private Provider<TrainDetailModule_SearchMapFragment$GeneralMapFragmentSubcomponent.Factory> generalMapFragmentSubcomponentFactoryProvider;

    /**
     * Self reference passed to the fragment subcomponent factories, so each fragment subcomponent
     * reaches back to this activity's injector and providers.
     */
    private final TrainDetailActivitySubcomponentImpl trainDetailActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Sets every provider field. The fields stay null until this runs, so it has to run before
     * inject() or any fragment subcomponent reads them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(TrainDetailActivity activity) {
      // get() returns a new factory on every call. Each factory captures this activity
      // subcomponent, so list fragments injected through it share this activity's map.
      this.trainDetailListFragmentSubcomponentFactoryProvider = new Provider<TrainDetailModule_TrainDetaiListlFragment$TrainDetailListFragmentSubcomponent.Factory>() {
        @Override
        public TrainDetailModule_TrainDetaiListlFragment$TrainDetailListFragmentSubcomponent.Factory get(
            ) {
          return new TrainDetailListFragmentSubcomponentFactory(appComponentImpl, trainDetailActivitySubcomponentImpl);
        }
      };
      // Same pattern as the list fragment factory: a new factory per get(), bound to this activity
      // subcomponent.
      this.trainDetailMapFragmentSubcomponentFactoryProvider = new Provider<TrainDetailModule_TrainDetailMapFragment$TrainDetailMapFragmentSubcomponent.Factory>() {
        @Override
        public TrainDetailModule_TrainDetailMapFragment$TrainDetailMapFragmentSubcomponent.Factory get(
            ) {
          return new TrainDetailMapFragmentSubcomponentFactory(appComponentImpl, trainDetailActivitySubcomponentImpl);
        }
      };
      // GeneralMapFragment gets its own subcomponent here, so inside TrainDetailActivity it is
      // injected with this activity's injector and not an app-level one.
      this.generalMapFragmentSubcomponentFactoryProvider = new Provider<TrainDetailModule_SearchMapFragment$GeneralMapFragmentSubcomponent.Factory>() {
        @Override
        public TrainDetailModule_SearchMapFragment$GeneralMapFragmentSubcomponent.Factory get() {
          return new TDM_SMF_GeneralMapFragmentSubcomponentFactory(appComponentImpl, trainDetailActivitySubcomponentImpl);
        }
      };
      // Injector factories of the whole app plus the fragments hosted by this activity.
      this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(71).put((Class) ImageDownloadJobService.class, ((Provider) appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider)).put((Class) TravelInfoServiceJobService.class, ((Provider) appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider)).put((Class) FaqDownloadJobService.class, ((Provider) appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider)).put((Class) CleanupJobService.class, ((Provider) appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider)).put((Class) PageDownloadJobService.class, ((Provider) appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider)).put((Class) ForceUpdateJobService.class, ((Provider) appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider)).put((Class) SyncDataJobService.class, ((Provider) appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider)).put((Class) OvercastBenefitDownloadJobService.class, ((Provider) appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider)).put((Class) GetConfigJobService.class, ((Provider) appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider)).put((Class) GreenRoutesJobService.class, ((Provider) appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider)).put((Class) CleanupTicketJobService.class, ((Provider) appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider)).put((Class) CheckUpdateJobService.class, ((Provider) appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider)).put((Class) FeedbackDialog.class, ((Provider) appComponentImpl.feedbackDialogSubcomponentFactoryProvider)).put((Class) ReservationFragment.class, ((Provider) appComponentImpl.reservationFragmentSubcomponentFactoryProvider)).put((Class) StartupActivity.class, ((Provider) appComponentImpl.startupActivitySubcomponentFactoryProvider)).put((Class) MainActivity.class, ((Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider)).put((Class) TicketActivity.class, ((Provider) appComponentImpl.ticketActivitySubcomponentFactoryProvider)).put((Class) PassDetailsActivity.class, ((Provider) appComponentImpl.passDetailsActivitySubcomponentFactoryProvider)).put((Class) AddJourneyActivity.class, ((Provider) appComponentImpl.addJourneyActivitySubcomponentFactoryProvider)).put((Class) PaperPassActivity.class, ((Provider) appComponentImpl.paperPassActivitySubcomponentFactoryProvider)).put((Class) ScanPaperPassActivity.class, ((Provider) appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider)).put((Class) ReviewScannedPaperpassActivity.class, ((Provider) appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider)).put((Class) RedeemMagicLinkActivity.class, ((Provider) appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider)).put((Class) TrainDetailActivity.class, ((Provider) appComponentImpl.trainDetailActivitySubcomponentFactoryProvider)).put((Class) SearchFilterOptionsActivity.class, ((Provider) appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider)).put((Class) CreateTripActivity.class, ((Provider) appComponentImpl.createTripActivitySubcomponentFactoryProvider)).put((Class) EditTripActivity.class, ((Provider) appComponentImpl.editTripActivitySubcomponentFactoryProvider)).put((Class) DuplicateTripActivity.class, ((Provider) appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider)).put((Class) DuplicateTripConnectingActivity.class, ((Provider) appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider)).put((Class) TripActivity.class, ((Provider) appComponentImpl.tripActivitySubcomponentFactoryProvider)).put((Class) PastJourneyListActivity.class, ((Provider) appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider)).put((Class) TripDetailActivity.class, ((Provider) appComponentImpl.tripDetailActivitySubcomponentFactoryProvider)).put((Class) GeneralFeedbackActivity.class, ((Provider) appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider)).put((Class) SettingsActivity.class, ((Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider)).put((Class) OnboardingActivity.class, ((Provider) appComponentImpl.onboardingActivitySubcomponentFactoryProvider)).put((Class) OvercastBenefitActivity.class, ((Provider) appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider)).put((Class) SearchOvercastBenefitActivity.class, ((Provider) appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider)).put((Class) BenefitDetailsActivity.class, ((Provider) appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider)).put((Class) TravelInfoListActivity.class, ((Provider) appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider)).put((Class) TravelInfoDetailsActivity.class, ((Provider) appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider)).put((Class) UpdateConditionsActivity.class, ((Provider) appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider)).put((Class) FaqListActivity.class, ((Provider) appComponentImpl.faqListActivitySubcomponentFactoryProvider)).put((Class) MyProfileActivity.class, ((Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider)).put((Class) BookingActivity.class, ((Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider)).put((Class) AddressActivity.class, ((Provider) appComponentImpl.addressActivitySubcomponentFactoryProvider)).put((Class) LegalDocumentsActivity.class, ((Provider) appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider)).put((Class) FaqQuestionActivity.class, ((Provider) appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider)).put((Class) FaqDetailsActivity.class, ((Provider) appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider)).put((Class) GeneralPageActivity.class, ((Provider) appComponentImpl.generalPageActivitySubcomponentFactoryProvider)).put((Class) RedeemPassActivity.class, ((Provider) appComponentImpl.redeemPassActivitySubcomponentFactoryProvider)).put((Class) MovePassActivity.class, ((Provider) appComponentImpl.movePassActivitySubcomponentFactoryProvider)).put((Class) ConnectTripActivity.class, ((Provider) appComponentImpl.connectTripActivitySubcomponentFactoryProvider)).put((Class) GetStartedActivity.class, ((Provider) appComponentImpl.getStartedActivitySubcomponentFactoryProvider)).put((Class) ActivatePassActivity.class, ((Provider) appComponentImpl.activatePassActivitySubcomponentFactoryProvider)).put((Class) ReservationDetailsActivity.class, ((Provider) appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider)).put((Class) StationsPickerActivity.class, ((Provider) appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider)).put((Class) ReservationActivity.class, ((Provider) appComponentImpl.reservationActivitySubcomponentFactoryProvider)).put((Class) ForceUpdateActivity.class, ((Provider) appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider)).put((Class) TimeZoneIssueActivity.class, ((Provider) appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider)).put((Class) HelpCenterActivity.class, ((Provider) appComponentImpl.helpCenterActivitySubcomponentFactoryProvider)).put((Class) EycaCardActivity.class, ((Provider) appComponentImpl.eycaCardActivitySubcomponentFactoryProvider)).put((Class) ContactUsActivity.class, ((Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider)).put((Class) SearchMultiDetailsActivity.class, ((Provider) appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider)).put((Class) TravelGuideActivity.class, ((Provider) appComponentImpl.travelGuideActivitySubcomponentFactoryProvider)).put((Class) ReservationGuideActivity.class, ((Provider) appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider)).put((Class) AwsConfigAppliedForceCloseActivity.class, ((Provider) appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider)).put((Class) AwsConfigAppliedResetPasswordActivity.class, ((Provider) appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider)).put((Class) TripWidgetProvider.class, ((Provider) appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider)).put((Class) TrainDetailListFragment.class, ((Provider) trainDetailListFragmentSubcomponentFactoryProvider)).put((Class) TrainDetailMapFragment.class, ((Provider) trainDetailMapFragmentSubcomponentFactoryProvider)).put((Class) GeneralMapFragment.class, ((Provider) generalMapFragmentSubcomponentFactoryProvider)).build();
      // Must follow the map assignment. The second argument is the string-keyed map, which is
      // empty here. DispatchingAndroidInjector throws when asked to inject a class with no entry
      // in the first map, so a new injectable type has to be added above.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider, MapFactory.emptyMapProvider());
      // Needs dispatchingAndroidInjectorProvider, so it must come after the line above. This
      // provider is not scoped, so each get() builds a new fragment.
      this.trainDetailListFragmentProvider = TrainDetailListFragment_Factory.create(dispatchingAndroidInjectorProvider, appComponentImpl.viewModelFactoryProvider, appComponentImpl.analyticsServiceProvider);
      // Same ordering rule as the list fragment provider: it depends on
      // dispatchingAndroidInjectorProvider and is unscoped.
      this.trainDetailMapFragmentProvider = TrainDetailMapFragment_Factory.create(dispatchingAndroidInjectorProvider, appComponentImpl.viewModelFactoryProvider);
    }

    @Override
    public void inject(TrainDetailActivity activity) {
      injectTrainDetailActivity(activity);
    }

    private TrainDetailActivity injectTrainDetailActivity(TrainDetailActivity instance) {
      // Gives the activity the injector that DaggerAppCompatActivity uses for fragments attached
      // to it, which is the map built in initialize.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // DoubleCheck.lazy builds the fragment on the first get() and returns that same instance
      // afterwards. Two get() calls on this Lazy yield one fragment, while the bare provider would
      // yield two.
      TrainDetailActivity_MembersInjector.injectListFragment(instance, DoubleCheck.lazy(trainDetailListFragmentProvider));
      // Same as the list fragment: one map fragment per injected Lazy, created only when first
      // read.
      TrainDetailActivity_MembersInjector.injectMapFragment(instance, DoubleCheck.lazy(trainDetailMapFragmentProvider));
      // Resolved now, at injection time, rather than lazily like the fragments. The cast matches
      // the field type TrainDetailActivity_MembersInjector expects.
      TrainDetailActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for a TrainDetailMapFragment hosted by TrainDetailActivity. It keeps both parent
   * components so injection can draw on app-wide and activity-level bindings.
   */
  private static final class TrainDetailMapFragmentSubcomponentImpl implements TrainDetailModule_TrainDetailMapFragment$TrainDetailMapFragmentSubcomponent {
    private final TrainDetailMapFragmentSubcomponentImpl trainDetailMapFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final TrainDetailActivitySubcomponentImpl trainDetailActivitySubcomponentImpl;

    /**
     * The fragment argument is not stored. Only the two parents are kept.
     */
    private TrainDetailMapFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TrainDetailActivitySubcomponentImpl trainDetailActivitySubcomponentImpl,
        TrainDetailMapFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.trainDetailActivitySubcomponentImpl = trainDetailActivitySubcomponentImpl;

    }

    /**
     * Injects the map fragment. Every injection goes through this subcomponent instance.
     */
    @Override
    public void inject(TrainDetailMapFragment fragment) {
      injectTrainDetailMapFragment(fragment);
    }
  }

  /**
   * Subcomponent for a GeneralMapFragment under TrainDetailActivity. It holds the activity
   * subcomponent so the fragment's own injector comes from that activity.
   */
  private static final class TDM_SMF_GeneralMapFragmentSubcomponentImpl implements TrainDetailModule_SearchMapFragment$GeneralMapFragmentSubcomponent {
    private final TDM_SMF_GeneralMapFragmentSubcomponentImpl tDM_SMF_GeneralMapFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final TrainDetailActivitySubcomponentImpl trainDetailActivitySubcomponentImpl;

    /**
     * As with the map fragment subcomponent, the fragment argument is not stored.
     */
    private TDM_SMF_GeneralMapFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TrainDetailActivitySubcomponentImpl trainDetailActivitySubcomponentImpl,
        GeneralMapFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.trainDetailActivitySubcomponentImpl = trainDetailActivitySubcomponentImpl;

    }

    @Override
    public void inject(GeneralMapFragment fragment) {
      injectGeneralMapFragment(fragment);
    }

    /**
     * Sets the two members this subcomponent supplies and returns the same instance.
     */
    private GeneralMapFragment injectGeneralMapFragment(GeneralMapFragment instance) {
      // Uses the activity's injector instead of an app-level one. Fragments nested inside
      // GeneralMapFragment are therefore looked up in the map built in
      // TrainDetailActivitySubcomponentImpl.initialize.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, trainDetailActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // A new LocationService is built on each injection, so two GeneralMapFragment instances
      // never share one.
      GeneralMapFragment_MembersInjector.injectLocationService(instance, new LocationService());
      return instance;
    }
  }
}
