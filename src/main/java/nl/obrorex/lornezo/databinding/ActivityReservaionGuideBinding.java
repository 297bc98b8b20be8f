/*
 * Declares the reservation guide screen's binding. It holds final references to the layout's
 * views, a bindable view-model field, and inflate helpers that build a binding from
 * R.layout.activity_reservaion_guide. A subclass fills the view fields through the constructor and
 * implements setViewModel to store the model and schedule a refresh of the views.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.obrorex.lornezo.ui.menu.model.GeneralNavItemView;
import nl.obrorex.lornezo.ui.reservation.guide.ReservationGuideViewModel;

import org.lornezo.railplanner.R;

public abstract class ActivityReservaionGuideBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView description;
    /**
     * email, infoHeader, phone, port, timeHeader and trainStation are GeneralNavItemView rows. The
     * others are platform views.
     */
    @NonNull
    public final GeneralNavItemView email;
    @NonNull
    public final GeneralNavItemView infoHeader;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView onlineTitle;
    @NonNull
    public final GeneralNavItemView phone;
    @NonNull
    public final GeneralNavItemView port;
    @NonNull
    public final LinearLayout reservationHolder;
    @NonNull
    public final GeneralNavItemView timeHeader;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView title2;
    @NonNull
    public final TextView title3;
    @NonNull
    public final GeneralNavItemView trainStation;
    @Bindable
    protected ReservationGuideViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. Each
     * view argument is stored in the field with the same name.
     */
    protected ActivityReservaionGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ImageView close, TextView description, GeneralNavItemView email,
                                             GeneralNavItemView infoHeader, TextView infoText, TextView onlineTitle,
                                             GeneralNavItemView phone, GeneralNavItemView port,
                                             LinearLayout reservationHolder, GeneralNavItemView timeHeader,
                                             TextView timeText, TextView title, TextView title2, TextView title3,
                                             GeneralNavItemView trainStation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.description = description;
        this.email = email;
        this.infoHeader = infoHeader;
        this.infoText = infoText;
        this.onlineTitle = onlineTitle;
        this.phone = phone;
        this.port = port;
        this.reservationHolder = reservationHolder;
        this.timeHeader = timeHeader;
        this.timeText = timeText;
        this.title = title;
        this.title2 = title2;
        this.title3 = title3;
        this.trainStation = trainStation;
    }
    @NonNull
    public static ActivityReservaionGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component registered with DataBindingUtil, then delegates to the
        // overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityReservaionGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToParent false, so the returned binding's root is
        // detached and the caller must add it to a container.
        return ViewDataBinding.<ActivityReservaionGuideBinding>inflateInternal(inflater, R.layout.activity_reservaion_guide, null, false, component);
    }
    /**
     * Implementations store the model in mViewModel and request a rebind, so the views show the
     * new model's values.
     */
    public abstract void setViewModel(@Nullable ReservationGuideViewModel viewModel);
}
