/*
 * Wraps a community platform link row, exposing its header and link text views under a
 * ConstraintLayout root. Only bind is offered, so the caller supplies an already inflated view;
 * bind finds the header first, then the link, and throws a NullPointerException naming the first
 * id it did not find.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class ItemCommunityPlatformLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView communityPlatformHeader;

  @NonNull
  public final TextView communityPlatformLink;

  private ItemCommunityPlatformLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView communityPlatformHeader, @NonNull TextView communityPlatformLink) {
    this.rootView = rootView;
    this.communityPlatformHeader = communityPlatformHeader;
    this.communityPlatformLink = communityPlatformLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityPlatformLinkBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the failure path after the block can turn it into a resource
    // name for the message.
    int id;
    missingId: {
      id = R.id.community_platform_header;
      TextView communityPlatformHeader = ViewBindings.findChildViewById(rootView, id);
      if (communityPlatformHeader == null) {
        break missingId;
      }

      id = R.id.community_platform_link;
      TextView communityPlatformLink = ViewBindings.findChildViewById(rootView, id);
      if (communityPlatformLink == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type surfaces as a
      // ClassCastException rather than as a missing-id error.
      return new ItemCommunityPlatformLinkBinding((ConstraintLayout) rootView,
          communityPlatformHeader, communityPlatformLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
