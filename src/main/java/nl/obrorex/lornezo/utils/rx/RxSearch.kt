package nl.obrorex.lornezo.utils.rx

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import io.reactivex.Observable

/**
 * Search boxes as streams of their text.
 */
object RxSearch {

    /**
     * Emits the box's text after every change, until the subscription is disposed (which removes
     * the listener).
     */
    @JvmStatic
    fun fromSearchView(searchView: EditText): Observable<String> =
        Observable.create { emitter ->
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    emitter.onNext(s?.toString() ?: "")
                }
            }
            searchView.addTextChangedListener(watcher)
            emitter.setCancellable { searchView.removeTextChangedListener(watcher) }
        }
}
