/*
 * Lets a Listener act as the LiveErrorTextInputEditText validator. validate() hands the text and
 * the stored source id to the listener and returns its InputValidation unchanged, so one listener
 * can validate many fields by id.
 */
package nl.obrorex.lornezo.generated.callback;

import nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText;

public final class Validator implements LiveErrorTextInputEditText.Validator {
    final Listener mListener;

    final int mSourceId;

    public Validator(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public nl.obrorex.lornezo.ui.utils.InputValidation validate(java.lang.String arg0) {
        return mListener._internalCallbackValidate(mSourceId, arg0);
    }

    public interface Listener {
        nl.obrorex.lornezo.ui.utils.InputValidation _internalCallbackValidate(int sourceId , java.lang.String callbackArg_0);
    }
}
