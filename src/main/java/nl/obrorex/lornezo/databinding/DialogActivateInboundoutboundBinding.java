/*
 * Binds the dialog_activate_inboundoutbound layout, a ConstraintLayout root holding one
 * MaterialButton, one ImageView and five TextViews, to typed public fields. inflate creates the
 * view detached and hands it to bind; bind resolves the seven ids in a fixed order and builds the
 * binding only if every lookup succeeds. Unlike some sibling bindings, there is no single-argument
 * inflate, so callers must always state a parent and whether to attach. Code that changes an id or
 * a widget type in the layout must change the matching lookup and field here too.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.lornezo.railplanner.R;

public final class DialogActivateInboundoutboundBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as ConstraintLayout, so callers get the concrete
   * root type without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton activateInboundOutboundButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView passNameTv;

  @NonNull
  public final TextView passengerFullNameTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView useInboundOutboundFaq;

  private DialogActivateInboundoutboundBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton activateInboundOutboundButton, @NonNull ImageView closeButton,
      @NonNull TextView description, @NonNull TextView passNameTv,
      @NonNull TextView passengerFullNameTv, @NonNull TextView title,
      @NonNull TextView useInboundOutboundFaq) {
    this.rootView = rootView;
    this.activateInboundOutboundButton = activateInboundOutboundButton;
    this.closeButton = closeButton;
    this.description = description;
    this.passNameTv = passNameTv;
    this.passengerFullNameTv = passengerFullNameTv;
    this.title = title;
    this.useInboundOutboundFaq = useInboundOutboundFaq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivateInboundoutboundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done separately below, so the
    // returned view is the inflated root and not parent.
    View root = inflater.inflate(R.layout.dialog_activate_inboundoutbound, parent, false);
    // With attachToParent true and a null parent, addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivateInboundoutboundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activateInboundOutboundButton;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this id but a different class throws ClassCastException instead of breaking out.
      MaterialButton activateInboundOutboundButton = ViewBindings.findChildViewById(rootView, id);
      if (activateInboundOutboundButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.passNameTv;
      TextView passNameTv = ViewBindings.findChildViewById(rootView, id);
      if (passNameTv == null) {
        break missingId;
      }

      id = R.id.passengerFullNameTv;
      TextView passengerFullNameTv = ViewBindings.findChildViewById(rootView, id);
      if (passengerFullNameTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.useInboundOutboundFaq;
      TextView useInboundOutboundFaq = ViewBindings.findChildViewById(rootView, id);
      if (useInboundOutboundFaq == null) {
        break missingId;
      }

      // All seven lookups succeeded at this point. The root cast assumes a ConstraintLayout and
      // throws ClassCastException for any other root type.
      return new DialogActivateInboundoutboundBinding((ConstraintLayout) rootView,
          activateInboundOutboundButton, closeButton, description, passNameTv, passengerFullNameTv,
          title, useInboundOutboundFaq);
    }
    // Only a break reaches this line, so id is the failed lookup. If closeButton resolved but
    // description did not, the message names description, and the lookups after it are never
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
