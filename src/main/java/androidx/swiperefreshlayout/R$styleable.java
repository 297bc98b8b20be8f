/*
 * Generated styleable tables: int arrays of attribute IDs. Only the SwipeRefreshLayout array has
 * an index constant here, so entries of the other arrays are reached by position alone.
 */
package androidx.swiperefreshlayout;

public final class R$styleable {
    public static final int[] ColorStateListItem = { 16843173, 16843551, 16844359, 2130968634, 2130969338 };
    public static final int[] FontFamily = { 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215 };
    public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969207, 2130969216, 2130969217, 2130969218, 2130970222 };
    public static final int[] GradientColor = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
    public static final int[] GradientColorItem = { 16843173, 16844052 };
    public static final int[] SwipeRefreshLayout = { 2130969978 };
    /**
     * Index 0 selects the only entry of the one-element SwipeRefreshLayout array.
     */
    public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 0;
}
