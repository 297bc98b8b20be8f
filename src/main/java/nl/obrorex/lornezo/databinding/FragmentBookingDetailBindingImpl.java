/*
 * Connects the booking detail layout to a Booking and a BookingViewModel. Setters record which
 * input changed as bits in mDirtyFlags under the object lock and ask for a rebind. executeBindings
 * later reads that mask, pulls every displayed value from the Booking, and writes texts,
 * visibility and feedback-block settings to the views. The click and link callbacks are built once
 * in the constructor and attached on the first full pass. They look up the view model only when
 * the user acts, so the view model never changes what is drawn.
 */
package nl.obrorex.lornezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.obrorex.lornezo.generated.callback.Function0;
import nl.obrorex.lornezo.generated.callback.OnClickListener;

import org.lornezo.railplanner.R;

/**
 * Implements both listener interfaces so each wrapped callback routes back here with its source
 * id: 1 for the feedback block link, 2 for the download button and 3 for the manage booking
 * button.
 */
public class FragmentBookingDetailBindingImpl extends FragmentBookingDetailBinding implements OnClickListener.Listener, Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound here, so there is nothing to map for them.
        sIncludes = null;
        // Maps view ids to slots 8 to 19 of the 20-slot bindings array; slots 0 to 7 are the views
        // carrying binding expressions, which mapBindings finds by their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.journey_title, 8);
        sViewsWithIds.put(R.id.background1, 9);
        sViewsWithIds.put(R.id.departure_title, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.arrival_title, 12);
        sViewsWithIds.put(R.id.divider2, 13);
        sViewsWithIds.put(R.id.from_label, 14);
        sViewsWithIds.put(R.id.destination_label, 15);
        sViewsWithIds.put(R.id.travelers_title, 16);
        sViewsWithIds.put(R.id.traveler_holder, 17);
        sViewsWithIds.put(R.id.divider5, 18);
        sViewsWithIds.put(R.id.background2, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback74;
    /**
     * Each callback object holds only this binding and a source id, not booking data, so it can be
     * kept for the binding's whole life.
     */
    private final View.OnClickListener mCallback75;
    /**
     * Wraps the feedback block link as a Kotlin function; invoking it reaches
     * _internalCallbackInvoke.
     */
    private final kotlin.jvm.functions.Function0 mCallback73;

    /**
     * mapBindings walks the root view once and returns the 20 found views, indexed as laid out in
     * sViewsWithIds and the tagged slots.
     */
    public FragmentBookingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentBookingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array index must line up with the superclass parameter order; a mismatched slot
        // casts the wrong view and fails at runtime with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (nl.obrorex.lornezo.ui.utils.FeedbackBlock) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // Once the views are held in fields, the tags used to find them are reset to null.
        this.arrival.setTag(null);
        this.departure.setTag(null);
        this.destination.setTag(null);
        this.downloadTicket.setTag(null);
        this.feedbackBlock2.setTag(null);
        this.from.setTag(null);
        this.manageBookingButton.setTag(null);
        // Slot 0 is the root ScrollView; it is not passed to the superclass and is kept only in
        // this class.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 2);
        // The second argument is the source id that the callback hands back to
        // _internalCallbackOnClick or _internalCallbackInvoke.
        mCallback75 = new OnClickListener(this, 3);
        mCallback73 = new Function0(this, 1);
        // Schedules a first full pass so texts and listeners are applied even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone forces everything, because
                // executeBindings tests 0x5 for booking-derived views and 0x4 for listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, whether it came from a setter or from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 12 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows it was not handled.
        if (3 == variableId) {
            setBooking((nl.obrorex.lornezo.data.source.booking.Booking) variable);
        }
        else if (12 == variableId) {
            setViewModel((nl.obrorex.lornezo.ui.menu.booking.BookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBooking(@Nullable nl.obrorex.lornezo.data.source.booking.Booking Booking) {
        // The field is written before the flag is set under the lock, so the pass triggered by
        // this flag sees the new Booking.
        this.mBooking = Booking;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn the booking changed; the rebind request then batches
        // with other pending changes.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable nl.obrorex.lornezo.ui.menu.booking.BookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is set, but executeBindings tests no mask that contains it, so a new view
            // model alone updates no view; the callbacks read mViewModel when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so there is never an observed field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every value in this pass comes from the same Booking even if
        // setBooking runs meanwhile.
        nl.obrorex.lornezo.data.source.booking.Booking booking = mBooking;
        // These defaults are what a null Booking yields: null texts, zero resource values and
        // false flags, which hide both the download button and the feedback block.
        java.lang.String bookingBookingStatusSeparator = null;
        nl.obrorex.lornezo.data.source.booking.BookingStatus bookingBookingStatus = null;
        boolean bookingIsPaperTicket = false;
        boolean bookingBookingStatusBooked = false;
        boolean bookingMessageHolderTextInt0 = false;
        nl.obrorex.lornezo.ui.utils.FeedbackBlock.Status bookingBookingStatusStatus = null;
        java.lang.String bookingArrivalDetailText = null;
        int bookingMessageLinkText = 0;
        java.lang.String bookingDestination = null;
        int bookingMessageHolderText = 0;
        java.lang.String bookingDepartureDetailText = null;
        java.lang.String bookingFrom = null;
        int bookingBookingStatusTitlePaperPass = 0;
        int bookingBookingStatusTitleMobilePass = 0;
        boolean bookingIsPaperTicketNot = false;
        int bookingIsPaperTicketTitle = 0;
        boolean bookingBookingStatusBookedDownloadVisible = false;

        // 0x5 covers both a new Booking (0x1) and a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                if (booking != null) {
                    // read booking.from
                    bookingFrom = booking.getFrom();
                    // read booking.arrivalDetailText
                    bookingArrivalDetailText = booking.getArrivalDetailText();
                    // read booking.messageLinkText
                    bookingMessageLinkText = booking.getMessageLinkText();
                    // read booking.bookingStatus
                    bookingBookingStatus = booking.getBookingStatus();
                    // read booking.destination
                    bookingDestination = booking.getDestination();
                    // read booking.messageHolderText
                    bookingMessageHolderText = booking.getMessageHolderText();
                    // read booking.departureDetailText
                    bookingDepartureDetailText = booking.getDepartureDetailText();
                    // read booking.isPaperTicket
                    bookingIsPaperTicket = booking.isPaperTicket();
                }
            // Bits 0x8 and 0x10 are set only in the local copy and pick which status title is
            // fetched below, so just one of the two getters runs; for example, a paper ticket sets
            // 0x10 and later reads getTitlePaperPass.
            if((dirtyFlags & 0x5L) != 0) {
                if(bookingIsPaperTicket) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // With no status, the separator and feedback status stay null, and the Booked
                // comparison below is false.
                if (bookingBookingStatus != null) {
                    // read booking.bookingStatus.separator
                    bookingBookingStatusSeparator = bookingBookingStatus.getSeparator();
                    // read booking.bookingStatus.status
                    bookingBookingStatusStatus = bookingBookingStatus.getStatus();
                }

                // read booking.bookingStatus == BookingStatus.Booked
                bookingBookingStatusBooked = (bookingBookingStatus) == (nl.obrorex.lornezo.data.source.booking.BookingStatus.Booked);
                // read booking.messageHolderText != 0
                bookingMessageHolderTextInt0 = (bookingMessageHolderText) != (0);
            // 0x40 marks a Booked status and leads to a second isPaperTicket read below; 0x20
            // means not booked and leaves the download flag false.
            if((dirtyFlags & 0x5L) != 0) {
                if(bookingBookingStatusBooked) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // A null status leaves the chosen title at 0.
        if ((dirtyFlags & 0x10L) != 0) {
                if (bookingBookingStatus != null) {
                    // read booking.bookingStatus.titlePaperPass
                    bookingBookingStatusTitlePaperPass = bookingBookingStatus.getTitlePaperPass();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                if (bookingBookingStatus != null) {
                    // read booking.bookingStatus.titleMobilePass
                    bookingBookingStatusTitleMobilePass = bookingBookingStatus.getTitleMobilePass();
                }
        }
        // Example: status Booked with isPaperTicket false gives bookingIsPaperTicketNot true and
        // shows the download button; Booked with a paper ticket gives false.
        if ((dirtyFlags & 0x40L) != 0) {
                boolean bookingIsPaperTicketRead = false;
                if (booking != null) {
                    // read booking.isPaperTicket
                    bookingIsPaperTicketRead = booking.isPaperTicket();
                }
                // read !booking.isPaperTicket
                bookingIsPaperTicketNot = !bookingIsPaperTicketRead;
        }

        // With a null Booking, isPaperTicket is false, so bit 0x8 was set, the status is null and
        // the title resolves to 0.
        if ((dirtyFlags & 0x5L) != 0) {
                // read booking.isPaperTicket ? titlePaperPass : titleMobilePass
                bookingIsPaperTicketTitle = ((bookingIsPaperTicket) ? (bookingBookingStatusTitlePaperPass) : (bookingBookingStatusTitleMobilePass));
                // the ticket can only be downloaded for a booked, non-paper booking
                bookingBookingStatusBookedDownloadVisible = ((bookingBookingStatusBooked) ? (bookingIsPaperTicketNot) : (false));
        }
        // All booking-derived views are written in one block, so each pass updates them together.
        if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindingAdapter.setText(this.arrival, bookingArrivalDetailText);
                TextViewBindingAdapter.setText(this.departure, bookingDepartureDetailText);
                TextViewBindingAdapter.setText(this.destination, bookingDestination);
                nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.downloadTicket, bookingBookingStatusBookedDownloadVisible);
                // The feedback block is shown only when messageHolderText is non-zero, yet its
                // status, separator, title and texts are still written while it is hidden.
                nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.feedbackBlock2, bookingMessageHolderTextInt0);
                this.feedbackBlock2.setStatus(bookingBookingStatusStatus);
                this.feedbackBlock2.setSeparator(bookingBookingStatusSeparator);
                this.feedbackBlock2.setBoldTitle(bookingIsPaperTicketTitle);
                this.feedbackBlock2.setLinkText(bookingMessageLinkText);
                this.feedbackBlock2.setTextHolder(bookingMessageHolderText);
                TextViewBindingAdapter.setText(this.from, bookingFrom);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers,
        // because the callback objects never change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.downloadTicket.setOnClickListener(mCallback74);
            this.feedbackBlock2.setOnLinkClickListener(mCallback73);
            this.manageBookingButton.setOnClickListener(mCallback75);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // booking
        nl.obrorex.lornezo.data.source.booking.Booking booking = mBooking;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        nl.obrorex.lornezo.ui.menu.booking.BookingViewModel viewModel = mViewModel;

        // Fields are read at click time, not captured at bind time, so the latest booking and view
        // model are used; a null view model makes the click do nothing, while a null booking is
        // passed on as it is.
        switch(sourceId) {
            // Source 2 is mCallback74, set on the download ticket button.
            case 2: {
                // viewModel.downloadTicket(booking)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.downloadTicket(booking);
                }
                break;
            }
            // Source 3 is mCallback75, set on the manage booking button.
            case 3: {
                // viewModel.manageBooking(booking)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.manageBooking(booking);
                }
                break;
            }
        }
    }
    /**
     * Serves only mCallback73, the feedback block link, so sourceId is not checked; the call
     * returns null to the invoking code.
     */
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        nl.obrorex.lornezo.ui.menu.booking.BookingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // booking
        nl.obrorex.lornezo.data.source.booking.Booking booking = mBooking;

            // viewModel.onBookingWarningClink(booking)
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onBookingWarningClink(booking);
            }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): booking
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): booking.isPaperTicket ? titlePaperPass : titleMobilePass (false)
        flag 4 (0x10L): booking.isPaperTicket ? titlePaperPass : titleMobilePass (true)
        flag 5 (0x20L): booking.bookingStatus == Booked ? !booking.isPaperTicket : false (false)
        flag 6 (0x40L): booking.bookingStatus == Booked ? !booking.isPaperTicket : false (true)
    flag mapping end*/
}
