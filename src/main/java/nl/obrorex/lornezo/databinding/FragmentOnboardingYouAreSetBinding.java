/*
 * Wraps an inflated onboarding layout whose root is a LinearLayout and exposes five of its child
 * views (two MaterialButtons, two TextViews and an ImageView) as final fields. Both inflate
 * overloads create the view tree and then call bind. A caller that already has the tree can call
 * bind directly. bind looks up each child by resource ID and builds the object only when all five
 * exist; otherwise it throws an exception naming the first missing ID.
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

import com.google.android.material.button.MaterialButton;

import org.lornezo.railplanner.R;

public final class FragmentOnboardingYouAreSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialButton skip;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null by the time a
   * caller sees it.
   */
  private FragmentOnboardingYouAreSetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton confirm, @NonNull TextView description, @NonNull ImageView icon,
      @NonNull MaterialButton skip, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.description = description;
    this.icon = icon;
    this.skip = skip;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingYouAreSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingYouAreSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root; a non-null
    // parent still supplies layout params, and attaching is done by hand afterwards. If
    // attachToParent is true but parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_onboarding_you_are_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingYouAreSetBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break out of the labelled block the throw
    // below still knows which view was missing.
    int id;
    missingId: {
      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.skip;
      MaterialButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentOnboardingYouAreSetBinding((LinearLayout) rootView, confirm, description,
          icon, skip, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
