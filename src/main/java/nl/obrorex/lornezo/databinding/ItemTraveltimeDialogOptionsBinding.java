/*
 * Wraps the item_traveltime_dialog_options layout, whose root is a single MaterialRadioButton with
 * no children to bind; inflate creates it and bind checks and casts it.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

import org.lornezo.railplanner.R;

public final class ItemTraveltimeDialogOptionsBinding implements ViewBinding {
  @NonNull
  private final MaterialRadioButton rootView;

  private ItemTraveltimeDialogOptionsBinding(@NonNull MaterialRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTraveltimeDialogOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_traveltime_dialog_options, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTraveltimeDialogOptionsBinding bind(@NonNull View rootView) {
    // Rejects a null root with the message "rootView" instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a MaterialRadioButton.
    return new ItemTraveltimeDialogOptionsBinding((MaterialRadioButton) rootView);
  }
}
