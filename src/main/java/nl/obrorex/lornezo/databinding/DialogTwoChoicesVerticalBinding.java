/*
 * Holds typed references to the seven child views of the dialog_two_choices_vertical layout, whose
 * root is a LinearLayout. inflate builds that layout's view tree and hands the new root to bind.
 * bind looks up each child by ID in a fixed order and builds the holder only when every lookup
 * succeeds; otherwise it throws, naming the first ID that was not found. Callers then read the
 * public fields or getRoot.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.lornezo.railplanner.R;

public final class DialogTwoChoicesVerticalBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatCheckBox dontAskAgain;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView infoLink;

  @NonNull
  public final MaterialButton negative;

  @NonNull
  public final MaterialButton positive;

  @NonNull
  public final TextView title;

  private DialogTwoChoicesVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull AppCompatCheckBox dontAskAgain,
      @NonNull ImageView icon, @NonNull TextView infoLink, @NonNull MaterialButton negative,
      @NonNull MaterialButton positive, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.dontAskAgain = dontAskAgain;
    this.icon = icon;
    this.infoLink = infoLink;
    this.negative = negative;
    this.positive = positive;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoChoicesVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can size the root's layout params, but false keeps the
    // root detached. Attaching happens separately below, so bind always receives the layout root
    // itself and not the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.dialog_two_choices_vertical, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoChoicesVerticalBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so after a break it names the view that was
    // absent.
    int id;
    // Each lookup leaves this labelled block on the first missing view, and reaching its end means
    // all seven were found. Example: if dont_ask_again is absent, description is found, then the
    // break leaves id at R.id.dont_ask_again and icon through title are never searched.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dont_ask_again;
      AppCompatCheckBox dontAskAgain = ViewBindings.findChildViewById(rootView, id);
      if (dontAskAgain == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.infoLink;
      TextView infoLink = ViewBindings.findChildViewById(rootView, id);
      if (infoLink == null) {
        break missingId;
      }

      id = R.id.negative;
      MaterialButton negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      MaterialButton positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new DialogTwoChoicesVerticalBinding((LinearLayout) rootView, description,
          dontAskAgain, icon, infoLink, negative, positive, title);
    }
    // getResourceName turns the numeric ID into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
