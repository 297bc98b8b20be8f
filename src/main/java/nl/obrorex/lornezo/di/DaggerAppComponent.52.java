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
import nl.obrorex.lornezo.brand.VariantConfigs;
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
import nl.obrorex.lornezo.ui.feedback.FeedbackFragment;
import nl.obrorex.lornezo.ui.feedback.FeedbackFragment_Factory;
import nl.obrorex.lornezo.ui.feedback.FeedbackFragment_MembersInjector;
import nl.obrorex.lornezo.ui.feedback.FeedbackModule_FeedbackFragmentProvider$FeedbackFragmentSubcomponent;
import nl.obrorex.lornezo.ui.feedback.GeneralFeedbackActivity;
import nl.obrorex.lornezo.ui.feedback.GeneralFeedbackActivity_MembersInjector;
import nl.obrorex.lornezo.ui.home.MainActivity;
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
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailModule_FaqDialog$FaqDialogSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailModule_NewTripMapFragment$GeneralMapFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailModule_TripDetailList$TripDetailListFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailModule_TripDetailMap$TripDetailMapFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailModule_WebViewFragment$WebViewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.edit.EditTripActivity;
import nl.obrorex.lornezo.ui.mytrip.main.PastJourneyListActivity;
import nl.obrorex.lornezo.ui.mytrip.main.TripActivity;
import nl.obrorex.lornezo.ui.mytrip.trips.create.CreateTripActivity;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripActivity;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripConnectingActivity;
import nl.obrorex.lornezo.ui.onboarding.FeedbackViewModelFactory;
import nl.obrorex.lornezo.ui.onboarding.FeedbackViewModelFactory_Factory;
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
import nl.obrorex.lornezo.ui.travelplanner.train.TrainDetailActivity;
import nl.obrorex.lornezo.utils.dialogs.FeedbackDialog;
import nl.obrorex.lornezo.widgets.TripWidgetProvider;

