/*
 * Inflates or binds a tag view: a LinearLayout root holding an icon ImageView and a text TextView.
 * The root itself serves as tagContainer, so that field and getRoot return the same view. Only the
 * icon and text ids are looked up.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class TagViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final TextView tagText;

  private TagViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tagContainer,
      @NonNull ImageView tagIcon, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.tagContainer = tagContainer;
    this.tagIcon = tagIcon;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; adding to parent is done explicitly when attachToParent
    // is true, so the returned binding always wraps the tag's own root.
    View root = inflater.inflate(R.layout.tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tagContainer is not looked up: it is the root cast to LinearLayout, and a root of another
      // type throws ClassCastException before any id is checked.
      LinearLayout tagContainer = (LinearLayout) rootView;

      id = R.id.tagIcon;
      ImageView tagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagIcon == null) {
        break missingId;
      }

      id = R.id.tagText;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      return new TagViewBinding((LinearLayout) rootView, tagContainer, tagIcon, tagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
