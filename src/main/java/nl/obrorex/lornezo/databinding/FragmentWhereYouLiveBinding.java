/*
 * Binds the views of the fragment_where_you_live layout: a back image, title and description text,
 * two radio buttons with their RadioGroup, and a MaterialButton. inflate creates the tree and
 * passes it to bind, which looks up seven IDs in order and throws a NullPointerException naming
 * the first one missing. Each radio view is looked up on its own from the root, so the binding
 * does not depend on how they are nested.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.lornezo.railplanner.R;

public final class FragmentWhereYouLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView description;

  @NonNull
  public final RadioButton inEuropeRadioButton;

  @NonNull
  public final RadioButton outsideEuropeRadioButton;

  @NonNull
  public final MaterialButton passSelectionButton;

  @NonNull
  public final RadioGroup radiogroupSelectClass;

  @NonNull
  public final TextView title;

  /**
   * Private, reached only from bind after every lookup has returned non-null.
   */
  private FragmentWhereYouLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView description, @NonNull RadioButton inEuropeRadioButton,
      @NonNull RadioButton outsideEuropeRadioButton, @NonNull MaterialButton passSelectionButton,
      @NonNull RadioGroup radiogroupSelectClass, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.description = description;
    this.inEuropeRadioButton = inEuropeRadioButton;
    this.outsideEuropeRadioButton = outsideEuropeRadioButton;
    this.passSelectionButton = passSelectionButton;
    this.radiogroupSelectClass = radiogroupSelectClass;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhereYouLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhereYouLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so the inflater only borrows parent for layout params. Attaching is
    // done by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_where_you_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhereYouLiveBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Each break skips the return and reaches the throw, which reports whatever id was last
    // assigned.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.inEuropeRadioButton;
      // Both radio buttons and the group are required separately; a layout that dropped one button
      // still fails here even if the group exists.
      RadioButton inEuropeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (inEuropeRadioButton == null) {
        break missingId;
      }

      id = R.id.outsideEuropeRadioButton;
      RadioButton outsideEuropeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (outsideEuropeRadioButton == null) {
        break missingId;
      }

      id = R.id.passSelectionButton;
      MaterialButton passSelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (passSelectionButton == null) {
        break missingId;
      }

      id = R.id.radiogroupSelectClass;
      RadioGroup radiogroupSelectClass = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupSelectClass == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a LinearLayout.
      return new FragmentWhereYouLiveBinding((LinearLayout) rootView, back, description,
          inEuropeRadioButton, outsideEuropeRadioButton, passSelectionButton,
          radiogroupSelectClass, title);
    }
    // For a missing title, the name returned ends in id/title, in Android's package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
