package nl.obrorex.lornezo.di;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

import java.util.Map;
import nl.obrorex.lornezo.generic.WebViewFragment_MembersInjector;
import nl.obrorex.lornezo.generic.WebViewImageReplaceFragment_MembersInjector;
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
import nl.obrorex.lornezo.ui.benefits.details.BenefitDetailsFragment;
import nl.obrorex.lornezo.ui.benefits.details.BenefitDetailsModule_BenefitDetailsFragment$BenefitDetailsFragmentSubcomponent;
import nl.obrorex.lornezo.ui.benefits.main.OvercastBenefitActivity;
import nl.obrorex.lornezo.ui.benefits.search.SearchOvercastBenefitActivity;
import nl.obrorex.lornezo.ui.benefits.search.SearchOvercastBenefitModule_SearchOvercastBenefitFragment$SearchOvercastBenefitFragmentSubcomponent;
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
import nl.obrorex.lornezo.ui.travelplanner.train.TrainDetailActivity;
import nl.obrorex.lornezo.utils.Base64Utils;
import nl.obrorex.lornezo.utils.dialogs.FeedbackDialog;
import nl.obrorex.lornezo.widgets.TripWidgetProvider;

/**
 * Holds the subcomponent implementations as private static nested classes. Because they have no
 * outer instance, each one receives AppComponentImpl explicitly and keeps it in a field.
 */
public final class DaggerAppComponent {
  /**
   * Activity-scoped subcomponent for BenefitDetailsActivity. It adds one fragment factory on top
   * of the app component's bindings.
   */
  private static final class BenefitDetailsActivitySubcomponentImpl implements ActivityBindModule_BeneftDetailsActivity$BenefitDetailsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Refers to this same instance. Code inside anonymous classes uses this field where "this"
     * would mean the inner class.
     */
    private final BenefitDetailsActivitySubcomponentImpl benefitDetailsActivitySubcomponentImpl =
        this;

    /**
     * Not final because initialize assigns it after the constructor's field setup. It stays null
     * until initialize has run.
     */
    private Provider<BenefitDetailsModule_BenefitDetailsFragment$BenefitDetailsFragmentSubcomponent.Factory> benefitDetailsFragmentSubcomponentFactoryProvider;

