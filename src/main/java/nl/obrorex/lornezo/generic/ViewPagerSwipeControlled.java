/*
 * A ViewPager that can block swipes in one horizontal direction or in both. Both touch handlers
 * pass an event to the ViewPager only when IsSwipeAllowed accepts it, and otherwise report the
 * event as unhandled. The allowed direction starts as ALL and changes through
 * setAllowedSwipeDirection.
 */
package nl.obrorex.lornezo.generic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerSwipeControlled extends ViewPager {

	public enum SwipeDirection
	{
		ALL, NONE, RIGHT, LEFT;
	}

	private float initialXValue;
	private SwipeDirection direction = SwipeDirection.ALL;

	public ViewPagerSwipeControlled(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if (IsSwipeAllowed(event))
		{
			return super.onTouchEvent(event);
		}
		return false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event)
	{
		if (IsSwipeAllowed(event))
		{
			return super.onInterceptTouchEvent(event);
		}
		return false;
	}

	/**
	 * ALL and NONE decide at once. Otherwise ACTION_DOWN records the start X, and a later move is
	 * refused by its sign: with RIGHT, a down at 100 and a move at 140 give diffX 40, which is
	 * refused. LEFT refuses a negative diffX, and all other actions pass.
	 */
	private boolean IsSwipeAllowed(MotionEvent event)
	{
		if (this.direction == SwipeDirection.ALL)
			return true;

		if (direction == SwipeDirection.NONE)
			return false;

		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			initialXValue = event.getX();
			return true;
		}

		if (event.getAction() == MotionEvent.ACTION_MOVE)
		{
			try
			{
				float diffX = event.getX() - initialXValue;
				if (diffX > 0 && direction == SwipeDirection.RIGHT)
				{
					// swipe from left to right detected
					return false;
				}
				else if (diffX < 0 && direction == SwipeDirection.LEFT)
				{
					// swipe from right to left detected
					return false;
				}
			}
			catch (Exception exception)
			{
				exception.printStackTrace();
			}

		}

		return true;
	}

	public void setAllowedSwipeDirection(SwipeDirection direction)
	{
		this.direction = direction;
	}
}
