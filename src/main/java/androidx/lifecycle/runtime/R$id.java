/*
 * Holds a single generated Android resource ID constant for an id entry.
 */
package androidx.lifecycle.runtime;

public final class R$id {
    public static final int view_tree_lifecycle_owner = 2131363534;
}
