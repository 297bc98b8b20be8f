/*
 * Builds UsedPassPolicy objects with the same shape as the in-use policy factory: one DateProvider
 * provider stored at construction and resolved in get().
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain.policy;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.utils.date.DateProvider;

public final class UsedPassPolicy_Factory implements Factory<UsedPassPolicy> {
  private final Provider<DateProvider> dateProvider;

  public UsedPassPolicy_Factory(Provider<DateProvider> dateProvider) {
    this.dateProvider = dateProvider;
  }

  @Override
  public UsedPassPolicy get() {
    // Each call resolves the date source again and returns a new policy; nothing is reused between
    // calls.
    return newInstance(dateProvider.get());
  }

  public static UsedPassPolicy_Factory create(Provider<DateProvider> dateProvider) {
    return new UsedPassPolicy_Factory(dateProvider);
  }

  public static UsedPassPolicy newInstance(DateProvider dateProvider) {
    return new UsedPassPolicy(dateProvider);
  }
}
