/*
 * Holds the views of the fragment_contactus_app_selection layout: a feedback block, a radio group
 * with two radio buttons, a title and a button. inflate creates the layout and passes its root to
 * bind, which looks up each required child by id. bind either returns a binding with all six
 * children set or throws when any one is absent.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.ui.utils.FeedbackBlock;

import org.lornezo.railplanner.R;

/**
 * Instances come only from bind, so every public field is non-null once a binding exists.
 */
public final class FragmentContactusAppSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FeedbackBlock appSelectionFeedbackblock;

  @NonNull
  public final AppCompatRadioButton noDiscoverEuTraveller;

  @NonNull
  public final RadioGroup radiogroupSelect;

  @NonNull
  public final MaterialButton selectionButton;

  @NonNull
  public final TextView selectionTitle;

  @NonNull
  public final AppCompatRadioButton yesDiscoverEuTraveller;

  /**
   * Private so that bind's checks cannot be bypassed.
   */
  private FragmentContactusAppSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FeedbackBlock appSelectionFeedbackblock,
      @NonNull AppCompatRadioButton noDiscoverEuTraveller, @NonNull RadioGroup radiogroupSelect,
      @NonNull MaterialButton selectionButton, @NonNull TextView selectionTitle,
      @NonNull AppCompatRadioButton yesDiscoverEuTraveller) {
    this.rootView = rootView;
    this.appSelectionFeedbackblock = appSelectionFeedbackblock;
    this.noDiscoverEuTraveller = noDiscoverEuTraveller;
    this.radiogroupSelect = radiogroupSelect;
    this.selectionButton = selectionButton;
    this.selectionTitle = selectionTitle;
    this.yesDiscoverEuTraveller = yesDiscoverEuTraveller;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactusAppSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactusAppSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that bind receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_contactus_app_selection, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since the view is added here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactusAppSelectionBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first missing view.
    int id;
    // Each lookup breaks out of this labeled block at the first null; reaching the return means
    // all six views were found.
    missingId: {
      id = R.id.app_selection_feedbackblock;
      FeedbackBlock appSelectionFeedbackblock = ViewBindings.findChildViewById(rootView, id);
      if (appSelectionFeedbackblock == null) {
        break missingId;
      }

      id = R.id.noDiscoverEuTraveller;
      AppCompatRadioButton noDiscoverEuTraveller = ViewBindings.findChildViewById(rootView, id);
      if (noDiscoverEuTraveller == null) {
        break missingId;
      }

      id = R.id.radiogroupSelect;
      RadioGroup radiogroupSelect = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupSelect == null) {
        break missingId;
      }

      id = R.id.selectionButton;
      MaterialButton selectionButton = ViewBindings.findChildViewById(rootView, id);
      if (selectionButton == null) {
        break missingId;
      }

      id = R.id.selectionTitle;
      TextView selectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectionTitle == null) {
        break missingId;
      }

      id = R.id.yesDiscoverEuTraveller;
      AppCompatRadioButton yesDiscoverEuTraveller = ViewBindings.findChildViewById(rootView, id);
      if (yesDiscoverEuTraveller == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind expects a view of that type as the layout's
      // root.
      return new FragmentContactusAppSelectionBinding((ConstraintLayout) rootView,
          appSelectionFeedbackblock, noDiscoverEuTraveller, radiogroupSelect, selectionButton,
          selectionTitle, yesDiscoverEuTraveller);
    }
    // Example: if radiogroupSelect is absent, id still holds R.id.radiogroupSelect and the
    // exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
