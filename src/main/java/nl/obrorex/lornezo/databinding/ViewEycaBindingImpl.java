/*
 * Implements the view_eyca data binding. It resolves the layout's views into a 12-slot array,
 * tracks pending changes in a bitmask, and copies the bound Eyca's fields into those views.
 * setData and invalidateAll each set a dirty bit and request a rebind. executeBindings later takes
 * and clears the bits under a lock. It writes the card holder and card number text, both dates, a
 * visibility, an expired flag and an alpha. Reads of the flags go through synchronized(this), so
 * callers on other threads see consistent state. The constructor ends with invalidateAll, so the
 * first binding pass always runs.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.lornezo.railplanner.R;

public class ViewEycaBindingImpl extends ViewEycaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.eyca, 8);
        sViewsWithIds.put(R.id.card_holder_title, 9);
        sViewsWithIds.put(R.id.card_number_title, 10);
        sViewsWithIds.put(R.id.valid_until_title, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ViewEycaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-entry array from root, one entry per slot the private constructor
        // reads: indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewEycaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index picks a view for a superclass parameter, for example slot 2 for cardHolder
        // and slot 8 for the eyca ImageView. The local field count of 0 matches onFieldChange
        // never tracking anything.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        this.cardHolder.setTag(null);
        this.cardNumber.setTag(null);
        this.dateOfBirth.setTag(null);
        this.dateOfBirthTitle.setTag(null);
        this.eycaCardMainLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.validUntil.setTag(null);
        setRootTag(root);
        // Without this call mDirtyFlags would keep its initial all-ones value and nothing would
        // request a rebind. This call sets the flags to 0x2 and asks for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing rather than OR-ing drops any other bits. 0x2 lies inside the 0x3 mask
                // that executeBindings tests, so every view is rewritten on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x1 left by setData before the rebind
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is recognised, and it maps to setData. setData notifies the same id.
        // Any other id leaves the binding unchanged and returns false.
        if (5 == variableId) {
            setData((nl.obrorex.lornezo.data.source.models.Eyca) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the Eyca, marks bit 0x1 and asks for a rebind. The views change only when
     * executeBindings runs, not inside this call.
     */
    public void setData(@Nullable nl.obrorex.lornezo.data.source.models.Eyca Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding observes no fields and changes arrive only through
        // setData or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared together under the lock. A setData arriving
            // during this pass then sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataDateOfBirthViewVISIBLEViewGONE = 0;
        boolean dataStatusExpired = false;
        java.lang.String dataCardHolderName = null;
        nl.obrorex.lornezo.data.source.models.EycaCardStatus dataStatus = null;
        org.threeten.bp.LocalDate dataExpiryDate = null;
        java.lang.String dataCardNumber = null;
        float dataStatusExpiredViewgetAlpha05First1 = 0;
        org.threeten.bp.LocalDate dataDateOfBirth = null;
        nl.obrorex.lornezo.data.source.models.Eyca data = mData;

        // Bits 0x1 (from setData) and 0x2 (from invalidateAll) are both inside 0x3, so either one
        // leads to recomputing every value below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every value keeps its default: texts become null, the
                // date-of-birth title turns GONE, and the card is treated as not expired with
                // alpha 1.
                if (data != null) {
                    // read data.cardHolderName
                    dataCardHolderName = data.getCardHolderName();
                    // read data.expiryDate
                    dataExpiryDate = data.getExpiryDate();
                    // read data.cardNumber
                    dataCardNumber = data.getCardNumber();
                    // read data.dateOfBirth
                    dataDateOfBirth = data.getDateOfBirth();
                    // read data.status
                    dataStatus = data.getStatus();
                }


                // read data.dateOfBirth == null
                boolean dataDateOfBirthNull = (dataDateOfBirth) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataDateOfBirthNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read (data.status) == (nl.obrorex.lornezo.data.source.models.EycaCardStatus.EXPIRED)
                boolean dataStatusExpired1 = (dataStatus) == (nl.obrorex.lornezo.data.source.models.EycaCardStatus.EXPIRED);
                // The comparison uses == on the enum constant, so a null status counts as not
                // expired.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataStatusExpired1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read data.dateOfBirth == null ? View.GONE : View.VISIBLE
                dataDateOfBirthViewVISIBLEViewGONE = ((dataDateOfBirthNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (data.status) == (nl.obrorex.lornezo.data.source.models.EycaCardStatus.EXPIRED)
                dataStatusExpired = dataStatusExpired1;
                // read (data.status) == (nl.obrorex.lornezo.data.source.models.EycaCardStatus.EXPIRED) ? 0.5f : 1f
                dataStatusExpiredViewgetAlpha05First1 = ((dataStatusExpired1) ? (0.5f) : (1f));
        }
        // All writes happen together under the same mask, so a pass writes every view or none of
        // them.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardHolder, dataCardHolderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumber, dataCardNumber);
            // The date fields go through setLocalDateValue from the app's adapter file rather than
            // plain setText, because they hold LocalDate values, not strings.
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.setLocalDateValue(this.dateOfBirth, dataDateOfBirth);
            this.dateOfBirthTitle.setVisibility(dataDateOfBirthViewVISIBLEViewGONE);
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.mboundView7, dataStatusExpired);
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.setLocalDateValue(this.validUntil, dataExpiryDate);
            // View.setAlpha exists only from API level 11, so the alpha is applied only when the
            // build SDK is at least 11.
            if(getBuildSdkInt() >= 11) {

                this.eycaCardMainLayout.setAlpha(dataStatusExpiredViewgetAlpha05First1);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
