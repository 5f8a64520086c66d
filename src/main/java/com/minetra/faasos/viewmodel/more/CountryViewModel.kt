/*
 * Exposes the country list held by UserManager as LiveData, with no filtering or caching of its
 * own.
 */
package com.minetra.faasos.viewmodel.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.usermgmt.entity.CountryEntity
import com.minetra.faasos.library.usermgmt.manager.UserManager

class CountryViewModel : ViewModel() {
    fun getCountries(): LiveData<List<CountryEntity>> {
        return UserManager.countries
    }
}
