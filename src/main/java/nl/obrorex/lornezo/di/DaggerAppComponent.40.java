package nl.obrorex.lornezo.di;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

import java.util.Map;
import nl.obrorex.lornezo.data.source.repository.LocationRepository;
import nl.obrorex.lornezo.data.source.repository.OvercastBenefitRepository;
import nl.obrorex.lornezo.firebase.AnalyticsService;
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
import nl.obrorex.lornezo.ui.benefits.main.LiveDataBenefitsViewModelFactory;
import nl.obrorex.lornezo.ui.benefits.main.OvercastBenefitActivity;
import nl.obrorex.lornezo.ui.benefits.main.OvercastBenefitModule_OvercastBenefitListFragment$OvercastBenefitListFragmentSubcomponent;
import nl.obrorex.lornezo.ui.benefits.main.OvercastBenefitModule_OvercastBenefitMapFragment$OvercastBenefitMapFragmentSubcomponent;
import nl.obrorex.lornezo.ui.benefits.search.SearchOvercastBenefitActivity;
import nl.obrorex.lornezo.ui.benefits.search.SearchOvercastBenefitActivity_MembersInjector;
import nl.obrorex.lornezo.ui.benefits.search.SearchOvercastBenefitFragment;
import nl.obrorex.lornezo.ui.benefits.search.SearchOvercastBenefitFragment_Factory;
import nl.obrorex.lornezo.ui.benefits.search.SearchOvercastBenefitFragment_MembersInjector;
import nl.obrorex.lornezo.ui.benefits.search.SearchOvercastBenefitModule_SearchOvercastBenefitFragment$SearchOvercastBenefitFragmentSubcomponent;
import nl.obrorex.lornezo.ui.benefits.search.SearchOvercastBenefitViewModel;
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
import nl.obrorex.lornezo.ui.travelplanner.station.domain.GetCurrentLocationUseCase;
import nl.obrorex.lornezo.ui.travelplanner.train.TrainDetailActivity;
import nl.obrorex.lornezo.utils.PassManager;
import nl.obrorex.lornezo.utils.dialogs.FeedbackDialog;
import nl.obrorex.lornezo.utils.schedulers.SchedulersModule_ProvideScheduleProviderFactory;
import nl.obrorex.lornezo.widgets.TripWidgetProvider;

public final class DaggerAppComponent  {

  /**
   * Each OvercastBenefitActivity graph keeps its own providers for the list and map fragment
   * factories, so the fragments injected under it resolve against that activity graph.
   */
  private static final class OvercastBenefitActivitySubcomponentImpl implements ActivityBindModule_OvercastBenefitActivity$OvercastBenefitActivitySubcomponent {
    private Provider<LiveDataBenefitsViewModelFactory> liveDataBenefitsViewModelFactoryProvider;

    private Provider<OvercastBenefitModule_OvercastBenefitListFragment$OvercastBenefitListFragmentSubcomponent.Factory> overcastBenefitListFragmentSubcomponentFactoryProvider;

    private Provider<OvercastBenefitModule_OvercastBenefitMapFragment$OvercastBenefitMapFragmentSubcomponent.Factory> overcastBenefitMapFragmentSubcomponentFactoryProvider;
  }

  /**
   * Injection graph for one SearchOvercastBenefitActivity. It reuses every app-level binding
   * through appComponentImpl and adds one binding of its own, for SearchOvercastBenefitFragment.
   * That is why the fragment can only be injected from inside this activity's graph.
   */
  private static final class SearchOvercastBenefitActivitySubcomponentImpl implements ActivityBindModule_SearchOvercastBenefitActivity$SearchOvercastBenefitActivitySubcomponent {
    private Provider<SearchOvercastBenefitModule_SearchOvercastBenefitFragment$SearchOvercastBenefitFragmentSubcomponent.Factory> searchOvercastBenefitFragmentSubcomponentFactoryProvider;

