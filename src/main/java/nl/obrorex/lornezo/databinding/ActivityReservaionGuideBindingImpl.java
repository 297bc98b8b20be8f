/*
 * Binds the reservation guide screen to a ReservationGuideViewModel. Four dirty bits in
 * mDirtyFlags record what changed: the reservation-items LiveData, the showFerry LiveData, the
 * view model itself, or everything. setViewModel and the two LiveData observers set these bits.
 * executeBindings then recomputes only the groups whose masks match the bits and pushes the
 * results into the views. Clicks on close, email and phone reach one _internalCallbackOnClick
 * switch keyed by source id. Clicks on reservation items go through
 * ReservationItemClickListenerImpl, which forwards them to the stored model.
 */
package nl.obrorex.lornezo.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.lornezo.railplanner.R;

public class ActivityReservaionGuideBindingImpl extends ActivityReservaionGuideBinding implements nl.obrorex.lornezo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Covers only the views found by id, slots 8 to 15. Slots 0 to 7 are read from the
        // bindings array in the constructor, which also clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.description, 9);
        sViewsWithIds.put(R.id.online_title, 10);
        sViewsWithIds.put(R.id.title2, 11);
        sViewsWithIds.put(R.id.title3, 12);
        sViewsWithIds.put(R.id.time_header, 13);
        sViewsWithIds.put(R.id.info_header, 14);
        sViewsWithIds.put(R.id.info_text, 15);
    }
    /**
     * Bit 0x1 means the reservation items changed, 0x2 means showFerry changed, 0x4 means the view
     * model was replaced, and 0x8 means a full invalidation.
     */
    private long mDirtyFlags;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private ReservationItemClickListenerImpl mReservationClickListener;
    /**
     * Source id 3 is the phone row, 1 is the close button and 2 is the email row. These match how
     * executeBindings attaches the callbacks and how _internalCallbackOnClick dispatches them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityReservaionGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, slots 0 to 15, which matches the highest index
        // (15) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    @SuppressLint({"unchecked", "StringFormatMatches"})
    private ActivityReservaionGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: the reservation items at local id 0 and showFerry at local id 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (nl.obrorex.lornezo.ui.menu.model.GeneralNavItemView) bindings[3]
            , (nl.obrorex.lornezo.ui.menu.model.GeneralNavItemView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (nl.obrorex.lornezo.ui.menu.model.GeneralNavItemView) bindings[5]
            , (nl.obrorex.lornezo.ui.menu.model.GeneralNavItemView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (nl.obrorex.lornezo.ui.menu.model.GeneralNavItemView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (nl.obrorex.lornezo.ui.menu.model.GeneralNavItemView) bindings[4]
            );
        // Every bit is set only until invalidateAll at the end of the constructor replaces the
        // value with 0x8.
        this.mDirtyFlags = -1L;
        this.close.setTag(null);
        this.email.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.phone.setTag(null);
        this.port.setTag(null);
        this.reservationHolder.setTag(null);
        this.timeText.setTag(null);
        this.trainStation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 3);
        mCallback1 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 1);
        mCallback2 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask that executeBindings tests (0xf, 0xc, 0xd, 0xe), so
                // every group is recomputed. It is also the only bit that leads to attaching the
                // click listeners.
                mDirtyFlags = 0x8L;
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
        // Only variable id 12, the viewModel, is accepted; any other id returns false.
        boolean variableSet = true;
        // viewModel variable
        if (12 == variableId) {
            setViewModel((nl.obrorex.lornezo.ui.reservation.guide.ReservationGuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable nl.obrorex.lornezo.ui.reservation.guide.ReservationGuideViewModel ViewModel) {
        // Setting bit 0x4 refreshes the phone, email and journey values and re-reads both LiveData
        // objects from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateLiveDataRegistration calls in executeBindings: 0 is the items
        // LiveData and 1 is showFerry.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReservationItems((androidx.lifecycle.MutableLiveData<java.util.List<nl.obrorex.lornezo.ui.reservation.ReservationItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelShowFerry((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReservationItems(androidx.lifecycle.MutableLiveData<java.util.List<nl.obrorex.lornezo.ui.reservation.ReservationItem>> ViewModelReservationItems, int fieldId) {
        // A whole-value change of the items LiveData sets 0x1, which only the 0xd group reacts to.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFerry(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowFerry, int fieldId) {
        // A change of showFerry sets 0x2, which only the 0xe group reacts to.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so updates that arrive during the pass
        // set new bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when the model or a value is null. For example, a null showFerry
        // gives viewModelShowFerryShowHide false and viewModelShowFerryBoolean true, so port gets
        // false and trainStation gets true.
        java.lang.Boolean viewModelShowFerryGetValue = false;
        nl.obrorex.lornezo.ui.reservation.guide.ReservationGuideViewModel viewModel = mViewModel;
        boolean phoneTextIsEmpty = false;
        android.text.SpannableString viewModelPhoneText = null;
        boolean viewModelShowFerryShowHide = false;
        boolean viewModelShowFerryBoolean = false;
        boolean emailTextIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.util.List<nl.obrorex.lornezo.ui.reservation.ReservationItem>> viewModelReservationItems = null;
        java.lang.CharSequence emailText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowFerry = null;
        nl.obrorex.lornezo.ui.reservation.guide.ReservationItemClickListener viewModelReservationClickListener = null;
        java.util.List<nl.obrorex.lornezo.ui.reservation.ReservationItem> viewModelReservationItemsGetValue = null;
        nl.obrorex.lornezo.ui.travelplanner.models.JourneyLeg viewModelJourneyLeg = null;
        java.lang.String viewModelJourneyLegOperationDays = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // The phone text, email text and journey leg come from plain getters and are not
            // observed. They are refreshed only when the model is replaced or everything is
            // invalidated. With a null model both texts are null and count as empty.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPhoneText()
                        viewModelPhoneText = viewModel.getPhoneText();
                        // read viewModel.getEmailText()
                        emailText = viewModel.getEmailText();
                        // read viewModel.getJourneyLeg()
                        viewModelJourneyLeg = viewModel.getJourneyLeg();
                    }


                    // read TextUtils.isEmpty(viewModel.getPhoneText())
                    phoneTextIsEmpty = android.text.TextUtils.isEmpty(viewModelPhoneText);
                    // read TextUtils.isEmpty(viewModel.getEmailText())
                    emailTextIsEmpty = android.text.TextUtils.isEmpty(emailText);
                    // read viewModel.journeyLeg
                    if (viewModelJourneyLeg != null) {
                        // read viewModel.journeyLeg.operationDays
                        viewModelJourneyLegOperationDays = viewModelJourneyLeg.getOperationDays();
                    }
            }
            // The click-listener instance is created once and reused across passes. setValue
            // returns null for a null model, so a null listener is passed on.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getReservationItems()
                        viewModelReservationItems = viewModel.getReservationItems();
                        // read viewModel::onReservationClick
                        viewModelReservationClickListener = (((mReservationClickListener == null) ? (mReservationClickListener = new ReservationItemClickListenerImpl()) : mReservationClickListener).setValue(viewModel));
                    }
                    // This runs even with a null LiveData, so replacing the model stops observing
                    // the old model's item list.
                    updateLiveDataRegistration(0, viewModelReservationItems);


                    if (viewModelReservationItems != null) {
                        // read viewModel.getReservationItems().getValue()
                        viewModelReservationItemsGetValue = viewModelReservationItems.getValue();
                    }
            }
            // Bit 0x2, 0x4 or 0x8 means the showFerry value is read again and both visibility
            // flags are derived from it.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getShowFerry()
                        viewModelShowFerry = viewModel.getShowFerry();
                    }
                    updateLiveDataRegistration(1, viewModelShowFerry);


                    if (viewModelShowFerry != null) {
                        // read viewModel.getShowFerry().getValue()
                        viewModelShowFerryGetValue = viewModelShowFerry.getValue();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModelShowFerry.getValue())
                viewModelShowFerryShowHide = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFerryGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(ViewModelShowFerry.getValue())
                viewModelShowFerryBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFerryGetValue);
            }
        }
        // Listeners are attached only on a full invalidation. The callbacks read mViewModel when
        // clicked, so replacing the model needs no re-attachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.close.setOnClickListener(mCallback1);
            this.email.setOnClickListener(mCallback2);
            this.phone.setOnClickListener(mCallback3);
        }
        // Each row gets true from showHide only when its text is non-empty. For example, an empty
        // email text passes false for the email row.
        if ((dirtyFlags & 0xcL) != 0) {

            this.email.setSubtitleText(emailText);
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.email, !emailTextIsEmpty);
            this.phone.setSubtitleText(viewModelPhoneText);
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.phone, !phoneTextIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelJourneyLegOperationDays);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // port receives the showFerry value and trainStation its negation, so exactly one of
            // the two receives true. For example, true gives port true and trainStation false.
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.port, viewModelShowFerryShowHide);
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.trainStation, viewModelShowFerryBoolean);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives the current list, which may be null, and the listener, which is null when
            // there is no model.
            nl.obrorex.lornezo.ui.reservation.guide.ReservationGuideActivityKt.showReservationItems(this.reservationHolder, viewModelReservationItemsGetValue, viewModelReservationClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The source ids follow the assignment in the constructor: 1 is close, 2 is email and 3 is
        // phone. Each case does nothing when mViewModel is null.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                nl.obrorex.lornezo.ui.reservation.guide.ReservationGuideViewModel viewModel = mViewModel;
                // viewModel.onPhoneClick()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPhoneClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                nl.obrorex.lornezo.ui.reservation.guide.ReservationGuideViewModel viewModel = mViewModel;
                // viewModel.onCloseClick()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCloseClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                nl.obrorex.lornezo.ui.reservation.guide.ReservationGuideViewModel viewModel = mViewModel;
                // viewModel.onEmailClick()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEmailClick();
                }
                break;
            }
        }
    }
    // Listener Impl
    public static class ReservationItemClickListenerImpl implements nl.obrorex.lornezo.ui.reservation.guide.ReservationItemClickListener {
        /**
         * Holds the model set by the latest binding pass that reached the 0xd group.
         */
        private nl.obrorex.lornezo.ui.reservation.guide.ReservationGuideViewModel value;
        /**
         * Returning null for a null model makes executeBindings pass no listener at all, instead
         * of one bound to no model.
         */
        public ReservationItemClickListenerImpl setValue(nl.obrorex.lornezo.ui.reservation.guide.ReservationGuideViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked item to whichever model setValue last stored.
         */
        @Override
        public void onItemClick(nl.obrorex.lornezo.ui.reservation.ReservationItem callbackArg_0) { 
            // localize variables for thread safety
            // viewModel
            nl.obrorex.lornezo.ui.reservation.guide.ReservationGuideViewModel viewModel = value;
            // viewModel.onReservationClick(it)
            viewModel.onReservationClick(callbackArg_0);
        }
    }
}
