package nl.obrorex.lornezo.exceptions;

/**
 * An exception that simply states that no data could be found for whatever was requested.
 */
public class NoDataException extends Exception{
    /**
     * Checked exception, so callers must catch or declare it.
     */
    public NoDataException(String message)
    {
        super(message);
    }
}
