/*
 * Implements a ConstraintLayout menu row whose texts, icons, text appearances, checked state and
 * end-control type come from XML attributes read in init. setupViews then shows or hides each
 * child and constrains the texts' end to the chosen end view. set_isChecked copies the single
 * _isChecked state into the checkbox, radio button and switch and notifies checkedChangeListener,
 * and those controls report user changes back through it. A click runs the external listener.
 * Then, with autoChangeCheck or an EXPANDABLE type, it toggles either the checked state or the
 * visibility of the view named by expandChildId, which is found once the row is attached.
 */
package nl.obrorex.lornezo.ui.menu.model

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children

import nl.obrorex.lornezo.R.styleable
import nl.obrorex.lornezo.databinding.ItemNavGeneralBinding

import org.lornezo.railplanner.R

class GeneralNavItemView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), Checkable {

    /**
     * Called from set_isChecked only on a real change; the XML value is applied in init while no
     * listener can be set yet, so it is never reported.
     */
    interface CheckedChangeListener {
        fun onCheckedChange(isChecked: Boolean)
    }

    /**
     * Holds the caller's click listener; the row's own listener, installed in setListeners, runs
     * it before any toggle.
     */
    private var externalOnClickListener: OnClickListener? = null
    private var _isChecked = false
    var checkedChangeListener: CheckedChangeListener? = null
    /**
     * Resource id of the view shown or hidden on expansion; -1 means none, and onAttachedToWindow
     * then skips the lookup.
     */
    var expandChildId: Int = -1
    /**
     * Stays null until onAttachedToWindow resolves it, so expansion changes before then only
     * update isExpanded.
     */
    private var expandableView: View? = null
    private var isExpanded = false

    // Inflate the layout into this view and bind it
    private val binding = ItemNavGeneralBinding.bind(View.inflate(context, R.layout.item_nav_general, this))

    /**
     * Created on first use and reused for every toggle: rotates the end image from 180° to 0°
     * around its centre in 300 ms, and fillAfter keeps the final angle.
     */
    private val expandAnimation: RotateAnimation by lazy {
        RotateAnimation(
            180f, 0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            this.fillAfter = true
            this.fillBefore = true
            this.interpolator = LinearInterpolator()
            this.duration = 300
        }
    }

    // Properties that can be customized via XML attributes

    private val labelText: String?
    var titleText: String? = null
        set(value) {
            // Every text setter re-runs setupTextView, so null or an empty string hides the
            // matching view.
            field = value
            setupTextView(binding.title, value)
        }
    var subtitleText: CharSequence? = null
        set(value) {
            field = value
            setupTextView(binding.subtitle, value)
        }
    private val actionText: String?
    var taggingText: String? = null
        set(value) {
            field = value
            setupTextView(binding.tagTextView, value)
        }
    /**
     * -1 means no start icon, which setupImageView turns into a hidden image.
     */
    var startIconResource: Int = -1
        set(value) {
            field = value
            setupImageView(binding.startImage, value)
        }
    /**
     * Only read when itemType is ICON.
     */
    private val endIconResource: Int


    /**
     * When true, a click flips the checked state even for non-EXPANDABLE rows.
     */
    private val autoChangeCheck: Boolean


    /**
     * Style resources applied in setupViews; each falls back to a typography style when its XML
     * attribute is absent.
     */
    val labelTextAppearance: Int
    val titleTextAppearance: Int
    val subtitleTextAppearance: Int
    val actionTextAppearance: Int


    // Kind of end control or chevron shown by this item
    private val itemType: ChevronDirection


