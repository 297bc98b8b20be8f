/*
 * View binding for fragment_language_selector: a ConstraintLayout root holding a RecyclerView and
 * a title TextView. Only the three-argument inflate exists here, and it always routes through
 * bind. bind looks up recycler_languages and then text_language_title, in that order, and throws
 * on the first one that is missing.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class FragmentLanguageSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerLanguages;

  @NonNull
  public final TextView textLanguageTitle;

  private FragmentLanguageSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerLanguages, @NonNull TextView textLanguageTitle) {
    this.rootView = rootView;
    this.recyclerLanguages = recyclerLanguages;
    this.textLanguageTitle = textLanguageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; with attachToParent true the root is added to parent by hand,
    // which then must not be null.
    View root = inflater.inflate(R.layout.fragment_language_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageSelectorBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the error path with id holding the id that failed. If both views are
    // missing, only recycler_languages is reported.
    missingId: {
      id = R.id.recycler_languages;
      RecyclerView recyclerLanguages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLanguages == null) {
        break missingId;
      }

      id = R.id.text_language_title;
      TextView textLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLanguageTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after both child
      // lookups have succeeded.
      return new FragmentLanguageSelectorBinding((ConstraintLayout) rootView, recyclerLanguages,
          textLanguageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
