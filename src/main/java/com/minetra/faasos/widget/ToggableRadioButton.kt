/*
 * Radio button that can be unchecked by tapping it again: toggling a checked button clears its
 * RadioGroup's selection, and toggling an unchecked one checks it.
 */
package com.minetra.faasos.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatRadioButton

class ToggableRadioButton : AppCompatRadioButton {
    override fun toggle() {
        if (isChecked) {
            // Outside a RadioGroup a checked button stays checked.
            if (parent is RadioGroup) {
                (parent as RadioGroup).clearCheck()
            }
        } else
            isChecked = true
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
}
