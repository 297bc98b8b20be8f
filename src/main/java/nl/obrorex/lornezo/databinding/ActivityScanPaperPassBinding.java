/*
 * Holds direct, typed references to the views of the activity_scan_paper_pass layout so callers
 * avoid repeated lookups. The inflate methods build the view tree from the layout resource,
 * optionally add it to a parent, and hand it to bind. bind finds each required child by id in a
 * fixed order and constructs the holder only when all are present; otherwise it throws, naming the
 * first id it could not find. The root must be a ConstraintLayout and is exposed both through
 * getRoot and as parentLayout. All references are final, so an instance never changes after bind
 * returns it.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class ActivityScanPaperPassBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout blackOverlay;

  @NonNull
  public final ConstraintLayout constraintLayoutButton;

  /**
   * Not found by id: bind assigns the root view itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ConstraintLayout scannerBottomFramelayout;

  @NonNull
  public final ConstraintLayout scannerMiddleframelayout;

  @NonNull
  public final Space scannerMiddleframelayoutEnd;

  @NonNull
  public final Space scannerMiddleframelayoutMedium;

  @NonNull
  public final Space scannerMiddleframeoutStart;

  @NonNull
  public final FrameLayout scannerTopFramelayout;

  @NonNull
  public final ImageButton scannerflashButton;

  @NonNull
  public final ImageButton takePictureShutter;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null
   * before this call.
   */
  private ActivityScanPaperPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ConstraintLayout blackOverlay,
      @NonNull ConstraintLayout constraintLayoutButton, @NonNull ConstraintLayout parentLayout,
      @NonNull ConstraintLayout scannerBottomFramelayout,
      @NonNull ConstraintLayout scannerMiddleframelayout,
      @NonNull Space scannerMiddleframelayoutEnd, @NonNull Space scannerMiddleframelayoutMedium,
      @NonNull Space scannerMiddleframeoutStart, @NonNull FrameLayout scannerTopFramelayout,
      @NonNull ImageButton scannerflashButton, @NonNull ImageButton takePictureShutter,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.blackOverlay = blackOverlay;
    this.constraintLayoutButton = constraintLayoutButton;
    this.parentLayout = parentLayout;
    this.scannerBottomFramelayout = scannerBottomFramelayout;
    this.scannerMiddleframelayout = scannerMiddleframelayout;
    this.scannerMiddleframelayoutEnd = scannerMiddleframelayoutEnd;
    this.scannerMiddleframelayoutMedium = scannerMiddleframelayoutMedium;
    this.scannerMiddleframeoutStart = scannerMiddleframeoutStart;
    this.scannerTopFramelayout = scannerTopFramelayout;
    this.scannerflashButton = scannerflashButton;
    this.takePictureShutter = takePictureShutter;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and the caller must place the view, for example with setContentView.
   */
  @NonNull
  public static ActivityScanPaperPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the view itself, so root is always the layout's
   * own top view rather than the parent that LayoutInflater returns when attaching. When
   * attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityScanPaperPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_paper_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its resource id into id before searching, so when a lookup returns null the
   * break leaves id holding exactly the missing view's id. Checks run in field order, so only the
   * first absent view is reported even if several are missing.
   */
  @NonNull
  public static ActivityScanPaperPassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.black_overlay;
      ConstraintLayout blackOverlay = ViewBindings.findChildViewById(rootView, id);
      if (blackOverlay == null) {
        break missingId;
      }

      id = R.id.constraintLayoutButton;
      ConstraintLayout constraintLayoutButton = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutButton == null) {
        break missingId;
      }

      // The root itself serves as the parent layout, so no search is needed; a root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-id error.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.scanner_bottom_framelayout;
      ConstraintLayout scannerBottomFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (scannerBottomFramelayout == null) {
        break missingId;
      }

      id = R.id.scanner_middleframelayout;
      ConstraintLayout scannerMiddleframelayout = ViewBindings.findChildViewById(rootView, id);
      if (scannerMiddleframelayout == null) {
        break missingId;
      }

      id = R.id.scanner_middleframelayout_end;
      Space scannerMiddleframelayoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (scannerMiddleframelayoutEnd == null) {
        break missingId;
      }

      id = R.id.scanner_middleframelayout_medium;
      Space scannerMiddleframelayoutMedium = ViewBindings.findChildViewById(rootView, id);
      if (scannerMiddleframelayoutMedium == null) {
        break missingId;
      }

      id = R.id.scanner_middleframeout_start;
      Space scannerMiddleframeoutStart = ViewBindings.findChildViewById(rootView, id);
      if (scannerMiddleframeoutStart == null) {
        break missingId;
      }

      id = R.id.scanner_top_framelayout;
      FrameLayout scannerTopFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (scannerTopFramelayout == null) {
        break missingId;
      }

      id = R.id.scannerflashButton;
      ImageButton scannerflashButton = ViewBindings.findChildViewById(rootView, id);
      if (scannerflashButton == null) {
        break missingId;
      }

      id = R.id.takePictureShutter;
      ImageButton takePictureShutter = ViewBindings.findChildViewById(rootView, id);
      if (takePictureShutter == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for rootView, so rootView
      // and parentLayout reference the same view.
      return new ActivityScanPaperPassBinding((ConstraintLayout) rootView, backButton,
          blackOverlay, constraintLayoutButton, parentLayout, scannerBottomFramelayout,
          scannerMiddleframelayout, scannerMiddleframelayoutEnd, scannerMiddleframelayoutMedium,
          scannerMiddleframeoutStart, scannerTopFramelayout, scannerflashButton, takePictureShutter,
          textView2, textView3, viewFinder);
    }
    // Reached only through a break. getResourceName turns the numeric id into its qualified name,
    // so a missing viewFinder yields a message ending in "id/viewFinder" rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
