/*
 * Exposes the LinearLayout root of an empty-journey-results view and four children found by ID:
 * the manual-entry button, the search-option container and the header and body texts. bind checks
 * them in that order. A missing view raises NullPointerException carrying the resource name of the
 * ID that failed. A successful bind yields a holder whose fields are all non-null. No inflate
 * method is present, so the view must already exist before bind is called.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.lornezo.railplanner.R;

public final class EmptyStateJourneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addManualEntryLink;

  @NonNull
  public final LinearLayout emptyStateSearchOption;

  @NonNull
  public final TextView noResultBody;

  @NonNull
  public final TextView noResultHeader;

  private EmptyStateJourneyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addManualEntryLink,
      @NonNull LinearLayout emptyStateSearchOption, @NonNull TextView noResultBody,
      @NonNull TextView noResultHeader) {
    this.rootView = rootView;
    this.addManualEntryLink = addManualEntryLink;
    this.emptyStateSearchOption = emptyStateSearchOption;
    this.noResultBody = noResultBody;
    this.noResultHeader = noResultHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateJourneyBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, and id is updated before each one, so breaking out
    // leaves it on the failing view. Example: with no_result_body absent, the first two are found,
    // and the message names no_result_body even if no_result_header is also missing.
    missingId: {
      id = R.id.addManualEntryLink;
      MaterialButton addManualEntryLink = ViewBindings.findChildViewById(rootView, id);
      if (addManualEntryLink == null) {
        break missingId;
      }

      id = R.id.empty_state_search_option;
      LinearLayout emptyStateSearchOption = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateSearchOption == null) {
        break missingId;
      }

      id = R.id.no_result_body;
      TextView noResultBody = ViewBindings.findChildViewById(rootView, id);
      if (noResultBody == null) {
        break missingId;
      }

      id = R.id.no_result_header;
      TextView noResultHeader = ViewBindings.findChildViewById(rootView, id);
      if (noResultHeader == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new EmptyStateJourneyBinding((LinearLayout) rootView, addManualEntryLink,
          emptyStateSearchOption, noResultBody, noResultHeader);
    }
    // getResourceName gives the readable name of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
