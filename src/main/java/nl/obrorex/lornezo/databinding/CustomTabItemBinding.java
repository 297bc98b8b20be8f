/*
 * Looks up a tab's image, indicator and label below its LinearLayout root and keeps them as
 * fields. inflate and bind are the only ways to get an instance.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.lornezo.railplanner.R;

/**
 * Binding for custom_tab_item: one tab of CustomTabView (icon, text and indicator).
 */
public final class CustomTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Typed as a plain View, so any view class can serve as the indicator in the layout.
   */
  @NonNull
  public final View tabIndicator;

  @NonNull
  public final TextView text;

  private CustomTabItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image,
      @NonNull View tabIndicator,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.tabIndicator = tabIndicator;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root to the parent if asked, so bind always receives the
    // tab root. A null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.custom_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabItemBinding bind(@NonNull View rootView) {
    int id;
    // The views are looked up in field order; the first one missing breaks out, leaving its id in
    // id.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tabIndicator;
      View tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all three views exist; a root that is not a LinearLayout throws
      // ClassCastException.
      return new CustomTabItemBinding((LinearLayout) rootView, image, tabIndicator, text);
    }
    // Converts the missing id to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
