/*
 * Declares the data-binding base for the item_nav_card_offer layout: five view references plus a
 * MenuSuggestionsAdapter.MenuSuggestionItem variable whose setter is left abstract. Both inflate
 * overloads end in ViewDataBinding.inflateInternal with this layout id, which creates the concrete
 * subclass. getData reads the stored item back.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.ui.menu.MenuSuggestionsAdapter;

import org.lornezo.railplanner.R;

public abstract class ItemNavCardOfferBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardBackground;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final MaterialButton goButton;

  @NonNull
  public final AppCompatTextView mainTitle;

  @NonNull
  public final AppCompatTextView subTitle;

  /**
   * Written by the subclass's setData and read by getData and by the binding pass. It stays null
   * until set.
   */
  protected MenuSuggestionsAdapter.MenuSuggestionItem mData;

  /**
   * _localFieldCount is the number of observed fields handed to ViewDataBinding; the shown
   * subclass passes zero.
   */
  protected ItemNavCardOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardBackground, ConstraintLayout cardContainer, MaterialButton goButton,
      AppCompatTextView mainTitle, AppCompatTextView subTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBackground = cardBackground;
    this.cardContainer = cardContainer;
    this.goButton = goButton;
    this.mainTitle = mainTitle;
    this.subTitle = subTitle;
  }

  /**
   * Implementations store the item and schedule a rebind, so the views change on the next binding
   * pass rather than during this call.
   */
  public abstract void setData(@Nullable MenuSuggestionsAdapter.MenuSuggestionItem data);

  @Nullable
  public MenuSuggestionsAdapter.MenuSuggestionItem getData() {
    return mData;
  }

  @NonNull
  public static ItemNavCardOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component held by DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNavCardOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed through unchanged, so when it is true the root may already be a
    // child of parent when this returns.
    return ViewDataBinding.<ItemNavCardOfferBinding>inflateInternal(inflater, R.layout.item_nav_card_offer, parent, attachToParent, component);
  }
}
