/*
 * Finds the pass view's two action buttons once, below its root, and keeps them as fields, so
 * callers need no repeated lookups.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.lornezo.railplanner.R;

/**
 * Binds R.layout.continous_pass_view: a LinearLayout root holding primaryActionBtn and
 * secondaryActionBtn.
 */
public final class ContinousPassViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton primaryActionBtn;

  @NonNull
  public final MaterialButton secondaryActionBtn;

  private ContinousPassViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton primaryActionBtn, @NonNull MaterialButton secondaryActionBtn) {
    this.rootView = rootView;
    this.primaryActionBtn = primaryActionBtn;
    this.secondaryActionBtn = secondaryActionBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContinousPassViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an inflated view with no parent that stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContinousPassViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added by hand afterwards, so bind
    // gets the root and not the parent. attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.continous_pass_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContinousPassViewBinding bind(@NonNull View rootView) {
    int id;
    // Looks up primaryActionBtn first, then secondaryActionBtn; the first one missing ends the
    // search, and id still names it.
    missingId: {
      id = R.id.primaryActionBtn;
      MaterialButton primaryActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionBtn == null) {
        break missingId;
      }

      id = R.id.secondaryActionBtn;
      MaterialButton secondaryActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ContinousPassViewBinding((LinearLayout) rootView, primaryActionBtn,
          secondaryActionBtn);
    }
    // Turns the missing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
