/*
 * Binds the account-details layout to typed references: inflate builds the layout without
 * attaching it, adds it to the parent only on request, then hands the root to bind. bind looks up
 * the recycler view and the delete button by id and wraps them together with the root. If either
 * child is missing, bind throws an exception naming that resource, so no instance ever holds a
 * null view.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.lornezo.railplanner.R;

public final class FragmentAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView myProfileRecyclerview;

  @NonNull
  public final MaterialButton textDeleteAccount;

  private FragmentAccountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView myProfileRecyclerview, @NonNull MaterialButton textDeleteAccount) {
    this.rootView = rootView;
    this.myProfileRecyclerview = myProfileRecyclerview;
    this.textDeleteAccount = textDeleteAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs for its ConstraintLayout cast; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_account_details, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id holding the first view that was not found.
    missingId: {
      id = R.id.my_profile_recyclerview;
      RecyclerView myProfileRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (myProfileRecyclerview == null) {
        break missingId;
      }

      id = R.id.text_delete_account;
      MaterialButton textDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (textDeleteAccount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentAccountDetailsBinding((ConstraintLayout) rootView, myProfileRecyclerview,
          textDeleteAccount);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
