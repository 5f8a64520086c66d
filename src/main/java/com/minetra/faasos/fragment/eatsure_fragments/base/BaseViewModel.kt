/*
 * Gives screen view models shared calls that pass straight through to the user preferences, the
 * user manager and the two screen trackers, and it keeps no state of its own.
 */
package com.minetra.faasos.fragment.eatsure_fragments.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.manager.UserManager

open class BaseViewModel : ViewModel() {

    /**
     * Read from the user preferences on each access and not held here.
     */
    val loginStatusLiveData : LiveData<Boolean>
        get() = PreferenceManager.getUserPreference().logInStatusLiveData

    fun isRegistered() = UserManager.getIsRegistered()

    fun setFinishPipActivity(status:Boolean) {
        PreferenceManager.getUserPreference().setIsFinishPIPActivity(status)
    }

    fun trackUserExperiorScreen(screenName:String){
        UserExperiorConstant.screenNameForUE(screenName)
    }

    fun trackScreenView(screenName:String,className:String){
        GAEventManger.trackGAScreenView(screenName,className)
    }

}
