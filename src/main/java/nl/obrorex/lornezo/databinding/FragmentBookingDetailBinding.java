/*
 * Declares the binding for fragment_booking_detail. It has two bindable variables, a
 * BookingViewModel and a Booking, and nineteen view fields covering titles, route text, dividers,
 * buttons, a feedback block and the traveler container. A concrete subclass implements both
 * setters and updates the views. The inflate methods create the layout through the default binding
 * component, with no parent.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.data.source.booking.Booking;
import nl.obrorex.lornezo.ui.menu.booking.BookingViewModel;
import nl.obrorex.lornezo.ui.utils.FeedbackBlock;

import org.lornezo.railplanner.R;

public abstract class FragmentBookingDetailBinding extends ViewDataBinding {
    /**
     * Set only by the subclass's setViewModel; getViewModel returns it as stored.
     */
    @Bindable
    protected BookingViewModel mViewModel;
    /**
     * The booking shown on screen; it stays null until setBooking is called.
     */
    @Bindable
    protected Booking mBooking;
    public final TextView arrival;
    public final TextView arrivalTitle;
    /**
     * Held as a plain View, since the layout uses it only for its background area.
     */
    public final View background1;
    public final LinearLayoutCompat background2;
    public final TextView departure;
    public final TextView departureTitle;
    public final TextView destination;
    public final TextView destinationLabel;
    public final View divider;
    public final View divider2;
    public final View divider5;
    public final MaterialButton downloadTicket;
    /**
     * The feedback block for this screen, passed in from the inflated layout like the other views.
     */
    public final FeedbackBlock feedbackBlock2;
    public final TextView from;
    public final TextView fromLabel;
    public final TextView journeyTitle;
    public final MaterialButton manageBookingButton;
    /**
     * Container for the traveler rows, held as a LinearLayout.
     */
    public final LinearLayout travelerHolder;
    public final TextView travelersTitle;
    /**
     * Many parameters share a type, such as TextView and View, so the subclass must pass the views
     * in exactly this order; a swap would compile but bind the wrong views.
     */
    protected FragmentBookingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView arrival, TextView arrivalTitle, View background1, LinearLayoutCompat background2, TextView departure, TextView departureTitle, TextView destination, TextView destinationLabel, View divider, View divider2, View divider5, MaterialButton downloadTicket, FeedbackBlock feedbackBlock2, TextView from, TextView fromLabel, TextView journeyTitle, MaterialButton manageBookingButton, LinearLayout travelerHolder, TextView travelersTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrival = arrival;
        this.arrivalTitle = arrivalTitle;
        this.background1 = background1;
        this.background2 = background2;
        this.departure = departure;
        this.departureTitle = departureTitle;
        this.destination = destination;
        this.destinationLabel = destinationLabel;
        this.divider = divider;
        this.divider2 = divider2;
        this.divider5 = divider5;
        this.downloadTicket = downloadTicket;
        this.feedbackBlock2 = feedbackBlock2;
        this.from = from;
        this.fromLabel = fromLabel;
        this.journeyTitle = journeyTitle;
        this.manageBookingButton = manageBookingButton;
        this.travelerHolder = travelerHolder;
        this.travelersTitle = travelersTitle;
    }
    /**
     * Abstract, so each concrete binding decides how a new view model is applied.
     */
    public abstract void setViewModel(@Nullable BookingViewModel viewModel);

  @Nullable
  public BookingViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }
    /**
     * Abstract, paired with getBooking, which returns the last stored booking.
     */
    public abstract void setBooking(@Nullable Booking booking);

  @Nullable
  public Booking getBooking() {
    return mBooking;
  }

    @NonNull
    public static FragmentBookingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBookingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and without attaching, so the caller adds the root. The cast
        // relies on this layout producing this binding type.
        return (FragmentBookingDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_booking_detail, null, false, component);
    }
}
