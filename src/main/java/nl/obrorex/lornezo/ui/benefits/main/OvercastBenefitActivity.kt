/*
 * Shows benefits as a list or a map, with a slide-in filter drawer and a search that narrows
 * results by location. onCreate inflates the layout, wires the tab switch to loadList/loadMap,
 * obtains the view model and calls subscribe. Each benefits list from the view model rebuilds the
 * drawer's checkboxes; closing the drawer turns the checked boxes' tags into a new BenefitFilter.
 * A location picked in the search screen arrives in onActivityResult and joins the same filter.
 * Every filter change passes through notifyFilterChange into filterLiveData, whose observer
 * recounts matches and updates the badge.
 */
package nl.obrorex.lornezo.ui.benefits.main

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextPaint
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.CheckBox
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import nl.obrorex.lornezo.BaseActivity
import nl.obrorex.lornezo.databinding.ActivityOvercastBenefitOverviewBinding
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.benefits.BenefitFilter
import nl.obrorex.lornezo.ui.benefits.details.BenefitDetailsActivity
import nl.obrorex.lornezo.ui.benefits.map.OvercastBenefitMapFragment
import nl.obrorex.lornezo.ui.benefits.models.LocationData
import nl.obrorex.lornezo.ui.benefits.models.OvercastBenefit
import nl.obrorex.lornezo.ui.benefits.models.OvercastCategory
import nl.obrorex.lornezo.ui.benefits.models.OvercastDiscountType
import nl.obrorex.lornezo.ui.benefits.search.SearchOvercastBenefitActivity
import nl.obrorex.lornezo.utils.extensions.showPassVerificationDialog
import nl.obrorex.lornezo.utils.graphic.GraphicUtils
import org.lornezo.railplanner.R

class OvercastBenefitActivity : BaseActivity() {

    companion object {

        /**
         * Starts the screen with a bare intent carrying no extras, so it always opens on the
         * default list view with no filter.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    OvercastBenefitActivity::class.java
                )
            )
        }
    }

    override val toolbarTitle: Int = R.string.overcastbenefit_title

    /**
     * Sent to the search screen and checked again in onActivityResult, so results from any other
     * request are ignored.
     */
    private val SEARCH_REQ_CODE = 33001
    /**
     * Assigned in onCreate only after loadList has run, so any code that reads it must run after
     * that point.
     */
    private lateinit var viewModel: LiveDataBenefitsViewModel

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var viewModelFactory: LiveDataBenefitsViewModelFactory

    /**
     * Both injected fragments are single instances that loadList and loadMap add, show, hide or
     * remove under the tags TAG_LIST and TAG_MAP.
     */
    @Inject
    lateinit var listFragment: OvercastBenefitListFragment

    @Inject
    lateinit var mapFragment: OvercastBenefitMapFragment
    private lateinit var binding: ActivityOvercastBenefitOverviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated straight into the base activity's contentFrame with attach set to true.
        binding = ActivityOvercastBenefitOverviewBinding.inflate(layoutInflater, contentFrame, true)
        // Tab index 0 selects the list and 1 the map; any other index does nothing.
        binding.tabView.setOnCheckedChanged { it ->
            when (it) {
                0 -> {
                    analyticsService.sendEvent("Benefits_ListView")
                    loadList()
                }
                1 -> {
                    analyticsService.sendEvent("Benefits_MapView")
                    loadMap()
                }
            }
        }
        setupLabelMargin()
        // The list is the first view; loadList does not read viewModel, so running it before the
        // assignment below is fine.
        loadList()

        viewModel =
            ViewModelProvider(this, viewModelFactory).get(LiveDataBenefitsViewModel::class.java)
        // ViewModelProvider returns the same view model after a configuration change, so start is
        // called again on a kept instance.
        viewModel.start()

        // Clearing the search removes only the location; checked categories and discount types
        // stay in the filter.
        binding.clearSearchBox.setOnClickListener {
            clearLocationFilter()
            binding.clearSearchBox.visibility = View.GONE
        }

        // Init drawer
        binding.vwFilter.showResult.setOnClickListener {
            // An analytics event is sent for each non-empty selection, then the drawer closes and
            // the current checkbox state becomes the filter.
            analyticsService.sendEvent("Benefits_ShowResults")
            if (!getSelectedCategories().isEmpty()) {
                analyticsService.sendEvent("Benefits_Filter_Category")
            }
            if (!getSelectedDiscountTypes().isEmpty()) {
                analyticsService.sendEvent("Benefit_Filter_Discount")
            }
            hideOptionsDrawer()
            updateAttributes(getSelectedCategories(), getSelectedDiscountTypes())
        }
        // A tap on the dimmed area outside the drawer applies the filter just like Show results;
        // only the first event name differs.
        binding.vwFilter.drawerContainer.setOnClickListener {
            analyticsService.sendEvent("Benefits_CloseDrawerf")
            if (!getSelectedCategories().isEmpty()) {
                analyticsService.sendEvent("Benefits_Filter_Category")
            }
            if (!getSelectedDiscountTypes().isEmpty()) {
                analyticsService.sendEvent("Benefit_Filter_Discount")
            }
            hideOptionsDrawer()
            updateAttributes(getSelectedCategories(), getSelectedDiscountTypes())
        }
        // Only unchecks the boxes; the filter itself stays the same until the drawer is closed by
        // one of the handlers above.
        binding.vwFilter.clearAll.setOnClickListener {
            analyticsService.sendEvent("Benefits_ClearAll")
            deselectAllOptions()
        }

        subscribe()

    }

