package nl.obrorex.lornezo.di;
import dagger.internal.Preconditions;
import nl.obrorex.lornezo.generic.WebViewFragment;
import nl.obrorex.lornezo.ui.blocking.timesettings.TimeZoneIssueActivity;
import nl.obrorex.lornezo.ui.blocking.update.ForceUpdateActivity;
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsDialog;
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent;
import nl.obrorex.lornezo.ui.eycacard.EycaCardActivity;
import nl.obrorex.lornezo.ui.faq.FaqDialog;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsActivity;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsModule_ContactUsInput$ContactUsFormEnterQuestionFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.contactus.form.ContactUsFormEnterQuestionFragment;
import nl.obrorex.lornezo.ui.menu.helpcenter.HelpCenterActivity;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassActivity;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassDetailFragment;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassModule_ActivatePassDetailsFragment$ActivatePassDetailFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassModule_ActivatePassSuccessFragment$ActivatePassSuccessFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassModule_Calendar$CustomCalendarFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassModule_FaqDialog$FaqDialogSubcomponent;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassModule_StartActivationFragment$StartActivationFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassModule_WebViewFragment$WebViewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassSuccessFragment;
import nl.obrorex.lornezo.ui.mypass.activate.StartActivationFragment;
import nl.obrorex.lornezo.ui.mypass.connect.ConnectTripActivity;
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassActivity;
import nl.obrorex.lornezo.ui.onboarding.getstarted.GetStartedActivity;
import nl.obrorex.lornezo.ui.reservation.ReservationActivity;
import nl.obrorex.lornezo.ui.reservation.details.ReservationDetailsActivity;
import nl.obrorex.lornezo.ui.reservation.details.ReservationDetailsModule_WebViewFragment$WebViewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.station.StationsListFragment;
import nl.obrorex.lornezo.ui.travelplanner.station.StationsMapFragment;
import nl.obrorex.lornezo.ui.travelplanner.station.StationsModule_StationsList$StationsListFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.station.StationsModule_StationsMap$StationsMapFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerActivity;
import nl.obrorex.lornezo.ui.utils.calendar.views.CustomCalendarFragment;

/**
 * Holds the Dagger subcomponent factories for activities and for the fragments and dialogs inside
 * them. Every factory keeps the app-wide AppComponentImpl. Factories for fragments or dialogs also
 * keep the subcomponent of the activity that hosts them, so each child graph is built on top of
 * exactly one parent graph.
 */
public final class DaggerAppComponent {

    /**
     * Builds the question-entry fragment's graph under one ContactUsActivity graph. The parent
     * reference is final and set only in the constructor, so a factory taken from one activity's
     * graph never produces children of another.
     */
    private static final class ContactUsFormEnterQuestionFragmentSubcomponentFactory implements ContactUsModule_ContactUsInput$ContactUsFormEnterQuestionFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl;

