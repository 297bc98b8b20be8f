/*
 * Maps each DeactivationError to the matching constant of Error and of TripErrors, so one use-case
 * failure can feed either model; PAST_DATE becomes DEACTIVATE_IN_OUT_PAST in both. Both when
 * expressions have no else branch, so a new DeactivationError constant will not compile until it
 * is mapped in each.
 */
@file:JvmName("DeactivateInOutUseCaseKt")

package nl.obrorex.lornezo.ui.mytrip.main

import nl.obrorex.lornezo.ui.mytrip.detail.TripErrors

fun DeactivationError.toTripErrorModel(): Error =
    when (this) {
      DeactivationError.NO_CONNECTION -> Error.NO_CONNECTION
      DeactivationError.PAST_DATE -> Error.DEACTIVATE_IN_OUT_PAST
      DeactivationError.GENERIC_ERROR -> Error.GENERIC_ERROR
    }

fun DeactivationError.toTripDetailErrorModel(): TripErrors =
    when (this) {
      DeactivationError.NO_CONNECTION -> TripErrors.NO_CONNECTION
      DeactivationError.PAST_DATE -> TripErrors.DEACTIVATE_IN_OUT_PAST
      DeactivationError.GENERIC_ERROR -> TripErrors.GENERIC_ERROR
    }
