/*
 * View binding for the activity_edit_trip layout. inflate builds the view tree from the layout
 * resource and hands the root to bind, which looks up each required child by id. bind returns an
 * instance holding typed references only when every lookup succeeds; otherwise it throws, naming
 * the first missing id. The included pass section is wrapped in its own
 * AddPaperPassSectionBinding. bind casts the root to RelativeLayout, and all fields are final and
 * set once in the private constructor.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.ui.menu.model.GeneralNavItemView;
import nl.obrorex.lornezo.ui.utils.FeedbackBlock;

import org.lornezo.railplanner.R;

public final class ActivityEditTripBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout connectTripToPassFrame;

  @NonNull
  public final TextView lastNameHeader;

  @NonNull
  public final GeneralNavItemView navItemConnectPass;

  @NonNull
  public final FrameLayout paperPassSection;

  @NonNull
  public final LinearLayout passContainer;

  @NonNull
  public final RecyclerView passList;

  /**
   * A nested binding over the included layout found under R.id.passSection, not a plain view
   * reference.
   */
  @NonNull
  public final AddPaperPassSectionBinding passSection;

  @NonNull
  public final MaterialButton saveTripBtn;

  @NonNull
  public final NestedScrollView scrollableContainer;

  @NonNull
  public final EditText tripName;

  @NonNull
  public final FeedbackBlock warning;

  /**
   * Private, so instances come only from bind, which calls this after all twelve lookups have
   * returned non-null views.
   */
  private ActivityEditTripBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn,
      @NonNull LinearLayout connectTripToPassFrame, @NonNull TextView lastNameHeader,
      @NonNull GeneralNavItemView navItemConnectPass, @NonNull FrameLayout paperPassSection,
      @NonNull LinearLayout passContainer, @NonNull RecyclerView passList,
      @NonNull AddPaperPassSectionBinding passSection, @NonNull MaterialButton saveTripBtn,
      @NonNull NestedScrollView scrollableContainer, @NonNull EditText tripName,
      @NonNull FeedbackBlock warning) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.connectTripToPassFrame = connectTripToPassFrame;
    this.lastNameHeader = lastNameHeader;
    this.navItemConnectPass = navItemConnectPass;
    this.paperPassSection = paperPassSection;
    this.passContainer = passContainer;
    this.passList = passList;
    this.passSection = passSection;
    this.saveTripBtn = saveTripBtn;
    this.scrollableContainer = scrollableContainer;
    this.tripName = tripName;
    this.warning = warning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attach false: the root is inflated detached, and the caller must add it to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters but attach is false here, and attaching is done
    // by hand below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTripBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the exception below can name the
    // view that was not found.
    int id;
    // Each lookup that finds nothing breaks out of this labeled block to the throw after it; the
    // return inside is reached only when every lookup succeeded.
    missingId: {
      id = R.id.closeBtn;
      // findChildViewById searches the descendants of rootView, and the generic result is cast to
      // the declared type, so a view of another type under this id throws ClassCastException.
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.connectTripToPassFrame;
      LinearLayout connectTripToPassFrame = ViewBindings.findChildViewById(rootView, id);
      if (connectTripToPassFrame == null) {
        break missingId;
      }

      id = R.id.last_name_header;
      TextView lastNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (lastNameHeader == null) {
        break missingId;
      }

      id = R.id.nav_item_connect_pass;
      GeneralNavItemView navItemConnectPass = ViewBindings.findChildViewById(rootView, id);
      if (navItemConnectPass == null) {
        break missingId;
      }

      id = R.id.paperPassSection;
      FrameLayout paperPassSection = ViewBindings.findChildViewById(rootView, id);
      if (paperPassSection == null) {
        break missingId;
      }

      id = R.id.passContainer;
      LinearLayout passContainer = ViewBindings.findChildViewById(rootView, id);
      if (passContainer == null) {
        break missingId;
      }

      id = R.id.passList;
      RecyclerView passList = ViewBindings.findChildViewById(rootView, id);
      if (passList == null) {
        break missingId;
      }

      id = R.id.passSection;
      // Looked up as a plain View because it is the root of an included layout; the nested binding
      // is built from it on the next step.
      View passSection = ViewBindings.findChildViewById(rootView, id);
      if (passSection == null) {
        break missingId;
      }
      AddPaperPassSectionBinding binding_passSection = AddPaperPassSectionBinding.bind(passSection);

      id = R.id.saveTripBtn;
      MaterialButton saveTripBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveTripBtn == null) {
        break missingId;
      }

      id = R.id.scrollableContainer;
      NestedScrollView scrollableContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContainer == null) {
        break missingId;
      }

      id = R.id.tripName;
      EditText tripName = ViewBindings.findChildViewById(rootView, id);
      if (tripName == null) {
        break missingId;
      }

      id = R.id.warning;
      FeedbackBlock warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails with
      // ClassCastException.
      return new ActivityEditTripBinding((RelativeLayout) rootView, closeBtn,
          connectTripToPassFrame, lastNameHeader, navItemConnectPass, paperPassSection, passContainer,
          passList, binding_passSection, saveTripBtn, scrollableContainer, tripName, warning);
    }
    // getResourceName gives the full package:type/name form, so a missing tripName produces a
    // message ending in id/tripName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
