package nl.obrorex.lornezo.di;

import dagger.internal.Preconditions;
import nl.obrorex.lornezo.generic.WebViewFragment;
import nl.obrorex.lornezo.ui.benefits.main.PassVerificationDialog;
import nl.obrorex.lornezo.ui.faq.FaqDialog;
import nl.obrorex.lornezo.ui.map.GeneralMapFragment;
import nl.obrorex.lornezo.ui.mytrip.edit.EditTripActivity;
import nl.obrorex.lornezo.ui.mytrip.edit.EditTripModule_FaqDialog$FaqDialogSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.edit.EditTripModule_WebViewFragment$WebViewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.main.PastJourneyListActivity;
import nl.obrorex.lornezo.ui.mytrip.main.TripActivity;
import nl.obrorex.lornezo.ui.mytrip.main.TripListFragment;
import nl.obrorex.lornezo.ui.mytrip.main.TripModule_FaqDialog$FaqDialogSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.main.TripModule_NewTripMapFragment$GeneralMapFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.main.TripModule_PassVerificationDialog$PassVerificationDialogSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.main.TripModule_TripListFragment$TripListFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.main.TripModule_TripMapFragment$TripMultiTravelMapFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.main.TripModule_TripStatsFragment$TripStatisticsFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.main.TripModule_WebViewFragment$WebViewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.main.TripMultiTravelMapFragment;
import nl.obrorex.lornezo.ui.mytrip.main.TripStatisticsFragment;
import nl.obrorex.lornezo.ui.mytrip.trips.create.CreateTripModule_WebViewFragment$WebViewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripActivity;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripConnectDialog;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripConnectingActivity;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripModule_DuplicateTripDialog$DuplicateTripConnectDialogSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripModule_FaqDialog$FaqDialogSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripModule_WebViewFragment$WebViewFragmentSubcomponent;

/**
 * Holds the per-screen injector factories. Activity factories keep only the AppComponentImpl.
 * Fragment and dialog factories also keep the activity subcomponent that made them, so every child
 * they build hangs under that one activity instance.
 */
public final class DaggerAppComponent {

