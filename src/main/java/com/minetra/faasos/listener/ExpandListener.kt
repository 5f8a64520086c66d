/*
 * Declares abstract collapse and expand callbacks, both without arguments.
 */
package com.minetra.faasos.listener

interface ExpandListener {
    fun onCollapse()
    fun onExpand()
}
