/*
 * Binds the transfer_time_info layout, a LinearLayout root holding three TextViews and an
 * ImageView. inflate creates the layout from R.layout.transfer_time_info and passes the root to
 * bind. bind resolves each child by id in field order. It returns a binding only when all four are
 * found; otherwise it throws naming the first missing id.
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

public final class TransferTimeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shortChangeInfo;

  @NonNull
  public final ImageView transferIcon;

  @NonNull
  public final TextView transferInfoTitle;

  @NonNull
  public final TextView transferTime;

  private TransferTimeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shortChangeInfo, @NonNull ImageView transferIcon,
      @NonNull TextView transferInfoTitle, @NonNull TextView transferTime) {
    this.rootView = rootView;
    this.shortChangeInfo = shortChangeInfo;
    this.transferIcon = transferIcon;
    this.transferInfoTitle = transferInfoTitle;
    this.transferTime = transferTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferTimeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root, then added to parent only when requested. In
    // that case parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.transfer_time_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferTimeInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // The checks run shortChangeInfo, transferIcon, transfer_info_title, then transferTime. When
      // several are absent, the earliest in this order is reported.
      id = R.id.shortChangeInfo;
      TextView shortChangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (shortChangeInfo == null) {
        break missingId;
      }

      id = R.id.transferIcon;
      ImageView transferIcon = ViewBindings.findChildViewById(rootView, id);
      if (transferIcon == null) {
        break missingId;
      }

      // This id is snake_case while the other three ids are camelCase. The field name is
      // transferInfoTitle either way, so renaming the id in the layout means updating only this
      // reference.
      id = R.id.transfer_info_title;
      TextView transferInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferInfoTitle == null) {
        break missingId;
      }

      id = R.id.transferTime;
      TextView transferTime = ViewBindings.findChildViewById(rootView, id);
      if (transferTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new TransferTimeInfoBinding((LinearLayout) rootView, shortChangeInfo, transferIcon,
          transferInfoTitle, transferTime);
    }
    // id holds whichever lookup broke out of the block. For example, if only transferTime is
    // absent, the message names transferTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
