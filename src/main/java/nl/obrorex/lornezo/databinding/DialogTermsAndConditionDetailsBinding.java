/*
 * Binds the dialog_terms_and_condition_details layout: a RelativeLayout root holding a
 * MaterialButton, an ImageView, a ProgressBar and a WebView, reachable as typed fields. The
 * one-argument inflate forwards to the three-argument one, which inflates the views and passes the
 * root to bind. bind resolves the four ids in order and throws a NullPointerException naming the
 * first one absent.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.lornezo.railplanner.R;

public final class DialogTermsAndConditionDetailsBinding implements ViewBinding {
    /**
     * bind casts the root to RelativeLayout before calling the constructor, so the layout must
     * have one on top.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton acceptTerms;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ProgressBar progressLoader;

    @NonNull
    public final WebView webview;

    /**
     * Reached only through bind once all four views were found, so no field is null.
     */
    private DialogTermsAndConditionDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialButton acceptTerms, @NonNull ImageView closeButton,
            @NonNull ProgressBar progressLoader, @NonNull WebView webview) {
        this.rootView = rootView;
        this.acceptTerms = acceptTerms;
        this.closeButton = closeButton;
        this.progressLoader = progressLoader;
        this.webview = webview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Builds the views with no container and no attaching, so the root gets no layout params from
     * a parent.
     */
    @NonNull
    public static DialogTermsAndConditionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTermsAndConditionDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so inflate returns the new root rather than parent;
        // addView below does the attaching.
        View root = inflater.inflate(R.layout.dialog_terms_and_condition_details, parent, false);
        // A true flag with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTermsAndConditionDetailsBinding bind(@NonNull View rootView) {
        // Looks up each required child view in turn and reports the first one missing.
        int id;
        // Example: if progress_loader is absent, accept_terms and close_button resolve and id
        // becomes R.id.progress_loader. The null lookup breaks out, and the exception names
        // progress_loader; webview is not checked.
        missingId: {
            id = R.id.accept_terms;
            MaterialButton acceptTerms = ViewBindings.findChildViewById(rootView, id);
            if (acceptTerms == null) {
                break missingId;
            }

            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.progress_loader;
            ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
            if (progressLoader == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            return new DialogTermsAndConditionDetailsBinding((RelativeLayout) rootView, acceptTerms,
                    closeButton, progressLoader, webview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