    /**
     * Measures the label text with a TextPaint that has only the label's text size set, then adds
     * GraphicUtils.convertDpToPixel(12f). For example, 80.6 px of text plus 24 px gives 104.6,
     * which toInt truncates to a left margin of 104.
     */
    private fun setupLabelMargin() {
        // Set searchBox margin left = overcastCityTitlePadding + cityTitleWidth
        val paintText: TextPaint = TextPaint()
        paintText.setTextSize(binding.locationLabel.textSize)
        val paddingLeft = paintText.measureText(binding.locationLabel.text.toString()) +
                GraphicUtils.convertDpToPixel(12f)

        val params = binding.searchBoxTv.layoutParams as RelativeLayout.LayoutParams
        params.setMargins(paddingLeft.toInt(), 0, 0, 0)
        binding.searchBoxTv.layoutParams = params
    }

    private fun deselectAllOptions() {
        deselectAllCategories()
        deselectAllDiscountTypes()
    }

    /**
     * Every child is cast to CheckBox, so these containers must hold only the boxes added by
     * addDiscountTypesToOptions and addCategoriesToOptions.
     */
    private fun deselectAllDiscountTypes() {
        val cnt = binding.vwFilter.discountContainer.childCount
        for (i in 0 until cnt) {
            val child: CheckBox = binding.vwFilter.discountContainer.getChildAt(i) as CheckBox
            child.isChecked = false
        }
    }

    private fun deselectAllCategories() {
        val cnt = binding.vwFilter.categoryContainer.childCount
        for (i in 0 until cnt) {
            val child: CheckBox = binding.vwFilter.categoryContainer.getChildAt(i) as CheckBox
            child.isChecked = false
        }
    }

    /**
     * Returns the tags of the checked boxes in child order, which is the sorted order they were
     * added in; if none are checked the list is empty, never null.
     */
    private fun getSelectedDiscountTypes(): List<OvercastDiscountType> {
        val discountTypes = ArrayList<OvercastDiscountType>()
        val cnt = binding.vwFilter.discountContainer.childCount
        for (i in 0 until cnt) {
            if ((binding.vwFilter.discountContainer.getChildAt(i) as CheckBox).isChecked) {
                discountTypes.add(binding.vwFilter.discountContainer.getChildAt(i).tag as OvercastDiscountType)
            }
        }
        return discountTypes
    }

