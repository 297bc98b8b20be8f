/*
 * Holds the email address for a password reset request, and it may be unset.
 */
package nl.obrorex.lornezo.ui.loginuser.resetpassword

data class ResetPasswordModel(
    var email: String? = null
)
