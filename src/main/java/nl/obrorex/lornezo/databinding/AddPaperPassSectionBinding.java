/*
 * Binds the seven child views of the paper-pass section layout to final fields. Only bind is
 * provided, so the caller must already hold an inflated or included view tree whose root is a
 * LinearLayout. This binding never inflates or attaches anything. Lookups run in a fixed order,
 * and the first missing child aborts construction with a NullPointerException naming that id.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class AddPaperPassSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoButton;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView labelStartDate;

  @NonNull
  public final EditText passCoverNumber;

  @NonNull
  public final TextView passCoverNumberFaq;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startDateFaq;

  private AddPaperPassSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView infoButton,
      @NonNull TextView label, @NonNull TextView labelStartDate, @NonNull EditText passCoverNumber,
      @NonNull TextView passCoverNumberFaq, @NonNull TextView startDate,
      @NonNull TextView startDateFaq) {
    this.rootView = rootView;
    this.infoButton = infoButton;
    this.label = label;
    this.labelStartDate = labelStartDate;
    this.passCoverNumber = passCoverNumber;
    this.passCoverNumberFaq = passCoverNumberFaq;
    this.startDate = startDate;
    this.startDateFaq = startDateFaq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPaperPassSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.infoButton;
      TextView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.labelStartDate;
      TextView labelStartDate = ViewBindings.findChildViewById(rootView, id);
      if (labelStartDate == null) {
        break missingId;
      }

      id = R.id.passCoverNumber;
      EditText passCoverNumber = ViewBindings.findChildViewById(rootView, id);
      if (passCoverNumber == null) {
        break missingId;
      }

      id = R.id.passCoverNumberFaq;
      TextView passCoverNumberFaq = ViewBindings.findChildViewById(rootView, id);
      if (passCoverNumberFaq == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.startDateFaq;
      TextView startDateFaq = ViewBindings.findChildViewById(rootView, id);
      if (startDateFaq == null) {
        break missingId;
      }

      // The cast happens only after all seven lookups succeed. A root that is not a LinearLayout
      // and also lacks a child reports the missing id first; with every child present, it throws
      // ClassCastException here instead.
      return new AddPaperPassSectionBinding((LinearLayout) rootView, infoButton, label,
          labelStartDate, passCoverNumber, passCoverNumberFaq, startDate, startDateFaq);
    }
    // getResourceName turns the integer id into its package-qualified name. For example, a missing
    // startDateFaq is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
