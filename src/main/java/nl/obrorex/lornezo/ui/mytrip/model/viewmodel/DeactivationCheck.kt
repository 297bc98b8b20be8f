/*
 * Two cases for deactivation checks: on check-out or on delete.
 */
package nl.obrorex.lornezo.ui.mytrip.model.viewmodel

enum class DeactivationCheck {
    ON_CHECK_OUT,
    ON_DELETE
}
