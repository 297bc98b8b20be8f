/*
 * A LinearLayoutManager whose horizontal scrolling can be switched off: canScrollHorizontally
 * reports false while scrollDisabled is true and otherwise defers to the base class check.
 */
package nl.obrorex.lornezo.ui.mypass.flexipass;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ScrollControlledLayoutManager extends LinearLayoutManager {
	/**
	 * The flag starts false, so scrolling behaves as in a plain LinearLayoutManager until it is
	 * set.
	 */
	private boolean scrollDisabled;

	public ScrollControlledLayoutManager(Context context) {
		super(context);
	}

	public ScrollControlledLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	public boolean canScrollHorizontally() {
		return !scrollDisabled && super.canScrollHorizontally();
	}
}
