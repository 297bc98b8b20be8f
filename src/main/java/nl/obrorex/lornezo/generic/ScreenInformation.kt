package nl.obrorex.lornezo.generic

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Class that contains the data that is needed to display the screen.
 *
 * @see [DefaultInformationFragment]
 *
 * @param header holds the resString id that is shown in the header title
 * @param title holds the resString id that is shown in the main title
 * @param body holds the resString id that is shown in the body textview
 * @param feedbackWarningText Warning text can be null this only show when this field has a value
 * @param buttonText text of the button for going the next question
 * @param imageInformation imageInformation holds the drawable id of the image that is shown
 * @param hasBackButton hold if you want to have a backbutton or not
 *
 * */
class ScreenInformation(
    @StringRes val header: Int,
    @StringRes val title: Int,
    @StringRes val body: Int,
    @StringRes val feedbackWarningText: Int?,
    @StringRes val buttonText: Int,
    @DrawableRes val imageInformation: Int,
    val hasBackButton: Boolean = true,
)
