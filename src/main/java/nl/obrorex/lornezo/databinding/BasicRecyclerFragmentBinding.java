/*
 * Binds a layout whose whole content is one RecyclerView. The root and myProfileRecyclerview are
 * the same object, so no child lookup is done, and bind can only fail on a null root or a wrong
 * root type.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.lornezo.railplanner.R;

public final class BasicRecyclerFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView myProfileRecyclerview;

  private BasicRecyclerFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView myProfileRecyclerview) {
    this.rootView = rootView;
    this.myProfileRecyclerview = myProfileRecyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basic_recycler_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicRecyclerFragmentBinding bind(@NonNull View rootView) {
    // A null root throws here, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView. Both fields then receive this
    // one view.
    RecyclerView myProfileRecyclerview = (RecyclerView) rootView;

    return new BasicRecyclerFragmentBinding((RecyclerView) rootView, myProfileRecyclerview);
  }
}
