/*
 * Reads the five optional navigation arguments of the home screen from a Bundle and exposes them
 * through typed getters. fromBundle is the only way to get an instance. It copies each key into a
 * private map, stores null for any key the Bundle lacks, and throws for a non-String argument type
 * that is neither Parcelable nor Serializable. The getters cast map entries back to their types,
 * and equals, hashCode and toString all work through those getters, so two instances compare by
 * their argument values.
 */
package nl.obrorex.lornezo.ui.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import nl.obrorex.lornezo.ui.home.viewmodel.HomeViewModel;

import org.lornezo.timetable.common.Station;
import org.threeten.bp.LocalDateTime;

public class HomeFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. Because it is a raw HashMap, each value's type is fixed only by the
   * cast in its getter.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so fromBundle, which fills the map, is the only source of instances, and nothing
   * changes the map afterwards.
   */
  private HomeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static HomeFragmentArgs fromBundle(Bundle bundle) {
    HomeFragmentArgs __result = new HomeFragmentArgs();
    // Sets the app's class loader first so that Parcelable or Serializable values of app classes
    // such as Station can be unmarshalled when they are read below.
    bundle.setClassLoader(HomeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("destinationCityString")) {
      String destinationCityString = bundle.getString("destinationCityString");
      __result.arguments.put("destinationCityString", destinationCityString);
    } else {
      // A missing key still gets an entry holding null, so getDestinationCityString returns null
      // instead of failing, and the map always holds all five keys.
      __result.arguments.put("destinationCityString", null);
    }
    if (bundle.containsKey("departuresStation")) {
      // This check depends only on the Station class and not on the stored value, so it has the
      // same outcome on every call. A stored value of another type fails at the cast with
      // ClassCastException.
      if (Parcelable.class.isAssignableFrom(Station.class) || Serializable.class.isAssignableFrom(Station.class)) {
        Station departuresStation = (Station) bundle.get("departuresStation");
        __result.arguments.put("departuresStation", departuresStation);
      } else {
        throw new UnsupportedOperationException(Station.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("departuresStation", null);
    }
    if (bundle.containsKey("arrivalStation")) {
      if (Parcelable.class.isAssignableFrom(Station.class) || Serializable.class.isAssignableFrom(Station.class)) {
        Station arrivalStation = (Station) bundle.get("arrivalStation");
        __result.arguments.put("arrivalStation", arrivalStation);
      } else {
        throw new UnsupportedOperationException(Station.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("arrivalStation", null);
    }
    // date follows the same pattern: a Bundle with no date key gives getDate() == null, while one
    // holding a LocalDateTime returns that object.
    if (bundle.containsKey("date")) {
      if (Parcelable.class.isAssignableFrom(LocalDateTime.class) || Serializable.class.isAssignableFrom(LocalDateTime.class)) {
        LocalDateTime date = (LocalDateTime) bundle.get("date");
        __result.arguments.put("date", date);
      } else {
        throw new UnsupportedOperationException(LocalDateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("date", null);
    }
    if (bundle.containsKey("navRequest")) {
      if (Parcelable.class.isAssignableFrom(HomeViewModel.PlannerScreenNavRequest.class) || Serializable.class.isAssignableFrom(HomeViewModel.PlannerScreenNavRequest.class)) {
        HomeViewModel.PlannerScreenNavRequest navRequest = (HomeViewModel.PlannerScreenNavRequest) bundle.get("navRequest");
        __result.arguments.put("navRequest", navRequest);
      } else {
        throw new UnsupportedOperationException(HomeViewModel.PlannerScreenNavRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("navRequest", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getDestinationCityString() {
    return (String) arguments.get("destinationCityString");
  }

  @SuppressWarnings("unchecked")
  public Station getDeparturesStation() {
    return (Station) arguments.get("departuresStation");
  }

  @SuppressWarnings("unchecked")
  public Station getArrivalStation() {
    return (Station) arguments.get("arrivalStation");
  }

  @SuppressWarnings("unchecked")
  public LocalDateTime getDate() {
    return (LocalDateTime) arguments.get("date");
  }

  @SuppressWarnings("unchecked")
  public HomeViewModel.PlannerScreenNavRequest getNavRequest() {
    return (HomeViewModel.PlannerScreenNavRequest) arguments.get("navRequest");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    HomeFragmentArgs that = (HomeFragmentArgs) object;
    // fromBundle stores all five keys, so for instances it creates these containsKey checks always
    // match, and the result depends on the null-aware value comparisons.
    if (arguments.containsKey("destinationCityString") != that.arguments.containsKey("destinationCityString")) {
      return false;
    }
    if (getDestinationCityString() != null ? !getDestinationCityString().equals(that.getDestinationCityString()) : that.getDestinationCityString() != null) {
      return false;
    }
    if (arguments.containsKey("departuresStation") != that.arguments.containsKey("departuresStation")) {
      return false;
    }
    if (getDeparturesStation() != null ? !getDeparturesStation().equals(that.getDeparturesStation()) : that.getDeparturesStation() != null) {
      return false;
    }
    if (arguments.containsKey("arrivalStation") != that.arguments.containsKey("arrivalStation")) {
      return false;
    }
    if (getArrivalStation() != null ? !getArrivalStation().equals(that.getArrivalStation()) : that.getArrivalStation() != null) {
      return false;
    }
    if (arguments.containsKey("date") != that.arguments.containsKey("date")) {
      return false;
    }
    if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) {
      return false;
    }
    if (arguments.containsKey("navRequest") != that.arguments.containsKey("navRequest")) {
      return false;
    }
    if (getNavRequest() != null ? !getNavRequest().equals(that.getNavRequest()) : that.getNavRequest() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the five values in a fixed order with multiplier 31, counting null as 0. With all five
    // null the result goes 1, 31, 961, 29791, 923521 and ends at 28629151.
    int result = 1;
    result = 31 * result + (getDestinationCityString() != null ? getDestinationCityString().hashCode() : 0);
    result = 31 * result + (getDeparturesStation() != null ? getDeparturesStation().hashCode() : 0);
    result = 31 * result + (getArrivalStation() != null ? getArrivalStation().hashCode() : 0);
    result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
    result = 31 * result + (getNavRequest() != null ? getNavRequest().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HomeFragmentArgs{"
        + "destinationCityString=" + getDestinationCityString()
        + ", departuresStation=" + getDeparturesStation()
        + ", arrivalStation=" + getArrivalStation()
        + ", date=" + getDate()
        + ", navRequest=" + getNavRequest()
        + "}";
  }
}