/**
 * The raw Provider casts below (map values, the Lazy wrapper, the VariantConfigs lookup) would
 * otherwise raise unchecked and rawtypes warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // Per-activity scope for GeneralFeedbackActivity. Reuses the parent component's bindings and
  // adds the FeedbackFragment factory and its dependencies.
  private static final class GeneralFeedbackActivitySubcomponentImpl implements ActivityBindModule_GeneralFeedbackActivity$GeneralFeedbackActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Self-reference so the anonymous provider in initialize can pass this subcomponent to new
     * fragment factories without relying on an outer this.
     */
    private final GeneralFeedbackActivitySubcomponentImpl generalFeedbackActivitySubcomponentImpl =
        this;

    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    private Provider<FeedbackViewModelFactory> feedbackViewModelFactoryProvider;

    private Provider<FeedbackFragment> feedbackFragmentProvider;

    /**
     * Holds the class-to-factory map provider built in initialize; kept raw because it mixes
     * parent providers with this subcomponent's fragment provider.
     */
    private Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private Provider<FeedbackModule_FeedbackFragmentProvider$FeedbackFragmentSubcomponent.Factory> feedbackFragmentSubcomponentFactoryProvider;

    /**
     * Order matters. The fragment factory provider feeds the map, the map feeds the dispatching
     * injector, and the fragment provider needs both the dispatching injector and the view model
     * factory provider. Moving any assignment earlier would capture a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final GeneralFeedbackActivity activity) {
      // Must be assigned before the map below is built, because the map stores this provider as
      // the FeedbackFragment entry. Every get() returns a new factory bound to this activity
      // subcomponent, so fragments injected here see its bindings.
      this.feedbackFragmentSubcomponentFactoryProvider = new Provider<FeedbackModule_FeedbackFragmentProvider$FeedbackFragmentSubcomponent.Factory>() {
        @Override
        public FeedbackModule_FeedbackFragmentProvider$FeedbackFragmentSubcomponent.Factory get() {
          return new FeedbackFragmentSubcomponentFactory(appComponentImpl, generalFeedbackActivitySubcomponentImpl);
        }
      };
      // Builds the injector map and hands it to the dispatching injector in one expression, so the
      // map field is set at the same moment. Presized to 69: the 68 job services, dialogs,
      // fragments, activities and the widget provider from the parent component, plus
      // FeedbackFragment, which only this activity's map resolves. A class that is absent here
      // cannot be injected through this activity's dispatching injector. The second map, keyed by
      // class name, is always empty.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(69).put(ImageDownloadJobService.class, appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider).put(TravelInfoServiceJobService.class, appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider).put(FaqDownloadJobService.class, appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider).put(CleanupJobService.class, appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider).put(PageDownloadJobService.class, appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider).put(ForceUpdateJobService.class, appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider).put(SyncDataJobService.class, appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider).put(OvercastBenefitDownloadJobService.class, appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider).put(GetConfigJobService.class, appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider).put(GreenRoutesJobService.class, appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider).put(CleanupTicketJobService.class, appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider).put(CheckUpdateJobService.class, appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider).put(FeedbackDialog.class, appComponentImpl.feedbackDialogSubcomponentFactoryProvider).put(ReservationFragment.class, appComponentImpl.reservationFragmentSubcomponentFactoryProvider).put(StartupActivity.class, appComponentImpl.startupActivitySubcomponentFactoryProvider).put(MainActivity.class, appComponentImpl.mainActivitySubcomponentFactoryProvider).put(TicketActivity.class, appComponentImpl.ticketActivitySubcomponentFactoryProvider).put(PassDetailsActivity.class, appComponentImpl.passDetailsActivitySubcomponentFactoryProvider).put(AddJourneyActivity.class, appComponentImpl.addJourneyActivitySubcomponentFactoryProvider).put(PaperPassActivity.class, appComponentImpl.paperPassActivitySubcomponentFactoryProvider).put(ScanPaperPassActivity.class, appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider).put(ReviewScannedPaperpassActivity.class, appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider).put(RedeemMagicLinkActivity.class, appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider).put(TrainDetailActivity.class, appComponentImpl.trainDetailActivitySubcomponentFactoryProvider).put(SearchFilterOptionsActivity.class, appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider).put(CreateTripActivity.class, appComponentImpl.createTripActivitySubcomponentFactoryProvider).put(EditTripActivity.class, appComponentImpl.editTripActivitySubcomponentFactoryProvider).put(DuplicateTripActivity.class, appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider).put(DuplicateTripConnectingActivity.class, appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider).put(TripActivity.class, appComponentImpl.tripActivitySubcomponentFactoryProvider).put(PastJourneyListActivity.class, appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider).put(TripDetailActivity.class, appComponentImpl.tripDetailActivitySubcomponentFactoryProvider).put(GeneralFeedbackActivity.class, appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider).put(SettingsActivity.class, appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, appComponentImpl.onboardingActivitySubcomponentFactoryProvider).put(OvercastBenefitActivity.class, appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider).put(SearchOvercastBenefitActivity.class, appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider).put(BenefitDetailsActivity.class, appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider).put(TravelInfoListActivity.class, appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider).put(TravelInfoDetailsActivity.class, appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider).put(UpdateConditionsActivity.class, appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider).put(FaqListActivity.class, appComponentImpl.faqListActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(BookingActivity.class, appComponentImpl.bookingActivitySubcomponentFactoryProvider).put(AddressActivity.class, appComponentImpl.addressActivitySubcomponentFactoryProvider).put(LegalDocumentsActivity.class, appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider).put(FaqQuestionActivity.class, appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider).put(FaqDetailsActivity.class, appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider).put(GeneralPageActivity.class, appComponentImpl.generalPageActivitySubcomponentFactoryProvider).put(RedeemPassActivity.class, appComponentImpl.redeemPassActivitySubcomponentFactoryProvider).put(MovePassActivity.class, appComponentImpl.movePassActivitySubcomponentFactoryProvider).put(ConnectTripActivity.class, appComponentImpl.connectTripActivitySubcomponentFactoryProvider).put(GetStartedActivity.class, appComponentImpl.getStartedActivitySubcomponentFactoryProvider).put(ActivatePassActivity.class, appComponentImpl.activatePassActivitySubcomponentFactoryProvider).put(ReservationDetailsActivity.class, appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider).put(StationsPickerActivity.class, appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider).put(ReservationActivity.class, appComponentImpl.reservationActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider).put(TimeZoneIssueActivity.class, appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider).put(HelpCenterActivity.class, appComponentImpl.helpCenterActivitySubcomponentFactoryProvider).put(EycaCardActivity.class, appComponentImpl.eycaCardActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(SearchMultiDetailsActivity.class, appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider).put(TravelGuideActivity.class, appComponentImpl.travelGuideActivitySubcomponentFactoryProvider).put(ReservationGuideActivity.class, appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider).put(AwsConfigAppliedForceCloseActivity.class, appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider).put(AwsConfigAppliedResetPasswordActivity.class, appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider).put(TripWidgetProvider.class, appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider).put(FeedbackFragment.class, (Provider) feedbackFragmentSubcomponentFactoryProvider).build(), MapFactory.emptyMapProvider());
      // Takes the parent component's feedback repository provider; this subcomponent adds no
      // binding of its own for it.
      this.feedbackViewModelFactoryProvider = FeedbackViewModelFactory_Factory.create(appComponentImpl.feedbackRepositoryProvider);
      // Assigned last, since it reads the two providers set just above and the parent's
      // VariantConfigs provider.
      this.feedbackFragmentProvider = FeedbackFragment_Factory.create(dispatchingAndroidInjectorProvider, feedbackViewModelFactoryProvider, appComponentImpl.variantConfigsProvider);
    }

    /**
     * Entry point used when the activity is injected; all work happens in
     * injectGeneralFeedbackActivity.
     */
    @Override
    public void inject(GeneralFeedbackActivity generalFeedbackActivity) {
      injectGeneralFeedbackActivity(generalFeedbackActivity);
    }

    private GeneralFeedbackActivity injectGeneralFeedbackActivity(
        GeneralFeedbackActivity instance) {
      // Gives the activity the injector backed by this subcomponent's map, so fragments it hosts,
      // including FeedbackFragment, are resolved here rather than in the parent component.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // DoubleCheck.lazy makes the injected Lazy build the FeedbackFragment on its first get and
      // return that same instance afterwards. A new Lazy is created on every injection, so each
      // activity instance gets its own fragment.
      GeneralFeedbackActivity_MembersInjector.injectFeedbackFragmentProvider(instance, DoubleCheck.lazy((Provider) feedbackFragmentProvider));
      return instance;
    }
  }

  // Per-fragment scope for FeedbackFragment. It keeps the owning activity subcomponent so the
  // fragment shares that activity's dispatching injector and view model factory instead of
  // building its own.
  private static final class FeedbackFragmentSubcomponentImpl implements FeedbackModule_FeedbackFragmentProvider$FeedbackFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final GeneralFeedbackActivitySubcomponentImpl generalFeedbackActivitySubcomponentImpl;

    private final FeedbackFragmentSubcomponentImpl feedbackFragmentSubcomponentImpl = this;

    private FeedbackFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam,
        GeneralFeedbackActivitySubcomponentImpl generalFeedbackActivitySubcomponentImplParam,
        FeedbackFragment fragment) {
      this.appComponentImpl = appComponentImplParam;
      this.generalFeedbackActivitySubcomponentImpl = generalFeedbackActivitySubcomponentImplParam;

    }

    /**
     * Entry point called when the fragment asks to be injected; it delegates so the field
     * injection order stays in one place.
     */
    @Override
    public void inject(FeedbackFragment feedbackFragment) {
      injectFeedbackFragment(feedbackFragment);
    }

    private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
      // Uses the activity's dispatching injector, so child injection from this fragment resolves
      // against the same 69-entry map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, generalFeedbackActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      FeedbackFragment_MembersInjector.injectViewModelFactory(instance, generalFeedbackActivitySubcomponentImpl.feedbackViewModelFactory());
      // The cast is needed because the parent exposes VariantConfigs through a raw provider. The
      // value is fetched on each injection, not cached here.
      FeedbackFragment_MembersInjector.injectVariantConfigs(instance, (VariantConfigs) appComponentImpl.variantConfigsProvider.get());
      return instance;
    }
  }

  // Per-activity scope for TripDetailActivity. It holds factory providers for its FAQ dialog,
  // general map, list, map and web view fragments, plus its own dispatching injector and map.
  private static final class TripDetailActivitySubcomponentImpl implements ActivityBindModule_TripDetailActivity$TripDetailActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TripDetailActivitySubcomponentImpl tripDetailActivitySubcomponentImpl = this;

    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    private Provider<TripDetailModule_FaqDialog$FaqDialogSubcomponent.Factory> faqDialogSubcomponentFactoryProvider;

    private Provider<TripDetailModule_NewTripMapFragment$GeneralMapFragmentSubcomponent.Factory> generalMapFragmentSubcomponentFactoryProvider;

    private Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private Provider<TripDetailModule_TripDetailList$TripDetailListFragmentSubcomponent.Factory> tripDetailListFragmentSubcomponentFactoryProvider;

    private Provider<TripDetailModule_TripDetailMap$TripDetailMapFragmentSubcomponent.Factory> tripDetailMapFragmentSubcomponentFactoryProvider;

    private Provider<TripDetailModule_WebViewFragment$WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    private TripDetailActivitySubcomponentImpl(AppComponentImpl appComponentImplParam,
        TripDetailActivity tripDetailActivityParam) {
      this.appComponentImpl = appComponentImplParam;

      // Runs after appComponentImpl is assigned, so any parent provider that initialization reads
      // is already available.
      initialize(tripDetailActivityParam);

    }

  }
}
