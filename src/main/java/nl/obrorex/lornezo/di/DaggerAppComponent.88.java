package nl.obrorex.lornezo.di;
import dagger.internal.Preconditions;
import nl.obrorex.lornezo.generic.WebViewFragment;
import nl.obrorex.lornezo.ui.benefits.main.PassVerificationDialog;
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsDialog;
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent;
import nl.obrorex.lornezo.ui.faq.FaqDialog;
import nl.obrorex.lornezo.ui.feedback.FeedbackFragment;
import nl.obrorex.lornezo.ui.feedback.FeedbackModule_FeedbackFragmentProvider$FeedbackFragmentSubcomponent;
import nl.obrorex.lornezo.ui.feedback.GeneralFeedbackActivity;
import nl.obrorex.lornezo.ui.language.LanguageSelectorFragment;
import nl.obrorex.lornezo.ui.map.GeneralMapFragment;
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailActivity;
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailListFragment;
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailMapFragment;
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailModule_FaqDialog$FaqDialogSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailModule_NewTripMapFragment$GeneralMapFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailModule_TripDetailList$TripDetailListFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailModule_TripDetailMap$TripDetailMapFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailModule_WebViewFragment$WebViewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.main.TripModule_FaqDialog$FaqDialogSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.main.TripModule_NewTripMapFragment$GeneralMapFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.main.TripModule_PassVerificationDialog$PassVerificationDialogSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.main.TripModule_TripListFragment$TripListFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.main.TripModule_TripMapFragment$TripMultiTravelMapFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.main.TripModule_TripStatsFragment$TripStatisticsFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.main.TripModule_WebViewFragment$WebViewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.main.TripMultiTravelMapFragment;
import nl.obrorex.lornezo.ui.mytrip.main.TripStatisticsFragment;
import nl.obrorex.lornezo.ui.onboarding.OnboardingActivity;
import nl.obrorex.lornezo.ui.settings.SettingRegionFragment;
import nl.obrorex.lornezo.ui.settings.SettingsActivity;
import nl.obrorex.lornezo.ui.settings.SettingsFragment;
import nl.obrorex.lornezo.ui.settings.SettingsModule_SetLanguageSelectorFragment$LanguageSelectorFragmentSubcomponent;
import nl.obrorex.lornezo.ui.settings.SettingsModule_SetRegionSelectionFragment$SettingRegionFragmentSubcomponent;
import nl.obrorex.lornezo.ui.settings.SettingsModule_SettingsFragment$SettingsFragmentSubcomponent;

// Factory classes that create the UI subcomponents, each holding the app component and, where
// present, the parent activity component.
public final class DaggerAppComponent  {
  /**
   * Activity-level factory: it holds only the app component, because an activity subcomponent sits
   * directly under it. The fragment factories below instead take one of these activity impls as a
   * second argument.
   */
  private static final class OnboardingActivitySubcomponentFactory implements ActivityBindModule_OnboardingActivity$OnboardingActivitySubcomponent.Factory {
    /**
     * The field is final and set once, so one factory instance can serve repeated create calls
     * without any state changing between them.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * The constructor is private, so only the enclosing class creates these factories and decides
     * which parent each one is tied to.
     */
    private OnboardingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindModule_OnboardingActivity$OnboardingActivitySubcomponent create(
        OnboardingActivity activity) {
      // A null activity fails here with NullPointerException instead of being stored in the new
      // subcomponent.
      Preconditions.checkNotNull(activity);
      return new OnboardingActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * This factory and the other fragment and dialog factories hold the parent activity subcomponent
   * as well as the app component, so the child they build can reach both levels. A child cannot be
   * built without its parent's impl.
   */
  private static final class UCM_CDD3_ConditionDetailsDialogSubcomponentFactory implements UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private UCM_CDD3_ConditionDetailsDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }

