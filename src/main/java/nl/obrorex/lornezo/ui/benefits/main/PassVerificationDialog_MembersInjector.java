/*
 * Sets the dialog's benefit repository and network utility fields by direct assignment. The two
 * methods touch separate fields, so they can run in either order, but both must run before the
 * dialog uses those fields.
 */
package nl.obrorex.lornezo.ui.benefits.main;

import nl.obrorex.lornezo.data.source.repository.OvercastBenefitRepository;
import nl.obrorex.lornezo.utils.network.NetworkUtils;

public final class PassVerificationDialog_MembersInjector {
  public static void injectOvercastBenefitRepository(PassVerificationDialog instance,
      OvercastBenefitRepository overcastBenefitRepository) {
    instance.overcastBenefitRepository = overcastBenefitRepository;
  }

  public static void injectNetworkUtils(PassVerificationDialog instance,
      NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }
}
