/*
 * Stops an AppBarLayout from being dragged by touches on the bar itself, and lets callers turn
 * that dragging on or off later. The two-argument constructor lets a layout attach this behavior
 * from XML.
 */
package nl.obrorex.lornezo.ui.travelplanner.searchdetails.behaviors;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

public class FixedAppBarLayoutBehavior extends AppBarLayout.Behavior {

    public FixedAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Dragging starts disabled and stays that way until setDraggingEnabled(true) is called.
        setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return false;
            }
        });
    }

    /**
     * Each call installs a new callback that returns the captured flag, replacing the previous
     * callback.
     */
    public void setDraggingEnabled(boolean enabled) {
        setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return enabled;
            }
        });
    }
}
