/*
 * Binds the barcode-scan layout to typed fields. inflate builds the view tree, and bind looks up
 * six required children by id, failing at the first one that is absent. The root must be a
 * ConstraintLayout. Every field refers to a view inside the tree passed to bind, so a binding
 * belongs to that one tree and no other.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.lornezo.railplanner.R;

/**
 * A view binding for the barcode scan screen of the move pass flow.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public final class FragmentMovePassScanBarcodeBinding implements ViewBinding {

    // The same view that was passed to bind; getRoot returns it.
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * The close button.
     */
    @NonNull
    public final ImageView close;
    /**
     * The description text.
     */
    @NonNull
    public final TextView description;
    @NonNull
    /**
     * The group of views shown when the camera permission is missing.
     * Use {@link Group#setVisibility(int)} to show or hide all associated views at once.
     */
    public final Group noPermission;
    /**
     * The camera preview.
     */
    @NonNull
    public final PreviewView previewView;
    /**
     * The settings button.
     */
    @NonNull
    public final MaterialButton settings;
    /**
     * The title text.
     */
    @NonNull
    public final TextView title;

    // Only bind calls this, after every lookup has returned a non-null view.
    private FragmentMovePassScanBarcodeBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                               @NonNull ImageView close, @NonNull TextView description, @NonNull Group noPermission,
                                               @NonNull PreviewView previewView, @NonNull MaterialButton settings,
                                               @NonNull TextView title) {
        this.rootView = rootView;
        this.close = close;
        this.description = description;
        this.noPermission = noPermission;
        this.previewView = previewView;
        this.settings = settings;
        this.title = title;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMovePassScanBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMovePassScanBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false. That way the call returns the layout root
        // rather than the parent, and bind needs that root; attaching, if requested, is done by
        // hand below.
        View root = inflater.inflate(R.layout.fragment_move_pass_scan_barcode, parent, false);
        // Passing attachToParent as true with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMovePassScanBarcodeBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the constructor and falls through to the error
        // path below it.
        missingId:
        {
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.no_permission;
            Group noPermission = ViewBindings.findChildViewById(rootView, id);
            if (noPermission == null) {
                break missingId;
            }

            id = R.id.preview_view;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.settings;
            MaterialButton settings = ViewBindings.findChildViewById(rootView, id);
            if (settings == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose root is not a ConstraintLayout
            // fails here with ClassCastException.
            return new FragmentMovePassScanBarcodeBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, close,
                    description, noPermission, previewView, settings, title);
        }
        // Turns the numeric id into its full resource name for the message. getResourceName throws
        // Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
