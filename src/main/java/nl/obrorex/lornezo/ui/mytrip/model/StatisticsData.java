/*
 * Immutable holder of trip statistics that pairs each achieved figure (countries, kilometres,
 * trains, places, minutes) with its total, plus a manual-travel flag. Values are set once in the
 * constructor and read through getters, and nothing is computed or validated here.
 */
package nl.obrorex.lornezo.ui.mytrip.model;

import java.util.List;

public class StatisticsData {


  private final List<String> visitedCountry;
  private final List<String> totalCountries;
  private final boolean hasManualTravel;
  private final int traveledKm;
  private final int totalKm;
  private final int traveledTrains;
  private final int totalTrains;
  private final int visitedPlaces;
  private final int totalPlaces;
  private final int elapsedDurationInMin;
  private final int totalDurationInMin;


  /**
   * The arguments follow the traveled/total pairs and put hasManualTravel last, which differs from
   * the field order above. Because most parameters are int, swapping two of them still compiles
   * without error.
   */
  public StatisticsData(List<String> visitedCountry, List<String> totalCountries, int traveledKm,
                        int totalKm, int traveledTrains, int totalTrains, int visitedPlaces,
                        int totalPlaces,
                        int elapsedDurationInMin, int totalDurationInMin, boolean hasManualTravel) {
    // The lists are stored as given, so any later change the caller makes to them shows through
    // the getters.
    this.visitedCountry = visitedCountry;
    this.totalCountries = totalCountries;
    this.traveledKm = traveledKm;
    this.totalKm = totalKm;
    this.traveledTrains = traveledTrains;
    this.totalTrains = totalTrains;
    this.visitedPlaces = visitedPlaces;
    this.totalPlaces = totalPlaces;
    this.elapsedDurationInMin = elapsedDurationInMin;
    this.totalDurationInMin = totalDurationInMin;
    this.hasManualTravel = hasManualTravel;
  }

  public List<String> getVisitedCountries() {
    return visitedCountry;
  }

  public List<String> getTotalCountries() {
    return totalCountries;
  }

  public int getTraveledKm() {
    return traveledKm;
  }

  public int getTotalKm() {
    return totalKm;
  }

  public int getTraveledTrains() {
    return traveledTrains;
  }

  public int getTotalTrains() {
    return totalTrains;
  }

  public int getVisitedPlaces() {
    return visitedPlaces;
  }

  public int getTotalPlaces() {
    return totalPlaces;
  }

  public int getElapsedDurationInMin() {
    return elapsedDurationInMin;
  }

  public boolean isHasManualTravel() {
    return hasManualTravel;
  }

}
