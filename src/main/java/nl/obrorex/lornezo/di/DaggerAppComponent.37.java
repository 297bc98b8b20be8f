package nl.obrorex.lornezo.di;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Provider;

import java.util.Map;
import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.data.source.repository.TravelInfoRepository;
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
import nl.obrorex.lornezo.ui.travelinfo.main.TravelInfoListFragment;
import nl.obrorex.lornezo.ui.travelinfo.main.TravelInfoListModule_TravelInfoListFragment$TravelInfoListFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelinfo.main.TravelInfoListViewModel;
import nl.obrorex.lornezo.ui.travelplanner.manuatravel.AddJourneyActivity;
import nl.obrorex.lornezo.ui.travelplanner.options.SearchFilterOptionsActivity;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsActivity;
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerActivity;
import nl.obrorex.lornezo.ui.travelplanner.train.TrainDetailActivity;
import nl.obrorex.lornezo.utils.PassManager;
import nl.obrorex.lornezo.utils.dialogs.FeedbackDialog;
import nl.obrorex.lornezo.utils.network.NetworkUtils;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;
import nl.obrorex.lornezo.utils.schedulers.SchedulersModule_ProvideScheduleProviderFactory;
import nl.obrorex.lornezo.widgets.TripWidgetProvider;

/**
 * Entry point of the app's dependency graph. The nested subcomponent reads every shared binding
 * from AppComponentImpl and adds only what the travel info list screen needs on top.
 */
public final class DaggerAppComponent {

