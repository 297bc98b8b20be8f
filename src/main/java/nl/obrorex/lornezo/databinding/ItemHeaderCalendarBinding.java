/*
 * Wraps the calendar month header item, whose layout root is a single TextView that serves as both
 * the root and monthHeaderName. inflate builds the view detached and attaches it afterwards if
 * asked, then bind casts the root.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.lornezo.railplanner.R;

public final class ItemHeaderCalendarBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView monthHeaderName;

  private ItemHeaderCalendarBinding(@NonNull TextView rootView,
      @NonNull TextView monthHeaderName) {
    this.rootView = rootView;
    this.monthHeaderName = monthHeaderName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_header_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderCalendarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root itself is the header text, so the same object is passed
    // twice.
    TextView monthHeaderName = (TextView) rootView;

    return new ItemHeaderCalendarBinding((TextView) rootView, monthHeaderName);
  }
}
