/*
 * Applies an address row to the address list item. The row's text fills addressText, and its
 * default shipping and billing flags decide the visibility of two tag views, the divider and a
 * horizontal scroll view. Changes are recorded as bits in mDirtyFlags under a lock, and
 * requestRebind later leads to executeBindings. That method takes and clears the bits and pushes
 * fresh values to the views when bit 0x1 (address set) or bit 0x2 (full invalidate) is present.
 */
package nl.obrorex.lornezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.obrorex.lornezo.ui.menu.myprofile.address.list.AddressAdapter;

public class ItemAddressBindingImpl extends ItemAddressBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.HorizontalScrollView mboundView3;
    @NonNull
    private final nl.obrorex.lornezo.utils.graphic.TagView mboundView4;
    @NonNull
    private final nl.obrorex.lornezo.utils.graphic.TagView mboundView5;

    @Override
    public void setAddress(@Nullable AddressAdapter.AddressRowData Address) {
        this.mAddress = Address;
        synchronized(this) {
            // Bit 0x1 marks the address as changed; setting it under the lock keeps it from being
            // lost while executeBindings reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        // 2 is the same id under which setVariable accepts the address, so observers of that
        // property are told of the change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public ItemAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array passed on holds the views at indexes 0 to 5, with the root at 0; because
        // sIncludes and sViewsWithIds are null, no included layouts or views listed by id are
        // added to it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Each located view has its tag cleared, setRootTag then stores this binding on the root,
        // and invalidateAll queues the first full bind.
        this.addressText.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.HorizontalScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (nl.obrorex.lornezo.utils.graphic.TagView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (nl.obrorex.lornezo.utils.graphic.TagView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones start value, and bit
                // 0x2 alone is enough because executeBindings tests 0x1 and 0x2 together through
                // the mask 0x3.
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
        if (2 == variableId) {
            setAddress((AddressAdapter.AddressRowData) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and no field change ever
        // calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the same lock means a setAddress that arrives during this
            // pass sets its bit again and is bound on the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String addressInRow = null;
        nl.obrorex.lornezo.data.source.address.UserAddressModel localAddressData = null;
        boolean getAddressDefaultShipping = false;
        boolean getAddressDefaultBilling = false;
        AddressAdapter.AddressRowData address = mAddress;
        boolean showPropertyFallback = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null row leaves the text null and both flags false.
                if (address != null) {
                    // read address.addressWithName(getRoot().getContext())
                    addressInRow = address.addressWithName(getRoot().getContext());
                    // read address.address
                    localAddressData = address.getAddress();
                }


                if (localAddressData != null) {
                    // read address.address.isDefaultShipping()
                    getAddressDefaultShipping = localAddressData.isDefaultShipping();
                    // read address.address.isDefaultBilling()
                    getAddressDefaultBilling = localAddressData.isDefaultBilling();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(getAddressDefaultShipping) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read address.address.isDefaultShipping() || address.address.isDefaultBilling()
                showPropertyFallback = getAddressDefaultShipping || getAddressDefaultBilling;
        }
        // Worked case: a row marked default shipping but not default billing gives showHide true
        // for the divider, the scroll view and mboundView4, and false for mboundView5; a row with
        // neither flag passes false to all four.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressInRow);
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.divider, showPropertyFallback);
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.mboundView3, showPropertyFallback);
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.mboundView4, getAddressDefaultShipping);
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.mboundView5, getAddressDefaultBilling);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
