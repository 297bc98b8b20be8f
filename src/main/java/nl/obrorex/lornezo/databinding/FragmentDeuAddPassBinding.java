/*
 * Gives a fragment typed access to the views of the fragment_deu_add_pass layout and to the
 * DeuAddPassViewModel bound to them. A caller inflates the layout with inflate, then passes the
 * model to setViewModel, which the concrete subclass implements. getViewModel returns the stored
 * mViewModel, or null until a model has been set.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.ui.onboarding.fragments.deu.addpass.DeuAddPassViewModel;

import org.lornezo.railplanner.R;

public abstract class FragmentDeuAddPassBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextView checkBoxText;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final TextView title;

  @Bindable
  protected DeuAddPassViewModel mViewModel;

  /**
   * Each view argument comes from the inflated layout and is stored once; _localFieldCount is the
   * number of observable slots the subclass tracks.
   */
  protected FragmentDeuAddPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, TextView checkBoxText, TextView description, ImageView imageView,
      MaterialButton login, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.checkBoxText = checkBoxText;
    this.description = description;
    this.imageView = imageView;
    this.login = login;
    this.title = title;
  }

  /**
   * Implemented by the layout-specific subclass, which stores the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable DeuAddPassViewModel viewModel);

  @Nullable
  public DeuAddPassViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeuAddPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeuAddPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is neither given a parent nor attached, so the caller must add it to a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentDeuAddPassBinding>inflateInternal(inflater, R.layout.fragment_deu_add_pass, null, false, component);
  }
}
