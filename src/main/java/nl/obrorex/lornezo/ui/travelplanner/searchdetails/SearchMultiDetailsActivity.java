/*
 * Shows the details of several journeys as swipeable pages. onCreate sets up an empty ViewPager2
 * linked to a dot TabLayout, starts the view model for the intent's type and subscribes to its
 * LiveData. On success, loadPager fills the adapter and jumps to the journey id from the intent.
 * Each page is a SearchDetailsFragment that reports its map or list tab through onTabSelected,
 * which both limits swiping and picks the export type for sharing. A local broadcast receiver,
 * registered in subscribe and removed in onDestroy, redraws one page when its indicative price is
 * refreshed. The options menu opens a popup that shares the current page's journey as an image or
 * a link.
 */
package nl.obrorex.lornezo.ui.travelplanner.searchdetails;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

import nl.obrorex.lornezo.BaseActivity;
import nl.obrorex.lornezo.data.source.sharing.SharingService;
import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.ui.travelplanner.helper.TravelUtils;
import nl.obrorex.lornezo.ui.travelplanner.models.Journey;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.details.SearchDetailsFragment;
import nl.obrorex.lornezo.utils.PassManager;
import nl.obrorex.lornezo.utils.extensions.ActivityExtKt;

import org.lornezo.logger.Logger;
import org.lornezo.railplanner.R;

public class SearchMultiDetailsActivity extends BaseActivity implements SearchDetailsFragment.OnTabSelectedListener, PopupMenu.OnMenuItemClickListener {

    /**
     * Package-private so the members injector can assign it; it must be set before onCreate builds
     * the view model from it.
     */
    SearchDetailsViewModel.SearchDetailViewModelFactory viewModelFactory;
    AnalyticsService analyticsService;
    SharingService sharingService;
    PassManager passManager;

    private PagerAdapter pagerAdapter;
    private SearchDetailsViewModel viewModel;
    private TabLayout tabLayout;
    private ViewPager2 viewPager2;
    /**
     * Last tab type reported by a child fragment. It stays null until the first report, and
     * calculateExportType treats null like LIST.
     */
    private SearchDetailsFragment.Type currentTabSelected;
    /**
     * False until the first onPageSelected, so the first page selection is not reported as a
     * swipe.
     */
    private boolean firstResultShown;
    /**
     * Target for forwarded onActivityResult calls. It is set from onPageSelected, or from
     * createFragment for the journey chosen in the intent.
     */
    private Fragment selectedFragment;

