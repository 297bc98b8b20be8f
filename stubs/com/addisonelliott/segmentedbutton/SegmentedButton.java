/*
 * Stand-in for the SegmentedButton library (com.addisonelliott:SegmentedButton), which is not served:
 * SegmentedButton, one button of a SegmentedButtonGroup. A TextView (android:text gives its label);
 * the selected button is drawn filled, the others plain. A click selects it in its group, then runs its
 * OnClickListener. Inflatable from layouts.
 */
package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewParent;
import android.widget.TextView;

public class SegmentedButton extends TextView {

    private static final String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";
    private static final int SELECTED_COLOR = 0xFF1E5AA8;
    private static final int SELECTED_TEXT_COLOR = Color.WHITE;
    private static final int UNSELECTED_TEXT_COLOR = 0xFF1E5AA8;

    public SegmentedButton(Context context) {
        this(context, null);
    }

    public SegmentedButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setFocusable(true);
        setGravity(Gravity.CENTER);
        if (getBackground() == null) {
            StateListDrawable background = new StateListDrawable();
            background.addState(new int[] {android.R.attr.state_selected}, new ColorDrawable(SELECTED_COLOR));
            background.addState(new int[0], new ColorDrawable(Color.TRANSPARENT));
            setBackground(background);
        }
        if (attrs == null || attrs.getAttributeValue(ANDROID_NAMESPACE, "textColor") == null) {
            setTextColor(new ColorStateList(
                    new int[][] {new int[] {android.R.attr.state_selected}, new int[0]},
                    new int[] {SELECTED_TEXT_COLOR, UNSELECTED_TEXT_COLOR}));
        }
    }

    @Override
    public boolean performClick() {
        ViewParent parent = getParent();
        if (parent instanceof SegmentedButtonGroup) {
            ((SegmentedButtonGroup) parent).onButtonClicked(this);
        }
        return super.performClick();
    }
}
