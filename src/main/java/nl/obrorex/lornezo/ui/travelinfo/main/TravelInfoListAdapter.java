/*
 * Binds a list of travel info entries to RecyclerView rows, each showing a flag image and a
 * localized country name, and reports row taps to the listener given at construction. The list is
 * held by reference and swapped wholesale through replaceData.
 */
package nl.obrorex.lornezo.ui.travelinfo.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Preconditions;

import java.util.List;

import nl.obrorex.lornezo.ui.travelinfo.models.TravelInfo;
import nl.obrorex.lornezo.utils.language.LanguageUtils;

import org.lornezo.railplanner.R;

public class TravelInfoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<TravelInfo> items;
    private final OnTravelInfoClickListener listener;

    public TravelInfoListAdapter(Context context, List<TravelInfo> items, OnTravelInfoClickListener listener) {
        this.context = context;
        this.items = items;
        // The listener is required, so a null one fails here rather than on the first tap.
        this.listener = Preconditions.checkNotNull(listener);
    }

    /**
     * Redraws every row because no finer change notice is sent; the new list must be non-null,
     * since getItemCount calls size on it.
     */
    public void replaceData(List<TravelInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country_list, parent, false);
        return new TravelInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever makes TravelInfoViewHolder rows.
        TravelInfo item = items.get(position);
        ((TravelInfoViewHolder) holder).bind(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private class TravelInfoViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageFlag;
        final TextView name;

        public TravelInfoViewHolder(View itemView) {
            super(itemView);
            imageFlag = itemView.findViewById(R.id.flag);
            name = itemView.findViewById(R.id.name);
        }


        /**
         * Sets the image, the text and the click handler on every bind, because a recycled row
         * still carries the previous entry's values.
         */
        public void bind(TravelInfo travelInfo) {
            // Flag drawables are named after the lower-cased country code
            int resId = context.getResources().getIdentifier(
                    travelInfo.getCountry().toLowerCase(),
                    "drawable",
                    context.getPackageName());
            // For example, a country of DE looks up the drawable named de; getIdentifier gives 0
            // when no drawable has that name.
            imageFlag.setImageResource(resId);

            name.setText(LanguageUtils.getCountryDisplayName(travelInfo.getCountry(), context.getResources(), false));

            if (listener != null) {
                // The lambda captures this entry, so a tap reports the item the row currently
                // shows.
                itemView.setOnClickListener(v -> listener.onTravelInfoClick(travelInfo));
            }
        }
    }

    public interface OnTravelInfoClickListener {
        void onTravelInfoClick(TravelInfo travelInfo);
    }
}
