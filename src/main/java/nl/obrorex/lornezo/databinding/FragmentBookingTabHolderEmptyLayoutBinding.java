/*
 * Declares the views of the bookings empty layout and the view model slot that an implementing
 * subclass binds. getViewModel returns whatever the subclass's setViewModel last stored.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.ui.menu.booking.BookingViewModel;
import nl.obrorex.lornezo.ui.utils.FeedbackBlock;

public abstract class FragmentBookingTabHolderEmptyLayoutBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and read when bindings run. It is null until a model
     * is set.
     */
    @Bindable
    protected BookingViewModel mViewModel;

    @NonNull
    public final MaterialButton emptyButton;

    @NonNull
    public final TextView emptyDescription;

    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final TextView emptyTitle;

    @NonNull
    public final FeedbackBlock feedbackBlock;

    /**
     * The views arrive already resolved from the inflated tree. _localFieldCount is the number of
     * observable slots the subclass uses.
     */
    protected FragmentBookingTabHolderEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                         MaterialButton emptyButton, TextView emptyDescription, ConstraintLayout emptyLayout, TextView emptyTitle, FeedbackBlock feedbackBlock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyButton = emptyButton;
        this.emptyDescription = emptyDescription;
        this.emptyLayout = emptyLayout;
        this.emptyTitle = emptyTitle;
        this.feedbackBlock = feedbackBlock;
    }

    /**
     * Abstract: the concrete binding stores the model, marks it dirty and schedules the rebind.
     */
    public abstract void setViewModel(@Nullable BookingViewModel viewModel);

  @Nullable
  public BookingViewModel getViewModel() {
    return mViewModel;
  }
}
