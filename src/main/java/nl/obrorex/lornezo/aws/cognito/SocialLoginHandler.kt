/*
 * Receives the outcome of a hosted social sign-in: either the user state details or the error.
 */
package nl.obrorex.lornezo.aws.cognito

import com.amazonaws.mobile.client.UserStateDetails

interface SocialLoginHandler {

    fun onSuccess(details: UserStateDetails)

    fun onError(exception: Exception)
}
