/*
 * Declares one abstract callback receiving the selected CountryEntity.
 */
package com.minetra.faasos.listener

import com.minetra.faasos.library.usermgmt.entity.CountryEntity

interface CountryListener {
    fun onCountrySelected(values: CountryEntity)
}
