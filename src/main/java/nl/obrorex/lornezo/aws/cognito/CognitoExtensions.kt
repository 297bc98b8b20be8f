package nl.obrorex.lornezo.aws.cognito

import android.app.Activity

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.HostedUIOptions
import com.amazonaws.mobile.client.SignInUIOptions
import com.amazonaws.mobile.client.SignOutOptions
import com.amazonaws.mobile.client.UserStateDetails

/**
 * Shows the hosted sign-in UI for the given social identity provider.
 */
fun AWSMobileClient.showSocialSignIn(activity: Activity, socialType: SocialType, handler: SocialLoginHandler) {
    val options = SignOutOptions
        .builder()
        .invalidateTokens(true)
        .build()

    socialSignIn(this, activity, socialType, handler)
}

/**
 * Shows the UI for signing into a social identity provider and reports the
 * result to the [handler].
 */
private fun socialSignIn(
    client: AWSMobileClient,
    activity: Activity,
    type: SocialType,
    handler: SocialLoginHandler
) {
    client.showSignIn(
        activity,
        buildSignInUIOptions(type.providerName),
        object : Callback<UserStateDetails> {
            override fun onResult(result: UserStateDetails) {
                handler.onSuccess(result)
            }

            override fun onError(e: Exception) {
                handler.onError(e)
            }
        })
}

/**
 * Build SignInUIOptions for social sign in
 */
private fun buildSignInUIOptions(providerName: String): SignInUIOptions {
    val hostedUIOptions = HostedUIOptions
        .builder()
        .scopes("openid", "email", "profile")
        .identityProvider(providerName)
        .build()

    return SignInUIOptions
        .builder()
        .hostedUIOptions(hostedUIOptions)
        .build()
}
