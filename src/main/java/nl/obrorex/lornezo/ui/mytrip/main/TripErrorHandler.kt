/*
 * Turns one-shot error events from the trip screen into dialogs on TripActivity. Each method first
 * takes the event's content through getContentIfNotHandled and does nothing when that yields null.
 * It then uses a when over the error value to pick the string resources for the dialog title and
 * text. handleError covers the general Error values, such as sharing, day activation,
 * inbound/outbound use and traveller category failures. validationErrorHandler covers the
 * ValidationError value carried inside an InvalidLegModel, and the object holds no state, so the
 * two methods can be called in any order.
 */
package nl.obrorex.lornezo.ui.mytrip.main

import nl.obrorex.lornezo.ui.mytrip.usecase.ValidationError
import nl.obrorex.lornezo.utils.Event
import nl.obrorex.lornezo.utils.extensions.showGeneralError

import org.lornezo.railplanner.R

/**
 * Handle the errors for the trip screen.
 */
object TripErrorHandler {

    /**
     * Every branch passes resource ids to the activity. The let parameter, also named it, shadows
     * the event parameter and is left unused, so the when reads errorOrNull instead.
     */
    fun handleError(activity: TripActivity, it: Event<out Error>) {
        // Reads the error through getContentIfNotHandled; when that returns null, no branch runs
        // and no dialog appears.
        val errorOrNull = it.getContentIfNotHandled()

        errorOrNull?.let {
            when (errorOrNull) {
                // Sharing
                Error.SHARE_NO_CONNECTION -> {
                    // The three sharing cases each map to their own sharelink title and text pair:
                    // offline, empty trip and general error.
                    activity.showGeneralError(
                        titleRes = R.string.options_sharelink_offline_title,
                        descriptionRes = R.string.options_sharelink_offline_text,
                    )
                }
                Error.SHARE_EMPTY_TRIP -> {
                    activity.showGeneralError(
                        titleRes = R.string.options_sharelink_emptytrip_title,
                        descriptionRes = R.string.options_sharelink_emptytrip_text,
                    )
                }
                Error.SHARE_GENERAL_ERROR -> {
                    activity.showGeneralError(
                        titleRes = R.string.options_sharelink_generalerror_title,
                        descriptionRes = R.string.options_sharelink_generalerror_text,
                    )
                }

                // NO_CONNECTION uses the activation offline strings, which are separate from the
                // sharing offline pair used by SHARE_NO_CONNECTION above.
                Error.NO_CONNECTION -> {
                    activity.showGeneralError(
                        titleRes = R.string.general_error_activation_offline_title,
                        descriptionRes = R.string.general_error_activation_offline_text,
                    )
                }
                Error.NO_TICKET_LEFT -> {
                    activity.showGeneralError(
                        titleRes = R.string.mytrip_activateday_error_nodaysleft_title,
                        descriptionRes = R.string.mytrip_activateday_error_nodaysleft_text,
                    )
                }
                Error.DAY_OUT_OF_RANGE -> {
                    activity.showGeneralError(
                        titleRes = R.string.mytrip_activateday_error_dateoutofrange_title,
                        descriptionRes = R.string.mytrip_activateday_error_dateoutofrange_text,
                    )
                }
                Error.DAY_ALREADY_ACTIVATED -> {
                    activity.showGeneralError(
                        titleRes = R.string.mytrip_activateday_error_alreadyactivated_title,
                        descriptionRes = R.string.mytrip_activateday_error_alreadyactivated_text,
                    )
                }
                // ACTIVATION_TICKET_GENERIC_ERROR and TRIP_DELETE_FAILED both show the same
                // general_dialog_error title and description, so changing those strings affects
                // both cases.
                Error.ACTIVATION_TICKET_GENERIC_ERROR -> {
                    activity.showGeneralError(
                        titleRes = R.string.general_dialog_error_title,
                        descriptionRes = R.string.general_dialog_error_description,
                    )
                }
                Error.NO_INBOUND_OUTBOUND_LEFT_USED -> {
                    // Both NO_INBOUND_OUTBOUND cases call showErrorWithInfoLink instead, passing a
                    // third string resource as infoLink along with the title and description. Its
                    // parameter names, title and description, differ from showGeneralError's
                    // titleRes and descriptionRes.
                    activity.showErrorWithInfoLink(
                        title = R.string.mytrip_activateinboundoutbound_error_noneleft_used_title,
                        description = R.string.mytrip_activateinboundoutbound_error_noneleft_used_text,
                        infoLink = R.string.mytrip_activateinboundoutbound_error_noneleft_used_faq,
                    )
                }
                // This shows the same kind of dialog as the used case, with its own planned title,
                // text and info link resources.
                Error.NO_INBOUND_OUTBOUND_LEFT_PLANNED -> {
                    activity.showErrorWithInfoLink(
                        title = R.string.mytrip_activateinboundoutbound_error_noneleft_planned_title,
                        description = R.string.mytrip_activateinboundoutbound_error_noneleft_planned_text,
                        infoLink = R.string.mytrip_activateinboundoutbound_error_noneleft_planned_faq,
                    )
                }
                // DEACTIVATE_IN_OUT_PAST shares the deactivate inbound/outbound string prefix with
                // CANT_DEACTIVATE_NEEDED_INOUT below, which uses the cor variant.
                Error.DEACTIVATE_IN_OUT_PAST -> {
                    activity.showGeneralError(
                        titleRes = R.string.mytrip_deactivateinboundoutbound_error_title,
                        descriptionRes = R.string.mytrip_deactivateinboundoutbound_error_text,
                    )
                }
                // TRAVEL_DATE_IN_THE_PAST uses the activate-day strings, while the similar
                // DATE_IN_THE_PAST case in validationErrorHandler uses the past-start-date
                // strings.
                Error.TRAVEL_DATE_IN_THE_PAST -> {
                    activity.showGeneralError(
                        titleRes = R.string.mytrip_activateday_error_dateinthepast_title,
                        descriptionRes = R.string.mytrip_activateday_error_dateinthepast_text,
                    )
                }
                // if an In/Out is needed for the day to be deactivated, show a specific error
                Error.CANT_DEACTIVATE_NEEDED_INOUT -> {
                    activity.showGeneralError(
                        titleRes = R.string.mytrip_deactivateinboundoutbound_cor_error_title,
                        descriptionRes = R.string.mytrip_deactivateinboundoutbound_cor_error_text,
                    )
                }

                // Each traveller category (child, youth and senior) gets its own title and text
                // pair from the activation error strings.
                Error.INVALID_TRAVELLER_CATEGORY_CHILD -> {
                    activity.showGeneralError(
                        titleRes = R.string.general_error_activation_invalidtravellerchild_title,
                        descriptionRes = R.string.general_error_activation_invalidtravellerchild_text,
                    )
                }
                Error.INVALID_TRAVELLER_CATEGORY_YOUTH -> {
                    activity.showGeneralError(
                        titleRes = R.string.general_error_activation_invalidtravelleryouth_title,
                        descriptionRes = R.string.general_error_activation_invalidtravelleryouth_text,
                    )
                }
                Error.INVALID_TRAVELLER_CATEGORY_SENIOR -> {
                    activity.showGeneralError(
                        titleRes = R.string.general_error_activation_invalidtravellersenior_title,
                        descriptionRes = R.string.general_error_activation_invalidtravellersenior_text,
                    )
                }
                Error.TRIP_DELETE_FAILED -> {
                    // showing a generic error
                    activity.showGeneralError(
                        titleRes = R.string.general_dialog_error_title,
                        descriptionRes = R.string.general_dialog_error_description,
                    )
                }

                else -> {
                    // Any Error value not matched above reaches showGeneralError with no
                    // arguments, so it gets whatever dialog that function's defaults give. A new
                    // Error constant without its own branch lands here instead of failing to
                    // compile.
                    activity.showGeneralError()
                }
            }
        }
    }

