/*
 * Fills a route card from an OtherRouteItem. setModel records the model and raises a dirty bit,
 * and executeBindings later reads the model's title, subtitle, tag text, tag colour and background
 * image and pushes them into the views. A long bitmask guarded by the object lock tracks what
 * still needs binding. Construction maps the layout's views, marks the holder dirty and requests a
 * first binding pass.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.lornezo.railplanner.R;

public class ItemOtherRouteBindingImpl extends ItemOtherRouteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only link is located by its id, into slot 5; the other views are located by mapBindings
        // from their tags, and only those tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.link, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemOtherRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: 0 is the root CardView, 1 the image, 2 the tag, 3 the title, 4
        // the subtitle and 5 the link.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOtherRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.tag.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Runs after the field initializer, so the flags go from all bits set to just 0x2, and a
        // first pass is scheduled even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending model bit, but executeBindings tests
                // 0x1 and 0x2 together, so the model is still reread.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the 0x2 set at construction, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the "model" variable
        if (8 == variableId) {
            setModel((nl.obrorex.lornezo.ui.travelguide.route.OtherRouteItem) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id, and
            // the value is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable nl.obrorex.lornezo.ui.travelguide.route.OtherRouteItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told the model property changed, and requestRebind schedules
        // executeBindings instead of updating the views immediately.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is watched and there is no
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setModel arriving during this
            // pass sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelSubtitleRes = 0;
        int modelTagBgColor = 0;
        int modelTag = 0;
        int modelTitleRes = 0;
        int modelBackgroundRes = 0;
        nl.obrorex.lornezo.ui.travelguide.route.OtherRouteItem model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all five values keep their default of 0, and those zeros are
                // still passed to the views below.
                if (model != null) {
                    // read model.subtitleRes
                    modelSubtitleRes = model.getSubtitleRes();
                    // read model.tagBgColor
                    modelTagBgColor = model.getTagBgColor();
                    // read model.tag
                    modelTag = model.getTag();
                    // read model.titleRes
                    modelTitleRes = model.getTitleRes();
                    // read model.backgroundRes
                    modelBackgroundRes = model.getBackgroundRes();
                }
        }
        // Mask 0x3 covers both the model bit and the full-invalidation bit; for example, right
        // after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the views are filled.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image and the tag background go through the app's own adapter functions, which
            // take resource ids, while the three texts use TextView.setText with resource ids.
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.setImageResourceId(this.image, modelBackgroundRes);
            this.subtitle.setText(modelSubtitleRes);
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.setBackgroundTintColorRes(this.tag, modelTagBgColor);
            this.tag.setText(modelTag);
            this.title.setText(modelTitleRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
