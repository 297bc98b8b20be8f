/*
 * Holds the outcome of loading journey details: a journey list and a success flag. success(list)
 * wraps the given list and marks it succeeded. failure() leaves the list null, so isSucceeded must
 * be checked before getJourneys is read, as the activity's observer does.
 */
package nl.obrorex.lornezo.ui.travelplanner.searchdetails;

import java.util.List;

import nl.obrorex.lornezo.ui.travelplanner.models.Journey;

public class JourneyDetailData {
    private List<Journey> journeys;
    private boolean succeeded;

    public JourneyDetailData(final List<Journey> journeys, final boolean succeeded) {
        this.journeys = journeys;
        this.succeeded = succeeded;
    }

    public JourneyDetailData() {
        this.succeeded = false;
    }

    public static JourneyDetailData success(final List<Journey> data) {
        return new JourneyDetailData(data, true);
    }

    public static JourneyDetailData failure() {
        return new JourneyDetailData();
    }

    public List<Journey> getJourneys() {
        return journeys;
    }

    public boolean isSucceeded() {
        return succeeded;
    }
}
