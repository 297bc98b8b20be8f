/*
 * Resolves the views of the item_station_board layout into public fields for a row showing a time,
 * a delay, a platform, a station name, an attribute tag and a set of reservation views. bind looks
 * the ids up under the root in a fixed order, stops at the first one that is absent and reports it
 * by resource name; otherwise it builds the binding. The root serves as both rootView and
 * container, so those two fields refer to the same view.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.obrorex.lornezo.ui.shared.IndicationPriceView;
import nl.obrorex.lornezo.utils.graphic.AttributeText;

import org.lornezo.railplanner.R;

@SuppressWarnings("NullableProblems")
public final class ItemStationBoardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by id. It is the root itself, so changes made through container affect the
     * whole row.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView delay;

    @NonNull
    public final View divider;

    @NonNull
    public final AttributeText journeySpecialAttributeTag;

    @NonNull
    public final TextView platform;

    /**
     * A ConstraintLayout Group, which sets the visibility of the views it references together.
     */
    @NonNull
    public final Group reservation;

    @NonNull
    public final nl.obrorex.lornezo.ui.shared.IndicationPriceView reservationIndicationPrice;

    @NonNull
    public final View reservationTag;

    @NonNull
    public final TextView reservationText;

    @NonNull
    public final TextView stationName;

    @NonNull
    public final TextView time;

    /**
     * Every parameter is required to be non-null, and bind ensures this by breaking out on any
     * missing view.
     */
    private ItemStationBoardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull TextView delay, @NonNull View divider, @NonNull AttributeText journeySpecialAttributeTag, @NonNull TextView platform, @NonNull Group reservation, @NonNull nl.obrorex.lornezo.ui.shared.IndicationPriceView reservationIndicationPrice, @NonNull View reservationTag, @NonNull TextView reservationText, @NonNull TextView stationName, @NonNull TextView time) {
        this.rootView = rootView;
        this.container = container;
        this.delay = delay;
        this.divider = divider;
        this.journeySpecialAttributeTag = journeySpecialAttributeTag;
        this.platform = platform;
        this.reservation = reservation;
        this.reservationIndicationPrice = reservationIndicationPrice;
        this.reservationTag = reservationTag;
        this.reservationText = reservationText;
        this.stationName = stationName;
        this.time = time;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStationBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the parent's layout params apply. Attaching
        // afterwards requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_station_board, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStationBoardBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // id is updated before each lookup, so on a break it holds the id of the first missing
        // view. Example: if platform is absent after delay, divider and journeySpecialAttributeTag
        // were found, id is R.id.platform and the six later lookups are skipped.
        missingId: {
            // Cast before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException rather than the missing-view error below.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.delay;
            TextView delay = ViewBindings.findChildViewById(rootView, id);
            if (delay == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.journeySpecialAttributeTag;
            // The generic lookup is cast to the declared type on assignment, so a view of another
            // class at this id throws ClassCastException.
            AttributeText journeySpecialAttributeTag = ViewBindings.findChildViewById(rootView, id);
            if (journeySpecialAttributeTag == null) {
                break missingId;
            }

            id = R.id.platform;
            TextView platform = ViewBindings.findChildViewById(rootView, id);
            if (platform == null) {
                break missingId;
            }

            id = R.id.reservation;
            // The Group is itself a view in the hierarchy, so it is found by id like the other
            // views.
            Group reservation = ViewBindings.findChildViewById(rootView, id);
            if (reservation == null) {
                break missingId;
            }

            id = R.id.reservation_indication_price;
            IndicationPriceView reservationIndicationPrice = ViewBindings.findChildViewById(rootView, id);
            if (reservationIndicationPrice == null) {
                break missingId;
            }

            id = R.id.reservation_tag;
            View reservationTag = ViewBindings.findChildViewById(rootView, id);
            if (reservationTag == null) {
                break missingId;
            }

            id = R.id.reservation_text;
            TextView reservationText = ViewBindings.findChildViewById(rootView, id);
            if (reservationText == null) {
                break missingId;
            }

            id = R.id.station_name;
            TextView stationName = ViewBindings.findChildViewById(rootView, id);
            if (stationName == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // Built only after all ten ids have resolved. rootView is passed twice, once as the
            // root and once as container.
            return new ItemStationBoardBinding((ConstraintLayout) rootView, container, delay, divider, journeySpecialAttributeTag, platform, reservation, reservationIndicationPrice, reservationTag, reservationText, stationName, time);
        }
        // getResourceName gives the full package:type/name of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so callers that catch that type also catch a missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
