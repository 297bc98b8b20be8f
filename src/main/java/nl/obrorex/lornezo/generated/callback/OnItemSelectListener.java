/*
 * Relays CustomSpinner item selections to a Listener. The selected integer from the spinner is
 * prefixed with this object's source id, so one listener can tell which spinner fired.
 */
package nl.obrorex.lornezo.generated.callback;

import nl.obrorex.lornezo.utils.graphic.CustomSpinner;

public final class OnItemSelectListener implements CustomSpinner.OnItemSelectListener {
    final Listener mListener;

    final int mSourceId;

    public OnItemSelectListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onItemSelected(int arg0) {
        mListener._internalCallbackOnItemSelected(mSourceId, arg0);
    }

    public interface Listener {
        void _internalCallbackOnItemSelected(int sourceId , int callbackArg_0);
    }
}
