/*
 * Gives profile screens the profile deep-link list held by StoreManager as LiveData, and adds no
 * logic of its own.
 */
package com.minetra.faasos.viewmodel

import androidx.lifecycle.LiveData
import com.minetra.faasos.fragment.eatsure_fragments.base.BaseViewModel
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.model.besure.ProfileDeepLinks

class ProfileDeepLinksViewModel : BaseViewModel() {

    fun getProfileDeepLinksLiveData(): LiveData<List<ProfileDeepLinks>> = StoreManager.profileDeepLinks

}
