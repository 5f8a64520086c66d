/*
 * Data class carrying one mutable selection flag, which defaults to unselected.
 */
package com.minetra.faasos.activity.home

data class MakeAMealSelection(
    var isSelected: Boolean = false
)
