/*
 * Holds the free-text row's label and its 0 or 1 checked flag.
 */
package com.minetra.faasos.activity.eatsurefeedback.model

data class OthersModel(var value: String = "", var isOthersChecked: Int = 0)
