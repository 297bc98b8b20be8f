/*
 * Builds a ChatBot by calling its constructor directly rather than going through a module. It uses
 * a Context, a GeneralPreferencesManager and a PassManager taken from providers. create() wraps
 * the three providers for the graph, and newInstance serves callers that already hold the objects.
 */
package nl.obrorex.lornezo.chatbot;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.utils.PassManager;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

public final class ChatBot_Factory implements Factory<ChatBot> {
  private final Provider<Context> contextProvider;

  private final Provider<GeneralPreferencesManager> preferenceManagerProvider;

  private final Provider<PassManager> passManagerProvider;

  public ChatBot_Factory(Provider<Context> contextProvider,
      Provider<GeneralPreferencesManager> preferenceManagerProvider,
      Provider<PassManager> passManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.passManagerProvider = passManagerProvider;
  }

  @Override
  public ChatBot get() {
    // Every get() resolves all three providers and constructs a new ChatBot. A constructor cannot
    // return null, so unlike the module-backed factories no null check is applied.
    return newInstance(contextProvider.get(), preferenceManagerProvider.get(), passManagerProvider.get());
  }

  public static ChatBot_Factory create(Provider<Context> contextProvider,
      Provider<GeneralPreferencesManager> preferenceManagerProvider,
      Provider<PassManager> passManagerProvider) {
    return new ChatBot_Factory(contextProvider, preferenceManagerProvider, passManagerProvider);
  }

  public static ChatBot newInstance(Context context, GeneralPreferencesManager preferenceManager,
      PassManager passManager) {
    return new ChatBot(context, preferenceManager, passManager);
  }
}
