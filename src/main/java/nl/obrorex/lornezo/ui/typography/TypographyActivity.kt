/*
 * Shows the typography layout as the activity's content, with no other setup when it is created.
 */
package nl.obrorex.lornezo.ui.typography

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.lornezo.railplanner.R

class TypographyActivity : AppCompatActivity() {
    /**
     * Starts empty, and nothing in this class adds entries to it.
     */
    val views: MutableMap<Int, View> =
        LinkedHashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_typography)
    }

    companion object
}
