/*
 * Sends each text update from InputLayoutWithCounter to a Listener as a String, along with the
 * stored source id. One listener can then watch several inputs and separate their changes by id.
 */
package nl.obrorex.lornezo.generated.callback;

import nl.obrorex.lornezo.ui.utils.InputLayoutWithCounter;

public final class OnTextChanged implements InputLayoutWithCounter.OnTextChanged {
    final Listener mListener;

    final int mSourceId;

    public OnTextChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onTextChanged(java.lang.String arg0) {
        mListener._internalCallbackOnTextChanged(mSourceId, arg0);
    }

    public interface Listener {
        void _internalCallbackOnTextChanged(int sourceId , java.lang.String callbackArg_0);
    }
}
