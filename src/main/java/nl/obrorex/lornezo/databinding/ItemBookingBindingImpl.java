/*
 * Shows a booking in a list row. The departure text goes in date, a title built from origin and
 * destination goes in textView6, and the booking status supplies the title string, color and
 * visibility of status. separator receives the same showHide value as status. setBooking marks bit
 * 0x1 and invalidateAll sets bit 0x2; executeBindings takes and clears these bits under a lock and
 * rewrites every bound view property when either bit is present.
 */
package nl.obrorex.lornezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.obrorex.lornezo.data.source.booking.Booking;

import org.lornezo.railplanner.R;

public class ItemBookingBindingImpl extends ItemBookingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are index 0 for the ConstraintLayout root and 1 to 4 for textView6,
        // status, separator and date, as the next constructor maps them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each located view has its tag cleared, the root is tagged with this binding, and
        // invalidateAll queues the first full bind.
        this.date.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.separator.setTag(null);
        this.status.setTag(null);
        this.textView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x2 alone, which is enough because
                // executeBindings only tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the booking's variable id, the same id setBooking passes to notifyPropertyChanged;
        // any other id leaves the binding untouched and returns false.
        if (3 == variableId) {
            setBooking((Booking) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBooking(@Nullable Booking Booking) {
        this.mBooking = Booking;
        synchronized(this) {
            // Set under the lock so the bit cannot be lost between executeBindings reading the
            // flags and clearing them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and no field change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setBooking that arrives during this pass sets bit
            // 0x1 again and is bound on the next pass.
            mDirtyFlags = 0;
        }
        Booking booking = mBooking;
        java.lang.String bookingFrom = null;
        int bookingBookingStatusListTitleInt1 = 0;
        java.lang.String bookingDestination = null;
        java.lang.String bookingDepartureListText = null;
        nl.obrorex.lornezo.data.source.booking.BookingStatus bookingBookingStatus = null;
        boolean bookingBookingStatusShowTitle = false;
        int bookingBookingStatusListTitleColorInt1 = 0;
        java.lang.String bookingListTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null booking, every text stays null, showTitle stays false, and the
                // status title id and color stay 0.
                if (booking != null) {
                    // read booking.bookingStatus
                    bookingBookingStatus = booking.getBookingStatus();
                    // read booking.destination
                    bookingDestination = booking.getDestination();
                    // read booking.departureListText
                    bookingDepartureListText = booking.getDepartureListText();
                    // read booking.from
                    bookingFrom = booking.getFrom();
                }


                // Status values are read only when a status exists, but the list title below is
                // formatted in every case, with from and destination as its two arguments, even
                // when both are null.
                if (bookingBookingStatus != null) {
                    // read booking.bookingStatus.listTitle
                    bookingBookingStatusListTitleInt1 = bookingBookingStatus.getListTitle();
                    // read booking.bookingStatus.showTitle
                    bookingBookingStatusShowTitle = bookingBookingStatus.getShowTitle();
                    // read booking.bookingStatus.listTitleColor
                    bookingBookingStatusListTitleColorInt1 = bookingBookingStatus.getListTitleColor();
                }


                // read the list title formatted with booking.from and booking.destination
                bookingListTitle = textView6.getResources().getString(R.string.myaccount_seatreservations_yourbookings_list_title, bookingFrom, bookingDestination);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, bookingDepartureListText);
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.separator, bookingBookingStatusShowTitle);
            // The status text is set from a string resource id rather than from a string.
            this.status.setText(bookingBookingStatusListTitleInt1);
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.setColor(this.status, bookingBookingStatusListTitleColorInt1);
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.status, bookingBookingStatusShowTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, bookingListTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
