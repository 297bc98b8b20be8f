/*
 * Stand-in for the SegmentedButton library (com.addisonelliott:SegmentedButton), which is not served:
 * SegmentedButtonGroup, a horizontal LinearLayout holding its SegmentedButton children, exactly one of
 * them selected (setPosition). Inflatable from layouts.
 */
package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class SegmentedButtonGroup extends LinearLayout {

    private int position = 0;

    public SegmentedButtonGroup(Context context) {
        this(context, null);
    }

    public SegmentedButtonGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentedButtonGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /** Selects the button at position (index among the SegmentedButton children). */
    public void setPosition(int position, boolean animate) {
        List<SegmentedButton> buttons = getButtons();
        if (position < 0 || position >= buttons.size()) {
            // before the children are inflated: kept and applied when they are added
            this.position = position;
            return;
        }
        this.position = position;
        for (int i = 0; i < buttons.size(); i++) {
            buttons.get(i).setSelected(i == position);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof SegmentedButton) {
            List<SegmentedButton> buttons = getButtons();
            child.setSelected(buttons.indexOf(child) == position);
        }
    }

    void onButtonClicked(SegmentedButton button) {
        int index = getButtons().indexOf(button);
        if (index >= 0) {
            setPosition(index, true);
        }
    }

    private List<SegmentedButton> getButtons() {
        List<SegmentedButton> buttons = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof SegmentedButton) {
                buttons.add((SegmentedButton) child);
            }
        }
        return buttons;
    }
}
