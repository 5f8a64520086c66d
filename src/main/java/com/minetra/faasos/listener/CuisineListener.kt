/*
 * Declares one abstract callback receiving a position, then the selected Cuisine.
 */
package com.minetra.faasos.listener

import com.minetra.faasos.library.productmgmt.model.format.cardification.Cuisine

interface CuisineListener {
    fun onCuisineSelected(position: Int, cuisine: Cuisine)
}
