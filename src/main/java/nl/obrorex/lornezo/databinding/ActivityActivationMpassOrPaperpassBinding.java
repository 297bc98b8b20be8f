/*
 * Abstract data-binding base for the pass-type choice layout. The constructor assigns final
 * references to the next button, close icon, feedback block, both radio buttons, their group and
 * the title once. A subclass binds the view model into those views.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

import nl.obrorex.lornezo.ui.mypass.redeem.mobileorpaperpass.ActivationChoosePassTypeViewModel;
import nl.obrorex.lornezo.ui.utils.FeedbackBlock;

public abstract class ActivityActivationMpassOrPaperpassBinding extends ViewDataBinding {

  public final MaterialButton choosePassNextButton;

  public final ImageView closeBtn;

  public final FeedbackBlock feedback;

  public final MaterialRadioButton mobilePass;

  public final MaterialRadioButton paperPass;

  public final RadioGroup radioGroup;

  public final TextView title;

  /**
   * Protected so the implementing subclass can store the model and read it when it forwards clicks
   * and checks; it stays null until one is bound.
   */
  protected ActivationChoosePassTypeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected ActivityActivationMpassOrPaperpassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton choosePassNextButton, ImageView closeBtn,
      FeedbackBlock feedback, MaterialRadioButton mobilePass, MaterialRadioButton paperPass,
      RadioGroup radioGroup, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choosePassNextButton = choosePassNextButton;
    this.closeBtn = closeBtn;
    this.feedback = feedback;
    this.mobilePass = mobilePass;
    this.paperPass = paperPass;
    this.radioGroup = radioGroup;
    this.title = title;
  }
}
