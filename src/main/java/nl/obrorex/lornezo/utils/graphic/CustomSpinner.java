/*
 * Wraps a Spinner created in code inside a FrameLayout, passing adapter, selection and listener
 * calls through to it. The frame's own background shows the error state and its alpha the enabled
 * state, so both act on the whole field. The constructor applies the normal background at once, so
 * a new field starts without the error look.
 */
package nl.obrorex.lornezo.utils.graphic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import org.lornezo.railplanner.R;

/**
 * Form field holding one Spinner (id customSpinner). It reports the chosen position through
 * OnItemSelectListener, and shows its error state and enabled state on its own background.
 */
public class CustomSpinner extends FrameLayout {

    public interface OnItemSelectListener {
        void onItemSelected(int position);
    }

    private final Spinner spinner;

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        spinner = new Spinner(context);
        // The fixed id lets code find the inner spinner through R.id.customSpinner.
        spinner.setId(R.id.customSpinner);
        addView(spinner, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setHasError(false);
    }

    public void setAdapter(SpinnerAdapter adapter) {
        spinner.setAdapter(adapter);
    }

    public SpinnerAdapter getAdapter() {
        return spinner.getAdapter();
    }

    /**
     * Only the position reaches the listener; a cleared selection is ignored, and each call
     * replaces the earlier listener.
     */
    public void setOnSelectionChanged(OnItemSelectListener listener) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                listener.onItemSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public Object getSelectedItem() {
        return spinner.getSelectedItem();
    }

    public void setSelectedItem(int position) {
        spinner.setSelection(position);
    }

    public void setHasError(boolean hasError) {
        setBackgroundResource(hasError ? R.drawable.spinner_error_background : R.drawable.spinner_background);
    }

    /**
     * Only the inner spinner stops taking taps; the whole frame, background included, is drawn at
     * half opacity while disabled and at full opacity otherwise.
     */
    public void setIsEnabled(boolean enabled) {
        spinner.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }

    public void enabled() {
        setIsEnabled(true);
    }

    public void disabled() {
        setIsEnabled(false);
    }
}
