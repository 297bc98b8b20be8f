/*
 * Builds the NavDirections for two actions of the main navigation graph, one for a
 * destination-city search string and one for a PlannerScreenNavRequest. Because the constructors
 * are private, the static factory methods are the only way to create them. Each action keeps its
 * single argument in a private map, turns it into a Bundle when the navigation library calls
 * getArguments, and names its target through getActionId. Equality and hashing combine the stored
 * argument with the action id, so two directions carrying an equal argument to the same action
 * compare equal and hash alike.
 */
package nl.obrorex.lornezo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import nl.obrorex.lornezo.ui.home.viewmodel.HomeViewModel.PlannerScreenNavRequest;

import org.lornezo.railplanner.R;

public class MainNavigationDirections {
  public static ActionStartSearchForDestinationCity actionStartSearchForDestinationCity(
      String destinationCityString) {
    return new ActionStartSearchForDestinationCity(destinationCityString);
  }

  public static ActionShowScreen actionShowScreen(
      PlannerScreenNavRequest navRequest) {
    return new ActionShowScreen(navRequest);
  }

  public static class ActionStartSearchForDestinationCity implements NavDirections {
    /**
     * Raw map from argument name to value; the constructor puts the one key, and nothing removes
     * it later.
     */
    private final HashMap arguments = new HashMap();

    private ActionStartSearchForDestinationCity(String destinationCityString) {
      // Makes the argument required: a null argument throws IllegalArgumentException before
      // anything is stored, so an instance always carries a non-null string.
      if (destinationCityString == null) {
        throw new IllegalArgumentException("Argument \"destinationCityString\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("destinationCityString", destinationCityString);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Copies the string into a fresh Bundle under the same key the receiving screen reads; each
      // call builds a new Bundle, so callers may change it freely.
      if (arguments.containsKey("destinationCityString")) {
        String destinationCityString = (String) arguments.get("destinationCityString");
        __result.putString("destinationCityString", destinationCityString);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.actionStartSearchForDestinationCity;
    }

    @SuppressWarnings("unchecked")
    public String getDestinationCityString() {
      return (String) arguments.get("destinationCityString");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionStartSearchForDestinationCity that = (ActionStartSearchForDestinationCity) object;
      if (arguments.containsKey("destinationCityString") != that.arguments.containsKey("destinationCityString")) {
        return false;
      }
      // Null-safe comparison of the two strings, so two actions holding equal text are equal even
      // when they are different String objects.
      if (getDestinationCityString() != null ? !getDestinationCityString().equals(that.getDestinationCityString()) : that.getDestinationCityString() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With string hash h and action id a, the result is 31 * (31 * 1 + h) + a, which is 961 +
      // 31h + a; equal actions therefore always give equal hashes.
      result = 31 * result + (getDestinationCityString() != null ? getDestinationCityString().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionStartSearchForDestinationCity(actionId=" + getActionId() + "){"
          + "destinationCityString=" + getDestinationCityString()
          + "}";
    }
  }

  public static class ActionShowScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionShowScreen(PlannerScreenNavRequest navRequest) {
      if (navRequest == null) {
        throw new IllegalArgumentException("Argument \"navRequest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("navRequest", navRequest);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("navRequest")) {
        PlannerScreenNavRequest navRequest = (PlannerScreenNavRequest) arguments.get("navRequest");
        // The storage form is chosen at runtime from the declared type: if PlannerScreenNavRequest
        // implements Parcelable the value goes in with putParcelable, and a null value also takes
        // this branch because Class.cast accepts null.
        if (Parcelable.class.isAssignableFrom(PlannerScreenNavRequest.class) || navRequest == null) {
          __result.putParcelable("navRequest", (Parcelable) Parcelable.class.cast(navRequest));
        } else if (Serializable.class.isAssignableFrom(PlannerScreenNavRequest.class)) {
          __result.putSerializable("navRequest", (Serializable) Serializable.class.cast(navRequest));
        } else {
          // This is reached only when the request type is neither Parcelable nor Serializable, and
          // the error appears when getArguments is called, not when the action is created.
          throw new UnsupportedOperationException(PlannerScreenNavRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.actionShowScreen;
    }

    @SuppressWarnings("unchecked")
    public PlannerScreenNavRequest getNavRequest() {
      return (PlannerScreenNavRequest) arguments.get("navRequest");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShowScreen that = (ActionShowScreen) object;
      if (arguments.containsKey("navRequest") != that.arguments.containsKey("navRequest")) {
        return false;
      }
      // Compares the requests with their own equals method, so how PlannerScreenNavRequest defines
      // equals decides whether two ActionShowScreen objects count as the same navigation.
      if (getNavRequest() != null ? !getNavRequest().equals(that.getNavRequest()) : that.getNavRequest() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getNavRequest() != null ? getNavRequest().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShowScreen(actionId=" + getActionId() + "){"
          + "navRequest=" + getNavRequest()
          + "}";
    }
  }
}
