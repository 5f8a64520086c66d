/*
 * Declares one callback, onClick2, with an empty default body.
 */
package com.minetra.faasos.listener

interface ClickListener {


    fun onClick2() {}
}
