/*
 * Holds typed references to the redeem-magic-link screen: a ConstraintLayout root containing a
 * pass list, a terms checkbox with its text, a redeem button, a close button, text views and an
 * included error-state layout. inflate builds the tree from activity_redeem_magiclink and passes
 * its root to bind. bind looks up each child by ID in a fixed order, wraps the included error view
 * in ErrorStatePassesBinding, and throws naming the first ID not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.lornezo.railplanner.R;

public final class ActivityRedeemMagiclinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView current;

  /**
   * Nested binding for the included error layout. Failures inside ErrorStatePassesBinding.bind
   * propagate out of this class's bind.
   */
  @NonNull
  public final ErrorStatePassesBinding errorState;

  @NonNull
  public final RecyclerView passRecyclerView;

  /**
   * Found by searching beneath the root, so it is a different view from rootView even though both
   * are ConstraintLayouts. The layout must contain a descendant with ID redeem_magiclink_root.
   */
  @NonNull
  public final ConstraintLayout redeemMagiclinkRoot;

  @NonNull
  public final MaterialButton redeemPassBtn;

  @NonNull
  public final AppCompatCheckBox termsCheckbox;

  @NonNull
  public final TextView termsTextView;

  @NonNull
  public final TextView title;

  private ActivityRedeemMagiclinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ImageView closeBtn,
      @NonNull TextView current, @NonNull ErrorStatePassesBinding errorState,
      @NonNull RecyclerView passRecyclerView,
      @NonNull ConstraintLayout redeemMagiclinkRoot, @NonNull MaterialButton redeemPassBtn,
      @NonNull AppCompatCheckBox termsCheckbox, @NonNull TextView termsTextView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.closeBtn = closeBtn;
    this.current = current;
    this.errorState = errorState;
    this.passRecyclerView = passRecyclerView;
    this.redeemMagiclinkRoot = redeemMagiclinkRoot;
    this.redeemPassBtn = redeemPassBtn;
    this.termsCheckbox = termsCheckbox;
    this.termsTextView = termsTextView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemMagiclinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemMagiclinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the ConstraintLayout root itself. That
    // is the view the cast in bind needs.
    View root = inflater.inflate(R.layout.activity_redeem_magiclink, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemMagiclinkBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.errorState;
      // Kept only long enough to build the nested binding on the next step.
      View errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }
      // Built immediately after the null check, so a missing errorState view breaks out before its
      // binding is attempted.
      ErrorStatePassesBinding binding_errorState = ErrorStatePassesBinding.bind(errorState);

      id = R.id.passRecyclerView;
      RecyclerView passRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (passRecyclerView == null) {
        break missingId;
      }

      id = R.id.redeem_magiclink_root;
      ConstraintLayout redeemMagiclinkRoot = ViewBindings.findChildViewById(rootView, id);
      if (redeemMagiclinkRoot == null) {
        break missingId;
      }

      id = R.id.redeemPassBtn;
      MaterialButton redeemPassBtn = ViewBindings.findChildViewById(rootView, id);
      if (redeemPassBtn == null) {
        break missingId;
      }

      id = R.id.termsCheckbox;
      AppCompatCheckBox termsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckbox == null) {
        break missingId;
      }

      id = R.id.termsTextView;
      TextView termsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsTextView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. Each argument matches the constructor's
      // parameter order, and the cast requires a ConstraintLayout root.
      return new ActivityRedeemMagiclinkBinding((ConstraintLayout) rootView, bottomContainer,
          closeBtn, current, binding_errorState, passRecyclerView, redeemMagiclinkRoot, redeemPassBtn,
          termsCheckbox, termsTextView, title);
    }
    // Converts the failing numeric ID to its resource name so the message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
