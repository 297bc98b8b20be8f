/*
 * Binds the pass overview header, a LinearLayout root with an avatar ImageView and a header
 * TextView. inflate builds the tree and calls bind, which resolves the avatar and then the text by
 * ID. It stops at the first missing view, so when both are absent only headerAvatar is reported.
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

public final class PassOverviewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerAvatar;

  @NonNull
  public final TextView headerText;

  private PassOverviewHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView headerAvatar, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.headerAvatar = headerAvatar;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation, and addView attaches the root
    // afterwards. A null parent with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.pass_overview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassOverviewHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerAvatar;
      ImageView headerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (headerAvatar == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      return new PassOverviewHeaderBinding((LinearLayout) rootView, headerAvatar, headerText);
    }
    // Turns the stored ID into its resource name, which is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