    private BenefitDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        BenefitDetailsActivity activity) {

      this.appComponentImpl = appComponentImpl;
      // initialize must run before any injection.
      // mapOfClassOfAndProviderOfAndroidInjectorFactoryOf reads
      // benefitDetailsFragmentSubcomponentFactoryProvider, and a null value would make the
      // ImmutableMap builder throw NullPointerException.
      initialize(activity);

    }

    // Injector factories of the whole app plus the fragment factory scoped to this activity.
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Sized for 69 entries: the 68 app-wide factories plus the BenefitDetailsFragment factory
      // that only this activity scope has. The size is only a capacity hint, so a wrong count
      // costs resizing, not correctness. build() throws IllegalArgumentException if a class key is
      // put twice, and put() throws NullPointerException on a null provider. The raw (Provider)
      // casts let the typed factory providers fit the wildcard value type.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(69)
          .put(ImageDownloadJobService.class, ((Provider) appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider))
          .put(TravelInfoServiceJobService.class, ((Provider) appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider))
          .put(FaqDownloadJobService.class, ((Provider) appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider))
          .put(CleanupJobService.class, ((Provider) appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider))
          .put(PageDownloadJobService.class, ((Provider) appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider))
          .put(ForceUpdateJobService.class, ((Provider) appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider))
          .put(SyncDataJobService.class, ((Provider) appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider))
          .put(OvercastBenefitDownloadJobService.class, ((Provider) appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider))
          .put(GetConfigJobService.class, ((Provider) appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider))
          .put(GreenRoutesJobService.class, ((Provider) appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider))
          .put(CleanupTicketJobService.class, ((Provider) appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider))
          .put(CheckUpdateJobService.class, ((Provider) appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider))
          .put(FeedbackDialog.class, ((Provider) appComponentImpl.feedbackDialogSubcomponentFactoryProvider))
          .put(ReservationFragment.class, ((Provider) appComponentImpl.reservationFragmentSubcomponentFactoryProvider))
          .put(StartupActivity.class, ((Provider) appComponentImpl.startupActivitySubcomponentFactoryProvider))
          .put(MainActivity.class, ((Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider))
          .put(TicketActivity.class, ((Provider) appComponentImpl.ticketActivitySubcomponentFactoryProvider))
          .put(PassDetailsActivity.class, ((Provider) appComponentImpl.passDetailsActivitySubcomponentFactoryProvider))
          .put(AddJourneyActivity.class, ((Provider) appComponentImpl.addJourneyActivitySubcomponentFactoryProvider))
          .put(PaperPassActivity.class, ((Provider) appComponentImpl.paperPassActivitySubcomponentFactoryProvider))
          .put(ScanPaperPassActivity.class, ((Provider) appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider))
          .put(ReviewScannedPaperpassActivity.class, ((Provider) appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider))
          .put(RedeemMagicLinkActivity.class, ((Provider) appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider))
          .put(TrainDetailActivity.class, ((Provider) appComponentImpl.trainDetailActivitySubcomponentFactoryProvider))
          .put(SearchFilterOptionsActivity.class, ((Provider) appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider))
          .put(CreateTripActivity.class, ((Provider) appComponentImpl.createTripActivitySubcomponentFactoryProvider))
          .put(EditTripActivity.class, ((Provider) appComponentImpl.editTripActivitySubcomponentFactoryProvider))
          .put(DuplicateTripActivity.class, ((Provider) appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider))
          .put(DuplicateTripConnectingActivity.class, ((Provider) appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider))
          .put(TripActivity.class, ((Provider) appComponentImpl.tripActivitySubcomponentFactoryProvider))
          .put(PastJourneyListActivity.class, ((Provider) appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider))
          .put(TripDetailActivity.class, ((Provider) appComponentImpl.tripDetailActivitySubcomponentFactoryProvider))
          .put(GeneralFeedbackActivity.class, ((Provider) appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider))
          .put(SettingsActivity.class, ((Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider))
          .put(OnboardingActivity.class, ((Provider) appComponentImpl.onboardingActivitySubcomponentFactoryProvider))
          .put(OvercastBenefitActivity.class, ((Provider) appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider))
          .put(SearchOvercastBenefitActivity.class, ((Provider) appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider))
          .put(BenefitDetailsActivity.class, ((Provider) appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider))
          .put(TravelInfoListActivity.class, ((Provider) appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider))
          .put(TravelInfoDetailsActivity.class, ((Provider) appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider))
          .put(UpdateConditionsActivity.class, ((Provider) appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider))
          .put(FaqListActivity.class, ((Provider) appComponentImpl.faqListActivitySubcomponentFactoryProvider))
          .put(MyProfileActivity.class, ((Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider))
          .put(BookingActivity.class, ((Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider))
          .put(AddressActivity.class, ((Provider) appComponentImpl.addressActivitySubcomponentFactoryProvider))
          .put(LegalDocumentsActivity.class, ((Provider) appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider))
          .put(FaqQuestionActivity.class, ((Provider) appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider))
          .put(FaqDetailsActivity.class, ((Provider) appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider))
          .put(GeneralPageActivity.class, ((Provider) appComponentImpl.generalPageActivitySubcomponentFactoryProvider))
          .put(RedeemPassActivity.class, ((Provider) appComponentImpl.redeemPassActivitySubcomponentFactoryProvider))
          .put(MovePassActivity.class, ((Provider) appComponentImpl.movePassActivitySubcomponentFactoryProvider))
          .put(ConnectTripActivity.class, ((Provider) appComponentImpl.connectTripActivitySubcomponentFactoryProvider))
          .put(GetStartedActivity.class, ((Provider) appComponentImpl.getStartedActivitySubcomponentFactoryProvider))
          .put(ActivatePassActivity.class, ((Provider) appComponentImpl.activatePassActivitySubcomponentFactoryProvider))
          .put(ReservationDetailsActivity.class, ((Provider) appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider))
          .put(StationsPickerActivity.class, ((Provider) appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider))
          .put(ReservationActivity.class, ((Provider) appComponentImpl.reservationActivitySubcomponentFactoryProvider))
          .put(ForceUpdateActivity.class, ((Provider) appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider))
          .put(TimeZoneIssueActivity.class, ((Provider) appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider))
          .put(HelpCenterActivity.class, ((Provider) appComponentImpl.helpCenterActivitySubcomponentFactoryProvider))
          .put(EycaCardActivity.class, ((Provider) appComponentImpl.eycaCardActivitySubcomponentFactoryProvider))
          .put(ContactUsActivity.class, ((Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider))
          .put(SearchMultiDetailsActivity.class, ((Provider) appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider))
          .put(TravelGuideActivity.class, ((Provider) appComponentImpl.travelGuideActivitySubcomponentFactoryProvider))
          .put(ReservationGuideActivity.class, ((Provider) appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider))
          .put(AwsConfigAppliedForceCloseActivity.class, ((Provider) appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider))
          .put(AwsConfigAppliedResetPasswordActivity.class, ((Provider) appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider))
          .put(TripWidgetProvider.class, ((Provider) appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider))
          .put(BenefitDetailsFragment.class, ((Provider) benefitDetailsFragmentSubcomponentFactoryProvider))
          .build();
    }

    /**
     * A fresh dispatcher is made for the activity and for every BenefitDetailsFragment injected
     * under it.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Builds a new map and a new dispatcher on every call, with nothing cached. Lookups go by
      // the runtime class of the object being injected. The second, string-keyed map is always
      // empty here, so a class missing from the first map has no factory at all.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * The activity argument is not read here. The Provider is lazy: no fragment factory exists
     * until get() is called, and each get() returns a new factory.
     */
    private void initialize(final BenefitDetailsActivity activity) {
      this.benefitDetailsFragmentSubcomponentFactoryProvider = new Provider<BenefitDetailsModule_BenefitDetailsFragment$BenefitDetailsFragmentSubcomponent.Factory>() {
        @Override
        public BenefitDetailsModule_BenefitDetailsFragment$BenefitDetailsFragmentSubcomponent.Factory get() {
          // Passes this activity scope, not just the app component, so the fragment subcomponent
          // can reuse this scope's dispatcher. The self-reference field is used because inside the
          // anonymous Provider "this" would mean the Provider.
          return new BenefitDetailsFragmentSubcomponentFactory(appComponentImpl, benefitDetailsActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(BenefitDetailsActivity activity) {
      // The helper's return value is discarded; injection only mutates the given activity.
      injectBenefitDetailsActivity(activity);
    }

    private BenefitDetailsActivity injectBenefitDetailsActivity(BenefitDetailsActivity instance) {
      // Sets the activity's androidInjector field. Fragments attached to this activity then
      // resolve their injectors through this dispatcher, which is the only one that knows
      // BenefitDetailsFragment.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Fragment-scoped subcomponent. It keeps the activity scope so the fragment's injector matches
   * the activity's. The fragment passed to the constructor is not stored.
   */
  private static final class BenefitDetailsFragmentSubcomponentImpl implements BenefitDetailsModule_BenefitDetailsFragment$BenefitDetailsFragmentSubcomponent {
    private final BenefitDetailsFragmentSubcomponentImpl benefitDetailsFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final BenefitDetailsActivitySubcomponentImpl benefitDetailsActivitySubcomponentImpl;

    private BenefitDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BenefitDetailsActivitySubcomponentImpl benefitDetailsActivitySubcomponentImpl,
        BenefitDetailsFragment fragment) {

      this.appComponentImpl = appComponentImpl;
      this.benefitDetailsActivitySubcomponentImpl = benefitDetailsActivitySubcomponentImpl;

    }

    /**
     * Creates a new Base64Utils on each call, so every injected fragment gets its own instance,
     * built from the application context provider.
     */
    private Base64Utils base64Utils() {
      return new Base64Utils(appComponentImpl.provideApplicationContextProvider.get());
    }

    @Override
    public void inject(BenefitDetailsFragment fragment) {
      injectBenefitDetailsFragment(fragment);
    }

    private BenefitDetailsFragment injectBenefitDetailsFragment(BenefitDetailsFragment instance) {
      // Gives the fragment the activity scope's dispatcher rather than an app-wide one. Children
      // of this fragment therefore resolve against the same 69-entry map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, benefitDetailsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Members of the supertype WebViewFragment are set before those of
      // WebViewImageReplaceFragment. Values from the app component's providers are fetched at
      // injection time, not at subcomponent creation.
      WebViewFragment_MembersInjector.injectPreferencesManager(instance, appComponentImpl.provideGeneralPreferencesManagerProvider.get());
      WebViewFragment_MembersInjector.injectVariantConfigs(instance, appComponentImpl.variantConfigsProvider.get());
      WebViewImageReplaceFragment_MembersInjector.injectFileManagerService(instance, appComponentImpl.fileManagerServiceProvider.get());
      // Not shared with other fragments, because base64Utils() constructs a new object.
      WebViewImageReplaceFragment_MembersInjector.injectBase64Utils(instance, base64Utils());
      WebViewImageReplaceFragment_MembersInjector.injectNetworkUtils(instance, appComponentImpl.networkUtilsProvider.get());
      return instance;
    }
  }

  /**
   * Activity-scoped subcomponent for SearchOvercastBenefitActivity. Like the BenefitDetails scope,
   * it holds a provider for a fragment subcomponent factory of its own.
   */
  private static final class SearchOvercastBenefitActivitySubcomponentImpl implements ActivityBindModule_SearchOvercastBenefitActivity$SearchOvercastBenefitActivitySubcomponent {
    private final SearchOvercastBenefitActivitySubcomponentImpl searchOvercastBenefitActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Fragment factory provider for SearchOvercastBenefitFragment, scoped to this activity rather
     * than the app component.
     */
    private Provider<SearchOvercastBenefitModule_SearchOvercastBenefitFragment$SearchOvercastBenefitFragmentSubcomponent.Factory> searchOvercastBenefitFragmentSubcomponentFactoryProvider;

    private SearchOvercastBenefitActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SearchOvercastBenefitActivity activity) {

      this.appComponentImpl = appComponentImpl;
      // initialize runs inside the constructor, so whatever it sets is in place before this
      // subcomponent is used for injection.
      initialize(activity);

    }
  }
}
