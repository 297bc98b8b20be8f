/*
 * Gives typed access to the pass_details_color_picker layout: a close icon, a title, a color list
 * container and five color items, each held as a nested IcPassDetailsColorItemBinding. inflate
 * builds the tree and passes it to bind. bind checks the close icon first, then finds each color
 * item's root, wraps it with the item binding's bind, and goes on to the list and title. Any
 * missing id ends the process with an exception naming that id, so a binding exists only when all
 * eight children are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class PassDetailsColorPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * The five item fields are wrappers around separate included roots, so each item's inner views
   * are reached through its own binding.
   */
  @NonNull
  public final IcPassDetailsColorItemBinding colorPicker1;

  @NonNull
  public final IcPassDetailsColorItemBinding colorPicker2;

  @NonNull
  public final IcPassDetailsColorItemBinding colorPicker3;

  @NonNull
  public final IcPassDetailsColorItemBinding colorPicker4;

  @NonNull
  public final IcPassDetailsColorItemBinding colorPicker5;

  @NonNull
  public final LinearLayout colorPickerColorList;

  @NonNull
  public final TextView title;

  private PassDetailsColorPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull IcPassDetailsColorItemBinding colorPicker1,
      @NonNull IcPassDetailsColorItemBinding colorPicker2,
      @NonNull IcPassDetailsColorItemBinding colorPicker3,
      @NonNull IcPassDetailsColorItemBinding colorPicker4,
      @NonNull IcPassDetailsColorItemBinding colorPicker5,
      @NonNull LinearLayout colorPickerColorList, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.colorPicker1 = colorPicker1;
    this.colorPicker2 = colorPicker2;
    this.colorPicker3 = colorPicker3;
    this.colorPicker4 = colorPicker4;
    this.colorPicker5 = colorPicker5;
    this.colorPickerColorList = colorPickerColorList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassDetailsColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params for the root come from parent even when the root is not attached here. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.pass_details_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassDetailsColorPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in field order. The first null jumps past the constructor call with id set to
    // the failing view.
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.color_picker_1;
      // Each color item is found as a plain View by its include id. It is wrapped right away,
      // before the next item is looked up.
      View colorPicker1 = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker1 == null) {
        break missingId;
      }
      // Only the wrapper is kept. The raw view is not stored in any field.
      IcPassDetailsColorItemBinding binding_colorPicker1 = IcPassDetailsColorItemBinding.bind(colorPicker1);

      id = R.id.color_picker_2;
      View colorPicker2 = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker2 == null) {
        break missingId;
      }
      IcPassDetailsColorItemBinding binding_colorPicker2 = IcPassDetailsColorItemBinding.bind(colorPicker2);

      id = R.id.color_picker_3;
      View colorPicker3 = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker3 == null) {
        break missingId;
      }
      IcPassDetailsColorItemBinding binding_colorPicker3 = IcPassDetailsColorItemBinding.bind(colorPicker3);

      id = R.id.color_picker_4;
      View colorPicker4 = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker4 == null) {
        break missingId;
      }
      IcPassDetailsColorItemBinding binding_colorPicker4 = IcPassDetailsColorItemBinding.bind(colorPicker4);

      id = R.id.color_picker_5;
      View colorPicker5 = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker5 == null) {
        break missingId;
      }
      IcPassDetailsColorItemBinding binding_colorPicker5 = IcPassDetailsColorItemBinding.bind(colorPicker5);

      id = R.id.color_picker_color_list;
      LinearLayout colorPickerColorList = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerColorList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The five wrappers are passed in numeric order, which matches colorPicker1 to colorPicker5
      // in the constructor. Swapping two of them still compiles but mislabels the items.
      return new PassDetailsColorPickerBinding((LinearLayout) rootView, closeIcon,
          binding_colorPicker1, binding_colorPicker2, binding_colorPicker3, binding_colorPicker4,
          binding_colorPicker5, colorPickerColorList, title);
    }
    // For example, if color_picker_3 is missing, items 1 and 2 have already been wrapped and are
    // then discarded, and the message ends in ":id/color_picker_3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