  /*
   * Subcomponent for TravelInfoListActivity: maps injectable classes to their subcomponent
   * factories and builds the travel info list view model factory.
   */
  private static final class TravelInfoListActivitySubcomponentImpl implements ActivityBindModule_TravelInfoListActivity$TravelInfoListActivitySubcomponent {
    /**
     * Not final, so it is assigned after construction. It must be set before
     * mapOfClassOfAndProviderOfAndroidInjectorFactoryOf runs, because Guava's ImmutableMap builder
     * throws NullPointerException on a null value.
     */
    private Provider<TravelInfoListModule_TravelInfoListFragment$TravelInfoListFragmentSubcomponent.Factory> travelInfoListFragmentSubcomponentFactoryProvider;
    /**
     * The parent component. This subcomponent reads the parent's provider fields directly instead
     * of copying them, so every injection here shares the parent's bindings.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Maps each injectable class to the provider of its AndroidInjector factory. The first 68
     * entries are the parent's factories and the last one is this subcomponent's own fragment
     * factory, which gives 69 and matches the builderWithExpectedSize hint. Add or remove an entry
     * in step with that hint. The hint only affects sizing, but a stale value hides the count.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Keys must stay unique, because ImmutableMap's build() throws IllegalArgumentException on a
      // duplicate class. The raw (javax.inject.Provider) casts let providers of specific factory
      // subtypes go into a map of AndroidInjector.Factory<?> providers. The compiler does not
      // check these casts, so a provider of the wrong factory type only fails when it is used. A
      // new map is built on every call, and nothing here caches it.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(69).put(ImageDownloadJobService.class, (javax.inject.Provider) appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider)
          .put(TravelInfoServiceJobService.class, (javax.inject.Provider) appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider)
          .put(FaqDownloadJobService.class, (javax.inject.Provider) appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider)
          .put(CleanupJobService.class, (javax.inject.Provider) appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider)
          .put(PageDownloadJobService.class, (javax.inject.Provider) appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider)
          .put(ForceUpdateJobService.class, (javax.inject.Provider) appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider)
          .put(SyncDataJobService.class, (javax.inject.Provider) appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider)
          .put(OvercastBenefitDownloadJobService.class, (javax.inject.Provider) appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider)
          .put(GetConfigJobService.class, (javax.inject.Provider) appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider)
          .put(GreenRoutesJobService.class, (javax.inject.Provider) appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider)
          .put(CleanupTicketJobService.class, (javax.inject.Provider) appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider)
          .put(CheckUpdateJobService.class, (javax.inject.Provider) appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider)
          .put(FeedbackDialog.class, (javax.inject.Provider) appComponentImpl.feedbackDialogSubcomponentFactoryProvider)
          .put(ReservationFragment.class, (javax.inject.Provider) appComponentImpl.reservationFragmentSubcomponentFactoryProvider)
          .put(StartupActivity.class, (javax.inject.Provider) appComponentImpl.startupActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (javax.inject.Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider)
          .put(TicketActivity.class, (javax.inject.Provider) appComponentImpl.ticketActivitySubcomponentFactoryProvider)
          .put(PassDetailsActivity.class, (javax.inject.Provider) appComponentImpl.passDetailsActivitySubcomponentFactoryProvider)
          .put(AddJourneyActivity.class, (javax.inject.Provider) appComponentImpl.addJourneyActivitySubcomponentFactoryProvider)
          .put(PaperPassActivity.class, (javax.inject.Provider) appComponentImpl.paperPassActivitySubcomponentFactoryProvider)
          .put(ScanPaperPassActivity.class, (javax.inject.Provider) appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider)
          .put(ReviewScannedPaperpassActivity.class, (javax.inject.Provider) appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider)
          .put(RedeemMagicLinkActivity.class, (javax.inject.Provider) appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider)
          .put(TrainDetailActivity.class, (javax.inject.Provider) appComponentImpl.trainDetailActivitySubcomponentFactoryProvider)
          .put(SearchFilterOptionsActivity.class, (javax.inject.Provider) appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider)
          .put(CreateTripActivity.class, (javax.inject.Provider) appComponentImpl.createTripActivitySubcomponentFactoryProvider)
          .put(EditTripActivity.class, (javax.inject.Provider) appComponentImpl.editTripActivitySubcomponentFactoryProvider)
          .put(DuplicateTripActivity.class, (javax.inject.Provider) appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider)
          .put(DuplicateTripConnectingActivity.class, (javax.inject.Provider) appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider)
          .put(TripActivity.class, (javax.inject.Provider) appComponentImpl.tripActivitySubcomponentFactoryProvider)
          .put(PastJourneyListActivity.class, (javax.inject.Provider) appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider)
          .put(TripDetailActivity.class, (javax.inject.Provider) appComponentImpl.tripDetailActivitySubcomponentFactoryProvider)
          .put(GeneralFeedbackActivity.class, (javax.inject.Provider) appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider)
          .put(SettingsActivity.class, (javax.inject.Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider)
          .put(OnboardingActivity.class, (javax.inject.Provider) appComponentImpl.onboardingActivitySubcomponentFactoryProvider)
          .put(OvercastBenefitActivity.class, (javax.inject.Provider) appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider)
          .put(SearchOvercastBenefitActivity.class, (javax.inject.Provider) appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider)
          .put(BenefitDetailsActivity.class, (javax.inject.Provider) appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider)
          .put(TravelInfoListActivity.class, (javax.inject.Provider) appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider)
          .put(TravelInfoDetailsActivity.class, (javax.inject.Provider) appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider)
          .put(UpdateConditionsActivity.class, (javax.inject.Provider) appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider)
          .put(FaqListActivity.class, (javax.inject.Provider) appComponentImpl.faqListActivitySubcomponentFactoryProvider)
          .put(MyProfileActivity.class, (javax.inject.Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider)
          .put(BookingActivity.class, (javax.inject.Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider)
          .put(AddressActivity.class, (javax.inject.Provider) appComponentImpl.addressActivitySubcomponentFactoryProvider)
          .put(LegalDocumentsActivity.class, (javax.inject.Provider) appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider)
          .put(FaqQuestionActivity.class, (javax.inject.Provider) appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider)
          .put(FaqDetailsActivity.class, (javax.inject.Provider) appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider)
          .put(GeneralPageActivity.class, (javax.inject.Provider) appComponentImpl.generalPageActivitySubcomponentFactoryProvider)
          .put(RedeemPassActivity.class, (javax.inject.Provider) appComponentImpl.redeemPassActivitySubcomponentFactoryProvider)
          .put(MovePassActivity.class, (javax.inject.Provider) appComponentImpl.movePassActivitySubcomponentFactoryProvider)
          .put(ConnectTripActivity.class, (javax.inject.Provider) appComponentImpl.connectTripActivitySubcomponentFactoryProvider)
          .put(GetStartedActivity.class, (javax.inject.Provider) appComponentImpl.getStartedActivitySubcomponentFactoryProvider)
          .put(ActivatePassActivity.class, (javax.inject.Provider) appComponentImpl.activatePassActivitySubcomponentFactoryProvider)
          .put(ReservationDetailsActivity.class, (javax.inject.Provider) appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider)
          .put(StationsPickerActivity.class, (javax.inject.Provider) appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider)
          .put(ReservationActivity.class, (javax.inject.Provider) appComponentImpl.reservationActivitySubcomponentFactoryProvider)
          .put(ForceUpdateActivity.class, (javax.inject.Provider) appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider)
          .put(TimeZoneIssueActivity.class, (javax.inject.Provider) appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider)
          .put(HelpCenterActivity.class, (javax.inject.Provider) appComponentImpl.helpCenterActivitySubcomponentFactoryProvider)
          .put(EycaCardActivity.class, (javax.inject.Provider) appComponentImpl.eycaCardActivitySubcomponentFactoryProvider)
          .put(ContactUsActivity.class, (javax.inject.Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider)
          .put(SearchMultiDetailsActivity.class, (javax.inject.Provider) appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider)
          .put(TravelGuideActivity.class, (javax.inject.Provider) appComponentImpl.travelGuideActivitySubcomponentFactoryProvider)
          .put(ReservationGuideActivity.class, (javax.inject.Provider) appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider)
          .put(AwsConfigAppliedForceCloseActivity.class, (javax.inject.Provider) appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider)
          .put(AwsConfigAppliedResetPasswordActivity.class, (javax.inject.Provider) appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider)
          .put(TripWidgetProvider.class, (javax.inject.Provider) appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider)
          .put(TravelInfoListFragment.class, (javax.inject.Provider) travelInfoListFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * The injector dispatches by the runtime class of the object it receives and uses the map
     * above to find the factory. The second map is empty, so there are no string-keyed bindings
     * for it to fall back on. Each call builds a new injector over a newly built map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Arguments are passed by position. Their order must match the TravelInfoListViewModel.Factory
     * constructor: scheduler provider, travel info repository, network utils, pass manager,
     * general preferences, language, and variant configs.
     */
    private TravelInfoListViewModel.Factory travelInfoListViewModelFactory() {
      // The scheduler provider comes from a direct static call on every invocation, not from a
      // provider held by the parent. The casts narrow what the parent's provider fields return, so
      // a provider that yields a different type fails here with ClassCastException. The get()
      // calls run each time this method is called. Whether they return shared instances depends on
      // how the parent's providers are scoped. languageProvider() is a method on the parent rather
      // than a provider field, so its value is also taken at each call.
      return new TravelInfoListViewModel.Factory(SchedulersModule_ProvideScheduleProviderFactory.provideScheduleProvider(), (TravelInfoRepository) appComponentImpl.travelInfoRepositoryProvider.get(), (NetworkUtils) appComponentImpl.networkUtilsProvider.get(), (PassManager) appComponentImpl.providePassManagerProvider.get(), (GeneralPreferencesManager) appComponentImpl.provideGeneralPreferencesManagerProvider.get(), appComponentImpl.languageProvider(), (VariantConfigs) appComponentImpl.variantConfigsProvider.get());
    }
  }
}
