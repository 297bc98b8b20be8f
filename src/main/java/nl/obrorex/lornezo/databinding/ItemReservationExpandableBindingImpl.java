/*
 * Binds a ReservationExpandableRow onto an expandable reservation row made of a header item, a
 * detail text, a container, a feedback block and two website buttons. setData or setVariable
 * stores the row and sets dirty bit 0x1, while invalidateAll sets bit 0x2, and both schedule a
 * rebind through requestRebind. executeBindings later takes and clears the flags under the object
 * lock, reads each row property once and writes all the views. mDirtyFlags is the state shared
 * between the setters and executeBindings, so every access to it is synchronized on this.
 */
package nl.obrorex.lornezo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.obrorex.lornezo.ui.reservation.ReservationExpandableRow;
import nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt;
import nl.obrorex.lornezo.ui.utils.FeedbackBlock;

public class ItemReservationExpandableBindingImpl extends ItemReservationExpandableBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final FeedbackBlock mboundView6;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports work from the moment of
     * construction. Bit 0x1 means a new row was set and bit 0x2 means a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemReservationExpandableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 7 bound views of the layout into an array indexed 0 to 6, and
        // the private constructor unpacks that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemReservationExpandableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        // Indices 1, 5 and 4 go to the superclass as header, websiteButton and
        // websiteButtonLornezo. The local field count is 0, so no observable fields are
        // registered.
        super(bindingComponent, root, 0
                , (nl.obrorex.lornezo.ui.menu.model.GeneralNavItemView) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[4]
        );
        // Clears the binding tags that mapBindings matched on. setRootTag then tags the root so
        // the binding can be found from it.
        this.header.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (FeedbackBlock) bindings[6];
        this.mboundView6.setTag(null);
        this.websiteButton.setTag(null);
        this.websiteButtonLornezo.setTag(null);
        setRootTag(root);
        // Queues the first bind so the views show the null-row state before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
            // executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial -1, means executeBindings has not yet
            // consumed the changes.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 5 is accepted. Any other id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        // 5 is the generated id of the "data" variable
        if (5 == variableId) {
            setData((ReservationExpandableRow) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable ReservationExpandableRow Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 5 to listeners before the rebind is scheduled. The views only change
        // later, when executeBindings runs.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setData arriving during
            // this pass sets a fresh bit and triggers another pass instead of being cleared
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when data is null. False hides the views that use them, and the
        // null strings are passed on to the adapters.
        String dataIcon = null;
        boolean dataShowSeparateBookingLayout = false;
        boolean dataExpanded = false;
        boolean dataIsSeparateBookingWebsiteButton1 = false;
        String dataDetailText = null;
        boolean dataIsSeparateBooking = false;
        String dataTitle = null;
        // The field is read once, so every view in this pass comes from the same row even if
        // setData replaces it meanwhile.
        nl.obrorex.lornezo.ui.reservation.ReservationExpandableRow data = mData;

        // The 0x3 mask covers both the data bit and the refresh bit, so either reason recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every flag stays false. The header is collapsed, the detail text,
                // container, feedback block and websiteButton are hidden, and websiteButtonLornezo
                // is shown.
                if (data != null) {
                    // read data.showSeparateBookingLayout()
                    dataShowSeparateBookingLayout = data.showSeparateBookingLayout();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.expanded
                    dataExpanded = data.isExpanded();
                    // read data.detailText
                    dataDetailText = data.getDetailText();
                    // read data.isSeparateBooking
                    dataIsSeparateBooking = data.isSeparateBooking();
                    // read data.icon
                    dataIcon = data.getIcon();
                }


                // websiteButtonLornezo receives the negation, so exactly one of the two website
                // buttons is visible.
                dataIsSeparateBookingWebsiteButton1 = dataIsSeparateBooking;
            // read !data.isSeparateBooking
            dataIsSeparateBookingWebsiteButton1 = !dataIsSeparateBookingWebsiteButton1;
        }
        // Every view is rewritten whenever either bit is set, with no per-view tracking. Example:
        // if isSeparateBooking is true, websiteButton is shown and websiteButtonLornezo is hidden;
        // if it is false, the reverse happens.
        if ((dirtyFlags & 0x3L) != 0) {

            this.header.setExpanded(dataExpanded);
            this.header.setStartIconImageResource(dataIcon);
            this.header.setTextResourceKey(dataTitle);
            // The detail text and the container at index 3 both follow expanded, so collapsing the
            // header hides both of them.
            DataBindingAdaptersKt.showHide(this.mboundView2, dataExpanded);
            DataBindingAdaptersKt.setResKey(this.mboundView2, dataDetailText);
            DataBindingAdaptersKt.showHide(this.mboundView3, dataExpanded);
            // The feedback block follows showSeparateBookingLayout, which is read by a different
            // method than isSeparateBooking, so it can differ from the choice of website button.
            DataBindingAdaptersKt.showHide(this.mboundView6, dataShowSeparateBookingLayout);
            DataBindingAdaptersKt.showHide(this.websiteButton, dataIsSeparateBooking);
            DataBindingAdaptersKt.showHide(this.websiteButtonLornezo, dataIsSeparateBookingWebsiteButton1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to handle.
        return false;
    }
}
