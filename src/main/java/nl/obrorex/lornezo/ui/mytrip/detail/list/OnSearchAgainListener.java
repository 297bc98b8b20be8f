/*
 * Single-method callback that receives a Travel, so it can be given as a lambda.
 */
package nl.obrorex.lornezo.ui.mytrip.detail.list;

import nl.obrorex.lornezo.ui.mytrip.model.Travel;

public interface OnSearchAgainListener {
    void onSearchConnection(Travel travel);
}
