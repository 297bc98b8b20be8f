/*
 * Pairs each supported social identity provider's hosted-UI name with the login method recorded
 * for it.
 */
package nl.obrorex.lornezo.aws.cognito

import nl.obrorex.lornezo.data.session.user.UserLoginPreference

enum class SocialType(val providerName: String, val logInUserMethod: UserLoginPreference.LogInUserMethod) {
    FACEBOOK("Facebook", UserLoginPreference.LogInUserMethod.Facebook),
    GOOGLE("Google", UserLoginPreference.LogInUserMethod.Google)
}
