/*
 * Unchecked exception with a default message, kept through code shrinking by @Keep.
 */
package nl.obrorex.lornezo.aws.cognito.authenticators

import androidx.annotation.Keep

@Keep
class NoCachedSessionException(message: String = "User is signed in, but token couldn't be revalidated") :
    RuntimeException(message)