        /**
         * Private constructor: only code inside DaggerAppComponent can create these factories,
         * which keeps the pairing of app graph and parent graph under this class's control.
         */
        private ContactUsFormEnterQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.contactUsActivitySubcomponentImpl = contactUsActivitySubcomponentImpl;
        }

        @Override
        public ContactUsModule_ContactUsInput$ContactUsFormEnterQuestionFragmentSubcomponent create(
                ContactUsFormEnterQuestionFragment contactUsFormEnterQuestionFragment) {
            // Rejects a null fragment with a NullPointerException before anything is built, so no
            // subcomponent ever exists without its injection target.
            Preconditions.checkNotNull(contactUsFormEnterQuestionFragment);
            // A new subcomponent is returned on every call and nothing is cached, so calling
            // create twice for the same fragment yields two separate graphs.
            return new ContactUsFormEnterQuestionFragmentSubcomponentImpl(appComponentImpl,
                    contactUsActivitySubcomponentImpl, contactUsFormEnterQuestionFragment);
        }
    }

    /**
     * Activity-level factory. It needs only the app-wide graph because an activity graph has no
     * parent other than the application one. The ContactUsActivitySubcomponentImpl it returns is
     * the parent that the question-entry fragment factory attaches to.
     */
    private static final class ContactUsActivitySubcomponentFactory implements ActivityBindModule_ContactUsFormActivity$ContactUsActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ContactUsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBindModule_ContactUsFormActivity$ContactUsActivitySubcomponent create(
                ContactUsActivity contactUsActivity) {
            Preconditions.checkNotNull(contactUsActivity);
            return new ContactUsActivitySubcomponentImpl(appComponentImpl, contactUsActivity);
        }
    }

    private static final class EycaCardActivitySubcomponentFactory implements ActivityBindModule_EycaCardActivity$EycaCardActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private EycaCardActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBindModule_EycaCardActivity$EycaCardActivitySubcomponent create(
                EycaCardActivity eycaCardActivity) {
            Preconditions.checkNotNull(eycaCardActivity);
            return new EycaCardActivitySubcomponentImpl(appComponentImpl, eycaCardActivity);
        }
    }

    private static final class HelpCenterActivitySubcomponentFactory implements ActivityBindModule_HelpCenterActivity$HelpCenterActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private HelpCenterActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBindModule_HelpCenterActivity$HelpCenterActivitySubcomponent create(
                HelpCenterActivity helpCenterActivity) {
            Preconditions.checkNotNull(helpCenterActivity);
            return new HelpCenterActivitySubcomponentImpl(appComponentImpl, helpCenterActivity);
        }
    }

    /**
     * TimeZoneIssueActivity, ForceUpdateActivity, EycaCardActivity, HelpCenterActivity,
     * ReservationActivity, ConnectTripActivity and MovePassActivity have no child factories. Their
     * graphs hang directly off the app graph.
     */
    private static final class TimeZoneIssueActivitySubcomponentFactory implements ActivityBindModule_TimeZoneIssueActivity$TimeZoneIssueActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private TimeZoneIssueActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBindModule_TimeZoneIssueActivity$TimeZoneIssueActivitySubcomponent create(
                TimeZoneIssueActivity timeZoneIssueActivity) {
            Preconditions.checkNotNull(timeZoneIssueActivity);
            return new TimeZoneIssueActivitySubcomponentImpl(appComponentImpl, timeZoneIssueActivity);
        }
    }

    private static final class ForceUpdateActivitySubcomponentFactory implements ActivityBindModule_ForceUpdateActivity$ForceUpdateActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ForceUpdateActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBindModule_ForceUpdateActivity$ForceUpdateActivitySubcomponent create(
                ForceUpdateActivity forceUpdateActivity) {
            Preconditions.checkNotNull(forceUpdateActivity);
            return new ForceUpdateActivitySubcomponentImpl(appComponentImpl, forceUpdateActivity);
        }
    }

    private static final class ReservationActivitySubcomponentFactory implements ActivityBindModule_ReservationActivity$ReservationActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ReservationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBindModule_ReservationActivity$ReservationActivitySubcomponent create(
                ReservationActivity reservationActivity) {
            Preconditions.checkNotNull(reservationActivity);
            return new ReservationActivitySubcomponentImpl(appComponentImpl, reservationActivity);
        }
    }

    /**
     * Both station fragments attach to one StationsPickerActivity graph. Bindings scoped to that
     * activity are therefore shared by the map and the list, while each fragment still gets its
     * own child graph.
     */
    private static final class StationsMapFragmentSubcomponentFactory implements StationsModule_StationsMap$StationsMapFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final StationsPickerActivitySubcomponentImpl stationsPickerActivitySubcomponentImpl;

        private StationsMapFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                StationsPickerActivitySubcomponentImpl stationsPickerActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.stationsPickerActivitySubcomponentImpl = stationsPickerActivitySubcomponentImpl;
        }

        @Override
        public StationsModule_StationsMap$StationsMapFragmentSubcomponent create(
                StationsMapFragment stationsMapFragment) {
            Preconditions.checkNotNull(stationsMapFragment);
            return new StationsMapFragmentSubcomponentImpl(appComponentImpl, stationsPickerActivitySubcomponentImpl, stationsMapFragment);
        }
    }

    private static final class StationsListFragmentSubcomponentFactory implements StationsModule_StationsList$StationsListFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final StationsPickerActivitySubcomponentImpl stationsPickerActivitySubcomponentImpl;

        private StationsListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                StationsPickerActivitySubcomponentImpl stationsPickerActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.stationsPickerActivitySubcomponentImpl = stationsPickerActivitySubcomponentImpl;
        }

        @Override
        public StationsModule_StationsList$StationsListFragmentSubcomponent create(
                StationsListFragment stationsListFragment) {
            Preconditions.checkNotNull(stationsListFragment);
            return new StationsListFragmentSubcomponentImpl(appComponentImpl, stationsPickerActivitySubcomponentImpl, stationsListFragment);
        }
    }

    /**
     * Creates the StationsPickerActivity graph that the map and list fragment factories are handed
     * as their parent.
     */
    private static final class StationsPickerActivitySubcomponentFactory implements ActivityBindModule_StationsPickerActivity$StationsPickerActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private StationsPickerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBindModule_StationsPickerActivity$StationsPickerActivitySubcomponent create(
                StationsPickerActivity stationsPickerActivity) {
            Preconditions.checkNotNull(stationsPickerActivity);
            return new StationsPickerActivitySubcomponentImpl(appComponentImpl, stationsPickerActivity);
        }
    }

    /**
     * WebViewFragment has two factories: this one under the reservation-details graph and
     * APM_WVF_WebViewFragmentSubcomponentFactory under the activate-pass graph. Their interfaces
     * differ, so which bindings the fragment receives depends on the activity that hosts it, not
     * on the fragment type alone.
     */
    private static final class RDM_WVF_WebViewFragmentSubcomponentFactory implements ReservationDetailsModule_WebViewFragment$WebViewFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final ReservationDetailsActivitySubcomponentImpl reservationDetailsActivitySubcomponentImpl;

        private RDM_WVF_WebViewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                ReservationDetailsActivitySubcomponentImpl reservationDetailsActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.reservationDetailsActivitySubcomponentImpl = reservationDetailsActivitySubcomponentImpl;
        }

        @Override
        public ReservationDetailsModule_WebViewFragment$WebViewFragmentSubcomponent create(
                WebViewFragment webViewFragment) {
            Preconditions.checkNotNull(webViewFragment);
            return new RDM_WVF_WebViewFragmentSubcomponentImpl(appComponentImpl, reservationDetailsActivitySubcomponentImpl, webViewFragment);
        }
    }

    /**
     * Creates the ReservationDetailsActivity graph that RDM_WVF_WebViewFragmentSubcomponentFactory
     * uses as the parent for web view fragments.
     */
    private static final class ReservationDetailsActivitySubcomponentFactory implements ActivityBindModule_GetReservationDetailsActivity$ReservationDetailsActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ReservationDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBindModule_GetReservationDetailsActivity$ReservationDetailsActivitySubcomponent create(
                ReservationDetailsActivity reservationDetailsActivity) {
            Preconditions.checkNotNull(reservationDetailsActivity);
            return new ReservationDetailsActivitySubcomponentImpl(appComponentImpl, reservationDetailsActivity);
        }
    }

    /**
     * One of six child factories (calendar, success, details, start, web view and FAQ dialog) that
     * all take the same ActivatePassActivity graph. All screens of one activation flow therefore
     * see the same activity-scoped instances.
     */
    private static final class CustomCalendarFragmentSubcomponentFactory implements ActivatePassModule_Calendar$CustomCalendarFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final ActivatePassActivitySubcomponentImpl activatePassActivitySubcomponentImpl;

        private CustomCalendarFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                ActivatePassActivitySubcomponentImpl activatePassActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activatePassActivitySubcomponentImpl = activatePassActivitySubcomponentImpl;
        }

        @Override
        public ActivatePassModule_Calendar$CustomCalendarFragmentSubcomponent create(
                CustomCalendarFragment customCalendarFragment) {
            Preconditions.checkNotNull(customCalendarFragment);
            return new CustomCalendarFragmentSubcomponentImpl(appComponentImpl, activatePassActivitySubcomponentImpl, customCalendarFragment);
        }
    }

    private static final class ActivatePassSuccessFragmentSubcomponentFactory implements ActivatePassModule_ActivatePassSuccessFragment$ActivatePassSuccessFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final ActivatePassActivitySubcomponentImpl activatePassActivitySubcomponentImpl;

        private ActivatePassSuccessFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                ActivatePassActivitySubcomponentImpl activatePassActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activatePassActivitySubcomponentImpl = activatePassActivitySubcomponentImpl;
        }

        @Override
        public ActivatePassModule_ActivatePassSuccessFragment$ActivatePassSuccessFragmentSubcomponent create(
                ActivatePassSuccessFragment activatePassSuccessFragment) {
            Preconditions.checkNotNull(activatePassSuccessFragment);
            return new ActivatePassSuccessFragmentSubcomponentImpl(appComponentImpl, activatePassActivitySubcomponentImpl, activatePassSuccessFragment);
        }
    }

    private static final class ActivatePassDetailFragmentSubcomponentFactory implements ActivatePassModule_ActivatePassDetailsFragment$ActivatePassDetailFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final ActivatePassActivitySubcomponentImpl activatePassActivitySubcomponentImpl;

        private ActivatePassDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                ActivatePassActivitySubcomponentImpl activatePassActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activatePassActivitySubcomponentImpl = activatePassActivitySubcomponentImpl;
        }

        @Override
        public ActivatePassModule_ActivatePassDetailsFragment$ActivatePassDetailFragmentSubcomponent create(
                ActivatePassDetailFragment activatePassDetailFragment) {
            Preconditions.checkNotNull(activatePassDetailFragment);
            return new ActivatePassDetailFragmentSubcomponentImpl(appComponentImpl, activatePassActivitySubcomponentImpl, activatePassDetailFragment);
        }
    }

    private static final class StartActivationFragmentSubcomponentFactory implements ActivatePassModule_StartActivationFragment$StartActivationFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final ActivatePassActivitySubcomponentImpl activatePassActivitySubcomponentImpl;

        private StartActivationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                ActivatePassActivitySubcomponentImpl activatePassActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activatePassActivitySubcomponentImpl = activatePassActivitySubcomponentImpl;
        }

        @Override
        public ActivatePassModule_StartActivationFragment$StartActivationFragmentSubcomponent create(
                StartActivationFragment startActivationFragment) {
            Preconditions.checkNotNull(startActivationFragment);
            return new StartActivationFragmentSubcomponentImpl(appComponentImpl, activatePassActivitySubcomponentImpl, startActivationFragment);
        }
    }

    /**
     * Counterpart of RDM_WVF_WebViewFragmentSubcomponentFactory for a WebViewFragment hosted in
     * ActivatePassActivity. Changing one of the two does not affect the other.
     */
    private static final class APM_WVF_WebViewFragmentSubcomponentFactory implements ActivatePassModule_WebViewFragment$WebViewFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final ActivatePassActivitySubcomponentImpl activatePassActivitySubcomponentImpl;

        private APM_WVF_WebViewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                ActivatePassActivitySubcomponentImpl activatePassActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activatePassActivitySubcomponentImpl = activatePassActivitySubcomponentImpl;
        }

        @Override
        public ActivatePassModule_WebViewFragment$WebViewFragmentSubcomponent create(
                WebViewFragment webViewFragment) {
            Preconditions.checkNotNull(webViewFragment);
            return new APM_WVF_WebViewFragmentSubcomponentImpl(appComponentImpl, activatePassActivitySubcomponentImpl, webViewFragment);
        }
    }

    private static final class APM_FD_FaqDialogSubcomponentFactory implements ActivatePassModule_FaqDialog$FaqDialogSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final ActivatePassActivitySubcomponentImpl activatePassActivitySubcomponentImpl;

        private APM_FD_FaqDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
                ActivatePassActivitySubcomponentImpl activatePassActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activatePassActivitySubcomponentImpl = activatePassActivitySubcomponentImpl;
        }

        @Override
        public ActivatePassModule_FaqDialog$FaqDialogSubcomponent create(FaqDialog faqDialog) {
            Preconditions.checkNotNull(faqDialog);
            return new APM_FD_FaqDialogSubcomponentImpl(appComponentImpl, activatePassActivitySubcomponentImpl, faqDialog);
        }
    }

    /**
     * Parent of the six ActivatePass child factories. Each ActivatePassActivitySubcomponentImpl it
     * returns is a separate graph, so two activation activities never share activity-scoped state.
     */
    private static final class ActivatePassActivitySubcomponentFactory implements ActivityBindModule_GetActivatePassActivity$ActivatePassActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ActivatePassActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBindModule_GetActivatePassActivity$ActivatePassActivitySubcomponent create(
                ActivatePassActivity activatePassActivity) {
            Preconditions.checkNotNull(activatePassActivity);
            return new ActivatePassActivitySubcomponentImpl(appComponentImpl, activatePassActivity);
        }
    }

    /**
     * ConditionDetailsDialog is bound twice through the same UpdateConditionsModule interface.
     * This factory builds it under the GetStartedActivity graph, and
     * UCM_CDD6_ConditionDetailsDialogSubcomponentFactory builds it under the RedeemPassActivity
     * graph. Two classes are needed because each one fixes a different parent.
     */
    private static final class UCM_CDD7_ConditionDetailsDialogSubcomponentFactory implements UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final GetStartedActivitySubcomponentImpl getStartedActivitySubcomponentImpl;

        private UCM_CDD7_ConditionDetailsDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
                GetStartedActivitySubcomponentImpl getStartedActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.getStartedActivitySubcomponentImpl = getStartedActivitySubcomponentImpl;
        }

        @Override
        public UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent create(
                ConditionDetailsDialog conditionDetailsDialog) {
            Preconditions.checkNotNull(conditionDetailsDialog);
            return new UCM_CDD7_ConditionDetailsDialogSubcomponentImpl(appComponentImpl, getStartedActivitySubcomponentImpl, conditionDetailsDialog);
        }
    }

    /**
     * Creates the GetStartedActivity graph under which
     * UCM_CDD7_ConditionDetailsDialogSubcomponentFactory builds condition dialogs.
     */
    private static final class GetStartedActivitySubcomponentFactory implements ActivityBindModule_GetStartedActivity$GetStartedActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private GetStartedActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBindModule_GetStartedActivity$GetStartedActivitySubcomponent create(
                GetStartedActivity getStartedActivity) {
            Preconditions.checkNotNull(getStartedActivity);
            return new GetStartedActivitySubcomponentImpl(appComponentImpl, getStartedActivity);
        }
    }

    private static final class ConnectTripActivitySubcomponentFactory implements ActivityBindModule_GetConnectTripActivity$ConnectTripActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ConnectTripActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBindModule_GetConnectTripActivity$ConnectTripActivitySubcomponent create(
                ConnectTripActivity connectTripActivity) {
            Preconditions.checkNotNull(connectTripActivity);
            return new ConnectTripActivitySubcomponentImpl(appComponentImpl, connectTripActivity);
        }
    }

    private static final class MovePassActivitySubcomponentFactory implements ActivityBindModule_MovePassActivity$MovePassActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private MovePassActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBindModule_MovePassActivity$MovePassActivitySubcomponent create(
                MovePassActivity movePassActivity) {
            Preconditions.checkNotNull(movePassActivity);
            return new MovePassActivitySubcomponentImpl(appComponentImpl, movePassActivity);
        }
    }

    /**
     * RedeemPassActivity variant of the condition-details dialog factory. Dialogs created here can
     * reach bindings of the redeem-pass graph but not those of GetStartedActivity.
     */
    private static final class UCM_CDD6_ConditionDetailsDialogSubcomponentFactory implements UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final RedeemPassActivitySubcomponentImpl redeemPassActivitySubcomponentImpl;

        private UCM_CDD6_ConditionDetailsDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
                RedeemPassActivitySubcomponentImpl redeemPassActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.redeemPassActivitySubcomponentImpl = redeemPassActivitySubcomponentImpl;
        }

        @Override
        public UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent create(
                ConditionDetailsDialog conditionDetailsDialog) {
            Preconditions.checkNotNull(conditionDetailsDialog);
            return new UCM_CDD6_ConditionDetailsDialogSubcomponentImpl(appComponentImpl, redeemPassActivitySubcomponentImpl, conditionDetailsDialog);
        }
    }
}
