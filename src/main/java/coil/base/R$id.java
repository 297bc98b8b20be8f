/*
 * Holds a single generated Android resource ID constant for an id entry.
 */
package coil.base;

public final class R$id {
    public static final int coil_request_manager = 2131362121;
}
