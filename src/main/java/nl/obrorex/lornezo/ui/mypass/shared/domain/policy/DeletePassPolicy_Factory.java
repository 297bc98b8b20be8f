/*
 * Creates stateless DeletePassPolicy objects; since the factory needs no inputs, create() returns
 * one shared factory held lazily in InstanceHolder, while get() still builds a new policy each
 * call.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain.policy;

import dagger.internal.Factory;

public final class DeletePassPolicy_Factory implements Factory<DeletePassPolicy> {
    @Override
    public DeletePassPolicy get() {
        return newInstance();
    }

    public static DeletePassPolicy_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DeletePassPolicy newInstance() {
        return new DeletePassPolicy();
    }

    private static final class InstanceHolder {
        private static final DeletePassPolicy_Factory INSTANCE = new DeletePassPolicy_Factory();
    }
}
