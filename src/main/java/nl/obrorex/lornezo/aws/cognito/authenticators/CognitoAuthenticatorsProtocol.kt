/*
 * Common contract; getTokenAsync reads idToken lazily, only when the Single is subscribed.
 */
package nl.obrorex.lornezo.aws.cognito.authenticators

import io.reactivex.Single

interface CognitoAuthenticatorsProtocol {
    fun getTokenAsync(): Single<String> =
        Single.fromCallable {
            idToken
        }

    val idToken: String?
    val userId: String?

    fun resetSession(completion: (() -> Unit)? = null)
}
