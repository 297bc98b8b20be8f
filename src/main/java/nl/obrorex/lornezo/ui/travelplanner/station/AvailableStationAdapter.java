/*
 * Builds a sectioned RecyclerView list of stations: an optional favourites section, a nearby
 * section that is always present, and an optional recent section, each led by a header row.
 * Callers push data through the three replace methods and setGpsState, and each of these triggers
 * a full rebind. getItemViewType maps a flat position onto a section and row kind from the section
 * sizes, and onBindViewHolder subtracts the same offsets to index into the matching list. Station
 * rows report clicks with a StationType derived from their view type. Favourite taps go to
 * OnFavouriteListener without changing the model, and the nearby flags are resynced only when new
 * favourites arrive.
 */
package nl.obrorex.lornezo.ui.travelplanner.station;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nl.obrorex.lornezo.utils.Formatter;

import org.lornezo.railplanner.R;

public class AvailableStationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes: headers are 0-2 and station rows 3-5, and the last two are message rows
     * that can stand in the nearby section when it has no stations.
     */
    private static final int TYPE_FAVOURITE_HEADER = 0;
    private static final int TYPE_NEARBY_HEADER = 1;
    private static final int TYPE_RECENT_HEADER = 2;
    private static final int TYPE_FAVOURITE_STATION = 3;
    private static final int TYPE_NEARBY_STATION = 4;
    private static final int TYPE_RECENT_STATION = 5;
    private static final int TYPE_GPS_DISABLE_MESSAGE = 6;
    private static final int TYPE_NEARBY_STATION_EMPTY_STATE = 7;

    private final OnStationClickListener onStationClickListener;

    private final OnGpsEnableClickListener onGpsEnableClickListener;
    private final OnFavouriteListener onFavouriteListener;
    /**
     * Used only to resolve header and message strings while binding.
     */
    private Context context;
    /**
     * Read when choosing between the GPS message and the empty-state row, and by the GPS row to
     * pick between the progress bar and the enable button.
     */
    private int gpsState;
    /**
     * The section lists start empty rather than null, so counts and view types work before any
     * data arrives; the replace methods keep the caller's list reference as it is.
     */
    private List<StationModel> nearbyStations;
    private List<StationModel> recentStations;
    private List<StationModel> favouriteStations;

    /**
     * All three listeners are required: checkNotNull throws NullPointerException at construction
     * if any is null, while the context is stored unchecked.
     */
    public AvailableStationAdapter(Context context, int gpsState, OnStationClickListener onStationClickListener,
                                   OnGpsEnableClickListener onGpsEnableClickListener,
                                   OnFavouriteListener onFavouriteListener) {
        this.context = context;
        this.favouriteStations = Collections.emptyList();
        this.nearbyStations = Collections.emptyList();
        this.recentStations = Collections.emptyList();
        this.gpsState = gpsState;
        this.onStationClickListener = Preconditions.checkNotNull(onStationClickListener);
        this.onGpsEnableClickListener = Preconditions.checkNotNull(onGpsEnableClickListener);
        this.onFavouriteListener = Preconditions.checkNotNull(onFavouriteListener);
    }

    /**
     * The list must not be null, since the section counts call isEmpty on it; an empty list
     * switches the nearby section to its single message row.
     */
    public void replaceNearbyStation(List<StationModel> stations) {
        this.nearbyStations = stations;
        notifyDataSetChanged();
    }

    /**
     * Recent stations fill the last section; an empty list drops the section and its header
     * entirely.
     */
    public void replacePreviouslySelectedStations(List<StationModel> previouslySelectedStationModel) {
        this.recentStations = previouslySelectedStationModel;
        notifyDataSetChanged();
    }

    /**
     * Stores the new favourites, then rewrites the favourite flag on every nearby model so nearby
     * icons match, because icon taps in this adapter never change a model; recent models are not
     * touched.
     */
    public void replaceFavouriteStations(List<StationModel> favouriteStationModel) {
        this.favouriteStations = favouriteStationModel;
        // Stations are matched with contains, so matching relies on the equals of whatever
        // getStation returns.
        List<Object> favouriteStations = new ArrayList<>();

        for (StationModel stationModel : favouriteStationModel) {
            favouriteStations.add(stationModel.getStation());
        }

        // Sync the favourite flag of the nearby stations with the new favourites
        if (nearbyStations != null && !nearbyStations.isEmpty()) {
            for (StationModel stationModel : nearbyStations) {
                if (favouriteStations.contains(stationModel.getStation())) {
                    stationModel.setFavourite(true);
                } else {
                    stationModel.setFavourite(false);
                }
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        switch (viewType) {
            case TYPE_FAVOURITE_HEADER:
            case TYPE_NEARBY_HEADER:
            case TYPE_RECENT_HEADER: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_search_available, parent, false);
                return new HeaderViewHolder(view);
            }
            case TYPE_GPS_DISABLE_MESSAGE: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gps_disable, parent, false);
                return new GpsDisabledViewHolder(view);
            }
            case TYPE_NEARBY_STATION_EMPTY_STATE: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_state_station, parent, false);
                return new EmptyNearbyStationViewHolder(view);
            }
            // Reached by TYPE_FAVOURITE_STATION, TYPE_NEARBY_STATION and TYPE_RECENT_STATION. The view type
            // is kept so the holder can report it on click.
            default: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_station, parent, false);
                return new StationViewHolder(view, viewType);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The divider defaults to shown; only the last favourite row, and the last nearby row when
        // a recent section follows, hide it.
        boolean showDivider = true;
        if (holder instanceof HeaderViewHolder) {
            switch (getItemViewType(position)) {
                case TYPE_FAVOURITE_HEADER:
                    ((HeaderViewHolder) holder).bind(context.getString(R.string.search_section_favorites_header));
                    break;
                case TYPE_NEARBY_HEADER:
                    ((HeaderViewHolder) holder).bind(context.getString(R.string.search_section_nearby_header));
                    break;
                case TYPE_RECENT_HEADER:
                    ((HeaderViewHolder) holder).bind(context.getString(R.string.search_section_recent_header));
                    break;
            }
        } else if (holder instanceof StationViewHolder) {
            switch (getItemViewType(position)) {
                case TYPE_FAVOURITE_STATION:
                    // Favourite rows occupy positions 1..size after the header at 0, so a position
                    // equal to size is the last one; for example, with three favourites, position
                    // 3 binds index 2 without a divider.
                    if (position == favouriteStations.size()) {
                        showDivider = false;
                    }
                    ((StationViewHolder) holder).bind(favouriteStations.get(position - 1), showDivider);
                    break;
                case TYPE_NEARBY_STATION:
                    // The last nearby row sits at the favourite row count plus the nearby size: 2
                    // favourites (3 rows) and 4 nearby put it at 7. Its divider hides only when a
                    // recent section comes next.
                    if (nearbyStations.size() + getNumberOfFavouriteStationsListItem() == position && !recentStations.isEmpty()) {
                        showDivider = false;
                    }
                    ((StationViewHolder) holder).bind(nearbyStations.get(position - getNumberOfFavouriteStationsListItem() - 1), showDivider);
                    break;
                case TYPE_RECENT_STATION:
                    ((StationViewHolder) holder).bind(recentStations.get(position - getNumberOfFavouriteStationsListItem() - getNumberOfNearbyStationsListItem() - 1), true);
                    break;
            }
        } else if (holder instanceof GpsDisabledViewHolder) {
            ((GpsDisabledViewHolder) holder).bind();
        } else if (holder instanceof EmptyNearbyStationViewHolder) {
            ((EmptyNearbyStationViewHolder) holder).bind(context.getString(R.string.search_noresults_nearby_stations));
        }
    }

    /**
     * Rebinding all rows lets the nearby message row switch between the GPS prompt, the progress
     * bar and the empty-state text.
     */
    public void setGpsState(int gpsState) {
        this.gpsState = gpsState;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        int numberOfFavourite = getNumberOfFavouriteStationsListItem();
        int numberOfNearby = getNumberOfNearbyStationsListItem();

        // Positions fall into sections by cumulative size: below the favourite row count is
        // favourites, the next block is nearby, and anything after that is recent.
        if (position < numberOfFavourite) {
            if (position == 0) {
                return TYPE_FAVOURITE_HEADER;
            } else {
                return TYPE_FAVOURITE_STATION;
            }

        } else if (position < numberOfFavourite + numberOfNearby) {
            if (position == numberOfFavourite) {
                return TYPE_NEARBY_HEADER;
            } else if (!isGpsEnabled() && nearbyStations.isEmpty()) {
                return TYPE_GPS_DISABLE_MESSAGE;
            } else if (nearbyStations.isEmpty()) {
                return TYPE_NEARBY_STATION_EMPTY_STATE;
            } else {
                return TYPE_NEARBY_STATION;
            }
        } else {
            // Offset into the recent section; for example, with 0 favourite rows and 2 nearby
            // rows, position 2 is the recent header and 3 is its first station.
            int index = position - numberOfNearby - numberOfFavourite;
            return index == 0 ? TYPE_RECENT_HEADER : TYPE_RECENT_STATION;
        }
    }

    @Override
    public int getItemCount() {
        // Sum of the three section sizes; with no favourites, no nearby stations and no recents
        // this is 2, the nearby header and its message row.
        return getNumberOfFavouriteStationsListItem() + getNumberOfNearbyStationsListItem() + getNumberOfRecentStationsListItem();
    }

    private int getNumberOfFavouriteStationsListItem() {
        // Header plus one row per favourite, or nothing when the list is empty.
        return favouriteStations.isEmpty() ? 0 : favouriteStations.size() + 1;
    }

    // The nearby section always shows its header plus at least one message row
    private int getNumberOfNearbyStationsListItem() {
        return nearbyStations.isEmpty() ? 2 : nearbyStations.size() + 1;
    }

    private int getNumberOfRecentStationsListItem() {
        return recentStations.isEmpty() ? 0 : recentStations.size() + 1;
    }

    // gpsState: 0 = disabled, 1 = enabled, 2 = loading
    private boolean isGpsEnabled() {
        return gpsState == 1;
    }

    /**
     * Plain title row shared by all three section headers.
     */
    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.header_title);
        }

        public void bind(String headerText) {
            this.title.setText(headerText);
        }
    }

    /**
     * Non-static so its click handlers can reach the adapter's listeners; the view type given at
     * creation decides which StationType a click reports.
     */
    private class StationViewHolder extends RecyclerView.ViewHolder {
        final TextView stationName;
        final TextView stationCountry;
        final TextView stationDistance;
        final ImageView favouriteIcon;
        final View divider;
        private final int viewType;

        public StationViewHolder(View itemView, int type) {
            super(itemView);
            viewType = type;
            stationName = itemView.findViewById(R.id.station_name);
            stationCountry = itemView.findViewById(R.id.station_country);
            stationDistance = itemView.findViewById(R.id.station_distance);
            favouriteIcon = itemView.findViewById(R.id.favourite_icon);
            divider = itemView.findViewById(R.id.divider);
        }

        /**
         * Click listeners are reassigned on every bind, so a recycled view acts on the station it
         * now shows rather than the one it held before.
         */
        public void bind(StationModel station, boolean isNotLast) {
            stationName.setText(station.getStationName());
            stationCountry.setText(station.getStationCountry());
            favouriteIcon.setImageResource(station.getFavourite() ? R.drawable.ic_favourite_selected : R.drawable.ic_favourite_unselected);
            // The tap only informs the listener and leaves the model flag unchanged, so the icon
            // updates only when new data is pushed in.
            favouriteIcon.setOnClickListener((v) -> {
                if (station.getFavourite()) {
                    onFavouriteListener.onRemoveFromFavourite(station.getStation());
                } else {
                    onFavouriteListener.onAddToFavourite(station.getStation());
                }
            });

            // INVISIBLE keeps the space the divider takes in the layout, unlike GONE.
            if (isNotLast) {
                divider.setVisibility(View.VISIBLE);
            } else {
                divider.setVisibility(View.INVISIBLE);
            }

            // Distance is optional; when it is absent the text is hidden but still takes its
            // space.
            if (station.getDistanceInMeters() != null) {
                stationDistance.setText(Formatter.formatDistanceInK(station.getDistanceInMeters()));
                stationDistance.setVisibility(View.VISIBLE);
            } else {
                stationDistance.setVisibility(View.INVISIBLE);
            }

            if (onStationClickListener != null) {
                itemView.setOnClickListener((v) ->
                        onStationClickListener.onStationClick(station.getStation(), getStationType())
                );
            }
        }

        /**
         * Maps the stored view type to a StationType, falling back to NONE for any other code.
         */
        private StationType getStationType() {
            StationType type = StationType.NONE;
            switch (viewType) {
                case TYPE_FAVOURITE_STATION:
                    type = StationType.FAVOURITE;
                    break;
                case TYPE_NEARBY_STATION:
                    type = StationType.NEARBY;
                    break;
                case TYPE_RECENT_STATION:
                    type = StationType.RECENT;
                    break;
            }
            return type;
        }
    }

    /**
     * Shown in the nearby section only when it has no stations and GPS is not enabled.
     */
    private class GpsDisabledViewHolder extends RecyclerView.ViewHolder {
        final Button enableGps;
        final ProgressBar progressBar;
        final LinearLayout gpsContainer;

        public GpsDisabledViewHolder(View itemView) {
            super(itemView);
            this.enableGps = itemView.findViewById(R.id.enable_gps);
            this.progressBar = itemView.findViewById(R.id.progress_loader);
            this.gpsContainer = itemView.findViewById(R.id.gps_container);
        }

        /**
         * State 0 shows the enable-GPS container and state 2 shows the progress bar; any other
         * state leaves both visibilities as they were.
         */
        public void bind() {
            enableGps.setOnClickListener((v) -> {
                        onGpsEnableClickListener.onGpsClickListener();
                    }
            );

            if (gpsState == 0) {
                progressBar.setVisibility(View.INVISIBLE);
                gpsContainer.setVisibility(View.VISIBLE);
            } else if (gpsState == 2) {
                progressBar.setVisibility(View.VISIBLE);
                gpsContainer.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Message row for an empty nearby section while GPS is enabled.
     */
    private static class EmptyNearbyStationViewHolder extends RecyclerView.ViewHolder {
        final TextView messageTv;

        EmptyNearbyStationViewHolder(View itemView) {
            super(itemView);
            messageTv = itemView.findViewById(R.id.message);
        }

        public void bind(String message) {
            messageTv.setText(message);
        }
    }

    /**
     * Callback fired by the enable button in the GPS message row.
     */
    public interface OnGpsEnableClickListener {
        void onGpsClickListener();
    }
}
