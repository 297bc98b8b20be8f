/*
 * Declares a single generated Android attribute resource ID constant; it has no logic.
 */
package androidx.recyclerview;

public final class R$attr {
    public static final int recyclerViewStyle = 2130969788;
}
