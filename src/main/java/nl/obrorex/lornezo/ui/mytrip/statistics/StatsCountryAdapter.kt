/*
 * Shows one flag per country, with visited countries first at full opacity and unvisited ones
 * faded. replaceDataSet stores three lists that ItemViewHolder reads each time it binds.
 * normalizeData reads visitedCountries, so that list has to be set before allCountries is ordered.
 */
package nl.obrorex.lornezo.ui.mytrip.statistics

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import nl.obrorex.lornezo.ui.mytrip.helper.Country
import nl.obrorex.lornezo.utils.language.LanguageProvider

import org.lornezo.railplanner.R

@SuppressLint("NotifyDataSetChanged")
class StatsCountryAdapter(val languageProvider: LanguageProvider) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var allCountries = listOf<String>()
    private var visitedCountries = listOf<String>()
    private var countries = listOf<Country>()

    /**
     * visitedCountries is assigned first because normalizeData sorts against that field. Otherwise
     * the order would come from the previous visited list.
     */
    fun replaceDataSet(visitedCountries: List<String>, allCountries: List<String>, countries: List<Country>) {
        this.visitedCountries = visitedCountries
        this.allCountries = normalizeData(allCountries)
        this.countries = countries
        notifyDataSetChanged()
    }

    /**
     * Moves visited names to the front and keeps the input order within each group. Example: data
     * [A, B, C] with visited [C, A] gives [A, C, B]. Duplicates are kept.
     */
    private fun normalizeData(data: List<String>): List<String> {
        val listWithoutUnusedCountries = arrayListOf<String>()
        val listWithUnusedCountries = arrayListOf<String>()

        data.forEach {
            if (visitedCountries.contains(it))
                listWithoutUnusedCountries.add(it)
            else
                listWithUnusedCountries.add(it)
        }

        listWithoutUnusedCountries.addAll(listWithUnusedCountries)
        return listWithoutUnusedCountries
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_country, parent, false)
        return ItemViewHolder(view)
    }

    /**
     * The cast holds because onCreateViewHolder returns an ItemViewHolder for every view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(allCountries[position])
    }

    override fun getItemCount(): Int {
        return allCountries.size
    }

    /**
     * The class is inner so that bind can read the adapter's current lists.
     */
    private inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The item_country layout must contain country_flag, or the !! throws when the holder is
         * created.
         */
        private val countryFlag: ImageView = itemView.findViewById<ImageView>(R.id.country_flag)!!

        fun bind(countryName: String) {
            // An imageAlpha of 50 out of 255 fades countries that have not been visited.
            if (!visitedCountries.contains(countryName)) {
                countryFlag.imageAlpha = 50
            } else {
                countryFlag.imageAlpha = 255
            }
            // Holders are recycled, so the old flag is cleared first. Otherwise it would stay
            // visible when no country or drawable matches.
            countryFlag.setImageDrawable(null)
            languageProvider.run{
                countries.firstOrNull {
                    // A Country matches if isSameCountry accepts the name with either engResource
                    // or resource. The first match in the list wins.
                    listOf(engResource, resource).any { resources ->
                        it.isSameCountry(countryName, resources)
                    }
                }?.let { country ->
                    country.code?.let { countryCode ->
                        val identifier = itemView.resources.getIdentifier(countryCode, "drawable", itemView.context.packageName)
                        // getIdentifier returns 0 when no drawable is named after the country
                        // code. The flag image then stays empty.
                        if (identifier > 0) {
                            countryFlag.setImageDrawable(ResourcesCompat.getDrawable(itemView.resources, identifier, null))
                        }
                    }
                }
            }
        }
    }
}
