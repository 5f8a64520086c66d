/*
 * Holds one mutable boolean, starting false, that holders can share and flip.
 */
package com.minetra.faasos.activity.home

class FlagHolder {
    var flag: Boolean = false
}
