package com.minetra.faasos.activity.eatsurereorder.ui

/**
 * An entry of the reorder screen's list; the screen keeps the list but nothing fills it.
 */
class ReorderData
