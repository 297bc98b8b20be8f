/*
 * Holds the app's general settings and state flags as typed properties, each bound through a
 * delegate from BasePreferenceManager to one key with a default value. Reading a property returns
 * the stored value or its default, and assigning it writes the new value back under that key. Two
 * values, firebaseUserId and appFirstRunDate, are created on first read and then stored, so every
 * later read returns the same value.
 */
package nl.obrorex.lornezo.utils.preferences

import android.content.Context

import java.util.Date

import nl.obrorex.lornezo.utils.IDUtils

/**
 * All the properties below share the "GENERAL_PREFERENCES" name that is passed to the base class
 * together with the context.
 */
class GeneralPreferencesManager(context: Context) : BasePreferenceManager(context, "GENERAL_PREFERENCES") {
    var isTicketDatePickerInstructionViewed by booleanPref("TICKET_DATE_PICKER_TOOLTIP_VIEWED", false)

    var isAboutTimetableInstructionViewed by booleanPref("ABOUT_TIMETABLE_TOOLTIP_VIEWED", false)

    var isFixTraveller by booleanPref("IS_FIX_USER", false)

    var isDeuGroupLeaderTraveller by booleanPref("IS_DEU_GROUP_LEADER_TRAVELLER", false)

    /**
     * Nullable with a null default, so an unset login type can be told apart from any stored
     * number, including 0.
     */
    var userLoginType by nullableIntPref("USER_LOGIN_TYPE", null)

    var logInUserMethod by nullableIntPref("LOG_IN_USER_TYPE", null)

    var savedUserId by nullableStringPref("stWQE23DQ#\$@_WIDGET_LORNEZO_FAQ", null)

    var tempEmailData by nullableStringPref("TEMP_SAVED_EMAIL_DATA", null)

    var isSaveJourneyTooltipViewed by booleanPref("SAVE_JOURNEY_TOOLTIP_VIEWED", false)

    var isFirebaseMigrationComplete by booleanPref("FIREBASE_MIGRATION", false)

    var isFirstSyncSucceeded by booleanPref("FIRST_SYNC_SUCCEEDED", false)

    var isOnboardingCompleted by booleanPref("ONBOARDING_COMPLETED", false)

    var isGetStartedCompleted by booleanPref("GET_STARTED_COMPLETED", false)

    var isHidingWarningManualJourney by booleanPref("DONT_SHOW_WARNING_MANUAL_JOURNEY", false)

    var isDontShowTicketPrintMessage by booleanPref("PRINT_TICKET_MESSAGE_SKIP", false)

    var isDontAskAgainMobileData by booleanPref("DONT_ASK_AGAIN_MOBILE_DATA_USAGE", false)

    var isDontAskAgainExternalPage by booleanPref("DONT_ASK_AGAIN_EXTERNAL_PAGE", false)

    /**
     * The default is Long.MAX_VALUE, which is larger than any real epoch time, so an unset value
     * lies after every actual moment in a time comparison.
     */
    var deuSurveyShowTime by longPref("SURVEY_SHOW_TIME_OFFSET", Long.MAX_VALUE)

    /**
     * Uses the same Long.MAX_VALUE default as deuSurveyShowTime, so an unset value also compares
     * as later than any real time.
     */
    var rpaSurveyNotificationShowTime by longPref("RPA_SURVEY_SHOW_TIME", Long.MAX_VALUE)

    var recentFAQSearches by nullableStringPref("SAVED_RECENT_FAQ_SEARCHES", null)

    var pinnedTripId by nullableStringPref("PINNED_TRIP_ID", null)

    var isWidgetTripMapNeedReloading by booleanPref("WIDGET_TRIP_MAP_NEED_RELOADING", false)

    var isIndicationPriceOfflineToastDismissed by booleanPref("IS_INDICATION_PRICE_OFFLINE_TOAST_DISMISSED", false)

    var cloudwatchSequenceToken by nullableStringPref("CLOUDWATCH_SEQUENCE_TOKEN", null)

    var debugSideLoadedUsername by nullableStringPref("DEBUG_SIDELOAD_USERNAME", null)

    var movePassId by nullableStringPref("MOVE_PASS_ID", null)

    /**
     * Unlike the survey times, this defaults to 0, so an unset timeout lies before any real epoch
     * time.
     */
    var movePassTimeout by longPref("MOVE_PASS_TIMEOUT", 0)

    /**
     * Three states: null when never chosen, otherwise true or false, so callers can tell "not yet
     * asked" from an explicit off.
     */
    var isSupportLoggingEnabled by nullableBooleanPref("SUPPORT_LOGGING_ENABLED", null)

    var supportLoggingActivateDate by datePref("SUPPORT_LOGGING_ACTIVATE_DATE", null)

    var isReceiveMarketingNotifications by nullableBooleanPref("RECEIVE_MARKETING_NOTIFICATIONS", null)

