/*
 * Binds the FAQ list screen: a FrameLayout root holding a list container, a RecyclerView, an
 * included no-data view and a progress bar. inflate builds the tree from the layout and passes it
 * to bind. bind finds each child by id in order and throws a NullPointerException naming the first
 * one missing. The included no-data view is wrapped in its own NoDataBinding, so callers reach its
 * children through noFaq.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class FragmentFaqListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout faqContainer;

  @NonNull
  public final RecyclerView faqList;

  /**
   * Holds a nested binding rather than a plain view, built from the included view with the no_faq
   * id.
   */
  @NonNull
  public final NoDataBinding noFaq;

  @NonNull
  public final ProgressBar progressLoader;

  private FragmentFaqListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout faqContainer, @NonNull RecyclerView faqList,
      @NonNull NoDataBinding noFaq, @NonNull ProgressBar progressLoader) {
    this.rootView = rootView;
    this.faqContainer = faqContainer;
    this.faqList = faqList;
    this.noFaq = noFaq;
    this.progressLoader = progressLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind always receives the layout's own root, then adds it to parent
    // when asked. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_faq_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.faq_container;
      LinearLayout faqContainer = ViewBindings.findChildViewById(rootView, id);
      if (faqContainer == null) {
        break missingId;
      }

      id = R.id.faq_list;
      RecyclerView faqList = ViewBindings.findChildViewById(rootView, id);
      if (faqList == null) {
        break missingId;
      }

      id = R.id.no_faq;
      // Looked up as a plain View because only its presence is checked here. NoDataBinding.bind
      // then wraps it before progress_loader is checked, so that nested binding is already built
      // even if the last lookup fails.
      View noFaq = ViewBindings.findChildViewById(rootView, id);
      if (noFaq == null) {
        break missingId;
      }
      NoDataBinding binding_noFaq = NoDataBinding.bind(noFaq);

      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a FrameLayout for the cast
      // to hold.
      return new FragmentFaqListBinding((FrameLayout) rootView, faqContainer, faqList, binding_noFaq,
          progressLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
