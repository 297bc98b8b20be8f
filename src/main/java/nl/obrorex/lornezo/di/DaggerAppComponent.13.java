package nl.obrorex.lornezo.di;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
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
import nl.obrorex.lornezo.ui.menu.booking.BookingActivity;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsActivity;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsActivity_MembersInjector;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsAppSelectionFragment;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsModule_ContactUsAppSelectionFragment$ContactUsAppSelectionFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsModule_ContactUsFormInfoFragment$ContactUsFormInfoFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsModule_ContactUsFormYourEmailFragment$ContactUsFormYourEmailFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsModule_ContactUsInput$ContactUsFormEnterQuestionFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsModule_ContactUsSelection$ContactUsSelectionFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.contactus.form.ContactUsFormEnterQuestionFragment;
import nl.obrorex.lornezo.ui.menu.contactus.form.ContactUsFormYourEmailFragment;
import nl.obrorex.lornezo.ui.menu.contactus.form.passinfo.ContactUsBaseInfoViewModel;
import nl.obrorex.lornezo.ui.menu.contactus.form.passinfo.ContactUsBaseInfoViewModel_FactoryCreator_Factory;
import nl.obrorex.lornezo.ui.menu.contactus.form.passinfo.ContactUsFormInfoFragment;
import nl.obrorex.lornezo.ui.menu.contactus.selection.ContactUsSelectionFragment;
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
import nl.obrorex.lornezo.utils.dialogs.FeedbackDialog;
import nl.obrorex.lornezo.widgets.TripWidgetProvider;

public final class DaggerAppComponent {

  /**
   * This class holds the bindings for a ContactUsActivity. Its injector serves the
   * application-level classes as well as the five contact-us fragments, whose subcomponents are
   * children of this one.
   */
  private static final class ContactUsActivitySubcomponentImpl implements ActivityBindModule_ContactUsFormActivity$ContactUsActivitySubcomponent {
    /**
     * This is a self-reference, so the anonymous providers below can hand this activity
     * subcomponent to the fragment factories without capturing the outer this implicitly.
     */
    private final ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<ContactUsModule_ContactUsInput$ContactUsFormEnterQuestionFragmentSubcomponent.Factory> contactUsFormEnterQuestionFragmentSubcomponentFactoryProvider;

    private Provider<ContactUsModule_ContactUsSelection$ContactUsSelectionFragmentSubcomponent.Factory> contactUsSelectionFragmentSubcomponentFactoryProvider;

    private Provider<ContactUsModule_ContactUsFormInfoFragment$ContactUsFormInfoFragmentSubcomponent.Factory> contactUsFormInfoFragmentSubcomponentFactoryProvider;

    private Provider<ContactUsModule_ContactUsFormYourEmailFragment$ContactUsFormYourEmailFragmentSubcomponent.Factory> contactUsFormYourEmailFragmentSubcomponentFactoryProvider;

    private Provider<ContactUsModule_ContactUsAppSelectionFragment$ContactUsAppSelectionFragmentSubcomponent.Factory> contactUsAppSelectionFragmentSubcomponentFactoryProvider;

    /**
     * The field is kept as a raw Provider because its value is built from casts to the raw type.
     */
    private Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    private Provider<ContactUsBaseInfoViewModel.FactoryCreator> factoryCreatorProvider;

    private ContactUsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ContactUsActivity contactUsActivityArg) {
      this.appComponentImpl = appComponentImpl;

      // This call runs after appComponentImpl is assigned, because initialize reads that
      // component's provider fields.
      initialize(contactUsActivityArg);

    }

