/*
 * Reports validity changes from LiveErrorTextInputEditText to a Listener, passing the fixed source
 * id and the new boolean validity. A single listener can track many fields and know which one
 * changed state.
 */
package nl.obrorex.lornezo.generated.callback;

import nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText;

public final class ValidationChangeListener implements LiveErrorTextInputEditText.ValidationChangeListener {
    final Listener mListener;

    final int mSourceId;

    public ValidationChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onValidationChange(boolean arg0) {
        mListener._internalCallbackOnValidationChange(mSourceId, arg0);
    }

    public interface Listener {
        void _internalCallbackOnValidationChange(int sourceId , boolean callbackArg_0);
    }
}