    /**
     * Returns null when event is null or getContentIfNotHandled yields null, and Unit once a
     * dialog has been shown. The when is the lambda's result and has no else branch, so its
     * branches must cover every ValidationError value; adding a value means adding a branch here.
     */
    fun validationErrorHandler(
        activity: TripActivity,
        event: Event<InvalidLegModel>?,
    ): Unit? =
        event?.getContentIfNotHandled()?.let { invalidLegModel ->
            when (invalidLegModel.validationError) {
                // A date in the past and a date before the first possible day both show the same
                // past-start-date title and text.
                ValidationError.DATE_IN_THE_PAST,
                ValidationError.DATE_BEFORE_FIRST_POSSIBLE_DAY,
                -> {
                    activity.showGeneralError(
                        titleRes = R.string.general_error_validation_paststartdate_title,
                        descriptionRes = R.string.general_error_validation_paststartdate_text,
                    )
                }

                // NO_DAYS_LEFT uses the validation strings for no travel days left, which are
                // distinct from the NO_TICKET_LEFT pair in handleError.
                ValidationError.NO_DAYS_LEFT -> {
                    activity.showGeneralError(
                        titleRes = R.string.general_error_validation_notraveldaysleft_title,
                        descriptionRes = R.string.general_error_validation_notraveldaysleft_text,
                    )
                }

                // not inside the same country
                ValidationError.INVALID_COUNTRY -> {
                    activity.showGeneralError(
                        titleRes = R.string.general_error_validation_journeypartlyindifferentcountry_title,
                        descriptionRes = R.string.general_error_validation_journeypartlyindifferentcountry_text,
                    )
                }

                ValidationError.INVALID_ARRIVAL_DATE -> {
                    activity.showGeneralError(
                        titleRes = R.string.general_error_validation_journeyarrivaldateisnotinvalidityperiod_title,
                        descriptionRes = R.string.general_error_validation_journeyarrivaldateisnotinvalidityperiod_text,
                    )
                }

                ValidationError.NOT_INCLUDED_IN_PASS -> {
                    activity.showGeneralError(
                        titleRes = R.string.general_error_validation_journeyispartlynotinpassnetwork_title,
                        descriptionRes = R.string.general_error_validation_journeyispartlynotinpassnetwork_text,
                    )
                }

                ValidationError.CLASS_NOT_ALLOWED -> {
                    activity.showGeneralError(
                        titleRes = R.string.general_error_validation_journeyispartlyfirstclass_title,
                        descriptionRes = R.string.general_error_validation_journeyispartlyfirstclass_text,
                    )
                }

                ValidationError.OVERLAPPING_LEG -> {
                    activity.showGeneralError(
                        titleRes = R.string.general_error_validation_journeyoverlapswithotherjourney_title,
                        descriptionRes = R.string.general_error_validation_journeyoverlapswithotherjourney_text,
                    )
                }
                ValidationError.GLOBAL_PASS_ONLY -> {
                    activity.showGeneralError(
                        titleRes = R.string.general_error_validation_validforglobalpassonly_title,
                        descriptionRes = R.string.general_error_validation_validforglobalpassonly_text,
                    )
                }
                ValidationError.PASS_NOT_VALID_FOR_JOURNEY -> {
                    activity.showGeneralError(
                        titleRes = R.string.general_error_validation_notagreekislandspassjourney_title,
                        descriptionRes = R.string.general_error_validation_notagreekislandspassjourney_text,
                    )
                }
            }
        }
}
