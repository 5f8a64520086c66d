package com.minetra.faasos.library.utils.extension

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/**
 * A preference value as LiveData: emits the stored value when observed and again whenever the key
 * is written.
 */
class SharedPreferenceLiveData<T>(
    private val sharedPreferences: SharedPreferences,
    private val key: String,
    private val read: (SharedPreferences, String) -> T
) : LiveData<T>() {

    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (changedKey == key) value = read(sharedPreferences, key)
    }

    override fun onActive() {
        super.onActive()
        value = read(sharedPreferences, key)
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onInactive() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
        super.onInactive()
    }
}