    /**
     * Same as getSelectedDiscountTypes but for categories; the tags are the OvercastCategory
     * objects set in addCategoriesToOptions.
     */
    private fun getSelectedCategories(): List<OvercastCategory> {
        val categories = ArrayList<OvercastCategory>()
        val cnt = binding.vwFilter.categoryContainer.childCount
        for (i in 0 until cnt) {
            if ((binding.vwFilter.categoryContainer.getChildAt(i) as CheckBox).isChecked) {
                categories.add(binding.vwFilter.categoryContainer.getChildAt(i).tag as OvercastCategory)
            }
        }
        return categories
    }

    /**
     * The container must be VISIBLE before the animations start or neither would be seen. The
     * drawer slides in over 300 ms while the backdrop fades from transparent to the shadow colour
     * over the same 300 ms.
     */
    private fun showOptionsDrawer() {
        binding.vwFilter.drawerContainer.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_right)
        animation.interpolator = DecelerateInterpolator()
        animation.duration = 300
        val colorFrom = ContextCompat.getColor(this, android.R.color.transparent)
        val colorTo = ContextCompat.getColor(this, R.color.backgroud_shadow)
        // ArgbEvaluator blends alpha and each colour channel, so halfway through the backdrop is
        // about half as opaque as the shadow; each frame sets a new ColorDrawable.
        ValueAnimator
            .ofObject(ArgbEvaluator(), colorFrom, colorTo)
            .setDuration(300).apply {
                addUpdateListener {
                    val color = it.animatedValue
                    binding.vwFilter.drawerContainer.background = ColorDrawable(color as Int)
                }
            }.start()

