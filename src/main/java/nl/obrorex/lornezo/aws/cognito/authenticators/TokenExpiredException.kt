/*
 * Unchecked exception with a default message, kept through code shrinking by @Keep.
 */
package nl.obrorex.lornezo.aws.cognito.authenticators

import androidx.annotation.Keep

@Keep
class TokenExpiredException(message: String = "No enough data to refresh token") :
    RuntimeException(message)
