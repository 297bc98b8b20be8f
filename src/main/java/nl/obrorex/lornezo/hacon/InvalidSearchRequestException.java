/*
 * Unchecked exception with no fields or message, so code that throws it need not declare it.
 */
package nl.obrorex.lornezo.hacon;

public class InvalidSearchRequestException extends RuntimeException
{
}
