/*
 * Binds the dialog_datetime_picker layout, a LinearLayout root with navigation buttons, hour and
 * minute NumberPickers, three MaterialButtons, a TabLayout and a pager of the app's
 * ViewPagerSwipeControlled type. Callers inflate the layout, either with no parent through the
 * one-argument form or with a parent through the three-argument form, and both end in bind. bind
 * resolves nine ids in order and builds the binding only when every one is found. Otherwise it
 * throws a NullPointerException naming the first missing id. The public fields are final and set
 * once by the private constructor.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import nl.obrorex.lornezo.generic.ViewPagerSwipeControlled;

import org.lornezo.railplanner.R;

public final class DialogDatetimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final ImageButton forward;

  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final NumberPicker minutePicker;

  @NonNull
  public final MaterialButton nowButton;

  /**
   * Declared as ViewPagerSwipeControlled, so bind requires the view with id pager to be of that
   * class; any other class fails the implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final ViewPagerSwipeControlled pager;

  @NonNull
  public final TabLayout tabs;

  private DialogDatetimePickerBinding(@NonNull LinearLayout rootView, @NonNull ImageButton back,
      @NonNull MaterialButton cancel, @NonNull MaterialButton confirm,
      @NonNull ImageButton forward, @NonNull NumberPicker hourPicker,
      @NonNull NumberPicker minutePicker, @NonNull MaterialButton nowButton,
      @NonNull ViewPagerSwipeControlled pager, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.back = back;
    this.cancel = cancel;
    this.confirm = confirm;
    this.forward = forward;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.nowButton = nowButton;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatetimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatetimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes the returned view the layout root rather than parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.dialog_datetime_picker, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatetimePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run back, cancel, confirm, forward, hour_picker, minute_picker, now_button, pager,
    // tabs, and each assignment is cast to its declared type.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.forward;
      ImageButton forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.hour_picker;
      // The two NumberPickers share a type, so a swap of hour_picker and minute_picker ids in the
      // layout would bind without error.
      NumberPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.minute_picker;
      NumberPicker minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.now_button;
      MaterialButton nowButton = ViewBindings.findChildViewById(rootView, id);
      if (nowButton == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPagerSwipeControlled pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // All nine lookups succeeded. The root cast throws ClassCastException unless the bound view
      // is a LinearLayout.
      return new DialogDatetimePickerBinding((LinearLayout) rootView, back, cancel, confirm,
          forward, hourPicker, minutePicker, nowButton, pager, tabs);
    }
    // id is the lookup that broke out. If back through minute_picker resolve but now_button does
    // not, the message names now_button, and pager and tabs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
