package com.minetra.faasos.listener

interface KeyValueListener {
    /**
     * Both arguments are String, so swapping the country code and dialling code still compiles;
     * prefer named arguments.
     */
    fun onValueChanged(countryCode: String, diallingCode: String)
}
