/*
 * Keeps typed references to the views of the create-trip layout, including a nested binding for
 * the included paper-pass section. inflate produces the root and passes it to bind. bind finds
 * each required view by id in a fixed order and wraps the included section through
 * AddPaperPassSectionBinding.bind. It throws an exception naming the first absent view, so a
 * binding exists only when all thirteen references resolve. The private constructor stores them in
 * final fields that never change afterwards.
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

import org.lornezo.railplanner.R;

/**
 * A view binding class for the XML resource file activity_create_trip.xml.
 */
public final class ActivityCreateTripBinding implements ViewBinding {
  /**
   * The root view or outermost layout container of the inflated resource.
   * Generally this would be returned by {@link #getRoot()}.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout connectTripToPassFrame;

  @NonNull
  public final TextView createSubtitleTxt;

  @NonNull
  public final TextView createTitleTxt;

  @NonNull
  public final MaterialButton createTripBtn;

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
   * Holds a binding for the included layout rather than a plain view; the section's children are
   * reached through that binding's own fields.
   */
  @NonNull
  public final AddPaperPassSectionBinding passSection;

  @NonNull
  public final NestedScrollView scrollableContainer;

  @NonNull
  public final EditText tripName;

  /**
   * Private, so the only way to obtain an instance is through bind after every lookup succeeded.
   */
  private ActivityCreateTripBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn,
      @NonNull LinearLayout connectTripToPassFrame, @NonNull TextView createSubtitleTxt,
      @NonNull TextView createTitleTxt, @NonNull MaterialButton createTripBtn,
      @NonNull TextView lastNameHeader, @NonNull GeneralNavItemView navItemConnectPass,
      @NonNull FrameLayout paperPassSection, @NonNull LinearLayout passContainer,
      @NonNull RecyclerView passList, @NonNull AddPaperPassSectionBinding passSection,
      @NonNull NestedScrollView scrollableContainer, @NonNull EditText tripName) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.connectTripToPassFrame = connectTripToPassFrame;
    this.createSubtitleTxt = createSubtitleTxt;
    this.createTitleTxt = createTitleTxt;
    this.createTripBtn = createTripBtn;
    this.lastNameHeader = lastNameHeader;
    this.navItemConnectPass = navItemConnectPass;
    this.paperPassSection = paperPassSection;
    this.passContainer = passContainer;
    this.passList = passList;
    this.passSection = passSection;
    this.scrollableContainer = scrollableContainer;
    this.tripName = tripName;
  }

  /**
   * Returns the RelativeLayout that bind received as the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it supply layout params; attaching, when
    // requested, happens through addView below, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_create_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateTripBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labeled block it identifies the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.connectTripToPassFrame;
      LinearLayout connectTripToPassFrame = ViewBindings.findChildViewById(rootView, id);
      if (connectTripToPassFrame == null) {
        break missingId;
      }

      id = R.id.createSubtitleTxt;
      TextView createSubtitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (createSubtitleTxt == null) {
        break missingId;
      }

      id = R.id.createTitleTxt;
      TextView createTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (createTitleTxt == null) {
        break missingId;
      }

      id = R.id.createTripBtn;
      MaterialButton createTripBtn = ViewBindings.findChildViewById(rootView, id);
      if (createTripBtn == null) {
        break missingId;
      }

      // The layout id is last_name_header in snake case, while the field uses the camel-case form
      // lastNameHeader.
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
      // The include is first found as a plain View; a missing include breaks out here before the
      // nested bind runs.
      View passSection = ViewBindings.findChildViewById(rootView, id);
      if (passSection == null) {
        break missingId;
      }
      // Binding the included section happens partway through the lookups, so any failure it raises
      // occurs before scrollableContainer and tripName are checked.
      AddPaperPassSectionBinding binding_passSection = AddPaperPassSectionBinding.bind(passSection);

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

      // The cast assumes the layout's root is a RelativeLayout; a different root type throws
      // ClassCastException here.
      return new ActivityCreateTripBinding((RelativeLayout) rootView, closeBtn,
          connectTripToPassFrame, createSubtitleTxt, createTitleTxt, createTripBtn, lastNameHeader,
          navItemConnectPass, paperPassSection, passContainer, passList, binding_passSection,
          scrollableContainer, tripName);
    }
    // Reached only through a break; getResourceName turns the failing id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
