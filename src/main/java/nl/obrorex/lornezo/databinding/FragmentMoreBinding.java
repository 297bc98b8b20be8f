/*
 * Holds typed references to the views of the fragment_more layout and to a MoreViewModel, and
 * inflates that layout through static factories. Subclasses implement setViewModel and push the
 * model's state into the views; this class only keeps what they pass to its constructor. The
 * one-argument inflate hands DataBindingUtil's default component to the two-argument overload.
 * That overload inflates with no parent and without attaching, so the caller must add the returned
 * binding's root to a container itself.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.ui.menu.MoreViewModel;

import org.lornezo.railplanner.R;

public abstract class FragmentMoreBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout accountDetailContainer;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final MaterialButton login;

    @NonNull
    public final LinearLayout loginLayout;

    @NonNull
    public final MaterialButton logout;

    @NonNull
    public final FrameLayout logoutLayout;

    @NonNull
    public final TextView moreVersion;

    @NonNull
    public final LinearLayout navItemsContainer;

    @NonNull
    public final TextView profile;

    @NonNull
    public final RecyclerView suggestionsRecycler;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView txtNavHeaderName;

    /**
     * Model last passed to setViewModel. getViewModel returns it, and subclasses read it whenever
     * they rebind; it may be null.
     */
    @Bindable
    protected MoreViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. Each
     * view argument is stored unchanged in the final field of the same name, so a subclass must
     * pass the views in exactly this parameter order.
     */
    protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout accountDetailContainer, ImageView imgLogo, MaterialButton login,
        LinearLayout loginLayout, MaterialButton logout, FrameLayout logoutLayout,
        TextView moreVersion, LinearLayout navItemsContainer, TextView profile,
        RecyclerView suggestionsRecycler, MaterialToolbar toolbar, TextView txtNavHeaderName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountDetailContainer = accountDetailContainer;
        this.imgLogo = imgLogo;
        this.login = login;
        this.loginLayout = loginLayout;
        this.logout = logout;
        this.logoutLayout = logoutLayout;
        this.moreVersion = moreVersion;
        this.navItemsContainer = navItemsContainer;
        this.profile = profile;
        this.suggestionsRecycler = suggestionsRecycler;
        this.toolbar = toolbar;
        this.txtNavHeaderName = txtNavHeaderName;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable MoreViewModel viewModel);

  @Nullable
  public MoreViewModel getViewModel() {
    return mViewModel;
  }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Callers that have no binding component of their own get the default one here.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The null parent means the layout root's layout params are not resolved against any
        // container.
        return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
    }
}
