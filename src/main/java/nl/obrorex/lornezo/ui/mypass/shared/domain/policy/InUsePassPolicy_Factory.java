/*
 * Builds InUsePassPolicy objects around a DateProvider, fetched from its Provider on each get()
 * call so every policy receives whatever date source the binding supplies at that moment.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain.policy;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.utils.date.DateProvider;

public final class InUsePassPolicy_Factory implements Factory<InUsePassPolicy> {
    private final Provider<DateProvider> dateProvider;

    public InUsePassPolicy_Factory(Provider<DateProvider> dateProvider) {
        this.dateProvider = dateProvider;
    }

    @Override
    public InUsePassPolicy get() {
        // No instance is cached, so each call yields a new policy.
        return newInstance(dateProvider.get());
    }

    public static InUsePassPolicy_Factory create(Provider<DateProvider> dateProvider) {
        return new InUsePassPolicy_Factory(dateProvider);
    }

    public static InUsePassPolicy newInstance(DateProvider dateProvider) {
        return new InUsePassPolicy(dateProvider);
    }
}
