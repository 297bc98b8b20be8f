/*
 * Inflates the progress loader layout straight into a given parent and binds the Lottie animation
 * view with id progressLoader found under it. The binding's root is the parent that was passed in,
 * not a separate view returned by the inflation.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import org.lornezo.railplanner.R;

public final class ProgressLoaderContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView progressLoader;

  private ProgressLoaderContentBinding(@NonNull View rootView,
      @NonNull LottieAnimationView progressLoader) {
    this.rootView = rootView;
    this.progressLoader = progressLoader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLoaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required: the layout is inflated into it and it becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so binding is done on
    // parent, whose subtree now holds progressLoader.
    inflater.inflate(R.layout.progress_loader_content, parent);
    return bind(parent);
  }

  @NonNull
  public static ProgressLoaderContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressLoader;
      LottieAnimationView progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      return new ProgressLoaderContentBinding(rootView, progressLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
