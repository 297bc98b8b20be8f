/*
 * Extends Exception rather than RuntimeException and carries no message or cause.
 */
package nl.obrorex.lornezo.aws.cognito.authenticators

class WrongAppUserException: Exception()
