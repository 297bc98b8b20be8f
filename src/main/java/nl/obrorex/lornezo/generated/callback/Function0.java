/*
 * Implements a no-argument Kotlin function by calling the listener with the stored source id and
 * returning its Unit result. One listener can serve many bound functions, distinguished by id.
 */
package nl.obrorex.lornezo.generated.callback;

public final class Function0 implements kotlin.jvm.functions.Function0 {
    final Listener mListener;

    final int mSourceId;

    public Function0(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public kotlin.Unit invoke() {
        return mListener._internalCallbackInvoke(mSourceId);
    }

    public interface Listener {
        kotlin.Unit _internalCallbackInvoke(int sourceId );
    }
}
