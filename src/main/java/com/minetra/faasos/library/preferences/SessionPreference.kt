/*
 * Stores two integer counters in a private SharedPreferences file named sessionPreference; each
 * getter returns 0 for a key never saved.
 */
package com.minetra.faasos.library.preferences

import android.content.Context
import android.content.SharedPreferences

class SessionPreference(context: Context) {
    val mPref: SharedPreferences = context.getSharedPreferences("sessionPreference", Context.MODE_PRIVATE)

    fun getPLPCountValue():Int{
        return mPref.getInt("plp_count",0)
    }
    fun getSessionCountValue():Int{
        return mPref.getInt("session_count",0)
    }
    fun savePLPCountToPref(plpCount:Int){
        // apply updates memory immediately, so the following get returns the new count.
        mPref.edit().putInt("plp_count",plpCount).apply()
    }
    fun saveSessionCountToPref(sessionCount:Int){
        mPref.edit().putInt("session_count",sessionCount).apply()
    }
}
