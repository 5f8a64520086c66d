/*
 * Closed set of item kinds, each a singleton passing a numeric code to the constructor, with no
 * kind for 3 or 8.
 */
package com.minetra.faasos.utils.extension

sealed class ItemType(code: Int) {
    object Single : ItemType(1)
    object Double : ItemType(2)
    object Quadruple : ItemType(4)
    object Quintuple : ItemType(5)
    object Sextuple : ItemType(6)
    object Septuple : ItemType(7)
    object Nonuple : ItemType(9)
    object Decuple : ItemType(10)
    object Undecuple : ItemType(11)
}