    /**
     * All attributes are read before setupViews, which needs itemType, texts and icons to be
     * final; the typed array is recycled only after the last read.
     */
    init {
        // Retrieve attributes from the XML layout
        val typeArray =
            context.obtainStyledAttributes(attrs, styleable.GeneralNavItemView, 0, 0)
        labelText = typeArray.getString(styleable.GeneralNavItemView_label)
        // These assignments go through the custom setters, which already update the bound views;
        // setupViews applies the same values again.
        titleText = typeArray.getString(styleable.GeneralNavItemView_titleLabel)
        subtitleText = typeArray.getString(styleable.GeneralNavItemView_subText)
        actionText = typeArray.getString(styleable.GeneralNavItemView_actionText)
        taggingText = typeArray.getString(styleable.GeneralNavItemView_taggingText)
        startIconResource = typeArray.getResourceId(styleable.GeneralNavItemView_startIcon, -1)
        endIconResource = typeArray.getResourceId(styleable.GeneralNavItemView_endIcon, -1)
        autoChangeCheck = typeArray.getBoolean(styleable.GeneralNavItemView_autoChangeCheck, false)
        labelTextAppearance = typeArray.getResourceId(styleable.GeneralNavItemView_labelTextAppearance, R.style.TextAppearance_Typography_Base2)
        titleTextAppearance = typeArray.getResourceId(styleable.GeneralNavItemView_titleLabelAppearance, R.style.TextAppearance_Typography_Heading6)
        subtitleTextAppearance = typeArray.getResourceId(styleable.GeneralNavItemView_subTextAppearance, R.style.TextAppearance_Typography_Base2)
        actionTextAppearance = typeArray.getResourceId(styleable.GeneralNavItemView_actionTextAppearance, R.style.TextAppearance_Typography_Base2)
        // Runs before setupViews installs the control listeners; setupViews later copies isChecked
        // into all three controls.
        setChecked(typeArray.getBoolean(styleable.GeneralNavItemView_checked, false))
        // A missing or unknown value becomes NONE through fromInt, e.g. 12 gives NONE while 7
        // gives EXPANDABLE.
        val itemType = typeArray.getInt(styleable.GeneralNavItemView_itemType, ChevronDirection.NONE.value)
        this.expandChildId = typeArray.getResourceId(styleable.GeneralNavItemView_childExpand, -1)
        this.itemType = ChevronDirection.fromInt(itemType)
        this.isExpanded = typeArray.getBoolean(styleable.GeneralNavItemView_isExpanded, false)

        typeArray.recycle()

        setupViews()
    }

    private fun set_isChecked(checked: Boolean) {
        // Prevent duplicate updates and recursion

        if (_isChecked == checked)
            return

        // Stored before the controls are updated, so their change listeners, which call back here,
        // meet the equality guard and return.
        _isChecked = checked

        binding.checkBox.isChecked = checked
        binding.radioButton.isChecked = _isChecked
        binding.navSwitch.isChecked = _isChecked


        // Dispatch the check change event to any listeners.
        checkedChangeListener?.onCheckedChange(checked)
    }

    /**
     * Applies the expansion without the chevron animation and without notifying
     * checkedChangeListener, unlike toggle for EXPANDABLE rows.
     */
    fun setExpanded(isExpanded: Boolean) {
        this.isExpanded = isExpanded
        updateChildExpansion()
        syncChevronState()
    }

    fun setTitleTextRes(@StringRes title: Int) {
        this.titleText = resources.getString(title)
    }

    fun setSubtitleTextRes(@StringRes subtitle: Int) {
        this.subtitleText = resources.getString(subtitle)
    }

    /**
     * Looks the drawable up by name in the app package; the id then goes through the
     * startIconResource setter.
     */
    fun setStartIconImageResource(imageResourceKey: String) {
        this.startIconResource = context.resources.getIdentifier(imageResourceKey, "drawable", context.packageName)
    }

    fun setTextResourceKey(resourceKey: String) {
        // An unknown key yields id 0, which leaves the title empty.
        val titleResourceId: Int = context.resources.getIdentifier(
            resourceKey,
            "string",
            context.packageName
        )
        titleText = if (titleResourceId == 0) "" else resources.getString(titleResourceId)
    }

    /**
     * Resolves the string by name in the app package and hands it to the subtitleText setter.
     */
    fun setSubtitleResourceKey(resourceKey: String) {
        val subtitleResourceId: Int = context.resources.getIdentifier(
            resourceKey,
            "string",
            context.packageName
        )
        subtitleText = resources.getString(subtitleResourceId)
    }

    /**
     * Disabling dims every direct child to half alpha; enabling restores full alpha, then the
     * row's own state is updated.
     */
    override fun setEnabled(enabled: Boolean) {
        children.forEach {
            it.isEnabled = enabled
            it.alpha = if (enabled) 1f else 0.5f
        }

        super.setEnabled(enabled)
    }

