/*
 * Declares the data-binding base type for the delete-account layout: seven view fields, the
 * DeleteAccountViewModel variable, and an abstract setter that the generated subclass implements.
 * Callers get an instance from inflate, which always inflates without a parent and without
 * attaching, so the caller places the root itself.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.ui.menu.myprofile.delete.DeleteAccountViewModel;
import nl.obrorex.lornezo.ui.utils.FeedbackBlock;

import org.lornezo.railplanner.R;

public abstract class FragmentDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final FeedbackBlock feedbackEmailNote;

  @NonNull
  public final FeedbackBlock feedbackLinkedAccount;

  @NonNull
  public final TextView textCheckEmailInfo;

  @NonNull
  public final TextView textNote;

  /**
   * Read back through getViewModel; only the subclass setter assigns it.
   */
  @Bindable
  protected DeleteAccountViewModel mViewModel;

  protected FragmentDeleteAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnClose, MaterialButton btnDone,
      MaterialButton btnSubmit, FeedbackBlock feedbackEmailNote,
      FeedbackBlock feedbackLinkedAccount, TextView textCheckEmailInfo, TextView textNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnDone = btnDone;
    this.btnSubmit = btnSubmit;
    this.feedbackEmailNote = feedbackEmailNote;
    this.feedbackLinkedAccount = feedbackLinkedAccount;
    this.textCheckEmailInfo = textCheckEmailInfo;
    this.textNote = textNote;
  }

  /**
   * The implementation stores the model, sets a dirty bit and requests a rebind, so views change
   * on the next binding pass rather than immediately.
   */
  public abstract void setViewModel(@Nullable DeleteAccountViewModel viewModel);

  @Nullable
  public DeleteAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is always null and attach false here, so the root comes back detached.
    return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, null, false, component);
  }
}