  /**
   * Implements the same interface as TM_TLF_TripListFragmentSubcomponentFactory but keeps a
   * PastJourneyListActivitySubcomponentImpl. A TripListFragment built here therefore resolves its
   * dependencies through PastJourneyListActivity, not TripActivity. Changes to one of the two do
   * not carry over to the other.
   */
  private static final class TM_TLF2_TripListFragmentSubcomponentFactory implements TripModule_TripListFragment$TripListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;
    private final PastJourneyListActivitySubcomponentImpl pastJourneyListActivitySubcomponentImpl;
    /**
     * The constructor is private, so only DaggerAppComponent creates these factories. Both
     * references are final and live as long as the factory does.
     */
    private TM_TLF2_TripListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        PastJourneyListActivitySubcomponentImpl pastJourneyListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.pastJourneyListActivitySubcomponentImpl = pastJourneyListActivitySubcomponentImpl;
    }

    @Override
    public TripModule_TripListFragment$TripListFragmentSubcomponent create(
        TripListFragment fragment) {
      // checkNotNull throws NullPointerException on a null fragment, so the failure shows up here,
      // before any subcomponent exists, rather than later during injection.
      Preconditions.checkNotNull(fragment);
      // Every call builds a new subcomponent and nothing is cached. Two fragments get two separate
      // child graphs that share the same parent activity subcomponent.
      return new TM_TLF2_TripListFragmentSubcomponentImpl(appComponentImpl, pastJourneyListActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Activity-level factory: it keeps only the AppComponentImpl, because an activity subcomponent's
   * parent is the app component itself.
   */
  private static final class PastJourneyListActivitySubcomponentFactory implements ActivityBindModule_PastJourneyListActivity$PastJourneyListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;
    private PastJourneyListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindModule_PastJourneyListActivity$PastJourneyListActivitySubcomponent create(
        PastJourneyListActivity activity) {
      // A null activity is rejected here with NullPointerException. The instance that passes is
      // the one the new subcomponent is built for.
      Preconditions.checkNotNull(activity);
      // A fresh PastJourneyListActivitySubcomponentImpl on every call, so each activity instance
      // gets its own graph.
      return new PastJourneyListActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Dialog factories follow the fragment pattern: they keep both the app component and the
   * TripActivity subcomponent, and reject a null dialog before building.
   */
  private static final class TM_PVD_PassVerificationDialogSubcomponentFactory implements TripModule_PassVerificationDialog$PassVerificationDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;
    private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;
    private TM_PVD_PassVerificationDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        TripActivitySubcomponentImpl tripActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;
    }

    @Override
    public TripModule_PassVerificationDialog$PassVerificationDialogSubcomponent create(
        PassVerificationDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new TM_PVD_PassVerificationDialogSubcomponentImpl(appComponentImpl, tripActivitySubcomponentImpl, dialog);
    }
  }

  /**
   * One of five WebViewFragment factories in this class, each tied to a different activity
   * subcomponent: Trip, DuplicateTripConnecting, DuplicateTrip, EditTrip and CreateTrip. A change
   * to what a WebViewFragment receives has to be checked against every one of them.
   */
  private static final class TM_WVF_WebViewFragmentSubcomponentFactory implements TripModule_WebViewFragment$WebViewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;
    private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;
    private TM_WVF_WebViewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TripActivitySubcomponentImpl tripActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;
    }

    @Override
    public TripModule_WebViewFragment$WebViewFragmentSubcomponent create(
        WebViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TM_WVF_WebViewFragmentSubcomponentImpl(appComponentImpl, tripActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * One of four FaqDialog factories, tied in turn to the Trip, DuplicateTripConnecting,
   * DuplicateTrip and EditTrip activity subcomponents.
   */
  private static final class TM_FD_FaqDialogSubcomponentFactory implements TripModule_FaqDialog$FaqDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;
    private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;
    private TM_FD_FaqDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        TripActivitySubcomponentImpl tripActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;
    }

    @Override
    public TripModule_FaqDialog$FaqDialogSubcomponent create(FaqDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new TM_FD_FaqDialogSubcomponentImpl(appComponentImpl, tripActivitySubcomponentImpl, dialog);
    }
  }

  /**
   * Tied to TripActivitySubcomponentImpl. This is the only TripStatisticsFragment factory in this
   * class, so the fragment gets dependencies only under TripActivity.
   */
  private static final class TM_TSF_TripStatisticsFragmentSubcomponentFactory implements TripModule_TripStatsFragment$TripStatisticsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;
    private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;
    private TM_TSF_TripStatisticsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TripActivitySubcomponentImpl tripActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;
    }

    @Override
    public TripModule_TripStatsFragment$TripStatisticsFragmentSubcomponent create(
        TripStatisticsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TM_TSF_TripStatisticsFragmentSubcomponentImpl(appComponentImpl, tripActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Builds the subcomponent for GeneralMapFragment. The interface name refers to a different map
   * type, so the type accepted by create is what decides which fragment this factory serves.
   */
  private static final class TM_NTMF_GeneralMapFragmentSubcomponentFactory implements TripModule_NewTripMapFragment$GeneralMapFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;
    private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;
    private TM_NTMF_GeneralMapFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TripActivitySubcomponentImpl tripActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;
    }

    @Override
    public TripModule_NewTripMapFragment$GeneralMapFragmentSubcomponent create(
        GeneralMapFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TM_NTMF_GeneralMapFragmentSubcomponentImpl(appComponentImpl, tripActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Tied to TripActivitySubcomponentImpl, and the only factory here for
   * TripMultiTravelMapFragment.
   */
  private static final class TM_TMF_TripMultiTravelMapFragmentSubcomponentFactory implements TripModule_TripMapFragment$TripMultiTravelMapFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;
    private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;
    private TM_TMF_TripMultiTravelMapFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TripActivitySubcomponentImpl tripActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;
    }

    @Override
    public TripModule_TripMapFragment$TripMultiTravelMapFragmentSubcomponent create(
        TripMultiTravelMapFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TM_TMF_TripMultiTravelMapFragmentSubcomponentImpl(appComponentImpl, tripActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Counterpart of TM_TLF2_TripListFragmentSubcomponentFactory for the same fragment type, with
   * TripActivitySubcomponentImpl as the parent instead of PastJourneyListActivitySubcomponentImpl.
   */
  private static final class TM_TLF_TripListFragmentSubcomponentFactory implements TripModule_TripListFragment$TripListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;
    private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;
    private TM_TLF_TripListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TripActivitySubcomponentImpl tripActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;
    }

    @Override
    public TripModule_TripListFragment$TripListFragmentSubcomponent create(
        TripListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TM_TLF_TripListFragmentSubcomponentImpl(appComponentImpl, tripActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Creates the TripActivitySubcomponentImpl shared by the seven TripActivity-bound factories
   * above: PassVerificationDialog, WebViewFragment, FaqDialog, TripStatisticsFragment,
   * GeneralMapFragment, TripMultiTravelMapFragment and TripListFragment.
   */
  private static final class TripActivitySubcomponentFactory implements ActivityBindModule_TripActivity$TripActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;
    private TripActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindModule_TripActivity$TripActivitySubcomponent create(TripActivity activity) {
      // Same null rule as the other activity factories. A new TripActivitySubcomponentImpl comes
      // back on every call.
      Preconditions.checkNotNull(activity);
      return new TripActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Shares its interface with DTM_WVF_WebViewFragmentSubcomponentFactory. This one keeps a
   * DuplicateTripConnectingActivitySubcomponentImpl, the other a
   * DuplicateTripActivitySubcomponentImpl, and the kept parent is their only difference.
   */
  private static final class DTM_WVF2_WebViewFragmentSubcomponentFactory implements DuplicateTripModule_WebViewFragment$WebViewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;
    private final DuplicateTripConnectingActivitySubcomponentImpl duplicateTripConnectingActivitySubcomponentImpl;
    private DTM_WVF2_WebViewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        DuplicateTripConnectingActivitySubcomponentImpl duplicateTripConnectingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.duplicateTripConnectingActivitySubcomponentImpl = duplicateTripConnectingActivitySubcomponentImpl;
    }

    @Override
    public DuplicateTripModule_WebViewFragment$WebViewFragmentSubcomponent create(
        WebViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DTM_WVF2_WebViewFragmentSubcomponentImpl(appComponentImpl, duplicateTripConnectingActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Same pairing as the WebViewFragment factories: DTM_FD_FaqDialogSubcomponentFactory builds the
   * same dialog under DuplicateTripActivitySubcomponentImpl instead.
   */
  private static final class DTM_FD2_FaqDialogSubcomponentFactory implements DuplicateTripModule_FaqDialog$FaqDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;
    private final DuplicateTripConnectingActivitySubcomponentImpl duplicateTripConnectingActivitySubcomponentImpl;
    private DTM_FD2_FaqDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        DuplicateTripConnectingActivitySubcomponentImpl duplicateTripConnectingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.duplicateTripConnectingActivitySubcomponentImpl = duplicateTripConnectingActivitySubcomponentImpl;
    }

    @Override
    public DuplicateTripModule_FaqDialog$FaqDialogSubcomponent create(FaqDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new DTM_FD2_FaqDialogSubcomponentImpl(appComponentImpl, duplicateTripConnectingActivitySubcomponentImpl, dialog);
    }
  }

  /**
   * Paired with DTM_DTD_DuplicateTripConnectDialogSubcomponentFactory. Both build
   * DuplicateTripConnectDialog subcomponents, each under a different activity subcomponent.
   */
  private static final class DTM_DTD2_DuplicateTripConnectDialogSubcomponentFactory implements DuplicateTripModule_DuplicateTripDialog$DuplicateTripConnectDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;
    private final DuplicateTripConnectingActivitySubcomponentImpl duplicateTripConnectingActivitySubcomponentImpl;
    private DTM_DTD2_DuplicateTripConnectDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        DuplicateTripConnectingActivitySubcomponentImpl duplicateTripConnectingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.duplicateTripConnectingActivitySubcomponentImpl = duplicateTripConnectingActivitySubcomponentImpl;
    }

    @Override
    public DuplicateTripModule_DuplicateTripDialog$DuplicateTripConnectDialogSubcomponent create(
        DuplicateTripConnectDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new DTM_DTD2_DuplicateTripConnectDialogSubcomponentImpl(appComponentImpl, duplicateTripConnectingActivitySubcomponentImpl, dialog);
    }
  }

  /**
   * Creates the DuplicateTripConnectingActivitySubcomponentImpl that the DTM_WVF2, DTM_FD2 and
   * DTM_DTD2 factories keep as their parent.
   */
  private static final class DuplicateTripConnectingActivitySubcomponentFactory implements ActivityBindModule_DuplicateTripDialogActivity$DuplicateTripConnectingActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;
    private DuplicateTripConnectingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindModule_DuplicateTripDialogActivity$DuplicateTripConnectingActivitySubcomponent create(
        DuplicateTripConnectingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DuplicateTripConnectingActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class DTM_WVF_WebViewFragmentSubcomponentFactory implements DuplicateTripModule_WebViewFragment$WebViewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;
    private final DuplicateTripActivitySubcomponentImpl duplicateTripActivitySubcomponentImpl;
    private DTM_WVF_WebViewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        DuplicateTripActivitySubcomponentImpl duplicateTripActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.duplicateTripActivitySubcomponentImpl = duplicateTripActivitySubcomponentImpl;
    }

    @Override
    public DuplicateTripModule_WebViewFragment$WebViewFragmentSubcomponent create(
        WebViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DTM_WVF_WebViewFragmentSubcomponentImpl(appComponentImpl, duplicateTripActivitySubcomponentImpl, fragment);
    }
  }

  private static final class DTM_FD_FaqDialogSubcomponentFactory implements DuplicateTripModule_FaqDialog$FaqDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;
    private final DuplicateTripActivitySubcomponentImpl duplicateTripActivitySubcomponentImpl;
    private DTM_FD_FaqDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        DuplicateTripActivitySubcomponentImpl duplicateTripActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.duplicateTripActivitySubcomponentImpl = duplicateTripActivitySubcomponentImpl;
    }

    @Override
    public DuplicateTripModule_FaqDialog$FaqDialogSubcomponent create(FaqDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new DTM_FD_FaqDialogSubcomponentImpl(appComponentImpl, duplicateTripActivitySubcomponentImpl, dialog);
    }
  }

  private static final class DTM_DTD_DuplicateTripConnectDialogSubcomponentFactory implements DuplicateTripModule_DuplicateTripDialog$DuplicateTripConnectDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;
    private final DuplicateTripActivitySubcomponentImpl duplicateTripActivitySubcomponentImpl;
    private DTM_DTD_DuplicateTripConnectDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        DuplicateTripActivitySubcomponentImpl duplicateTripActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.duplicateTripActivitySubcomponentImpl = duplicateTripActivitySubcomponentImpl;
    }

    @Override
    public DuplicateTripModule_DuplicateTripDialog$DuplicateTripConnectDialogSubcomponent create(
        DuplicateTripConnectDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new DTM_DTD_DuplicateTripConnectDialogSubcomponentImpl(appComponentImpl, duplicateTripActivitySubcomponentImpl, dialog);
    }
  }

  /**
   * Creates the DuplicateTripActivitySubcomponentImpl that the DTM_WVF, DTM_FD and DTM_DTD
   * factories keep as their parent.
   */
  private static final class DuplicateTripActivitySubcomponentFactory implements ActivityBindModule_DuplicateTripActivity$DuplicateTripActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;
    private DuplicateTripActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindModule_DuplicateTripActivity$DuplicateTripActivitySubcomponent create(
        DuplicateTripActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DuplicateTripActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * EditTrip children keep the EditTripActivitySubcomponentImpl, so their dependencies resolve
   * through that activity's graph and not through TripActivity's.
   */
  private static final class ETM_WVF_WebViewFragmentSubcomponentFactory implements EditTripModule_WebViewFragment$WebViewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;
    private final EditTripActivitySubcomponentImpl editTripActivitySubcomponentImpl;
    private ETM_WVF_WebViewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        EditTripActivitySubcomponentImpl editTripActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.editTripActivitySubcomponentImpl = editTripActivitySubcomponentImpl;
    }

    @Override
    public EditTripModule_WebViewFragment$WebViewFragmentSubcomponent create(
        WebViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ETM_WVF_WebViewFragmentSubcomponentImpl(appComponentImpl, editTripActivitySubcomponentImpl, fragment);
    }
  }

  private static final class ETM_FD_FaqDialogSubcomponentFactory implements EditTripModule_FaqDialog$FaqDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;
    private final EditTripActivitySubcomponentImpl editTripActivitySubcomponentImpl;
    private ETM_FD_FaqDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        EditTripActivitySubcomponentImpl editTripActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.editTripActivitySubcomponentImpl = editTripActivitySubcomponentImpl;
    }

    @Override
    public EditTripModule_FaqDialog$FaqDialogSubcomponent create(FaqDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new ETM_FD_FaqDialogSubcomponentImpl(appComponentImpl, editTripActivitySubcomponentImpl, dialog);
    }
  }

  /**
   * Creates the EditTripActivitySubcomponentImpl that ETM_WVF and ETM_FD keep as their parent.
   */
  private static final class EditTripActivitySubcomponentFactory implements ActivityBindModule_EditTripActivity$EditTripActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;
    private EditTripActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindModule_EditTripActivity$EditTripActivitySubcomponent create(
        EditTripActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditTripActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * The only factory in this class tied to CreateTripActivitySubcomponentImpl. A WebViewFragment
   * built here never sees the other activities' graphs.
   */
  private static final class CTM_WVF_WebViewFragmentSubcomponentFactory implements CreateTripModule_WebViewFragment$WebViewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;
    private final CreateTripActivitySubcomponentImpl createTripActivitySubcomponentImpl;
    private CTM_WVF_WebViewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CreateTripActivitySubcomponentImpl createTripActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.createTripActivitySubcomponentImpl = createTripActivitySubcomponentImpl;
    }

    @Override
    public CreateTripModule_WebViewFragment$WebViewFragmentSubcomponent create(WebViewFragment fragment) {
      // As with every create method here, a null fragment throws before the subcomponent is
      // constructed.
      Preconditions.checkNotNull(fragment);
      return new CTM_WVF_WebViewFragmentSubcomponentImpl(appComponentImpl, createTripActivitySubcomponentImpl, fragment);
    }
  }
}
