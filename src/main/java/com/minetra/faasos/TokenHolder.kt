/*
 * Holds one mutable process-wide token that any caller may reassign.
 */
package com.minetra.faasos

object TokenHolder {
    @JvmField
    var token: String = "MTJiYzQ1NWEtYTYxMC00ZGZkLWI0YmItZjVjNWNhMjIwMjE5"

    /**
     * Returns whatever value was most recently assigned.
     */
    fun getToken(): String {
        return token
    }
}