    /**
     * Self reference, so that the anonymous provider below can pass this exact instance to child
     * factories without a qualified this.
     */
    private final SearchOvercastBenefitActivitySubcomponentImpl searchOvercastBenefitActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The keys are the classes that the dispatching injector can serve. The map holds 69
      // entries: 68 come from the app component and the last one, SearchOvercastBenefitFragment,
      // belongs only to this activity graph. The size passed to the builder is only a capacity
      // hint, so a wrong count still works. A duplicate key makes build() throw, though. The raw
      // Provider casts let each typed factory provider sit under the shared wildcard value type,
      // and the types are checked only when a factory is taken out and used.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(69).put(ImageDownloadJobService.class, (Provider) appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider).put(TravelInfoServiceJobService.class, (Provider) appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider).put(FaqDownloadJobService.class, (Provider) appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider).put(CleanupJobService.class, (Provider) appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider).put(PageDownloadJobService.class, (Provider) appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider).put(ForceUpdateJobService.class, (Provider) appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider).put(SyncDataJobService.class, (Provider) appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider).put(OvercastBenefitDownloadJobService.class, (Provider) appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider).put(GetConfigJobService.class, (Provider) appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider).put(GreenRoutesJobService.class, (Provider) appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider).put(CleanupTicketJobService.class, (Provider) appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider).put(CheckUpdateJobService.class, (Provider) appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider).put(FeedbackDialog.class, (Provider) appComponentImpl.feedbackDialogSubcomponentFactoryProvider).put(ReservationFragment.class, (Provider) appComponentImpl.reservationFragmentSubcomponentFactoryProvider).put(StartupActivity.class, (Provider) appComponentImpl.startupActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(TicketActivity.class, (Provider) appComponentImpl.ticketActivitySubcomponentFactoryProvider).put(PassDetailsActivity.class, (Provider) appComponentImpl.passDetailsActivitySubcomponentFactoryProvider).put(AddJourneyActivity.class, (Provider) appComponentImpl.addJourneyActivitySubcomponentFactoryProvider).put(PaperPassActivity.class, (Provider) appComponentImpl.paperPassActivitySubcomponentFactoryProvider).put(ScanPaperPassActivity.class, (Provider) appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider).put(ReviewScannedPaperpassActivity.class, (Provider) appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider).put(RedeemMagicLinkActivity.class, (Provider) appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider).put(TrainDetailActivity.class, (Provider) appComponentImpl.trainDetailActivitySubcomponentFactoryProvider).put(SearchFilterOptionsActivity.class, (Provider) appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider).put(CreateTripActivity.class, (Provider) appComponentImpl.createTripActivitySubcomponentFactoryProvider).put(EditTripActivity.class, (Provider) appComponentImpl.editTripActivitySubcomponentFactoryProvider).put(DuplicateTripActivity.class, (Provider) appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider).put(DuplicateTripConnectingActivity.class, (Provider) appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider).put(TripActivity.class, (Provider) appComponentImpl.tripActivitySubcomponentFactoryProvider).put(PastJourneyListActivity.class, (Provider) appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider).put(TripDetailActivity.class, (Provider) appComponentImpl.tripDetailActivitySubcomponentFactoryProvider).put(GeneralFeedbackActivity.class, (Provider) appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) appComponentImpl.onboardingActivitySubcomponentFactoryProvider).put(OvercastBenefitActivity.class, (Provider) appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider).put(SearchOvercastBenefitActivity.class, (Provider) appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider).put(BenefitDetailsActivity.class, (Provider) appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider).put(TravelInfoListActivity.class, (Provider) appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider).put(TravelInfoDetailsActivity.class, (Provider) appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider).put(UpdateConditionsActivity.class, (Provider) appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider).put(FaqListActivity.class, (Provider) appComponentImpl.faqListActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(BookingActivity.class, (Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider).put(AddressActivity.class, (Provider) appComponentImpl.addressActivitySubcomponentFactoryProvider).put(LegalDocumentsActivity.class, (Provider) appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider).put(FaqQuestionActivity.class, (Provider) appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider).put(FaqDetailsActivity.class, (Provider) appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider).put(GeneralPageActivity.class, (Provider) appComponentImpl.generalPageActivitySubcomponentFactoryProvider).put(RedeemPassActivity.class, (Provider) appComponentImpl.redeemPassActivitySubcomponentFactoryProvider).put(MovePassActivity.class, (Provider) appComponentImpl.movePassActivitySubcomponentFactoryProvider).put(ConnectTripActivity.class, (Provider) appComponentImpl.connectTripActivitySubcomponentFactoryProvider).put(GetStartedActivity.class, (Provider) appComponentImpl.getStartedActivitySubcomponentFactoryProvider).put(ActivatePassActivity.class, (Provider) appComponentImpl.activatePassActivitySubcomponentFactoryProvider).put(ReservationDetailsActivity.class, (Provider) appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider).put(StationsPickerActivity.class, (Provider) appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider).put(ReservationActivity.class, (Provider) appComponentImpl.reservationActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, (Provider) appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider).put(TimeZoneIssueActivity.class, (Provider) appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider).put(HelpCenterActivity.class, (Provider) appComponentImpl.helpCenterActivitySubcomponentFactoryProvider).put(EycaCardActivity.class, (Provider) appComponentImpl.eycaCardActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(SearchMultiDetailsActivity.class, (Provider) appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider).put(TravelGuideActivity.class, (Provider) appComponentImpl.travelGuideActivitySubcomponentFactoryProvider).put(ReservationGuideActivity.class, (Provider) appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider).put(AwsConfigAppliedForceCloseActivity.class, (Provider) appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider).put(AwsConfigAppliedResetPasswordActivity.class, (Provider) appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider).put(TripWidgetProvider.class, (Provider) appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider).put(SearchOvercastBenefitFragment.class, (Provider) searchOvercastBenefitFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Every call rebuilds the whole map and returns a new injector. The empty second map means
      // there are no string-keyed bindings, so lookup is by class alone. A class missing from the
      // first map cannot be injected through this injector.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * A new Factory is built on every call. The PassManager, LocationRepository and
     * OvercastBenefitRepository it receives are whatever the app-level providers return at that
     * moment.
     */
    private SearchOvercastBenefitViewModel.Factory searchOvercastBenefitViewModelFactory() {
      return new SearchOvercastBenefitViewModel.Factory((PassManager) appComponentImpl.providePassManagerProvider.get(), (LocationRepository) appComponentImpl.locationRepositoryProvider.get(), (OvercastBenefitRepository) appComponentImpl.overcastBenefitRepositoryProvider.get(), SchedulersModule_ProvideScheduleProviderFactory.provideScheduleProvider());
    }

