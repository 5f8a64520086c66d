package com.minetra.faasos.helper

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Reports every edit at once and, once typing pauses for [delayMillis], the text as a search;
 * each edit restarts the wait. Pending searches end with the owner's lifecycle.
 */
class SearchTextWatcher(
    private val owner: LifecycleOwner,
    private val listener: Listener,
    private val delayMillis: Long
) : TextWatcher {

    interface Listener {
        fun onSearchDelayed(query: String)
        fun onTextChanged(query: String)
    }

    private var pending: Job? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val query = s?.toString() ?: ""
        listener.onTextChanged(query)
        pending?.cancel()
        pending = owner.lifecycleScope.launch {
            delay(delayMillis)
            listener.onSearchDelayed(query)
        }
    }
}
