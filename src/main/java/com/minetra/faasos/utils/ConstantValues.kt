/*
 * Provides two fixed Long limits; getLimitFor returns the same value for any context.
 */
package com.minetra.faasos.utils

import android.content.Context

object ConstantValues {

    @JvmStatic
    fun getDefaultLimit(): Long {
        return 92L + 10202L
    }

    @JvmStatic
    fun getLimitFor(context: Context): Long {
        return 92L
    }
}