    /**
     * The fragment is created through its no-argument factory and injected at once. It does not go
     * through the fragment subcomponent.
     */
    private SearchOvercastBenefitFragment searchOvercastBenefitFragment() {
      return injectSearchOvercastBenefitFragment(SearchOvercastBenefitFragment_Factory.newInstance());
    }

    private void initialize(SearchOvercastBenefitActivity activity) {
      // The provider is lazy, so no fragment factory exists until a fragment asks to be injected.
      // Every get() returns a new factory bound to this instance. The provider has to be assigned
      // before the activity's injector is used, because the last map entry reads this field when
      // the map is built.
      searchOvercastBenefitFragmentSubcomponentFactoryProvider = new Provider<SearchOvercastBenefitModule_SearchOvercastBenefitFragment$SearchOvercastBenefitFragmentSubcomponent.Factory>() {
        @Override
        public SearchOvercastBenefitModule_SearchOvercastBenefitFragment$SearchOvercastBenefitFragmentSubcomponent.Factory get() {
          // The new factory captures this activity subcomponent. Each fragment subcomponent it
          // creates therefore resolves the dispatching injector and the view-model factory through
          // this same activity graph instead of building its own.
          return new SearchOvercastBenefitFragmentSubcomponentFactory(SearchOvercastBenefitActivitySubcomponentImpl.this.appComponentImpl, SearchOvercastBenefitActivitySubcomponentImpl.this.searchOvercastBenefitActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Entry point used when the activity injects itself. It sets the activity's android injector
     * and its fragment.
     */
    @Override
    public void inject(SearchOvercastBenefitActivity activity) {
      injectSearchOvercastBenefitActivity(activity);
    }

    /**
     * This injects the same five members as the fragment subcomponent's injector further down, but
     * for the instance the activity creates for itself. Keep the two in step, because either path
     * can be the one that leaves the fragment's fields set. A DaggerFragment also injects itself
     * on attach through the activity's dispatching injector, which routes back into a fragment
     * subcomponent. So a fragment built here has its members set twice, and the later values
     * replace these.
     */
    private SearchOvercastBenefitFragment injectSearchOvercastBenefitFragment(SearchOvercastBenefitFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      SearchOvercastBenefitFragment_MembersInjector.injectViewModelFactory(instance, searchOvercastBenefitViewModelFactory());
      SearchOvercastBenefitFragment_MembersInjector.injectSchedulerProvider(instance, SchedulersModule_ProvideScheduleProviderFactory.provideScheduleProvider());
      SearchOvercastBenefitFragment_MembersInjector.injectGetCurrentLocationUseCase(instance, (GetCurrentLocationUseCase) appComponentImpl.getCurrentLocationUseCaseProvider.get());
      SearchOvercastBenefitFragment_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.analyticsServiceProvider.get());
      return instance;
    }

    private SearchOvercastBenefitActivity injectSearchOvercastBenefitActivity(SearchOvercastBenefitActivity instance) {
      // This injector is the one the activity's fragments use when they inject themselves on
      // attach. Without the last map entry they would fail to resolve
      // SearchOvercastBenefitFragment.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // A fully injected fragment is handed to the activity before the activity has any chance to
      // use it.
      SearchOvercastBenefitActivity_MembersInjector.injectFragment(instance, searchOvercastBenefitFragment());
      return instance;
    }
  }

  /**
   * Graph for a single injection of SearchOvercastBenefitFragment. It has no bindings of its own.
   * Its injector and view-model factory come from the parent activity graph, and its remaining
   * members come from the app graph.
   */
  private static final class SearchOvercastBenefitFragmentSubcomponentImpl implements SearchOvercastBenefitModule_SearchOvercastBenefitFragment$SearchOvercastBenefitFragmentSubcomponent {
    private final SearchOvercastBenefitFragmentSubcomponentImpl searchOvercastBenefitFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SearchOvercastBenefitActivitySubcomponentImpl searchOvercastBenefitActivitySubcomponentImpl;

    private SearchOvercastBenefitFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, SearchOvercastBenefitActivitySubcomponentImpl searchOvercastBenefitActivitySubcomponentImpl, SearchOvercastBenefitFragment searchOvercastBenefitFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.searchOvercastBenefitActivitySubcomponentImpl = searchOvercastBenefitActivitySubcomponentImpl;
    }

    @Override
    public void inject(SearchOvercastBenefitFragment fragment) {
      injectSearchOvercastBenefitFragment(fragment);
    }

    private SearchOvercastBenefitFragment injectSearchOvercastBenefitFragment(SearchOvercastBenefitFragment instance) {
      // The fragment's own android injector is the activity's map. Anything the fragment hosts
      // resolves against the same 69 entries and gets no fragment-level additions.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, searchOvercastBenefitActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // A new view-model factory is built for each injection, the same way as on the activity-side
      // path.
      SearchOvercastBenefitFragment_MembersInjector.injectViewModelFactory(instance, searchOvercastBenefitActivitySubcomponentImpl.searchOvercastBenefitViewModelFactory());
      SearchOvercastBenefitFragment_MembersInjector.injectSchedulerProvider(instance, SchedulersModule_ProvideScheduleProviderFactory.provideScheduleProvider());
      SearchOvercastBenefitFragment_MembersInjector.injectGetCurrentLocationUseCase(instance, (GetCurrentLocationUseCase) appComponentImpl.getCurrentLocationUseCaseProvider.get());
      SearchOvercastBenefitFragment_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.analyticsServiceProvider.get());
      return instance;
    }
  }
}
