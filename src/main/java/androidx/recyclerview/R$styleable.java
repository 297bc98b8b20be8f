/*
 * Generated Android styleable table: an int array of attribute IDs and index constants giving each
 * attribute's position in that array, the pairing Android uses when reading styled attributes.
 * Array order and index values must stay in step.
 */
package androidx.recyclerview;

public final class R$styleable {
    public static final int[] RecyclerView = { 16842948, 16842987, 16842993, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969355, 2130969795, 2130969909, 2130969932 };
    /**
     * Each constant is a position in the RecyclerView array, not a resource ID. Their order here
     * differs from array order; for example, orientation is 0 while clipToPadding is 1.
     */
    public static final int RecyclerView_android_clipToPadding = 1;
    public static final int RecyclerView_android_descendantFocusability = 2;
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_fastScrollEnabled = 3;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    public static final int RecyclerView_layoutManager = 8;
    public static final int RecyclerView_reverseLayout = 9;
    public static final int RecyclerView_spanCount = 10;
    public static final int RecyclerView_stackFromEnd = 11;
}
