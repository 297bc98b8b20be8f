/*
 * Writes the given UserLoginPreference directly into a ProfileFragment field; no check is made, so
 * null is stored unchanged.
 */
package nl.obrorex.lornezo.ui.menu.myprofile;

import nl.obrorex.lornezo.data.session.user.UserLoginPreference;

public final class ProfileFragment_MembersInjector {
  public static void injectUserLoginPreference(ProfileFragment instance,
      UserLoginPreference userLoginPreference) {
    instance.userLoginPreference = userLoginPreference;
  }
}