        binding.vwFilter.drawer.startAnimation(animation)
    }

    /**
     * Mirrors showOptionsDrawer. The container stays VISIBLE until the slide-out animation ends,
     * and only then is it set to GONE.
     */
    private fun hideOptionsDrawer() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_right)
        animation.interpolator = AccelerateInterpolator()
        animation.duration = 300
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                binding.vwFilter.drawerContainer.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationStart(animation: Animation) {
            }
        })
        val colorFrom = ContextCompat.getColor(this, R.color.backgroud_shadow)
        val colorTo = ContextCompat.getColor(this, android.R.color.transparent)
        ValueAnimator
            .ofObject(ArgbEvaluator(), colorFrom, colorTo)
            .setDuration(300).apply {
                addUpdateListener {
                    val color = it.animatedValue
                    binding.vwFilter.drawerContainer.background = ColorDrawable(color as Int)
                }
            }.start()
        binding.vwFilter.drawer.startAnimation(animation)
    }

    /**
     * Clear currently selected search location
     */
    private fun clearLocationFilter() {
        // Location becomes null, while categories and discount types are copied from the current
        // filter, or become null if no filter has been set yet.
        notifyFilterChange(
            null,
            viewModel.filterLiveData.value?.categories,
            viewModel.filterLiveData.value?.discountTypes
        )
        binding.searchBoxTv.text = ""
    }

    /**
     * Registers three observers tied to this activity's lifecycle, so they stop on destroy and are
     * fed the latest value when the activity becomes active.
     */
    fun subscribe() {
        // Listen to Benefits to show stuff
        viewModel.benefitsLiveData.observe(this, { showBenefits(it); showBenefitsNumber(it.size) })

        // Listen to Filter updates to update results
        viewModel.filterLiveData.observe(this, { filter ->
            var resultsCount = 0
            viewModel.benefitsLiveData.value?.let {
                val filtered = arrayListOf<OvercastBenefit>()
                for (benefit in it) {
                    if (filter == null || filter.apply(benefit)) {
                        filtered.add(benefit)
                    }
                }
                resultsCount = filtered.size

            }
            showBenefitsNumber(resultsCount)
            // The badge update requires a non-null filter at this point.
            updateOptionsBadge(filter!!)
        })

        // When there is an action to intercept, show the activity
        viewModel.benefitUIActions.observe(this, {
            // Acts only when content is returned. ShowPassVerification opens the dialog and shows
            // the detail from its callback, while ShowBenefit opens the detail at once.
            it.getContentIfNotHandled()?.let {
                when (it) {
                    is LiveDataBenefitsViewModel.BenefitUIActions.ShowBenefit -> showBenefitDetail(it.benefit)
                    is LiveDataBenefitsViewModel.BenefitUIActions.ShowPassVerification -> showPassVerificationDialog(
                        it.benefit
                    ) { showBenefitDetail(it) }
                }
            }
        })
    }

    /**
     * The filter options are rebuilt even for an empty list, which clears them. The buttons become
     * clickable only when benefits exist, and their listeners stay set afterwards.
     */
    private fun showBenefits(benefits: List<OvercastBenefit>) {
        // Enable the filter and search buttons once there are benefits
        loadFilterOptions(benefits)
        if (benefits.isNotEmpty()) {
            enableOptionsButton()
            enableSearchButton()
        }

    }

    private fun enableOptionsButton() {
        binding.optionsContainer.setOnClickListener {
            analyticsService.sendEvent("Benefits_Filter")
            showOptionsDrawer()
        }
    }

    private fun enableSearchButton() {
        binding.searchBoxContainer.setOnClickListener {
            analyticsService.sendEvent("Benefits_Search")
            SearchOvercastBenefitActivity.startForResult(this, SEARCH_REQ_CODE)
        }
    }

    /**
     * The count comes from BenefitFilter.numberOfSelectedOptions; any value of zero or less hides
     * the badge.
     */
    private fun updateOptionsBadge(it: BenefitFilter) {
        val selectedItems = it.numberOfSelectedOptions()
        if (selectedItems > 0) {
            binding.optionsLabel.visibility = View.VISIBLE
            binding.optionsLabel.text = selectedItems.toString()
        } else {
            binding.optionsLabel.visibility = View.GONE
        }
    }

    /**
     * Gathers categories and discount types from every benefit, removes duplicates by equality,
     * sorts categories by name and discount types by ordering. For example, [Food, Travel] and
     * [Food] give the options Food and Travel.
     */
    private fun loadFilterOptions(benefits: List<OvercastBenefit>?) {
        if (benefits != null) {
            val categoryList = arrayListOf<OvercastCategory>()
            val discountList = arrayListOf<OvercastDiscountType>()
            for (b in benefits) {
                categoryList.addAll(b.categories)
                discountList.addAll(b.discountTypes)
            }

            addCategoriesToOptions(categoryList.distinct().sortedBy { it.name })
            addDiscountTypesToOptions(discountList.distinct().sortedBy { it.ordering })
        }
    }

    /**
     * Clears the old boxes first so repeated calls don't add duplicates; each box's tag holds its
     * category for getSelectedCategories to read back.
     */
    private fun addCategoriesToOptions(categories: List<OvercastCategory>) {
        binding.vwFilter.categoryContainer.removeAllViews()
        for (category in categories) {
            val cb = layoutInflater.inflate(
                R.layout.item_filter_option,
                binding.vwFilter.discountContainer,
                false
            ) as CheckBox
            cb.text = category.name
            cb.tag = category

            binding.vwFilter.categoryContainer.addView(cb)
        }
    }

    /**
     * Same pattern as addCategoriesToOptions; the tag keeps the OvercastDiscountType object that
     * getSelectedDiscountTypes reads back.
     */
    private fun addDiscountTypesToOptions(discountTypes: List<OvercastDiscountType>) {
        binding.vwFilter.discountContainer.removeAllViews()
        for (discountType in discountTypes) {
            val cb = layoutInflater.inflate(
                R.layout.item_filter_option,
                binding.vwFilter.discountContainer,
                false
            ) as CheckBox
            cb.text = discountType.name
            cb.tag = discountType

            binding.vwFilter.discountContainer.addView(cb)
        }
    }

    /**
     * The string resource must contain a single integer placeholder to take benefitCount.
     */
    private fun showBenefitsNumber(benefitCount: Int) {
        binding.benefitsCounter.text = String.format(
            getString(R.string.overcastbenefit_overview_counter_android),
            benefitCount
        )
    }

    /**
     * commit() schedules a transaction to run later, so the tag lookups here see only fragments
     * from transactions already run. On the first call from onCreate neither tag is found, so the
     * queued steps are add map, remove map, then add list, which leaves only the list. On later
     * calls the list is shown and the map is hidden.
     */
    private fun loadList() {
        // Check if we already have any fragment loaded, if not load Map fragment first
        if (supportFragmentManager.findFragmentByTag("TAG_MAP") == null &&
            supportFragmentManager.findFragmentByTag("TAG_LIST") == null
        ) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.frame, mapFragment, "TAG_MAP")
                .commit()
        }

        // Show the list fragment if it is already added, otherwise add it
        if (supportFragmentManager.findFragmentByTag("TAG_LIST") != null) {
            supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_left,
                    R.anim.slide_out_left
                )
                .show(supportFragmentManager.findFragmentByTag("TAG_LIST")!!)
                .commit()
        } else {
            supportFragmentManager
                .beginTransaction()
                .remove(mapFragment)
                .commit()

            supportFragmentManager
                .beginTransaction()
                .add(R.id.frame, listFragment, "TAG_LIST")
                .commit()
        }

        // Hide map view
        if (supportFragmentManager.findFragmentByTag("TAG_MAP") != null) {
            supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_right
                )
                .hide(supportFragmentManager.findFragmentByTag("TAG_MAP")!!)
                .commit()
        }

    }

    /**
     * On the first switch to the map it was removed by loadList, so the same injected mapFragment
     * is added again; after that it is only shown, and the list is hidden if present.
     */
    private fun loadMap() {
        // Show map view
        if (supportFragmentManager.findFragmentByTag("TAG_MAP") != null) {
            supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_right
                )
                .show(supportFragmentManager.findFragmentByTag("TAG_MAP")!!)
                .commit()
        } else {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.frame, mapFragment, "TAG_MAP")
                .commit()
        }

        // Hide List view
        if (supportFragmentManager.findFragmentByTag("TAG_LIST") != null) {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_left,
                    R.anim.slide_out_left
                )
                .hide(supportFragmentManager.findFragmentByTag("TAG_LIST")!!).commit()
        }
    }

    /**
     * Only a successful search result with the matching request code updates the location; a
     * cancelled search changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SEARCH_REQ_CODE && resultCode == Activity.RESULT_OK) {
            updateSelectedLocation(data?.getParcelableExtra<LocationData>("EXTRA_LOCATION"))
        }
    }

    private fun updateSelectedLocation(location: LocationData?) {
        // Requires the EXTRA_LOCATION extra to be present; the city is shown, or the country when
        // the city is null.
        binding.searchBoxTv.text = location!!.city ?: location.country
        binding.clearSearchBox.visibility = View.VISIBLE

        // Keeps the categories and discount types already in the filter and replaces only the
        // location.
        notifyFilterChange(
            location,
            viewModel.filterLiveData.value?.categories,
            viewModel.filterLiveData.value?.discountTypes ?: null
        )
    }

    /**
     * Keeps the current location and replaces both lists with the boxes checked right now.
     */
    private fun updateAttributes(categories: List<OvercastCategory>, discounts: List<OvercastDiscountType>) {
        notifyFilterChange(
            viewModel.filterLiveData.value?.locationData ?: null,
            categories,
            discounts
        )
    }

    /**
     * Replaces the whole filter object instead of changing it in place, and this new value makes
     * the filter observer in subscribe recount matches and refresh the badge.
     */
    private fun notifyFilterChange(
        location: LocationData?,
        categories: List<OvercastCategory>?,
        types: List<OvercastDiscountType>?
    ) {
        viewModel.filterLiveData.value = BenefitFilter(location, categories, types)
    }

    private fun showBenefitDetail(benefit: OvercastBenefit) {
        analyticsService.sendEvent("Benefits_Detail")
        // Only benefit.body is passed to the details screen.
        BenefitDetailsActivity.start(this, benefit.body)

    }

}
