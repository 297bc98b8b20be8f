/*
 * Holds direct references to the FAQ screen's root LinearLayout, a close image, a help-centre
 * button and a web view. inflate builds the view tree and passes it to bind. bind looks up each
 * child by id in turn and throws as soon as one is missing, so any returned object has all of its
 * views.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.lornezo.railplanner.R;

/**
 * View binding for the layout <tt>R.layout.fragment_booking_faq</tt>.
 */
public final class FragmentBookingFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialButton helpCentre;

  @NonNull
  public final WebView webview;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private FragmentBookingFaqBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull LinearLayout container, MaterialButton helpCentre,
      WebView webview) {
    this.rootView = rootView;
    this.close = close;
    this.container = container;
    this.helpCentre = helpCentre;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone view with no parent and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root itself; when
    // attachToParent is true it is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_booking_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingFaqBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so the error after the block names the first missing
    // view.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      // container is the root itself rather than a child, so it needs no lookup; rootView must be
      // a LinearLayout or the cast throws.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.help_centre;
      MaterialButton helpCentre = ViewBindings.findChildViewById(rootView, R.id.help_centre);
      if (helpCentre == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, R.id.webview);
      if (webview == null) {
        break missingId;
      }

      return new FragmentBookingFaqBinding((LinearLayout) rootView, close, container, helpCentre,
          webview);
    }
    // Reached only through break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