    @Override
    public UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent create(
        ConditionDetailsDialog instance) {
      // checkNotNull throws NullPointerException on a null dialog, so a null instance never
      // reaches the subcomponent constructor.
      Preconditions.checkNotNull(instance);
      // Every create call builds a new impl. Nothing is cached here, so two calls for the same
      // dialog give two separate subcomponents.
      return new UCM_CDD3_ConditionDetailsDialogSubcomponentImpl(appComponentImpl, settingsActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Language selector fragment factory, scoped under the settings activity impl it is given.
   */
  private static final class LanguageSelectorFragmentSubcomponentFactory implements SettingsModule_SetLanguageSelectorFragment$LanguageSelectorFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private LanguageSelectorFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }

    @Override
    public SettingsModule_SetLanguageSelectorFragment$LanguageSelectorFragmentSubcomponent create(
        LanguageSelectorFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LanguageSelectorFragmentSubcomponentImpl(appComponentImpl, settingsActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Region selection fragment factory, scoped under the settings activity impl it is given.
   */
  private static final class SettingRegionFragmentSubcomponentFactory implements SettingsModule_SetRegionSelectionFragment$SettingRegionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private SettingRegionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }

    @Override
    public SettingsModule_SetRegionSelectionFragment$SettingRegionFragmentSubcomponent create(
        SettingRegionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SettingRegionFragmentSubcomponentImpl(appComponentImpl, settingsActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Settings fragment factory. It shares the settings activity parent with the condition details,
   * language and region factories.
   */
  private static final class SettingsFragmentSubcomponentFactory implements SettingsModule_SettingsFragment$SettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private SettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }

    @Override
    public SettingsModule_SettingsFragment$SettingsFragmentSubcomponent create(
        SettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SettingsFragmentSubcomponentImpl(appComponentImpl, settingsActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds the settings activity subcomponent. The settings fragment and dialog factories above
   * are handed the impl it creates.
   */
  private static final class SettingsActivitySubcomponentFactory implements ActivityBindModule_SettingsActivity$SettingsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindModule_SettingsActivity$SettingsActivitySubcomponent create(
        SettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      // The returned impl is what the settings fragment and dialog factories are later constructed
      // with, so they all share this one activity-level parent.
      return new SettingsActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Feedback fragment factory, tied to the general feedback activity impl rather than to settings
   * or trips.
   */
  private static final class FeedbackFragmentSubcomponentFactory implements FeedbackModule_FeedbackFragmentProvider$FeedbackFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final GeneralFeedbackActivitySubcomponentImpl generalFeedbackActivitySubcomponentImpl;

    private FeedbackFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        GeneralFeedbackActivitySubcomponentImpl generalFeedbackActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.generalFeedbackActivitySubcomponentImpl = generalFeedbackActivitySubcomponentImpl;
    }

    @Override
    public FeedbackModule_FeedbackFragmentProvider$FeedbackFragmentSubcomponent create(
        FeedbackFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FeedbackFragmentSubcomponentImpl(appComponentImpl, generalFeedbackActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds the general feedback activity subcomponent, the parent
   * FeedbackFragmentSubcomponentFactory needs.
   */
  private static final class GeneralFeedbackActivitySubcomponentFactory implements ActivityBindModule_GeneralFeedbackActivity$GeneralFeedbackActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GeneralFeedbackActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindModule_GeneralFeedbackActivity$GeneralFeedbackActivitySubcomponent create(
        GeneralFeedbackActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GeneralFeedbackActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * GeneralMapFragment has a second factory, TM_NTMF2_GeneralMapFragmentSubcomponentFactory, tied
   * to the past-journey-list parent. This one takes the trip-detail activity impl instead, so the
   * subcomponent it builds reaches a different parent.
   */
  private static final class TDM_NTMF_GeneralMapFragmentSubcomponentFactory implements TripDetailModule_NewTripMapFragment$GeneralMapFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TripDetailActivitySubcomponentImpl tripDetailActivitySubcomponentImpl;

    private TDM_NTMF_GeneralMapFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TripDetailActivitySubcomponentImpl tripDetailActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.tripDetailActivitySubcomponentImpl = tripDetailActivitySubcomponentImpl;
    }

    @Override
    public TripDetailModule_NewTripMapFragment$GeneralMapFragmentSubcomponent create(
        GeneralMapFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TDM_NTMF_GeneralMapFragmentSubcomponentImpl(appComponentImpl, tripDetailActivitySubcomponentImpl, instance);
    }
  }

  /**
   * WebViewFragment is also covered by TM_WVF2_WebViewFragmentSubcomponentFactory. The two differ
   * only in the interface they implement and the parent impl they pass on, so a change to one
   * leaves the other as it was.
   */
  private static final class TDM_WVF_WebViewFragmentSubcomponentFactory implements TripDetailModule_WebViewFragment$WebViewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TripDetailActivitySubcomponentImpl tripDetailActivitySubcomponentImpl;

    private TDM_WVF_WebViewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TripDetailActivitySubcomponentImpl tripDetailActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.tripDetailActivitySubcomponentImpl = tripDetailActivitySubcomponentImpl;
    }

    @Override
    public TripDetailModule_WebViewFragment$WebViewFragmentSubcomponent create(
        WebViewFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TDM_WVF_WebViewFragmentSubcomponentImpl(appComponentImpl, tripDetailActivitySubcomponentImpl, instance);
    }
  }

  /**
   * FaqDialog is also covered by TM_FD2_FaqDialogSubcomponentFactory. This version is bound to
   * TripDetailActivitySubcomponentImpl and implements the TripDetailModule interface.
   */
  private static final class TDM_FD_FaqDialogSubcomponentFactory implements TripDetailModule_FaqDialog$FaqDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TripDetailActivitySubcomponentImpl tripDetailActivitySubcomponentImpl;

    private TDM_FD_FaqDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        TripDetailActivitySubcomponentImpl tripDetailActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.tripDetailActivitySubcomponentImpl = tripDetailActivitySubcomponentImpl;
    }

    @Override
    public TripDetailModule_FaqDialog$FaqDialogSubcomponent create(FaqDialog instance) {
      Preconditions.checkNotNull(instance);
      return new TDM_FD_FaqDialogSubcomponentImpl(appComponentImpl, tripDetailActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Trip detail map fragment factory, tied to the trip-detail activity impl.
   */
  private static final class TripDetailMapFragmentSubcomponentFactory implements TripDetailModule_TripDetailMap$TripDetailMapFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TripDetailActivitySubcomponentImpl tripDetailActivitySubcomponentImpl;

    private TripDetailMapFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TripDetailActivitySubcomponentImpl tripDetailActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.tripDetailActivitySubcomponentImpl = tripDetailActivitySubcomponentImpl;
    }

    @Override
    public TripDetailModule_TripDetailMap$TripDetailMapFragmentSubcomponent create(
        TripDetailMapFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TripDetailMapFragmentSubcomponentImpl(appComponentImpl, tripDetailActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Trip detail list fragment factory, tied to the trip-detail activity impl.
   */
  private static final class TripDetailListFragmentSubcomponentFactory implements TripDetailModule_TripDetailList$TripDetailListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TripDetailActivitySubcomponentImpl tripDetailActivitySubcomponentImpl;

    private TripDetailListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TripDetailActivitySubcomponentImpl tripDetailActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.tripDetailActivitySubcomponentImpl = tripDetailActivitySubcomponentImpl;
    }

    @Override
    public TripDetailModule_TripDetailList$TripDetailListFragmentSubcomponent create(
        TripDetailListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TripDetailListFragmentSubcomponentImpl(appComponentImpl, tripDetailActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds the trip-detail activity subcomponent. The five TDM_ and TripDetail fragment factories
   * all take the impl it returns as their parent.
   */
  private static final class TripDetailActivitySubcomponentFactory implements ActivityBindModule_TripDetailActivity$TripDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TripDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindModule_TripDetailActivity$TripDetailActivitySubcomponent create(
        TripDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TripDetailActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * The TM_ factories implement TripModule interfaces but take
   * PastJourneyListActivitySubcomponentImpl as their parent. The built subcomponent therefore
   * hangs off that activity's impl, whatever the module name suggests.
   */
  private static final class TM_PVD2_PassVerificationDialogSubcomponentFactory implements TripModule_PassVerificationDialog$PassVerificationDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PastJourneyListActivitySubcomponentImpl pastJourneyListActivitySubcomponentImpl;

    private TM_PVD2_PassVerificationDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        PastJourneyListActivitySubcomponentImpl pastJourneyListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.pastJourneyListActivitySubcomponentImpl = pastJourneyListActivitySubcomponentImpl;
    }

    @Override
    public TripModule_PassVerificationDialog$PassVerificationDialogSubcomponent create(
        PassVerificationDialog instance) {
      Preconditions.checkNotNull(instance);
      return new TM_PVD2_PassVerificationDialogSubcomponentImpl(appComponentImpl, pastJourneyListActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Counterpart of TDM_WVF_WebViewFragmentSubcomponentFactory, for the same fragment type under
   * the past-journey-list parent.
   */
  private static final class TM_WVF2_WebViewFragmentSubcomponentFactory implements TripModule_WebViewFragment$WebViewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PastJourneyListActivitySubcomponentImpl pastJourneyListActivitySubcomponentImpl;

    private TM_WVF2_WebViewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        PastJourneyListActivitySubcomponentImpl pastJourneyListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.pastJourneyListActivitySubcomponentImpl = pastJourneyListActivitySubcomponentImpl;
    }

    @Override
    public TripModule_WebViewFragment$WebViewFragmentSubcomponent create(WebViewFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TM_WVF2_WebViewFragmentSubcomponentImpl(appComponentImpl, pastJourneyListActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Counterpart of TDM_FD_FaqDialogSubcomponentFactory, for the same dialog type under the
   * past-journey-list parent.
   */
  private static final class TM_FD2_FaqDialogSubcomponentFactory implements TripModule_FaqDialog$FaqDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PastJourneyListActivitySubcomponentImpl pastJourneyListActivitySubcomponentImpl;

    private TM_FD2_FaqDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        PastJourneyListActivitySubcomponentImpl pastJourneyListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.pastJourneyListActivitySubcomponentImpl = pastJourneyListActivitySubcomponentImpl;
    }

    @Override
    public TripModule_FaqDialog$FaqDialogSubcomponent create(FaqDialog instance) {
      Preconditions.checkNotNull(instance);
      return new TM_FD2_FaqDialogSubcomponentImpl(appComponentImpl, pastJourneyListActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds the statistics fragment subcomponent under the past-journey-list parent. It has no
   * trip-detail counterpart.
   */
  private static final class TM_TSF2_TripStatisticsFragmentSubcomponentFactory implements TripModule_TripStatsFragment$TripStatisticsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PastJourneyListActivitySubcomponentImpl pastJourneyListActivitySubcomponentImpl;

    private TM_TSF2_TripStatisticsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        PastJourneyListActivitySubcomponentImpl pastJourneyListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.pastJourneyListActivitySubcomponentImpl = pastJourneyListActivitySubcomponentImpl;
    }

    @Override
    public TripModule_TripStatsFragment$TripStatisticsFragmentSubcomponent create(
        TripStatisticsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TM_TSF2_TripStatisticsFragmentSubcomponentImpl(appComponentImpl, pastJourneyListActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Counterpart of TDM_NTMF_GeneralMapFragmentSubcomponentFactory. Same fragment type, different
   * parent impl.
   */
  private static final class TM_NTMF2_GeneralMapFragmentSubcomponentFactory implements TripModule_NewTripMapFragment$GeneralMapFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PastJourneyListActivitySubcomponentImpl pastJourneyListActivitySubcomponentImpl;

    private TM_NTMF2_GeneralMapFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        PastJourneyListActivitySubcomponentImpl pastJourneyListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.pastJourneyListActivitySubcomponentImpl = pastJourneyListActivitySubcomponentImpl;
    }

    @Override
    public TripModule_NewTripMapFragment$GeneralMapFragmentSubcomponent create(
        GeneralMapFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TM_NTMF2_GeneralMapFragmentSubcomponentImpl(appComponentImpl, pastJourneyListActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds the multi-travel map fragment subcomponent under the past-journey-list parent.
   */
  private static final class TM_TMF2_TripMultiTravelMapFragmentSubcomponentFactory implements TripModule_TripMapFragment$TripMultiTravelMapFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PastJourneyListActivitySubcomponentImpl pastJourneyListActivitySubcomponentImpl;

    private TM_TMF2_TripMultiTravelMapFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        PastJourneyListActivitySubcomponentImpl pastJourneyListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.pastJourneyListActivitySubcomponentImpl = pastJourneyListActivitySubcomponentImpl;
    }

    @Override
    public TripModule_TripMapFragment$TripMultiTravelMapFragmentSubcomponent create(
        TripMultiTravelMapFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TM_TMF2_TripMultiTravelMapFragmentSubcomponentImpl(appComponentImpl, pastJourneyListActivitySubcomponentImpl, instance);
    }
  }

  private static final class TM_TLF2_TripListFragmentSubcomponentFactory implements TripModule_TripListFragment$TripListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PastJourneyListActivitySubcomponentImpl pastJourneyListActivitySubcomponentImpl;
  }
}
