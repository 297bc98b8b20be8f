/*
 * Binds a ReservationItem onto a reservation guide row: a GeneralNavItemView header with an icon,
 * a title and an optional recommended tag, an expandable description container, a link row, a
 * feedback block and two website buttons. setReservationItem or setVariable stores the item and
 * sets dirty bit 0x1, while invalidateAll sets bit 0x2, and both schedule a rebind.
 * executeBindings then takes and clears the flags under the lock, reads each item property once,
 * derives the tag text and the second button's visibility, and writes every view. mDirtyFlags is
 * the shared mutable state, and it is guarded by synchronizing on this.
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

import nl.obrorex.lornezo.ui.menu.model.GeneralNavItemView;
import nl.obrorex.lornezo.ui.reservation.ReservationItem;
import nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt;
import nl.obrorex.lornezo.ui.utils.FeedbackBlock;

import org.lornezo.railplanner.R;

public class ItemReservationGuideBindingImpl extends ItemReservationGuideBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final GeneralNavItemView mboundView1;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final FeedbackBlock mboundView7;
    /**
     * Starts at -1 so that everything counts as pending until the constructor's invalidateAll
     * replaces it with 0x2. Bit 0x1 means a new item and bit 0x2 means a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemReservationGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 8 tagged views of the layout in an array indexed 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemReservationGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        // Argument order follows the superclass constructor, not array order. websiteButton is
        // index 6 and websiteButtonLornezo is index 5.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[5]
        );
        // Indices 0, 1, 4 and 7 have no public field, so this class keeps them privately. Index 1
        // is the header, which receives the icon, the title and the tag.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (nl.obrorex.lornezo.ui.menu.model.GeneralNavItemView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (FeedbackBlock) bindings[7];
        this.mboundView7.setTag(null);
        // Clears the binding tags on the views, then tags the root so the binding can be found
        // from it.
        this.reservationExpandedContainer.setTag(null);
        this.txtReservationDesc.setTag(null);
        this.websiteButton.setTag(null);
        this.websiteButtonLornezo.setTag(null);
        setRootTag(root);
        // Queues the first bind so the views reflect the null-item state until an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites instead of ORing. No change is lost, because executeBindings treats bits
            // 0x1 and 0x2 alike through the 0x3 mask.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 9 is accepted. Any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // 9 is the generated id of the "reservationItem" variable
        if (9 == variableId) {
            setReservationItem((ReservationItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReservationItem(@Nullable ReservationItem ReservationItem) {
        // Updating the views is deferred. They change only when executeBindings runs, not in this
        // method.
        this.mReservationItem = ReservationItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 9 is announced to listeners before the rebind is requested.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step, so an item set during this pass
            // raises a new bit and a new pass rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reservationItemImgName = null;
        // The field is read once, so all views in this pass come from the same item.
        nl.obrorex.lornezo.ui.reservation.ReservationItem reservationItem = mReservationItem;
        boolean reservationItemIsSeparateBookingSystemWebsiteButton1 = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxReservationItemTextKey = null;
        boolean reservationItemIsSeparateBookingSystem = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxReservationItemTitle = null;
        java.lang.String reservationItemRecommendedMboundView1TaggingTextAndroidStringGenericRecommended = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxReservationItemShouldShowLink = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxReservationItemRecommended = false;
        boolean reservationItemExpanded = false;
        boolean reservationItemRecommended = false;

        // Either dirty bit causes every derived value to be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every flag stays false. The header is collapsed and untagged,
                // the link row, feedback block, container and websiteButton are hidden, and
                // websiteButtonLornezo is shown.
                if (reservationItem != null) {
                    // read reservationItem.imgName
                    reservationItemImgName = reservationItem.getImgName();
                    // read reservationItem.isSeparateBookingSystem
                    reservationItemIsSeparateBookingSystem = reservationItem.isSeparateBookingSystem();
                    // read reservationItem.title
                    androidxDatabindingViewDataBindingSafeUnboxReservationItemTitle = reservationItem.getTitle();
                    // read reservationItem.shouldShowLink
                    androidxDatabindingViewDataBindingSafeUnboxReservationItemShouldShowLink = reservationItem.getShouldShowLink();
                    // read reservationItem.expanded
                    reservationItemExpanded = reservationItem.getExpanded();
                    // read reservationItem.recommended
                    reservationItemRecommended = reservationItem.getRecommended();
                    // read reservationItem.textKey
                    androidxDatabindingViewDataBindingSafeUnboxReservationItemTextKey = reservationItem.getTextKey();
                }


                // websiteButtonLornezo gets the negation of isSeparateBookingSystem, so only one
                // website button is visible at a time.
                reservationItemIsSeparateBookingSystemWebsiteButton1 = reservationItemIsSeparateBookingSystem;
                // The recommended flag is copied into the variable that the tag text below is
                // chosen from.
                androidxDatabindingViewDataBindingSafeUnboxReservationItemRecommended = reservationItemRecommended;
            // Bit 0x8 (recommended) or bit 0x4 (not recommended) is set on the local copy only and
            // never on mDirtyFlags. The later test uses only the 0x3 mask.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxReservationItemRecommended) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !reservationItem.isSeparateBookingSystem
                reservationItemIsSeparateBookingSystemWebsiteButton1 = !reservationItemIsSeparateBookingSystemWebsiteButton1;
                // read reservationItem.recommended ? @string/generic_recommended : null
                reservationItemRecommendedMboundView1TaggingTextAndroidStringGenericRecommended = ((androidxDatabindingViewDataBindingSafeUnboxReservationItemRecommended) ? (mboundView1.getResources().getString(R.string.generic_recommended)) : (null));
        }
        // Every view is rewritten when either bit is set, and there is no per-view dirty tracking.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setExpanded(reservationItemExpanded);
            // Receives null when the item is not recommended, so the header then gets no tag
            // string. The generic_recommended text is looked up through the header's own
            // resources.
            this.mboundView1.setTaggingText(reservationItemRecommendedMboundView1TaggingTextAndroidStringGenericRecommended);
            this.mboundView1.setStartIconImageResource(reservationItemImgName);
            this.mboundView1.setTextResourceKey(androidxDatabindingViewDataBindingSafeUnboxReservationItemTitle);
            // The link row at index 4 follows shouldShowLink independently of expanded, so it can
            // show even while the description container is hidden.
            DataBindingAdaptersKt.showHide(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxReservationItemShouldShowLink);
            // The feedback block and websiteButton both follow isSeparateBookingSystem, so they
            // appear together. Example: if it is true, both show and websiteButtonLornezo hides;
            // if it is false, only websiteButtonLornezo of the three shows.
            DataBindingAdaptersKt.showHide(this.mboundView7, reservationItemIsSeparateBookingSystem);
            DataBindingAdaptersKt.showHide(this.reservationExpandedContainer, reservationItemExpanded);
            // The description key is applied even when the container is collapsed, so the text is
            // already in place when the container is expanded.
            DataBindingAdaptersKt.setResKey(this.txtReservationDesc, androidxDatabindingViewDataBindingSafeUnboxReservationItemTextKey);
            DataBindingAdaptersKt.showHide(this.websiteButton, reservationItemIsSeparateBookingSystem);
            DataBindingAdaptersKt.showHide(this.websiteButtonLornezo, reservationItemIsSeparateBookingSystemWebsiteButton1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observable fields, so there is nothing to react to.
        return false;
    }
}