    /**
     * Applies the init values: visibility and content of each text and icon, the end icon chosen
     * by itemType, the one control matching itemType, the text appearances, then constraints and
     * listeners.
     */
    private fun setupViews() {
        // Set up each text view visibility and content
        with(binding) {
            setupTextView(label, labelText)
            setupTextView(title, titleText)
            setupTextView(subtitle, subtitleText)
            setupTextView(action, actionText)
            setupTextView(tagTextView, taggingText)

            // Choose the icon drawable based on the arrow direction
            val iconRes = when (itemType) {
                ChevronDirection.RIGHT -> R.drawable.ic_arrow_right_24
                ChevronDirection.LEFT -> R.drawable.ic_arrow_left_24
                ChevronDirection.DOWN -> R.drawable.ic_arrow_down_24
                ChevronDirection.UP -> R.drawable.ic_arrow_up_24
                // ICON takes the endIcon attribute, so a missing attribute (-1) hides the end
                // image.
                ChevronDirection.ICON -> endIconResource
                // Starts as a down arrow; syncChevronState may swap it later to match isExpanded.
                ChevronDirection.EXPANDABLE -> R.drawable.ic_arrow_down_24
                ChevronDirection.RADIO, ChevronDirection.CHECKBOX, ChevronDirection.SWITCH, ChevronDirection.TEXT -> -1
                else -> -1
            }
            setupImageView(endImage, iconRes)

            setupImageView(startImage, startIconResource)
            navSwitch.visibility = if (itemType == ChevronDirection.SWITCH) View.VISIBLE else View.GONE
            radioButton.visibility = if (itemType == ChevronDirection.RADIO) View.VISIBLE else View.GONE
            checkBox.visibility = if (itemType == ChevronDirection.CHECKBOX) View.VISIBLE else View.GONE
            // All three controls get the state even when hidden, so whichever is visible matches
            // isChecked.
            navSwitch.isChecked = isChecked
            radioButton.isChecked = isChecked
            checkBox.isChecked = isChecked

            binding.label.setTextAppearance(labelTextAppearance)
            binding.title.setTextAppearance(titleTextAppearance)
            binding.subtitle.setTextAppearance(subtitleTextAppearance)
            binding.action.setTextAppearance(actionTextAppearance)
        }
        // Only the label, title and subtitle are re-anchored; the action and tag texts keep the
        // layout's own constraints.
        setTextViewWidth()
        setListeners()
    }

    private fun setListeners() {
        // Set listeners for the child switches/checkboxes
        binding.navSwitch.setOnCheckedChangeListener { _, isChecked ->
            set_isChecked(isChecked)
        }
        binding.radioButton.setOnCheckedChangeListener { _, isChecked ->
            set_isChecked(isChecked)
        }
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            set_isChecked(isChecked)
        }