    /**
     * The unchecked warning comes from the raw Provider casts needed to put differently typed
     * factory providers into one map.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ContactUsActivity contactUsActivityArg) {
      // The five fragment providers must be assigned before the map is built below, because the
      // builder stores the current field values. Moving these assignments after that line would
      // put unset fields into the map.
      this.contactUsFormEnterQuestionFragmentSubcomponentFactoryProvider = new Provider<ContactUsModule_ContactUsInput$ContactUsFormEnterQuestionFragmentSubcomponent.Factory>() {
        @Override
        public ContactUsModule_ContactUsInput$ContactUsFormEnterQuestionFragmentSubcomponent.Factory get() {
          // Each get() builds a new factory that holds both the app and activity subcomponents, so
          // fragment injection can reach bindings from both levels.
          return new ContactUsFormEnterQuestionFragmentSubcomponentFactory(appComponentImpl, contactUsActivitySubcomponentImpl);
        }
      };
      // This provider follows the same pattern as the one above: it creates a new factory on every
      // call and passes both parent components to it.
      this.contactUsSelectionFragmentSubcomponentFactoryProvider = new Provider<ContactUsModule_ContactUsSelection$ContactUsSelectionFragmentSubcomponent.Factory>() {
        @Override
        public ContactUsModule_ContactUsSelection$ContactUsSelectionFragmentSubcomponent.Factory get() {
          return new CUM_CUS_ContactUsSelectionFragmentSubcomponentFactory(appComponentImpl, contactUsActivitySubcomponentImpl);
        }
      };
      this.contactUsFormInfoFragmentSubcomponentFactoryProvider = new Provider<ContactUsModule_ContactUsFormInfoFragment$ContactUsFormInfoFragmentSubcomponent.Factory>() {
        @Override
        public ContactUsModule_ContactUsFormInfoFragment$ContactUsFormInfoFragmentSubcomponent.Factory get() {
          return new ContactUsFormInfoFragmentSubcomponentFactory(appComponentImpl, contactUsActivitySubcomponentImpl);
        }
      };
      this.contactUsFormYourEmailFragmentSubcomponentFactoryProvider = new Provider<ContactUsModule_ContactUsFormYourEmailFragment$ContactUsFormYourEmailFragmentSubcomponent.Factory>() {
        @Override
        public ContactUsModule_ContactUsFormYourEmailFragment$ContactUsFormYourEmailFragmentSubcomponent.Factory get() {
          return new ContactUsFormYourEmailFragmentSubcomponentFactory(appComponentImpl, contactUsActivitySubcomponentImpl);
        }
      };
      this.contactUsAppSelectionFragmentSubcomponentFactoryProvider = new Provider<ContactUsModule_ContactUsAppSelectionFragment$ContactUsAppSelectionFragmentSubcomponent.Factory>() {
        @Override
        public ContactUsModule_ContactUsAppSelectionFragment$ContactUsAppSelectionFragmentSubcomponent.Factory get() {
          return new ContactUsAppSelectionFragmentSubcomponentFactory(appComponentImpl, contactUsActivitySubcomponentImpl);
        }
      };
      // The map must list every class this activity's injector can serve: the 68 application-level
      // bindings plus the five contact-us fragments, 73 in all, which is the size passed to
      // builder(73). Keep that number equal to the entry count when entries are added or removed.
      // The app-level provider fields are read once here, so appComponentImpl must have assigned
      // them before this subcomponent is built.
      this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(73).put(ImageDownloadJobService.class, (Provider) appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider).put(TravelInfoServiceJobService.class, (Provider) appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider).put(FaqDownloadJobService.class, (Provider) appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider).put(CleanupJobService.class, (Provider) appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider).put(PageDownloadJobService.class, (Provider) appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider).put(ForceUpdateJobService.class, (Provider) appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider).put(SyncDataJobService.class, (Provider) appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider).put(OvercastBenefitDownloadJobService.class, (Provider) appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider).put(GetConfigJobService.class, (Provider) appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider).put(GreenRoutesJobService.class, (Provider) appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider).put(CleanupTicketJobService.class, (Provider) appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider).put(CheckUpdateJobService.class, (Provider) appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider).put(FeedbackDialog.class, (Provider) appComponentImpl.feedbackDialogSubcomponentFactoryProvider).put(ReservationFragment.class, (Provider) appComponentImpl.reservationFragmentSubcomponentFactoryProvider).put(StartupActivity.class, (Provider) appComponentImpl.startupActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(TicketActivity.class, (Provider) appComponentImpl.ticketActivitySubcomponentFactoryProvider).put(PassDetailsActivity.class, (Provider) appComponentImpl.passDetailsActivitySubcomponentFactoryProvider).put(AddJourneyActivity.class, (Provider) appComponentImpl.addJourneyActivitySubcomponentFactoryProvider).put(PaperPassActivity.class, (Provider) appComponentImpl.paperPassActivitySubcomponentFactoryProvider).put(ScanPaperPassActivity.class, (Provider) appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider).put(ReviewScannedPaperpassActivity.class, (Provider) appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider).put(RedeemMagicLinkActivity.class, (Provider) appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider).put(TrainDetailActivity.class, (Provider) appComponentImpl.trainDetailActivitySubcomponentFactoryProvider).put(SearchFilterOptionsActivity.class, (Provider) appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider).put(CreateTripActivity.class, (Provider) appComponentImpl.createTripActivitySubcomponentFactoryProvider).put(EditTripActivity.class, (Provider) appComponentImpl.editTripActivitySubcomponentFactoryProvider).put(DuplicateTripActivity.class, (Provider) appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider).put(DuplicateTripConnectingActivity.class, (Provider) appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider).put(TripActivity.class, (Provider) appComponentImpl.tripActivitySubcomponentFactoryProvider).put(PastJourneyListActivity.class, (Provider) appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider).put(TripDetailActivity.class, (Provider) appComponentImpl.tripDetailActivitySubcomponentFactoryProvider).put(GeneralFeedbackActivity.class, (Provider) appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) appComponentImpl.onboardingActivitySubcomponentFactoryProvider).put(OvercastBenefitActivity.class, (Provider) appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider).put(SearchOvercastBenefitActivity.class, (Provider) appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider).put(BenefitDetailsActivity.class, (Provider) appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider).put(TravelInfoListActivity.class, (Provider) appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider).put(TravelInfoDetailsActivity.class, (Provider) appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider).put(UpdateConditionsActivity.class, (Provider) appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider).put(FaqListActivity.class, (Provider) appComponentImpl.faqListActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(BookingActivity.class, (Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider).put(AddressActivity.class, (Provider) appComponentImpl.addressActivitySubcomponentFactoryProvider).put(LegalDocumentsActivity.class, (Provider) appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider).put(FaqQuestionActivity.class, (Provider) appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider).put(FaqDetailsActivity.class, (Provider) appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider).put(GeneralPageActivity.class, (Provider) appComponentImpl.generalPageActivitySubcomponentFactoryProvider).put(RedeemPassActivity.class, (Provider) appComponentImpl.redeemPassActivitySubcomponentFactoryProvider).put(MovePassActivity.class, (Provider) appComponentImpl.movePassActivitySubcomponentFactoryProvider).put(ConnectTripActivity.class, (Provider) appComponentImpl.connectTripActivitySubcomponentFactoryProvider).put(GetStartedActivity.class, (Provider) appComponentImpl.getStartedActivitySubcomponentFactoryProvider).put(ActivatePassActivity.class, (Provider) appComponentImpl.activatePassActivitySubcomponentFactoryProvider).put(ReservationDetailsActivity.class, (Provider) appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider).put(StationsPickerActivity.class, (Provider) appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider).put(ReservationActivity.class, (Provider) appComponentImpl.reservationActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, (Provider) appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider).put(TimeZoneIssueActivity.class, (Provider) appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider).put(HelpCenterActivity.class, (Provider) appComponentImpl.helpCenterActivitySubcomponentFactoryProvider).put(EycaCardActivity.class, (Provider) appComponentImpl.eycaCardActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(SearchMultiDetailsActivity.class, (Provider) appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider).put(TravelGuideActivity.class, (Provider) appComponentImpl.travelGuideActivitySubcomponentFactoryProvider).put(ReservationGuideActivity.class, (Provider) appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider).put(AwsConfigAppliedForceCloseActivity.class, (Provider) appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider).put(AwsConfigAppliedResetPasswordActivity.class, (Provider) appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider).put(TripWidgetProvider.class, (Provider) appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider).put(ContactUsFormEnterQuestionFragment.class, (Provider) contactUsFormEnterQuestionFragmentSubcomponentFactoryProvider).put(ContactUsSelectionFragment.class, (Provider) contactUsSelectionFragmentSubcomponentFactoryProvider).put(ContactUsFormInfoFragment.class, (Provider) contactUsFormInfoFragmentSubcomponentFactoryProvider).put(ContactUsFormYourEmailFragment.class, (Provider) contactUsFormYourEmailFragmentSubcomponentFactoryProvider).put(ContactUsAppSelectionFragment.class, (Provider) contactUsAppSelectionFragmentSubcomponentFactoryProvider).build();
      // The injector looks up the factory by the runtime class of the object passed to inject(). A
      // class that is not a key in the map cannot be injected through it. The second argument is
      // an empty string-keyed map, so only class keys take part in the lookup.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider, MapFactory.emptyMapProvider());
      // DoubleCheck makes the view model factory creator lazy: it is built on the first get() and
      // that same instance is returned afterwards for this subcomponent. It depends on the pass
      // manager provider owned by the application component.
      this.factoryCreatorProvider = DoubleCheck.provider(ContactUsBaseInfoViewModel_FactoryCreator_Factory.create(appComponentImpl.providePassManagerProvider));
    }

    /**
     * This fills the activity's injected fields. It must run before those fields are read.
     */
    @Override
    public void inject(ContactUsActivity activity) {
      injectContactUsActivity(activity);
    }

    /**
     * The base android injector is set first, then the activity's view model factory. The same
     * instance is returned so the call can be chained.
     */
    private ContactUsActivity injectContactUsActivity(ContactUsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ContactUsActivity_MembersInjector.injectViewModelFactory(instance, contactUsViewModelFactory());
      return instance;
    }
  }

  /**
   * This class holds references to both parent components, so bindings from the application and
   * from the hosting ContactUsActivity stay reachable at fragment level.
   */
  private static final class ContactUsAppSelectionFragmentSubcomponentImpl implements ContactUsModule_ContactUsAppSelectionFragment$ContactUsAppSelectionFragmentSubcomponent {
    /**
     * This is a self-reference, kept for the same reason as in the activity subcomponent.
     */
    private final ContactUsAppSelectionFragmentSubcomponentImpl contactUsAppSelectionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl;

    private ContactUsAppSelectionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl,
        ContactUsAppSelectionFragment contactUsAppSelectionFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.contactUsActivitySubcomponentImpl = contactUsActivitySubcomponentImpl;
    }
  }
}
