/*
 * Fills six value text views of the traveller bottom sheet from a Traveller. setTraveller stores
 * it, sets dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings takes and
 * clears the bits and, when either bit is set, reads all six display strings from the traveller
 * and writes them into the text views. No LiveData or observable field is watched, so a change
 * inside a Traveller appears only after setTraveller or invalidateAll runs again.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.lornezo.railplanner.R;

public class FragmentTravellerBottomSheetBindingImpl extends FragmentTravellerBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title, the close button, the dividers and the label views carry no expressions and
        // take fixed slots 7 to 16 of the 17-slot array.
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.close, 8);
        sViewsWithIds.put(R.id.name_title, 9);
        sViewsWithIds.put(R.id.divider1, 10);
        sViewsWithIds.put(R.id.pass_reference_title, 11);
        sViewsWithIds.put(R.id.pass_type_title, 12);
        sViewsWithIds.put(R.id.id_number_title, 13);
        sViewsWithIds.put(R.id.divider2, 14);
        sViewsWithIds.put(R.id.birth_date_title, 15);
        sViewsWithIds.put(R.id.residence_title, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1L marks everything dirty until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentTravellerBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTravellerBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing is observed, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            );
        this.birthDate.setTag(null);
        this.idNumber.setTag(null);
        // Slot 0 is the ConstraintLayout root; its tag is cleared like the tags of the other bound
        // views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.passReference.setTag(null);
        this.passType.setTag(null);
        this.residence.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits; the 0x3 mask in executeBindings covers
                // both 0x2 and 0x1.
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
        // 11 is the Traveller variable id, the same id that setTraveller passes to
        // notifyPropertyChanged; any other id returns false.
        if (11 == variableId) {
            setTraveller((nl.obrorex.lornezo.data.source.booking.Traveller) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTraveller(@Nullable nl.obrorex.lornezo.data.source.booking.Traveller Traveller) {
        this.mTraveller = Traveller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, no field change can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a setTraveller during this pass
            // queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String travellerCountryNameText = null;
        java.lang.String travellerName = null;
        java.lang.String travellerPassReferenceText = null;
        java.lang.String travellerTravellerIdText = null;
        nl.obrorex.lornezo.data.source.booking.Traveller traveller = mTraveller;
        java.lang.String travellerPassTypeText = null;
        java.lang.String travellerBirthDateText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null traveller leaves all six strings null, and each value view is then given
                // null text.
                if (traveller != null) {
                    // read traveller.passReferenceText
                    travellerPassReferenceText = traveller.getPassReferenceText();
                    // read traveller.passTypeText
                    travellerPassTypeText = traveller.getPassTypeText();
                    // read traveller.getCountryNameText(getRoot().getContext())
                    travellerCountryNameText = traveller.getCountryNameText(getRoot().getContext());
                    // read traveller.name
                    travellerName = traveller.getName();
                    // read traveller.birthDateText
                    travellerBirthDateText = traveller.getBirthDateText();
                    // read traveller.travellerIdText
                    travellerTravellerIdText = traveller.getTravellerIdText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // birthDate gets birthDateText, idNumber gets travellerIdText and residence gets the
            // country name; each setText receives its string even when it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthDate, travellerBirthDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNumber, travellerTravellerIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, travellerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passReference, travellerPassReferenceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passType, travellerPassTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.residence, travellerCountryNameText);
        }
    }
}
