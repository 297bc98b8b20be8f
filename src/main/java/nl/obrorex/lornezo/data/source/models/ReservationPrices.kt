/*
 * Orders warning label types by ascending rank.
 */
package nl.obrorex.lornezo.data.source.models

import java.util.Comparator

internal val warningLabelTypeComparator =
    Comparator<WarningLabelType> { type1, type2 -> type1.rank - type2.rank }