    private final BroadcastReceiver journeyUpdater = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // The extra names the journey whose indicative price was refreshed; the adapter
            // redraws only that journey's page.
            final String refreshedJourneyId = intent.getStringExtra("REFRESH_INDICATIVE_PRICE_JOURNEY_ID");
            // pagerAdapter is assigned in onCreate before subscribe registers this receiver.
            pagerAdapter.updateFragment(refreshedJourneyId);
        }
    };
    /**
     * onCreate overwrites this default with the intent's EXTRA_TYPE value.
     */
    private SearchDetailsViewModel.Type type = SearchDetailsViewModel.Type.PLANNER;

    /**
     * Opens the details screen for the given type, with the journey id to show first and the flag
     * passed on to each page fragment.
     */
    public static void start(final Context context, final SearchDetailsViewModel.Type type, final String selectedJourneyId, final boolean expandedItems) {
        final Intent intent = new Intent(context, SearchMultiDetailsActivity.class);
        // An instance that is already running is closed together with the screens above it, and
        // a new one is created for this intent, so onCreate runs again with the new extras.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("EXTRA_TYPE", type);
        intent.putExtra("JOURNEY_ID", selectedJourneyId);
        intent.putExtra("EXTRA_EXPANDABLE_ITEMS", expandedItems);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // finish() only schedules closing; the setup below still runs in this call.
            finish();
        }

        type = (SearchDetailsViewModel.Type) getIntent().getSerializableExtra("EXTRA_TYPE");
        setContentLayout(R.layout.activity_multi_search_details);

        viewPager2 = findViewById(R.id.pager);
        viewPager2.setUserInputEnabled(true);

        final boolean expandedItems = getIntent().getBooleanExtra("EXTRA_EXPANDABLE_ITEMS", false);
        // Starts with an empty list, so the pager has no pages until the view model delivers
        // journeys.
        pagerAdapter = new PagerAdapter(this, Collections.emptyList(), expandedItems);
        viewPager2.setAdapter(pagerAdapter);
        tabLayout = findViewById(R.id.tab_layout);
        // Hides the dot tabs from accessibility services. Their touches are blocked, so they serve
        // only as a page indicator.
        tabLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);

        // The empty callback gives tabs no text or icon, one per page. The true argument makes the
        // mediator rebuild the tabs whenever the adapter's data changes, which is why disableTabs
        // runs again in loadPager.
        final TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager2, true, (tab, position) -> {
        });
        tabLayoutMediator.attach();

        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(final int position) {
                super.onPageSelected(position);
                // Can be null when the fragment for this position has not been created yet or its
                // weak reference was cleared.
                selectedFragment = pagerAdapter.getRegisteredFragment(position);
                // Re-enables swiping on every page change, because the previous page may have
                // turned it off while showing its map tab.
                viewPager2.setUserInputEnabled(true);
                if (firstResultShown) {
                    // Only selections after the first one are logged. Example: open on journey 2,
                    // then swipe to journey 3: one swipe event.
                    sendSwipeEvent();
                }
                firstResultShown = true;
            }
        });

        // No tabs exist yet at this point; the call that matters is the one in loadPager.
        disableTabs();


        viewModel = new ViewModelProvider(this, viewModelFactory).get(SearchDetailsViewModel.class);
        // start(type) runs before subscribe, so the observer is attached to a view model that
        // already knows its type.
        viewModel.start(type);
        subscribe();
    }

    private void setContentLayout(final int layout) {
        final FrameLayout frameLayout = findViewById(R.id.content_frame);
        final LayoutInflater layoutInflater = getLayoutInflater();
        layoutInflater.inflate(layout, frameLayout, true);
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(journeyUpdater);
        super.onDestroy();
    }

    private void sendSwipeEvent() {
        // PLANNER maps to the planner swipe event; every other type, including STATIONS, maps to
        // the stations event.
        final String eventCode = type == SearchDetailsViewModel.Type.PLANNER ? "Planner_TravelDetail_Swipe" : "Stations_TravelDetail_Swipe";
        analyticsService.sendEvent(eventCode);
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.details_title;
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        if (fragment instanceof SearchDetailsFragment) {
            ((SearchDetailsFragment) fragment).setOnTabSelectedListener(this);
        }
    }

    /**
     * Disables touch interaction on the individual tabs
     */
    private void disableTabs() {
        // Expects the TabLayout's first child to be the LinearLayout strip with one view per tab.
        // Returning true from each touch listener consumes the touch, so pages change only by
        // swiping.
        final ViewGroup vg = (LinearLayout) tabLayout.getChildAt(0);
        final int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            final View tabViewChild = vg.getChildAt(j);
            tabViewChild.setOnTouchListener((v, event) -> true);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (selectedFragment != null) {
            // Only the current page's fragment receives the result; other pages get nothing.
            selectedFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void subscribe() {
        viewModel.getJourneyDetailData().observe(this, journeyDetailData -> {
            if (!journeyDetailData.isSucceeded()) {
                // On failure the result is only logged; the pager keeps its previous content,
                // which is empty on first load.
                Logger.d("Something went wrong while trying to get the data");
            } else {
                loadPager(journeyDetailData.getJourneys());
                if (journeyDetailData.getJourneys().size() < 2) {
                    // With zero or one journey the dots are hidden but still take their space,
                    // since INVISIBLE, unlike GONE, keeps the layout.
                    tabLayout.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Only PLANNER and STATIONS screens listen for price refreshes. PLANNER listens for the
        // planner action and STATIONS for the station action.
        if (type == SearchDetailsViewModel.Type.PLANNER || type == SearchDetailsViewModel.Type.STATIONS) {
            final String indicativePriceEventAction;
            if (type == SearchDetailsViewModel.Type.PLANNER) {
                indicativePriceEventAction = "REFRESH_PLANNER_INDICATIVE_PRICE_EVENT";
            } else {
                indicativePriceEventAction = "REFRESH_STATION_INDICATIVE_PRICE_EVENT";
            }

            LocalBroadcastManager.getInstance(this).registerReceiver(
                    journeyUpdater, new IntentFilter(indicativePriceEventAction)
            );
        }
    }

    /**
     * Loads the journeys into the pager and shows the journey selected in the intent, if present
     */
    private void loadPager(final List<Journey> journeys) {
        final String selectedJourneyId = getIntent().getStringExtra("JOURNEY_ID");
        // A negative index, treated below as not found, leaves the pager on its first page.
        final int selectedJourneyIndex = TravelUtils.getJourneyIndex(journeys, selectedJourneyId);

        if (selectedJourneyIndex >= 0) {
            // The index is stored first, so createFragment can record that page's fragment as
            // selectedFragment, because onPageSelected may run before the fragment exists.
            pagerAdapter.setDataAndStoreCurrentFragmentAtPosition(journeys, selectedJourneyIndex);
            // Passing false jumps straight to the page without a scroll animation.
            viewPager2.setCurrentItem(selectedJourneyIndex, false);
        } else {
            pagerAdapter.setData(journeys);
        }

        // The mediator rebuilt the tab views after notifyDataSetChanged, so the new views need the
        // touch blocker again.
        disableTabs();
    }


    @Override
    public void onTabSelected(SearchDetailsFragment.Type type) {
        currentTabSelected = type;
        // Swiping between journeys is allowed only while the child shows its LIST tab; MAP turns
        // it off until the next page change.
        viewPager2.setUserInputEnabled(type == SearchDetailsFragment.Type.LIST);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        final MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.base_activity_more_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == R.id.base_action_options) {
            // Anchors the sharing popup to the toolbar's options action view.
            showMenu(findViewById(R.id.base_action_options));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showMenu(View v) {
        final PopupMenu popup = new PopupMenu(this, v);
        popup.setOnMenuItemClickListener(this);
        final MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.sharing_menu, popup.getMenu());
        popup.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == R.id.action_share_as_image) {
            shareAsImage();
            return true;
        } else if (itemId == R.id.action_share_as_link) {
            shareAsLink();
            return true;
        }

        // Unhandled items return false, so the click is not treated as consumed.
        return false;
    }

    protected void shareAsLink() {
        final int selectedJourneyIndex = viewPager2.getCurrentItem();
        // getJourneyAt returns null when the current index is at or past the end of the list, for
        // example index 0 with no journeys. In that case nothing is shared and no loading
        // indicator appears.
        final Journey journey = pagerAdapter.getJourneyAt(selectedJourneyIndex);
        if (journey != null) {
            showLoading();
            sharingService.exportJourneyAsLink(journey, SharingService.JourneyFromType.PLANNER, new SharingService.ExportListener<String>() {
                @Override
                public void onSuccess(String data) {
                    hideLoading();
                    final String baseUrl = "https://app.example/share/journey?id=%s&type=%s&brand=%s";
                    // Fills the template in order with the exported id, the type name of the MAP
                    // or LIST export type, and the current provider name.
                    final String shareLink = String.format(baseUrl, data, calculateExportType().typeName, passManager.getCurrentSelectedProviderName());
                    SharingService.shareText(SearchMultiDetailsActivity.this, getString(R.string.options_sharelink_journey_share_text) + " " + shareLink);
                }

                @Override
                public void onError(SharingService.ExportErrorType errorType) {
                    hideLoading();
                    // NO_CONNECTION shows the offline message; every other error type shows the
                    // general message.
                    if (errorType == SharingService.ExportErrorType.NO_CONNECTION) {
                        showError(
                                getString(R.string.options_sharelink_offline_title),
                                getString(R.string.options_sharelink_offline_text)
                        );
                    } else {
                        showError(
                                getString(R.string.options_sharelink_generalerror_title),
                                getString(R.string.options_sharelink_generalerror_text)
                        );
                    }
                }
            });
        }
    }

    private void showError(String title, String message) {
        ActivityExtKt.showGeneralError(this, title, message, getString(R.string.general_button_confirm));
    }

    private SharingService.JourneyExportType calculateExportType() {
        // Only MAP gives a map export; LIST and a null value, before any tab report, both give
        // LIST.
        if (currentTabSelected == SearchDetailsFragment.Type.MAP) {
            return SharingService.JourneyExportType.MAP;
        } else {
            //default with list
            return SharingService.JourneyExportType.LIST;
        }
    }

    protected void shareAsImage() {
        final int selectedJourneyIndex = viewPager2.getCurrentItem();
        final Journey journey = pagerAdapter.getJourneyAt(selectedJourneyIndex);
        if (journey != null) {
            showLoading();
            // The image export also receives the map or list choice from the current page's tab.
            sharingService.exportJourneyAsImage(journey, calculateExportType(), SharingService.JourneyFromType.PLANNER, new SharingService.ExportListener<File>() {
                @Override
                public void onSuccess(File data) {
                    hideLoading();
                    SharingService.shareImage(SearchMultiDetailsActivity.this, data);
                }

                @Override
                public void onError(SharingService.ExportErrorType errorType) {
                    hideLoading();
                    if (errorType == SharingService.ExportErrorType.NO_CONNECTION) {
                        showError(
                                getString(R.string.options_sharelink_offline_title),
                                getString(R.string.options_sharelink_offline_text)
                        );
                    } else {
                        showError(
                                getString(R.string.options_sharelink_generalerror_title),
                                getString(R.string.options_sharelink_generalerror_text)
                        );
                    }
                }
            });
        }
    }

    private class PagerAdapter extends FragmentStateAdapter {
        /**
         * Keyed by page position. Weak references let destroyed fragments be collected, so a
         * looked-up entry can yield null.
         */
        SparseArray<WeakReference<SearchDetailsFragment>> registeredFragments = new SparseArray<>();
        /**
         * Position whose fragment should become selectedFragment when created; -1 means none is
         * pending.
         */
        private int loadForPosition = -1;
        private List<Journey> journeys;
        private final boolean expandedItems;

        public PagerAdapter(FragmentActivity fragmentActivity, List<Journey> journeys, final boolean expandedItems) {
            super(fragmentActivity);
            this.journeys = journeys;
            this.expandedItems = expandedItems;
        }

        @Override
        public Fragment createFragment(int position) {
            // position ranges from 0 to getItemCount() - 1, so the matching journey always exists
            // in the current list.
            final SearchDetailsFragment fragment = SearchDetailsFragment.newInstance(journeys.get(position), expandedItems);

            registeredFragments.put(position, new WeakReference<>(fragment));

            if (position == loadForPosition) {
                // Reset at once, so a later re-creation of the same position does not replace
                // selectedFragment again.
                loadForPosition = -1;
                selectedFragment = fragment;
            }

            return fragment;
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
        }

        public SearchDetailsFragment getRegisteredFragment(int position) {
            // Checking the key first avoids dereferencing a missing entry. The referenced fragment
            // itself may still be null.
            if (registeredFragments.indexOfKey(position) < 0) {
                return null;
            }

            return registeredFragments.get(position).get();
        }

        @Override
        public int getItemCount() {
            return journeys.size();
        }

        public Journey getJourneyAt(int selectedJourneyIndex) {
            // Covers a null list and any index at or past the end.
            if (journeys != null && journeys.size() > selectedJourneyIndex) {
                return journeys.get(selectedJourneyIndex);
            } else {
                return null;
            }
        }

        public void setData(List<Journey> journeys) {
            this.journeys = journeys;
            notifyDataSetChanged();
        }

        private void updateFragment(final String refreshedJourneyId) {
            // Linear search by journey id; only the first match is considered. Example: a
            // refreshed id found at index 2 updates the fragment stored under key 2.
            for (int i = 0; i < journeys.size(); i++) {
                final Journey journey = journeys.get(i);
                if (journey.getId().equals(refreshedJourneyId)) {
                    final WeakReference<SearchDetailsFragment> fragmentWeakReference = registeredFragments.get(i);
                    // The page is redrawn only if its fragment is still referenced and has a view;
                    // otherwise the refresh is dropped.
                    if (fragmentWeakReference != null && fragmentWeakReference.get() != null && fragmentWeakReference.get().getView() != null) {
                        fragmentWeakReference.get().updateSearchList(journey);
                    }
                    // Stops after the first match, even when that fragment could not be updated.
                    return;
                }
            }
        }

        public void setDataAndStoreCurrentFragmentAtPosition(List<Journey> journeys, int selectedJourneyIndex) {
            this.journeys = journeys;
            // Read by createFragment when that position's fragment is built after the data change.
            loadForPosition = selectedJourneyIndex;
            notifyDataSetChanged();
        }
    }
}
