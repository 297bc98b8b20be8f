package nl.obrorex.lornezo;

import android.os.Bundle;

/**
 * A convenience interface: instead of just passing Actions you can pass a {@link Screen} as
 * indicator of which page you would like to navigate to.
 */
public interface OnNavigationListener {
  /**
   * The pages a listener can be asked to open. Any extras go in args.
   */
  enum Screen {
    PLANNER_HOME,
    PLANNER_RESULT,
    DEPARTURES_RESULT,
    MY_TRIPS,
    SHOW_TICKET,
    MY_PASS,
    MORE,
    REDEEM_PASS,
    DEU_SURVEY,
    RPA_SURVEY,
    MISSING_TRAVEL_DAY_POPUP,
  }
  void onNavigationRequest(Screen screen, Bundle args);
}
