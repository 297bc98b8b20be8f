/*
 * Declares the data-binding base type for the default information layout, exposing its eight views
 * as fields and holding the view model whose data and click handlers the layout uses. A concrete
 * subclass fills the fields and does the actual binding. Callers obtain one through the inflate
 * methods, which delegate to ViewDataBinding.inflateInternal with this layout's resource.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.generic.InformationViewModelInterface;
import nl.obrorex.lornezo.ui.utils.FeedbackBlock;

import org.lornezo.railplanner.R;

public abstract class FragmentDefaultInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView movePassInfoImage;

  @NonNull
  public final TextView movePassInformationBody;

  @NonNull
  public final MaterialButton movePassInformationButton;

  @NonNull
  public final FeedbackBlock movePassInformationFeedbackBlock;

  @NonNull
  public final TextView movePassInformationSubtitle;

  @NonNull
  public final TextView title;

  @Bindable
  protected InformationViewModelInterface mViewModel;

  /**
   * The local field count passed up tells ViewDataBinding how many observable values the subclass
   * may register for change tracking.
   */
  protected FragmentDefaultInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, ImageView closeBtn, ImageView movePassInfoImage,
      TextView movePassInformationBody, MaterialButton movePassInformationButton,
      FeedbackBlock movePassInformationFeedbackBlock, TextView movePassInformationSubtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.closeBtn = closeBtn;
    this.movePassInfoImage = movePassInfoImage;
    this.movePassInformationBody = movePassInformationBody;
    this.movePassInformationButton = movePassInformationButton;
    this.movePassInformationFeedbackBlock = movePassInformationFeedbackBlock;
    this.movePassInformationSubtitle = movePassInformationSubtitle;
    this.title = title;
  }

  @NonNull
  public static FragmentDefaultInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil, which is null unless
    // one has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDefaultInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the concrete generated subclass, typed as
    // this base class.
    return ViewDataBinding.<FragmentDefaultInformationBinding>inflateInternal(inflater, R.layout.fragment_default_information, parent, attachToParent, component);
  }
}
