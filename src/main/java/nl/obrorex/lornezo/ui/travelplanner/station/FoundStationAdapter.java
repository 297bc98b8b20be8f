/*
 * Shows station search results as a header row followed by one row per match, or by a single
 * no-results row when the result list is empty and the empty state is enabled.
 * replaceFoundStations and clearSearch swap the list, the search term and the empty-state flag
 * together and rebind everything. The search term is shared by the rows to bold the matching part
 * of each name and of the no-results title. Favourite taps flip the model flag, tell
 * OnFavouriteListener and rebind. The no-results row offers a manual-entry link unless it is
 * hidden.
 */
package nl.obrorex.lornezo.ui.travelplanner.station;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import nl.obrorex.lornezo.utils.extensions.HyperLinkActionData;
import nl.obrorex.lornezo.utils.extensions.TextViewExt;

import org.lornezo.railplanner.R;

public class FoundStationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_STATION = 1;
    private static final int TYPE_NO_RESULTS = 2;

    private final Context context;
    private final OnStationClickListener onStationClickListener;
    private final OnFavouriteListener onFavouriteListener;
    private final OnAddManualListener onAddManualListener;
    /**
     * Holds the list reference from the constructor or replaceFoundStations; it must not be null,
     * since getItemCount calls isEmpty on it.
     */
    private List<StationModel> foundStations;
    /**
     * Matters only when the list is empty, where true adds the no-results row after the header.
     */
    private boolean enableEmptyState;
    /**
     * Starts false, so the manual-entry link shows by default.
     */
    private boolean hideSaveManualJourney;
    /**
     * Shared by the station rows for bolding and by the no-results title; starts as an empty
     * string.
     */
    private String searchTerm;

    public FoundStationAdapter(Context context, List<StationModel> foundStations, OnStationClickListener onStationClickListener, OnFavouriteListener onFavouriteListener, OnAddManualListener onAddManualListener) {
        this.context = context;
        this.foundStations = foundStations;
        this.onStationClickListener = onStationClickListener;
        this.onFavouriteListener = onFavouriteListener;
        this.onAddManualListener = onAddManualListener;
        this.searchTerm = "";
    }

    /**
     * Does not trigger a rebind, so the change shows the next time the no-results row is bound.
     */
    public void setHideSaveManualJourney(boolean hideSaveManualJourney) {
        this.hideSaveManualJourney = hideSaveManualJourney;
    }

    /**
     * When enableEmptyState is true and the list is empty, the no-results row is shown.
     */
    public void replaceFoundStations(List<StationModel> foundStations, boolean enableEmptyState, String searchTerm) {
        this.foundStations = foundStations;
        this.searchTerm = searchTerm;
        this.enableEmptyState = enableEmptyState;
        notifyDataSetChanged();
    }

    /**
     * Leaves the header row alone in the list, since an empty list with the empty state off counts
     * as one item.
     */
    public void clearSearch() {
        this.foundStations = Collections.emptyList();
        this.searchTerm = "";
        this.enableEmptyState = false;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case TYPE_HEADER: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_search_available, parent, false);
                return new FoundStationAdapter.HeaderViewHolder(view);
            }
            case TYPE_NO_RESULTS: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_state_station, parent, false);
                return new EmptyFoundStationViewHolder(view);
            }
            default: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_station, parent, false);
                return new StationViewHolder(view);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header binds the same string resource whatever the results. Station rows sit at
        // positions 1..size, so position < size hides the divider only on the last one; for
        // example, 3 results give dividers on positions 1 and 2.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind(context.getString(R.string.search_section_noresults));
        } else if (holder instanceof StationViewHolder) {
            ((StationViewHolder) holder).bind(foundStations.get(position - 1), position < foundStations.size());
        } else if (holder instanceof EmptyFoundStationViewHolder) {
            ((EmptyFoundStationViewHolder) holder).bind(getFormattedNoResultsString());
        }
    }

    // Bolds the search term at the first position where the formatted title differs from its template
    private SpannableStringBuilder getFormattedNoResultsString() {
        // Template and formatted title come from the same resource, so they match up to the
        // placeholder and first differ where the search term is inserted.
        String template = context.getString(R.string.search_noresults_notfound_title_android);
        String formattedTitle = String.format(context.getString(R.string.search_noresults_notfound_title_android), searchTerm);

        // Stays -1 when no differing character is found within the shorter length, and then
        // nothing is bolded.
        int differentAt = -1;
        for (int i = 0, el = Math.min(template.length(), formattedTitle.length()); i < el; i++) {
            if (template.charAt(i) != formattedTitle.charAt(i)) {
                differentAt = i;
                break;
            }
        }

        StyleSpan bss = new StyleSpan(Typeface.BOLD);

        SpannableStringBuilder ssb = new SpannableStringBuilder(formattedTitle);
        // The bold span runs from the insertion point over the term's length; for example, a
        // placeholder at index 3 and the term "Ams" give span 3 to 6. It is applied only if it
        // fits inside the title.
        int end = differentAt + searchTerm.length();
        if (differentAt >= 0 && end <= formattedTitle.length()) {
            ssb.setSpan(bss, differentAt, end, 0);
        }
        return ssb;
    }

    @Override
    public int getItemCount() {
        // Empty results give the header plus either the no-results row (2) or nothing more (1);
        // otherwise there is one row per result plus the header.
        return
                foundStations.isEmpty() ?
                        enableEmptyState ? 2 : 1
                        :
                        foundStations.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        // With an empty list, the only row after the header is the no-results row, and
        // getItemCount never reports more rows in that case.
        if (foundStations.isEmpty() && enableEmptyState) {
            return TYPE_NO_RESULTS;
        }
        return TYPE_STATION;
    }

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

    private class StationViewHolder extends RecyclerView.ViewHolder {
        final TextView stationName;
        final TextView stationCountry;
        final ImageView favouriteIcon;
        final View divider;

        public StationViewHolder(View itemView) {
            super(itemView);

            stationName = itemView.findViewById(R.id.station_name);
            stationCountry = itemView.findViewById(R.id.station_country);
            favouriteIcon = itemView.findViewById(R.id.favourite_icon);
            divider = itemView.findViewById(R.id.divider);
        }

        public void bind(StationModel station, boolean isNotLast) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(station.getStationName());
            // Case-insensitive match: the first occurrence of the term in the lower-cased name
            // sets where the bold span starts, and the span covers the term's length; for example,
            // the term "dam" in "Amsterdam" bolds 6 to 9.
            if (station.getStationName().toLowerCase().contains(searchTerm.toLowerCase())) {
                int start = station.getStationName().toLowerCase().indexOf(searchTerm.toLowerCase());
                int end = start + searchTerm.length();
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                ssb.setSpan(bss, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            stationName.setText(ssb);
            stationCountry.setText(station.getStationCountry());
            favouriteIcon.setImageResource(station.getFavourite() ? R.drawable.ic_favourite_selected : R.drawable.ic_favourite_unselected);
            if (isNotLast) {
                divider.setVisibility(View.VISIBLE);
            } else {
                divider.setVisibility(View.INVISIBLE);
            }

            // Flips the model flag before telling the listener, then rebinds all rows so the icon
            // reflects the new state at once.
            favouriteIcon.setOnClickListener(v -> {
                        if (station.getFavourite()) {
                            station.setFavourite(false);
                            onFavouriteListener.onRemoveFromFavourite(station.getStation());
                        } else {
                            station.setFavourite(true);
                            onFavouriteListener.onAddToFavourite(station.getStation());
                        }

                        notifyDataSetChanged();
                    }
            );

            // Clicks always report StationType.NONE, and a null listener leaves the row without a
            // click handler.
            if (onStationClickListener != null) {
                itemView.setOnClickListener((v) ->
                        onStationClickListener.onStationClick(station.getStation(), StationType.NONE)
                );
            }
        }
    }

    private class EmptyFoundStationViewHolder extends RecyclerView.ViewHolder {
        final TextView messageTv;
        final TextView addManualEntry;

        EmptyFoundStationViewHolder(View itemView) {
            super(itemView);
            messageTv = itemView.findViewById(R.id.message);
            addManualEntry = itemView.findViewById(R.id.addManualEntryLink);
        }

        public void bind(SpannableStringBuilder message) {
            messageTv.setText(message);

            // GONE removes the link from the layout entirely when manual entry is hidden.
            if (hideSaveManualJourney) {
                addManualEntry.setVisibility(View.GONE);
            } else {
                addManualEntry.setVisibility(View.VISIBLE);
                // The link text comes from the description resource, and its action calls
                // onManualAdd.
                TextViewExt.spannableWithAnnotation(addManualEntry,
                        R.string.search_noresults_notfound_description_android,
                        new HyperLinkActionData(() -> {
                            onAddManualListener.onManualAdd();
                            // The callback type expects a return value, so null is returned after
                            // notifying the listener.
                            return null;
                        }, R.color.link_colors));
            }
        }
    }

    /**
     * Callback for the manual-entry link in the no-results row.
     */
    public interface OnAddManualListener {
        void onManualAdd();
    }
}
