/*
 * Holds one brand's login options. The welcome login is skipped only when the brand has neither
 * social login nor account creation.
 */
package nl.obrorex.lornezo.brand

data class LoginConfigurations(
    val hasMyAccount: Boolean,
    private val hasSocialLogin: Boolean,
    private val canCreateAccount: Boolean,
    val encourageUsersToLogin: Boolean,
) {
    private val shouldSkipWelcomeLogin = !hasSocialLogin && !canCreateAccount
}