        // super is used because the override below only stores the external listener; this
        // listener runs that one, then toggles for autoChangeCheck or EXPANDABLE rows.
        super.setOnClickListener {
            externalOnClickListener?.onClick(it)
            if (autoChangeCheck || itemType == ChevronDirection.EXPANDABLE) {
                toggle()
            }

        }


    }

    /**
     * -1 is the only id treated as no image.
     */
    private fun setupImageView(imageView: ImageView, resId: Int) {
        if (resId != -1) {
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(resId)
        } else {
            imageView.visibility = View.GONE
        }
    }

    /**
     * Skipped in the layout editor preview; a null expandableView makes it a no-op.
     */
    private fun updateChildExpansion() {
        if (!isInEditMode) {
            expandableView?.visibility = if (isExpanded) View.VISIBLE else View.GONE
        }
    }


    /**
     * Never passes l to the framework, so the click handling installed in setListeners stays in
     * place.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        // Store the externally set click listener
        externalOnClickListener = l
    }

    /**
     * Empty text uses GONE, so the view takes no space in the layout.
     */
    private fun setupTextView(textView: TextView, text: CharSequence?) {
        if (!text.isNullOrEmpty()) {
            textView.visibility = View.VISIBLE
            textView.text = text
        } else {
            textView.visibility = View.GONE
        }
    }

    /**
     * Picks the view the texts end against: the end control for the item type, or 0 for NONE.
     */
    private fun setTextViewWidth() {
        val neededEndViewId = when (itemType) {
            ChevronDirection.TEXT -> binding.action.id
            ChevronDirection.RADIO -> binding.radioButton.id
            ChevronDirection.SWITCH -> binding.navSwitch.id
            ChevronDirection.CHECKBOX -> binding.checkBox.id
            ChevronDirection.RIGHT,
            ChevronDirection.LEFT,
            ChevronDirection.DOWN,
            ChevronDirection.UP,
            ChevronDirection.EXPANDABLE,
            ChevronDirection.ICON -> binding.endImage.id
            else -> 0
        }

        // Without an end view the texts are attached to the parent's end
        if (neededEndViewId == 0) {
            // 0 equals ConstraintLayout's PARENT_ID, so endToEnd = 0 pins the texts' end to this
            // layout's end.
            attachViewsEndToEndOf(
                neededEndViewId,
                binding.label,
                binding.title,
                binding.subtitle
            )
        } else {
            attachViewsEndToStartOf(
                neededEndViewId,
                binding.label,
                binding.title,
                binding.subtitle
            )
        }
    }

    /**
     * Each view's end is constrained to the start of the end control, so the texts stop before it.
     */
    private fun attachViewsEndToStartOf(targetViewId: Int, vararg views: View) {
        views.forEach { view ->
            val params = view.layoutParams as LayoutParams
            params.endToStart = targetViewId
        }
    }

    private fun attachViewsEndToEndOf(targetViewId: Int, vararg views: View) {
        views.forEach { view ->
            val params = view.layoutParams as LayoutParams
            params.endToEnd = targetViewId
        }
    }


    /**
     * Checkable entry point; going through set_isChecked means listeners fire only on a real
     * change.
     */
    override fun setChecked(checked: Boolean) {
        set_isChecked(checked)
    }

    override fun isChecked(): Boolean = _isChecked


    /**
     * For EXPANDABLE rows a toggle flips the expansion instead, so such rows never change
     * isChecked by clicking.
     */
    override fun toggle() {
        if (itemType == ChevronDirection.EXPANDABLE) {
            isExpanded = !isExpanded
            animateChevron()
            updateChildExpansion()
        } else
            set_isChecked(_isChecked.not())
    }

    private fun animateChevron() {
        // isExpanded has already been flipped. The drawable is swapped to match it, and the
        // 180°→0° rotation starts where the previous arrow pointed.
        syncChevronState()
        binding.endImage.startAnimation(expandAnimation)
    }

    /**
     * Wraps the lambda in a CheckedChangeListener, replacing any listener set before.
     */
    fun setCheckedChangeListener(listener: (isChecked: Boolean) -> Unit) {
        this.checkedChangeListener = object : CheckedChangeListener {
            override fun onCheckedChange(isChecked: Boolean) {
                listener(isChecked)
            }
        }
    }


    /**
     * The lookup waits until attachment because it starts at this.parent; afterwards the
     * isExpanded value from XML or an earlier setExpanded is applied.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()


        if (expandChildId != -1) {
            expandableView = findExpandableChildView(this.parent as View)
            updateChildExpansion()
            syncChevronState()
        }
    }


    private fun syncChevronState() {
        if (itemType == ChevronDirection.EXPANDABLE) {
            if (isExpanded) {
                setupImageView(binding.endImage, R.drawable.ic_arrow_up_24)
            } else {
                setupImageView(binding.endImage, R.drawable.ic_arrow_down_24)
            }
        }
    }

    // Searches the given view and then its ancestors for the expandable child
    private fun findExpandableChildView(parent: View): View? {
        // findViewById searches each level's whole subtree, so the nearest ancestor containing the
        // id wins; reaching a parent that is null or not a View returns null.
        return parent.findViewById<View?>(expandChildId) ?: if (parent.parent != null && parent.parent is View) {
            findExpandableChildView(parent.parent as View)
        } else null

    }

    /**
     * value is matched against the integer read from the itemType attribute; NONE (-1) is both the
     * default and the fallback of fromInt.
     */
    enum class ChevronDirection(val value: Int) {
        RIGHT(0),
        LEFT(1),
        DOWN(2),
        UP(3),
        CHECKBOX(4),
        RADIO(5),
        SWITCH(6),
        EXPANDABLE(7),
        ICON(8),
        TEXT(9),
        NONE(-1);

        companion object {
            fun fromInt(value: Int) = entries.firstOrNull { it.value == value } ?: NONE
        }
    }

}
