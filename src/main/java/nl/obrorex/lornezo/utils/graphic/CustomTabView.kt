/*
 * Draws a row of two or three selectable tabs configured from XML attributes, and keeps one of
 * them, or none, styled as selected. The init block reads the CustomTabView styleable into fields
 * and shows the third container when buttonCount exceeds 2. It then sets the labels and text
 * appearance, optionally selects the first tab, and wires each container's click to a selection
 * call. selectItem is the single path for a selection change: it records selectedItem, restyles
 * the tabs through updateLayout and the enable/disable helpers, reports the index to the listener,
 * and rebuilds the accessibility hints. Third-tab drawables and text are loaded only when
 * buttonCount is above 2.
 */
package nl.obrorex.lornezo.utils.graphic

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import nl.obrorex.lornezo.R.styleable
import nl.obrorex.lornezo.databinding.CustomTabItemBinding
import nl.obrorex.lornezo.databinding.CustomTabLayoutBinding
import nl.obrorex.lornezo.utils.extensions.ViewUtils
import org.lornezo.railplanner.R

class CustomTabView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val binding: CustomTabLayoutBinding = CustomTabLayoutBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Receives the new index (0 to 2, or -1 for NONE). It stays null until setOnCheckedChanged is
     * called, so selections made before then, including the automatic first one in init, are not
     * reported.
     */
    private var onCheckedChangeListener: ((Int) -> Unit)? = null
    /**
     * Read from autoSelectFirst. When true, the first tab is selected inside init, before any
     * listener can be registered.
     */
    private var firstPreselected: Boolean = true
    /**
     * Assigning this property directly only changes the stored value. It does not restyle the
     * tabs, notify the listener or update the hints; selectItem does all three.
     */
    var selectedItem: SelectedItem = SelectedItem.NONE
    private var textColorSelected: Int = Color.BLUE
    private var textColorUnSelected: Int = Color.GRAY
    private val disabledFont: Typeface? = ResourcesCompat.getFont(context, R.font.custom_tab_normal)
    private val enabledFont: Typeface? = ResourcesCompat.getFont(context, R.font.custom_tab_bold)
    /**
     * Comes from buttonCount, which defaults to 2. Any value above 2 turns on the third tab, and
     * most third-tab steps check this value first.
     */
    private var numberOfButtons = 0
    private var tabIndicatorColorSelected: Drawable
    private var tabIndicatorColorUnSelected: Drawable
    private var item1Text: String
    private var item2Text: String
    private var item1Hint: String
    private var item2Hint: String
    private var item3Hint: String
    private var item1IconSelected: Drawable
    private var item1IconUnselected: Drawable
    private var item2IconSelected: Drawable
    private var item2IconUnSelected: Drawable
    private var tabTextAppearance: Int
    /**
     * Initialized only when numberOfButtons > 2. Reading these properties otherwise throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var item3IconSelected: Drawable
    private lateinit var item3IconUnSelected: Drawable
    private var item3Text: String? = null

    companion object {}

    /**
     * index is the container position and the value passed to the listener. NONE(-1) means no tab
     * is styled as selected.
     */
    enum class SelectedItem(val index: Int) {
        NONE(-1),
        FIRST(0),
        SECOND(1),
        THIRD(2)
    }

    init {
        // Attributes are read by their index in the CustomTabView styleable
        val customAttrs = context.obtainStyledAttributes(attrs, styleable.CustomTabView)
        numberOfButtons = customAttrs.getInteger(styleable.CustomTabView_buttonCount, 2)
        textColorSelected = customAttrs.getColor(styleable.CustomTabView_textColorSelected, Color.BLUE)
        textColorUnSelected = customAttrs.getColor(styleable.CustomTabView_textColorUnselected, Color.GRAY)

        tabIndicatorColorSelected = customAttrs.getDrawable(styleable.CustomTabView_tabIndicatorSelected)
            ?: ViewUtils.getDrawable(this, R.drawable.horizontal_shape_blue)

        tabIndicatorColorUnSelected = customAttrs.getDrawable(styleable.CustomTabView_tabIndicatorUnselected)
            ?: ViewUtils.getDrawable(this, R.drawable.horizontal_shape_white)
        item1Text = customAttrs.getString(styleable.CustomTabView_item1Text) ?: ""
        item2Text = customAttrs.getString(styleable.CustomTabView_item2Text) ?: ""
        item1Hint = customAttrs.getString(styleable.CustomTabView_item1Hint) ?: ""
        item2Hint = customAttrs.getString(styleable.CustomTabView_item2Hint) ?: ""
        item3Hint = customAttrs.getString(styleable.CustomTabView_item3Hint) ?: ""

        // Every item icon attribute left unset falls back to this one Drawable instance, so those
        // image views share it.
        val defaultIcon = ViewUtils.getDrawable(this, R.drawable.horizontal_shape_blue)
        item1IconSelected = customAttrs.getDrawable(styleable.CustomTabView_item1IconSelected)
            ?: defaultIcon
        item1IconUnselected = customAttrs.getDrawable(styleable.CustomTabView_item1IconUnselected)
            ?: defaultIcon
        item2IconSelected = customAttrs.getDrawable(styleable.CustomTabView_item2IconSelected)
            ?: defaultIcon
        item2IconUnSelected = customAttrs.getDrawable(styleable.CustomTabView_item2IconUnselected)
            ?: defaultIcon
        tabTextAppearance =
            customAttrs.getResourceId(styleable.CustomTabView_tabTitleAppearance, R.style.TextAppearance_Typography_Base3)

        if (numberOfButtons > 2) {
            item3IconSelected = customAttrs.getDrawable(styleable.CustomTabView_item3IconSelected)
                ?: defaultIcon
            item3IconUnSelected = customAttrs.getDrawable(styleable.CustomTabView_item3IconUnselected)
                ?: defaultIcon
            item3Text = customAttrs.getString(styleable.CustomTabView_item3Text) ?: ""
        }

        firstPreselected = customAttrs.getBoolean(styleable.CustomTabView_autoSelectFirst, true)

        // All attribute reads, including the conditional third-tab ones above, must happen before
        // this recycle.
        customAttrs.recycle()

        if (numberOfButtons > 2) {
            binding.itemContainer3.root.visibility = View.VISIBLE
        }

        // Labels and text appearance are set before the first selection, so the colors and
        // typefaces applied by selectItem1 are written last.
        setStaticContent()
        if (firstPreselected) {
            selectItem1()
        }

        // Tapping a tab that is already selected leaves the styling and the listener untouched;
        // selectItem then only refreshes the accessibility hints.
        binding.itemContainer1.root.setOnClickListener {
            selectItem1()
        }
        binding.itemContainer2.root.setOnClickListener {
            selectItem2()
        }
        binding.itemContainer3.root.setOnClickListener {
            selectItem3()
        }
    }

    fun setOnCheckedChanged(onCheckedChange: (Int) -> Unit) {
        this.onCheckedChangeListener = onCheckedChange
    }

    private fun setStaticContent() {
        val text = listOf(
            binding.itemContainer1.text,
            binding.itemContainer2.text,
            binding.itemContainer3.text
        )

        text[0].text = item1Text
        text[1].text = item2Text

        if (numberOfButtons > 2) {
            text[2].text = item3Text
        }

        // The appearance is applied to all three text views, including the third one when it stays
        // hidden.
        text.forEach {
            it.setTextAppearance(tabTextAppearance)
        }
    }

    /**
     * Rebuilds the accessibility node info of each tab that has a non-empty hint; tabs without a
     * hint are skipped. Example: with selectedPosition 1 and item2Hint "X", item 2 gets the
     * generic_selected string followed by ", X", is marked not clickable and loses its click
     * action. Items 1 and 3 stay clickable, with a click action labelled by generic_select.
     */
    private fun initializeTabsAccessibilityHints(selectedPosition: Int) {
        val views = listOf(
            binding.itemContainer1,
            binding.itemContainer2,
            binding.itemContainer3
        )

        views.forEachIndexed { index, view ->
            var hint = when (index) {
                0 -> item1Hint
                1 -> item2Hint
                2 -> item3Hint
                else -> ""
            }

            if (hint.isNotEmpty()) {
                var selected = false
                if (selectedPosition == index) {
                    hint = "${context.getString(R.string.generic_selected)}, $hint"
                    selected = true
                }
                ViewUtils.overrideAccessibilityInfoInit(view.root) { info ->
                    info.hintText = hint
                    // State, content and role descriptions are blanked, so among these fields only
                    // the hint text remains set.
                    info.stateDescription = ""
                    info.contentDescription = ""
                    info.roleDescription = ""

                    if (selected) {
                        info.isClickable = false
                        info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
                    } else {
                        info.isClickable = true
                        info.addAction(
                            AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                                AccessibilityNodeInfoCompat.ACTION_CLICK,
                                context.getString(R.string.generic_select)
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * A position that matches no SelectedItem index (anything outside -1..2) returns at once
     * without touching the hints. Passing -1 while a tab is selected disables every tab and
     * reports -1 to the listener.
     */
    fun selectItem(position: Int) {
        val enumPosition = SelectedItem.entries.find { it.index == position } ?: return
        enumPosition.let {
            if (selectedItem != enumPosition) {
                selectedItem = it
                updateLayout(it)
                onCheckedChangeListener?.invoke(position)
            }
        }
        // Runs even when the selection did not change, so the hints are re-applied for the given
        // position.
        initializeTabsAccessibilityHints(position)
    }

    fun selectItem1() {
        selectItem(SelectedItem.FIRST.index)
    }

    fun selectItem2() {
        selectItem(SelectedItem.SECOND.index)
    }

    fun selectItem3() {
        selectItem(SelectedItem.THIRD.index)
    }

    /**
     * Each branch restyles the shown tabs so that only the chosen one keeps the selected look, or
     * none does for NONE. Disabling the other tabs always comes before enabling the chosen one.
     */
    private fun updateLayout(selectedPosition: SelectedItem) {
        when (selectedPosition) {
            SelectedItem.FIRST -> {
                disableSecondItem()
                if (numberOfButtons > 2) {
                    disableThirdItem()
                }
                enableFirstItem()
            }
            SelectedItem.SECOND -> {
                disableFirstItem()
                if (numberOfButtons > 2) {
                    disableThirdItem()
                }
                enableSecondItem()
            }
            SelectedItem.THIRD -> {
                disableFirstItem()
                disableSecondItem()
                enableThirdItem()
            }
            else -> {
                disableFirstItem()
                disableSecondItem()
                if (numberOfButtons > 2) {
                    disableThirdItem()
                }
            }
        }
    }
    /**
     * Gives a tab the selected look: the selected text color, that tab's selected icon, the
     * selected indicator background and enabledFont. disableItem mirrors this with the unselected
     * values.
     */
    private fun enableItem(itemBinding: CustomTabItemBinding, iconDrawable: Drawable) {
        itemBinding.text.setTextColor(textColorSelected)
        itemBinding.image.setImageDrawable(iconDrawable)
        itemBinding.tabIndicator.background = tabIndicatorColorSelected
        itemBinding.text.typeface = enabledFont
    }

    private fun disableItem(itemBinding: CustomTabItemBinding, iconDrawable: Drawable) {
        itemBinding.text.setTextColor(textColorUnSelected)
        itemBinding.image.setImageDrawable(iconDrawable)
        itemBinding.tabIndicator.background = tabIndicatorColorUnSelected
        itemBinding.text.typeface = disabledFont
    }

    private fun enableFirstItem() {
        enableItem(binding.itemContainer1, item1IconSelected)
    }

    private fun disableFirstItem() {
        disableItem(binding.itemContainer1, item1IconUnselected)
    }

    private fun enableSecondItem() {
        enableItem(binding.itemContainer2, item2IconSelected)
    }

    private fun disableSecondItem() {
        disableItem(binding.itemContainer2, item2IconUnSelected)
    }

    private fun enableThirdItem() {
        enableItem(binding.itemContainer3, item3IconSelected)
    }

    private fun disableThirdItem() {
        disableItem(binding.itemContainer3, item3IconUnSelected)
    }
}
