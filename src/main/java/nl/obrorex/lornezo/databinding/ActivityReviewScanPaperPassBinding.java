/*
 * Holds references to the paper-pass review screen's root ConstraintLayout and six of its child
 * views. bind builds the binding by looking up each child by id and throws if any child is absent.
 * The inflate methods inflate the layout detached, add it to the parent when asked to, and then
 * call bind. No view model or observers are involved.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.lornezo.railplanner.R;

public final class ActivityReviewScanPaperPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView reviewPassImage;

  @NonNull
  public final MaterialButton reviewScannerSubmitButton;

  @NonNull
  public final TextView reviewScannerSubtitle;

  @NonNull
  public final MaterialButton reviewScannerTakeANewPicture;

  @NonNull
  public final TextView reviewScannerTitle;

  private ActivityReviewScanPaperPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView reviewPassImage,
      @NonNull MaterialButton reviewScannerSubmitButton, @NonNull TextView reviewScannerSubtitle,
      @NonNull MaterialButton reviewScannerTakeANewPicture, @NonNull TextView reviewScannerTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.reviewPassImage = reviewPassImage;
    this.reviewScannerSubmitButton = reviewScannerSubmitButton;
    this.reviewScannerSubtitle = reviewScannerSubtitle;
    this.reviewScannerTakeANewPicture = reviewScannerTakeANewPicture;
    this.reviewScannerTitle = reviewScannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewScanPaperPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewScanPaperPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false always returns the layout's own root, which bind needs.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_review_scan_paper_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewScanPaperPassBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // A break leaves the labelled block with id holding the id of the missing view, which is then
    // used for the error message. The checks run in field order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.review_pass_image;
      ImageView reviewPassImage = ViewBindings.findChildViewById(rootView, id);
      if (reviewPassImage == null) {
        break missingId;
      }

      id = R.id.review_scanner_submit_button;
      MaterialButton reviewScannerSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewScannerSubmitButton == null) {
        break missingId;
      }

      id = R.id.review_scanner_subtitle;
      TextView reviewScannerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewScannerSubtitle == null) {
        break missingId;
      }

      id = R.id.review_scanner_take_a_new_picture;
      MaterialButton reviewScannerTakeANewPicture = ViewBindings.findChildViewById(rootView, id);
      if (reviewScannerTakeANewPicture == null) {
        break missingId;
      }

      id = R.id.review_scanner_title;
      TextView reviewScannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewScannerTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a ConstraintLayout.
      return new ActivityReviewScanPaperPassBinding((ConstraintLayout) rootView, backButton,
          reviewPassImage, reviewScannerSubmitButton, reviewScannerSubtitle,
          reviewScannerTakeANewPicture, reviewScannerTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
