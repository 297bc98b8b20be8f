/*
 * Wraps the inflated contact-info layout, rooted at a ConstraintLayout, and exposes its form
 * button and RecyclerView as fields. Both inflate overloads load the layout and pass the root to
 * bind. bind looks up each required child by id and either builds the binding or throws, naming
 * the missing view.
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

public final class FragmentContactusInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton contactUsInfoFormBtn;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentContactusInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton contactUsInfoFormBtn, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.contactUsInfoFormBtn = contactUsInfoFormBtn;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so parent only supplies layout parameters.
    // Attaching is done by hand below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contactus_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactusInfoBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break the exception names the first view not
    // found. If both views are missing, the button's name is reported.
    int id;
    missingId: {
      id = R.id.contactUsInfoFormBtn;
      MaterialButton contactUsInfoFormBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactUsInfoFormBtn == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentContactusInfoBinding((ConstraintLayout) rootView, contactUsInfoFormBtn,
          recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