    var isReceiveServiceNotifications by nullableBooleanPref("RECEIVE_SERVICE_NOTIFICATIONS", null)

    var isShareAppStatistics by booleanPref("SHARE_APP_STATISTICS", false)

    var serviceNotificationBannerDismissTimes by intPref("SERVICE_NOTIFICATION_BANNER_DISMISS_TIMES", 0)

    var analyticsGlobalOutageDates by nullableStringPref("globalOutage", null)

    var appSessionTimes by intPref("APP_SESSION_TIMES", 0)

    var lastTimeTableUpdateSnackbarSessionTimes by intPref("LAST_TIMETABLE_UPDATE_SNACKBAR_SHOWN_SESSION_TIMES", 0)

    var lastTimeTableUpdatePopUpDate by datePref("LAST_TIMETABLE_UPDATE_POPUP_DATE", null)

    var missingTravelDayPopupDeadline by longPref("MISSING_TRAVEL_DAY_POPUP_DEADLINE", 0L)

    var appRunCount by intPref("APP_RUN_COUNT", 0)

    var shouldShowLoggingPrompt by booleanPref("SHOULD_SHOW_LOGGING_PROMPT", false)

    /**
     * Declared val, so this property cannot be assigned a new set, unlike dismissedDisruptionIds
     * below, which is a var.
     */
    val passesWithShownLoggingPrompt by setPerf("PASSES_WITH_SHOWN_LOGGING_PROMPT")

    var dismissedDisruptionIds by setPerf("DISMISSED_DISRUPTION_BANNERS")

    var shouldShowDeActivatePassFAQInPassOverview by booleanPref("DE_ACTIVE_PASS_FAQ_IN_PASS_OVERVIEW", true)

    var showAppPPChangedManuallyForTest by booleanPref("SHOW_APP_PP_CHANGED_MANUALLY_FOR_TEST", false)

    var showAppTCChangedManuallyForTest by booleanPref("SHOW_APP_TC_CHANGED_MANUALLY_FOR_TEST", false)

    var showPassPPChangedManuallyForTest by booleanPref("SHOW_PASS_PP_CHANGED_MANUALLY_FOR_TEST", false)

    var showPassTCChangedManuallyForTest by booleanPref("SHOW_PASS_TC_CHANGED_MANUALLY_FOR_TEST", false)

    var showMockReservationStatusesForTest by booleanPref("SHOW_MOCK_RESERVATION_STATUSES_FOR_TEST", false)

    /**
     * A non-null string pref, so an unset value reads as the empty string rather than null.
     */
    var awsConfigurationJson by stringPref("AWS_CONFIGURATION_JSON", "")

    var requireResetPassOnNextStartUpDueToAwsConfigurationJson by booleanPref("AWS_CONFIGURATION_JSON_RESET_PASS_REQUIRED", false)

    var setBrandChatbotForUpgradedVersions by booleanPref("SET_BRAND_CHATBOT_FOR_UPGRADED_VERSIONS", false)

    var useOnlineTimetable by booleanPref("USE_ONLINE_TIMETABLE", true)

    var isDontAskAgainRateApp by booleanPref("DONT_ASK_AGAIN_RATE_APP", false)

    var rateAppAskLaterDate by datePref("RATE_APP_ASK_LATER_DATE", null)

    var rateAppAskLaterRuns by intPref("RATE_APP_ASK_LATER_RUNS", 0)

    var isNeedToRegenerateEycaCards by booleanPref("IS_NEED_TO_REGENERATE_EYCA_CARDS", false)
    
    /**
     * Private backing storage; callers read the value only through firebaseUserId, which fills it
     * when it is empty.
     */
    private var _firebaseUserId by nullableStringPref("FIREBASE_USER_ID", null)

    // Generated and stored on first access
    val firebaseUserId: String
        get() {
            // On the first read the key is empty, so a random UUID is generated and written; every
            // later read finds it and returns the same ID.
            if (_firebaseUserId == null) {
                _firebaseUserId = IDUtils.randomUUID()
            }
            // The backing property is nullable, so the elvis is needed; it returns "" only if the
            // value read after the write is still null.
            return _firebaseUserId ?: ""
        }

    /**
     * Private backing storage for appFirstRunDate, which is the only place it gets filled.
     */
    private var _appFirstRun by datePref("APP_FIRST_RUN", null)

    // Set to the current date on first access
    val appFirstRunDate: Date
        get() {
            // The first read stores the current time, so the date marks that first access rather
            // than install time.
            if (_appFirstRun == null) {
                _appFirstRun = Date()
            }
            // If the stored value still reads back as null, a new Date is returned without being
            // stored, so the result can differ between calls.
            return _appFirstRun ?: Date()
        }

    /**
     * The companion object has no members here.
     */
    companion object
}
