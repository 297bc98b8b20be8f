/*
 * Passes View focus changes to a Listener together with the source id set at construction. The
 * listener receives the id, the view and whether the view now has focus, so it can branch on the
 * id.
 */
package nl.obrorex.lornezo.generated.callback;

import android.view.View;

public final class OnFocusChangeListener implements View.OnFocusChangeListener {
    final Listener mListener;

    final int mSourceId;

    public OnFocusChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onFocusChange(android.view.View arg0, boolean arg1) {
        mListener._internalCallbackOnFocusChange(mSourceId, arg0, arg1);
    }

    public interface Listener {
        void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1);
    }
}
