/*
 * One-method callback through which a back press is passed to its implementer.
 */
package com.minetra.faasos.listener

interface BackPressListener {
    fun onBackPressed()
}
