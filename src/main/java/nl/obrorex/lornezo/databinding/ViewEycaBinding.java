/*
 * Declares the abstract data-binding class for the view_eyca layout. It exposes its TextViews, an
 * ImageView and a ConstraintLayout as public final fields, plus one bindable variable holding an
 * Eyca. Subclasses supply setData and the binding logic, while the inflate methods create an
 * instance through ViewDataBinding.inflateInternal using R.layout.view_eyca. Callers set the Eyca
 * with setData, and the subclass pushes its values into these views when bindings execute.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.obrorex.lornezo.data.source.models.Eyca;

import org.lornezo.railplanner.R;

public abstract class ViewEycaBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardHolder;

  @NonNull
  public final TextView cardHolderTitle;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cardNumberTitle;

  @NonNull
  public final TextView dateOfBirth;

  @NonNull
  public final TextView dateOfBirthTitle;

  @NonNull
  public final ImageView eyca;

  @NonNull
  public final ConstraintLayout eycaCardMainLayout;

  @NonNull
  public final TextView validUntil;

  @NonNull
  public final TextView validUntilTitle;

  @Bindable
  protected Eyca mData;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding, then stores each
   * child view. The caller decides which view goes in which slot.
   */
  protected ViewEycaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardHolder, TextView cardHolderTitle, TextView cardNumber,
      TextView cardNumberTitle, TextView dateOfBirth, TextView dateOfBirthTitle, ImageView eyca,
      ConstraintLayout eycaCardMainLayout, TextView validUntil, TextView validUntilTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHolder = cardHolder;
    this.cardHolderTitle = cardHolderTitle;
    this.cardNumber = cardNumber;
    this.cardNumberTitle = cardNumberTitle;
    this.dateOfBirth = dateOfBirth;
    this.dateOfBirthTitle = dateOfBirthTitle;
    this.eyca = eyca;
    this.eycaCardMainLayout = eycaCardMainLayout;
    this.validUntil = validUntil;
    this.validUntilTitle = validUntilTitle;
  }

  /**
   * Implemented by the subclass, which must also store the value in mData so that getData returns
   * it.
   */
  public abstract void setData(@Nullable Eyca data);

  @Nullable
  public Eyca getData() {
    return mData;
  }

  @NonNull
  public static ViewEycaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component, so most callers can use this overload
    // without supplying one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEycaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Picks the binding class from R.layout.view_eyca and the given component. It returns a
    // ViewEycaBinding, whose concrete type is the subclass implementation.
    return ViewDataBinding.<ViewEycaBinding>inflateInternal(inflater, R.layout.view_eyca, root, attachToRoot, component);
  }
}
