/*
 * Keeps typed references to the pass header's root and four views: the brush icon, the background
 * container, the header image and the state text. inflate builds the view tree from the layout and
 * passes it to bind. bind finds the views in that order below the FrameLayout root and throws on
 * the first id not found.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.obrorex.lornezo.utils.graphic.HighlightedTextView;
import org.lornezo.railplanner.R;

/**
 * Binding for custom_pass_detail_header: the coloured pass header with its image, brush icon and state text.
 */
public final class CustomPassDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView brushIcon;

  @NonNull
  public final ConstraintLayout containerBackground;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final HighlightedTextView visualPassStateText;

  private CustomPassDetailHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView brushIcon,
      @NonNull ConstraintLayout containerBackground,
      @NonNull ImageView headerImage,
      @NonNull HighlightedTextView visualPassStateText) {
    this.rootView = rootView;
    this.brushIcon = brushIcon;
    this.containerBackground = containerBackground;
    this.headerImage = headerImage;
    this.visualPassStateText = visualPassStateText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPassDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPassDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards, so bind gets the header itself. A null
    // parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.custom_pass_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPassDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break leaves it on the missing view.
    missingId: {
      id = R.id.brushIcon;
      ImageView brushIcon = ViewBindings.findChildViewById(rootView, id);
      if (brushIcon == null) {
        break missingId;
      }

      id = R.id.containerBackground;
      // Lookups search the views under rootView, not rootView itself; this container is a
      // ConstraintLayout nested inside the FrameLayout root.
      ConstraintLayout containerBackground = ViewBindings.findChildViewById(rootView, id);
      if (containerBackground == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.visualPassStateText;
      // If the layout declares a different view class under this id, the assignment throws
      // ClassCastException.
      HighlightedTextView visualPassStateText = ViewBindings.findChildViewById(rootView, id);
      if (visualPassStateText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws.
      return new CustomPassDetailHeaderBinding((FrameLayout) rootView, brushIcon, containerBackground, headerImage, visualPassStateText);
    }
    // The exception names the missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
