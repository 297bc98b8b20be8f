/*
 * Supplies a SearchFilterOptionsUsecase built from the resources of the given Android context.
 */
package nl.obrorex.lornezo.ui.travelplanner.options

import android.content.Context

abstract class PlannerOptionsModule {
    companion object {
        fun providePlanneerUsecase(context: Context): SearchFilterOptionsUsecase = SearchFilterOptionsUsecase(context.resources)
    }
}
