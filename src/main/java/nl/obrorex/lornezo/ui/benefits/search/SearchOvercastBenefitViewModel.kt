/*
 * Keeps the overcast locations in memory after the first cache-only load, and uses them for text
 * search, nearby cities and recent selections. Search returns an Observable to its caller, while
 * recent and nearby results are posted to LiveData. Nearby results depend on a device location
 * first passed in through onLocationAvailable. Subscriptions kept in the composite disposable are
 * cleared in onCleared.
 */
package nl.obrorex.lornezo.ui.benefits.search

import android.annotation.SuppressLint
import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import java.util.HashSet

import nl.obrorex.lornezo.data.source.repository.LocationRepository
import nl.obrorex.lornezo.data.source.repository.OvercastBenefitRepository
import nl.obrorex.lornezo.ui.benefits.models.LocationData
import nl.obrorex.lornezo.ui.benefits.models.OvercastLocation
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.extensions.toLowerCaseEnglish
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider
import nl.obrorex.lornezo.utils.text.normalizedString

import org.lornezo.logger.Logger

class SearchOvercastBenefitViewModel(
    private val passManager: PassManager,
    private val locationRepository: LocationRepository,
    private val benefitRepository: OvercastBenefitRepository,
    private val schedulerProvider: BaseSchedulerProvider
) : ViewModel() {

    /**
     * Stays null until the first successful load, then getLocationSource serves this list without
     * asking the repository again.
     */
    private var locations: List<OvercastLocation>? = null

    private val disposable = CompositeDisposable()
    private val _recentLocationsData = MutableLiveData<List<LocationData>>()
    val recentLocationsData: LiveData<List<LocationData>> = _recentLocationsData
    private val _nearbyCities = MutableLiveData<List<LocationData>>()
    val nearbyCities: LiveData<List<LocationData>> = _nearbyCities
    /**
     * Written by the caller of onLocationAvailable and read inside the chain running on the io
     * scheduler.
     */
    @Volatile
    private var latestLocation: Location? = null

    /**
     * Each location becomes a country and city pair, and country-only entries are put in front.
     * Both kinds are then text-filtered and deduplicated keeping the first occurrence, so a
     * country entry comes before its cities.
     */
    fun searchForLocation(searchTerm: String): Observable<List<LocationData>> {
        return getLocationSource()
            .map{
                it.map { location ->
                    LocationData(location.country, location.city)
                }
            }
            .map {
                it.addCountryLocations()
            }.map {
                it.filter { filterLocation(it, searchTerm) }
            }
            .map {
                // remove duplicates
                val unique = HashSet<Pair<String, String?>>()
                // HashSet.add returns false for a pair already seen, so only the first copy
                // passes.
                it.filter { posCity ->
                    unique.add(Pair(posCity.country, posCity.city)) == true
                }
            }
            .toObservable()
    }

    /**
     * The contains check tests the input entry itself, so a country can get several country-only
     * entries here. The duplicate filter in searchForLocation drops the repeats.
     */
    private fun List<LocationData>.addCountryLocations(): List<LocationData> {
        val countryLocations = mutableListOf<LocationData>()
        forEach {
            if (!countryLocations.contains(it))
                countryLocations.add(LocationData(it.country, null))
        }
        countryLocations.addAll(this)
        return countryLocations
    }

    /**
     * Two calls made before the first load succeeds both reach the repository, because the cache
     * is only set after success.
     */
    private fun getLocationSource(): Single<List<OvercastLocation>> =
        locations?.let { Single.just(it) } ?: benefitRepository.getAllOvercastLocation(AppSyncResponseFetchers.CACHE_ONLY, passManager.isInterrail().not()).doAfterSuccess { locations = it }

    /**
     * Both texts are normalized, lowercased and have ø turned into o, so "tromso" matches
     * "Tromsø". An entry matches if its country or city contains the search, and an empty search
     * matches everything.
     */
    private fun filterLocation(posCity: LocationData, textToCheck: String): Boolean {
        val search = normalizedString(textToCheck).toLowerCaseEnglish().replace("ø", "o")
        val countryText = normalizedString(posCity.country).toLowerCaseEnglish().replace("ø", "o")
        if (countryText.contains(search))
            return true
        if (posCity.city != null && normalizedString(posCity.city).toLowerCaseEnglish().replace("ø", "o").contains(
                search
            )
        )
            return true
        return false
    }

    /**
     * This subscription is not added to the disposable. On success it reloads the recents so the
     * LiveData shows the new entry.
     */
    @SuppressLint("CheckResult")
    fun addToRecents(location: LocationData) {
        locationRepository.addRecentLocation(location)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ loadPreviouslySelectedLocations() },
                { err -> Logger.e("Error adding Location to recent", err) })
    }

    fun loadPreviouslySelectedLocations() {
        disposable.add(
            locationRepository.getRecentLocations()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { _recentLocationsData.postValue(it) },
                    { error -> Logger.e("Error loading recent locations.", error) }
                )
        )
    }

    /**
     * Locations are deduplicated by coordinates, sorted by distance and deduplicated by city and
     * country. Entries without a city are dropped, and at most three are posted. Without a known
     * position the sort yields an empty list, so an empty list is posted.
     */
    fun loadNearbyLocations() {
        disposable.add(
            getLocationSource()
                .map {
                    val unique = HashSet<Pair<Double, Double>>()
                    it.filter { station ->
                        unique.add(Pair(station.latitude, station.longitude)) == true
                    }
                }.map {
                    getClosestLocations(it)
                }
                .map {
                    it.map { loc ->
                        LocationData(loc.country, loc.city)
                    }
                }
                .map {
                    val unique = HashSet<Pair<String?, String>>()
                    it.filter { loc ->
                        unique.add(Pair(loc.city, loc.country)) == true
                    }
                }
                .toObservable()
                .flatMapIterable { it }
                .filter { it.city != null }
                .take(3)
                .toList()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { _nearbyCities.postValue(it) },
                    { error -> Logger.e("Error loading nearby locations.", error) }
                )
        )
    }

    /**
     * A null location is ignored, which keeps the last known position and the nearby list as they
     * were.
     */
    fun onLocationAvailable(location: Location?) {
        if (location != null) {
            latestLocation = location
            loadNearbyLocations()
        }
    }

    private fun getClosestLocations(stations: List<OvercastLocation>): List<OvercastLocation> {
        val latLng = latestLocation?.let {
            LatLng(
                it.latitude,
                it.longitude
            )
        } ?: return emptyList()
        // Distances are cut to whole metres before subtracting. For example, 1200.7 m against
        // 800.2 m gives 1200 − 800 = 400, which is positive, so the 800 m station sorts first.
        return stations.sortedWith(
            Comparator<OvercastLocation> { it, other ->
                SphericalUtil.computeDistanceBetween(
                    LatLng(it.latitude, it.longitude),
                    latLng
                ).toInt() - SphericalUtil.computeDistanceBetween(
                    LatLng(other.latitude, other.longitude),
                    latLng
                ).toInt()
            }
        )
    }

    /**
     * clear() disposes the pending search, recents and nearby loads so they can no longer post to
     * this ViewModel.
     */
    override fun onCleared() {
        disposable.clear()
    }

    class Factory(
        private val passManager: PassManager,
        private val locationRepository: LocationRepository,
        private val benefitRepository: OvercastBenefitRepository,
        private val schedulerProvider: BaseSchedulerProvider
    ) : ViewModelProvider.Factory {
        /**
         * Only this ViewModel class, or a supertype of it, is accepted; any other class throws.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(SearchOvercastBenefitViewModel::class.java)) {
                return SearchOvercastBenefitViewModel(
                    passManager,
                    locationRepository,
                    benefitRepository,
                    schedulerProvider
                ) as T
            } else {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }

}
