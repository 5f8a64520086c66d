package com.minetra.faasos.listener

interface KeyValueListener {
    /**
     * Both arguments are String, so swapping key and value still compiles; prefer named arguments.
     */
    fun onValueChanged(prefKey: String, prefValue: String)
}
