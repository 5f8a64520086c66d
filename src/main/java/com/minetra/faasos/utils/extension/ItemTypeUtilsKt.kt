/*
 * Maps a numeric code to its ItemType singleton and returns null for unlisted codes such as 3 or
 * 8.
 */
package com.minetra.faasos.utils.extension

fun fromCode(code: Int): ItemType? {
    return when (code) {
        1 -> ItemType.Single
        2 -> ItemType.Double
        4 -> ItemType.Quadruple
        5 -> ItemType.Quintuple
        6 -> ItemType.Sextuple
        7 -> ItemType.Septuple
        9 -> ItemType.Nonuple
        10 -> ItemType.Decuple
        11 -> ItemType.Undecuple
        else -> null
    }
}

/**
 * Exact, case-sensitive match, so "Small" gives false.
 */
fun isSmallType(type: String): Boolean {
    return (type == "small")
}
