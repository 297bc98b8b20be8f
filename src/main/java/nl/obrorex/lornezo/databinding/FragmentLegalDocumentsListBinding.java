/*
 * View binding for fragment_legal_documents_list, whose LinearLayout root holds a RecyclerView of
 * documents and a LinearLayout container for external links. The inflate overloads produce the
 * root and delegate to bind. bind checks document_list and then layout_external_links_container,
 * and reports the first one missing through a NullPointerException carrying its resource name.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class FragmentLegalDocumentsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView documentList;

  @NonNull
  public final LinearLayout layoutExternalLinksContainer;

  private FragmentLegalDocumentsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView documentList,
      @NonNull LinearLayout layoutExternalLinksContainer) {
    this.rootView = rootView;
    this.documentList = documentList;
    this.layoutExternalLinksContainer = layoutExternalLinksContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLegalDocumentsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent; the returned root is not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLegalDocumentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent only triggers addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_legal_documents_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLegalDocumentsListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that lookup, so the thrown message names
    // exactly the view that was absent.
    missingId: {
      id = R.id.document_list;
      RecyclerView documentList = ViewBindings.findChildViewById(rootView, id);
      if (documentList == null) {
        break missingId;
      }

      id = R.id.layout_external_links_container;
      // The container is found by id under the root; the root is itself a LinearLayout, so the two
      // must not be confused.
      LinearLayout layoutExternalLinksContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutExternalLinksContainer == null) {
        break missingId;
      }

      // The root is cast last; a root of another type throws ClassCastException rather than the
      // missing-view error.
      return new FragmentLegalDocumentsListBinding((LinearLayout) rootView, documentList,
          layoutExternalLinksContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
