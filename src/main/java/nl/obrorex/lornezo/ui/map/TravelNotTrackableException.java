/*
 * Unchecked exception that only carries the given message text up the call stack.
 */
package nl.obrorex.lornezo.ui.map;

public class TravelNotTrackableException extends RuntimeException {

    public TravelNotTrackableException(String info) {
        super(info);
    }
}
