/*
 * Wraps the order-number section of a contact form: a LinearLayout root holding a title, a helper
 * text and an EditText for the order code. bind checks the helper, the title and the code field in
 * that order, and on success builds the binding with the root doubling as orderNumberContainer. A
 * missing child stops the lookups and raises a NullPointerException carrying that child's resource
 * name.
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

public final class ItemContactusInfoOrdernoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoOrderHelper;

  @NonNull
  public final TextView infoOrderTitle;

  @NonNull
  public final EditText orderCode;

  /**
   * Refers to the root layout itself, not to a separate child; bind passes the same cast view for
   * both.
   */
  @NonNull
  public final LinearLayout orderNumberContainer;

  private ItemContactusInfoOrdernoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoOrderHelper, @NonNull TextView infoOrderTitle,
      @NonNull EditText orderCode, @NonNull LinearLayout orderNumberContainer) {
    this.rootView = rootView;
    this.infoOrderHelper = infoOrderHelper;
    this.infoOrderTitle = infoOrderTitle;
    this.orderCode = orderCode;
    this.orderNumberContainer = orderNumberContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactusInfoOrdernoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info_order_helper;
      TextView infoOrderHelper = ViewBindings.findChildViewById(rootView, id);
      if (infoOrderHelper == null) {
        break missingId;
      }

      id = R.id.info_order_title;
      TextView infoOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoOrderTitle == null) {
        break missingId;
      }

      id = R.id.orderCode;
      EditText orderCode = ViewBindings.findChildViewById(rootView, id);
      if (orderCode == null) {
        break missingId;
      }

      // This cast happens only after every child lookup has succeeded, so an absent child is
      // reported before any ClassCastException from a root that is not a LinearLayout.
      LinearLayout orderNumberContainer = (LinearLayout) rootView;

      return new ItemContactusInfoOrdernoBinding((LinearLayout) rootView, infoOrderHelper,
          infoOrderTitle, orderCode, orderNumberContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
