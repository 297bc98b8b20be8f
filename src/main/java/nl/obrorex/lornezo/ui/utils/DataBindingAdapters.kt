/*
 * Binding adapters let layout XML drive view state from bound values: visibility, images, colors,
 * text and hints from resource ids or names, dates, end-icon clicks, train platform labels and
 * autosize ranges. Generated binding code calls an adapter whenever its attribute's bound value
 * changes. The text and hint adapters treat a null or zero id as empty text. Lookups by name go
 * through Resources.getIdentifier in the app's own package.
 */
package nl.obrorex.lornezo.ui.utils

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout

import java.util.Locale

import org.lornezo.railplanner.R
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

@BindingAdapter("visibleGone")
fun showHide(view: View, show: Boolean) {
    // GONE removes the view from layout, unlike visibleInvisible, which keeps its space.
    view.visibility = if (show) View.VISIBLE else View.GONE
}

@BindingAdapter("visibleInvisible")
fun setInvisible(view: View, show: Boolean) {
    view.visibility = if (show) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("selectedPosition")
fun setSelectedPosition(segmentedButtonGroup: SegmentedButtonGroup, position: Int) {
    // The false argument applies the position without animation.
    segmentedButtonGroup.setPosition(position, false)
}

@BindingAdapter("imageResId")
fun setImageResourceId(imageView: ImageView, imageResId: Int) {
    imageView.setImageResource(imageResId)
}

@BindingAdapter("imageResIdWithGlide")
fun setImageResourceIdWithGlide(imageView: ImageView, imageResId: Int) {
    // Glide loads the resource asynchronously and scales it to fit within the view bounds.
    Glide.with(imageView)
        .load(imageResId)
        .fitCenter()
        .into(imageView)
}

@BindingAdapter("textColor")
fun setColor(textView: TextView, colorResId: Int?) {
    // A null id leaves the current text color unchanged; a non-null id is resolved through the
    // view's context, so theme-dependent colors apply.
    colorResId?.let { textView.setTextColor(ContextCompat.getColor(textView.context, it)) }
}

@BindingAdapter("resKey")
fun setResKey(textView: TextView, resKey: String) {
    // Looks the string up by its resource name, so resKey "station_name" resolves
    // R.string.station_name; getIdentifier returns 0 when no such string exists.
    val id =
        textView.context.resources.getIdentifier(
            resKey,
            "string",
            textView.context.packageName
        )
    // setText(0) would throw, so unknown keys show empty text instead.
    if (id == 0) textView.text = "" else textView.setText(id)
}

@BindingAdapter("drawableName")
fun setImageResource(imageView: ImageView, resKey: String) {
    // Resolves a drawable by name the same way resKey resolves a string.
    val id =
        imageView.context.resources.getIdentifier(
            resKey,
            "drawable",
            imageView.context.packageName
        )
    imageView.setImageResource(id)
}

@BindingAdapter("localDate")
fun setLocalDateValue(autoCompleteTextView: TextView, localDate: LocalDate?) {
    // Shows a two-digit day and month and a four-digit year separated by dashes; Locale.ENGLISH
    // keeps the output independent of the device locale, and a null date clears the text.
    autoCompleteTextView.text = localDate?.format(
        DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ENGLISH)
    )
}

@BindingAdapter("onEndIconClick")
fun onClickEndDrawable(textInputLayout: TextInputLayout, action: () -> Unit) {
    // Setting the listener replaces any earlier one, so rebinding does not stack handlers.
    textInputLayout.setEndIconOnClickListener { action() }
}

@BindingAdapter("setText")
fun setText(button: TextView, textResId: Int?) {
    // Null and 0 both mean no text, which avoids a resource lookup for id 0.
    if (textResId == null || textResId == 0) {
        button.text = ""
    } else {
        button.setText(textResId)
    }
}

@BindingAdapter("setHint")
fun setHintResId(textView: TextView, hintResId: Int?) {
    if (hintResId == null || hintResId == 0) {
        textView.hint = ""
    } else {
        textView.setHint(hintResId)
    }
}

@BindingAdapter("setBackgroundTintColorRes")
fun setBackgroundTintColorRes(view: View, colorResId: Int) {
    // A view with no background is skipped.
    view.background?.setTint(ContextCompat.getColor(view.context, colorResId))
}

/**
 * requireAll = false lets layouts bind any subset of the three attributes; unbound ones arrive as
 * null or false.
 */
@BindingAdapter(
    value = ["trainPlatform", "trainPlatformChange", "enablePlatformHyphen"],
    requireAll = false
)
fun setTrainPlatform(
    textView: TextView,
    trainPlatform: String?,
    trainPlatformChange: String? = null,
    enablePlatformHyphen: Boolean = false
) {
    // A platform change takes priority over the scheduled platform and is drawn in the error
    // style, so platform 5 changed to 7 shows 7 in red styling.
    val trainPlatformString = when {
        trainPlatformChange != null -> {
            textView.setTextAppearance(R.style.TextAppearance_Typography_Base3_Error)
            trainPlatformChange
        }
        trainPlatform != null -> {
            textView.setTextAppearance(R.style.TextAppearance_Typography_Base3)
            trainPlatform
        }
        else -> null
    }

    // An empty change value is still chosen above, so it hides the view rather than falling back
    // to the scheduled platform.
    if (trainPlatformString.isNullOrEmpty()) {
        textView.visibility = View.GONE
    } else {
        textView.visibility = View.VISIBLE
        // The flag chooses the details_result_track_short format over details_result_track.
        textView.text = if (enablePlatformHyphen) {
            textView.context.getString(R.string.details_result_track_short, trainPlatformString)
        } else {
            textView.context.getString(R.string.details_result_track, trainPlatformString)
        }
    }
}


@BindingAdapter("autosizeTextPercentage")
fun setTextAutoSizePercentage(textView: AppCompatTextView, sizeFraction: Double) {
    // textSize is in pixels, which is why the autosize call uses COMPLEX_UNIT_PX.
    val originalTextSize = textView.textSize.toDouble()
    // calculate percentage of original text size
    val percentage = originalTextSize * sizeFraction
    // Example: 40px text with sizeFraction 0.25 gives 10px, so autosize ranges from 30px to 50px in 2px
    // steps.
    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
        textView,
        // subtract and add result of percentage of original text size
        ((originalTextSize - percentage).toInt()),
        ((originalTextSize + percentage).toInt()),
        2,
        TypedValue.COMPLEX_UNIT_PX
    )
}
