/*
 * Writes each of eight dependencies into its own field on a MoreFragment, using one static method
 * per field. The methods are independent, so they can run in any order. Each one overwrites its
 * field, so a repeated call replaces the earlier value. None of them checks for null or reads
 * another field, so each field the fragment reads must be set before it is used.
 */
package nl.obrorex.lornezo.ui.menu;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.chatbot.ChatBot;
import nl.obrorex.lornezo.data.session.user.UserLoginPreference;
import nl.obrorex.lornezo.data.session.user.UserSwitchingUseCase;
import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.utils.PassManager;
import nl.obrorex.lornezo.utils.network.NetworkUtils;

public final class MoreFragment_MembersInjector {
  public static void injectPassManager(MoreFragment instance, PassManager passManager) {
    instance.passManager = passManager;
  }

  public static void injectVariantConfigs(MoreFragment instance, VariantConfigs variantConfigs) {
    instance.variantConfigs = variantConfigs;
  }

  public static void injectAnalyticsService(MoreFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectUserSwitchingUseCase(MoreFragment instance,
      UserSwitchingUseCase userSwitchingUseCase) {
    instance.userSwitchingUseCase = userSwitchingUseCase;
  }

  public static void injectUserLoginPreference(MoreFragment instance,
      UserLoginPreference userLoginPreference) {
    instance.userLoginPreference = userLoginPreference;
  }

  public static void injectNetworkUtils(MoreFragment instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  /**
   * This parameter is the top-level MoreViewModelFactory type, not a nested Factory class.
   */
  public static void injectViewModelFactory(MoreFragment instance,
      MoreViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectChatBot(MoreFragment instance, ChatBot chatBot) {
    instance.chatBot = chatBot;
  }
}
