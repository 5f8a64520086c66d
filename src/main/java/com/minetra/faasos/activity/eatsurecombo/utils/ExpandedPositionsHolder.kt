/*
 * One app-wide observable holder for a list of expanded row positions.
 */
package com.minetra.faasos.activity.eatsurecombo.utils

import androidx.lifecycle.MutableLiveData

object ExpandedPositionsHolder {
    val expandedPositions = MutableLiveData<List<Int>>()
}
