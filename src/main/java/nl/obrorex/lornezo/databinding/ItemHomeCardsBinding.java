/*
 * Declares the views and the bindable data slot for a home screen card that holds a title, a
 * subtitle and a seat booking button. Callers inflate the layout, then call setData with a
 * HomeCardItem. The concrete subclass reads that item's string resource ids and applies them to
 * the three text-bearing views on its next binding pass.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.ui.home.HomeCardsAdapter;

import org.lornezo.railplanner.R;

public abstract class ItemHomeCardsBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton bookSeatsButton;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ConstraintLayout constMain;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView subTitle;

  /**
   * Set only through the subclass's setData; no getter for it is declared here.
   */
  @Bindable
  protected HomeCardsAdapter.HomeCardItem mData;

  protected ItemHomeCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton bookSeatsButton, ConstraintLayout cardContainer,
      ConstraintLayout constMain, TextView mainTitle, TextView subTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookSeatsButton = bookSeatsButton;
    this.cardContainer = cardContainer;
    this.constMain = constMain;
    this.mainTitle = mainTitle;
    this.subTitle = subTitle;
  }

  public abstract void setData(@Nullable HomeCardsAdapter.HomeCardItem data);

  @NonNull
  public static ItemHomeCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves R.layout.item_home_cards, returns the concrete binding for it, and passes the
    // component argument through to inflateInternal.
    return ViewDataBinding.<ItemHomeCardsBinding>inflateInternal(inflater, R.layout.item_home_cards, root, attachToRoot, component);
  }
}
