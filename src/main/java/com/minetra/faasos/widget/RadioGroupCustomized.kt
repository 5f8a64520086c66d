/*
 * Keeps at most one RadioButton checked among all buttons inside the layout, including ones nested
 * in child ViewGroups. A hierarchy listener attaches one shared check listener to every button
 * that is added. That check listener unchecks the previous button while suppressListener is set,
 * then records the new id through setCheckedId, which notifies the optional GroupCheckListener.
 * addView and onFinishInflate apply the same rule to buttons that arrive already checked.
 */
package com.minetra.faasos.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

class RadioGroupCustomized : LinearLayout {
    /**
     * -1 means no button is checked; every public read goes through checkedRadioButtonId.
     */
    private var checkedId: Int = -1
    private var checkedChangeCallback: GroupCheckListener? = null
    private var hierarchyListener: GroupHierarchyListener? = null
    private var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null
    /**
     * Set while this class unchecks a button itself, so the resulting callback does not count as a
     * user change.
     */
    private var suppressListener: Boolean = false
    val checkedRadioButtonId: Int
        get() = checkedId

    constructor(context: Context) : super(context) {
        // Only this code-only constructor forces vertical orientation; XML-inflated instances keep
        // the orientation from their attributes.
        orientation = VERTICAL
        this.checkedId = -1
        this.initListeners()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        this.checkedId = -1
        this.initListeners()
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return p is RadioGroup.LayoutParams
    }

    /**
     * Child params built from XML use the nested LayoutParams, so a missing width or height
     * defaults to wrap content.
     */
    override fun generateLayoutParams(attrs: AttributeSet): RadioGroupCustomized.LayoutParams? {
        return RadioGroupCustomized.LayoutParams(this.context, attrs)
    }

    fun initListeners() {
        this.checkedChangeListener = RadioButtonCheckListener()
        this.hierarchyListener = GroupHierarchyListener()
        // Goes to super because this class's own setOnHierarchyChangeListener only stores a
        // delegate.
        super.setOnHierarchyChangeListener(this.hierarchyListener)
    }

    /**
     * Reports the platform RadioGroup class so accessibility services treat this view like a
     * standard radio group.
     */
    override fun getAccessibilityClassName(): CharSequence {
        val javaClass: Class<*> = RadioGroup::class.java
        return javaClass.getName()
    }

    /**
     * findViewById searches the whole subtree, so this reaches nested buttons too. Non-RadioButton
     * views and unknown ids are ignored.
     */
    fun setButtonChecked(id: Int, checked: Boolean) {
        val view: View? = this.findViewById<View>(id)
        if (view != null && view is RadioButton) {
            val button: RadioButton = view
            button.isChecked = checked
        }
    }

    /**
     * Both dimensions default to wrap content.
     */
    override fun generateDefaultLayoutParams(): LinearLayout.LayoutParams? {
        return RadioGroupCustomized.LayoutParams(-2, -2)
    }

    /**
     * Re-applies a checked id recorded during inflation. The button is checked silently, and then
     * the callback is sent once more through setCheckedId.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (this.checkedId != -1) {
            this.suppressListener = true
            this.setButtonChecked(checkedId, true)
            this.suppressListener = false
            this.setCheckedId(this.checkedId)
        }
    }

    /**
     * Only direct RadioButton children are inspected here. A child added already checked becomes
     * the selection and displaces any earlier one. The callback fires before super.addView
     * attaches the child.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child is RadioButton) {
            val button: RadioButton = child
            if (button.isChecked) {
                // An id is needed because the selection is tracked and looked up by id.
                if (button.id == -1) {
                    button.id = generateViewId()
                }
                this.suppressListener = true
                val previousId: Int = this.checkedId
                if (previousId != -1) {
                    this.setButtonChecked(previousId, false)
                }
                this.suppressListener = false
                this.setCheckedId(button.id)
            }
        }

        super.addView(child, index, params)
    }

    fun setOnCheckedChangeListener(listener: GroupCheckListener?) {
        this.checkedChangeCallback = listener
    }

    /**
     * Stores the caller's listener as a delegate instead of replacing the internal one. Child
     * listeners stay attached, and the caller still receives every event.
     */
    override fun setOnHierarchyChangeListener(listener: ViewGroup.OnHierarchyChangeListener) {
        this.hierarchyListener?.setDelegate(listener)
    }

    /**
     * The single place checkedId changes, so every selection change, including to -1, reaches the
     * callback.
     */
    private fun setCheckedId(id: Int) {
        this.checkedId = id
        if (this.checkedChangeCallback != null) {
            this.checkedChangeCallback!!.onCheckedIdChanged(this, id)
        }
    }

    class LayoutParams : LinearLayout.LayoutParams {
        constructor(width: Int, height: Int) : super(width, height)
        constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

        /**
         * Replaces the base behaviour of requiring layout_width and layout_height, so a child
         * without them inflates with WRAP_CONTENT.
         */
        override fun setBaseAttributes(
            typedArray: TypedArray,
            widthAttr: Int,
            heightAttr: Int
        ) {
            width = if (typedArray.hasValue(widthAttr)) {
                typedArray.getLayoutDimension(widthAttr, "layout_width")
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            };
            height = if (typedArray.hasValue(heightAttr)) {
                typedArray.getLayoutDimension(heightAttr, "layout_height")
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            };
        }
    }

    inner class GroupHierarchyListener : ViewGroup.OnHierarchyChangeListener {
        private var delegate: ViewGroup.OnHierarchyChangeListener? = null
        fun setDelegate(listener: ViewGroup.OnHierarchyChangeListener?) {
            delegate = listener
        }

        /**
         * Walks the child's subtree as it exists at this moment. Every RadioButton found gets an
         * id if it has none and gets the shared check listener.
         */
        fun attachCheckListeners(view: View) {
            if (view is RadioButton) {
                if (view.id == -1) {
                    view.id = generateViewId()
                }
                view.setOnCheckedChangeListener(checkedChangeListener)
            }
            if (view is ViewGroup) {
                val viewGroup = view
                if (viewGroup.childCount != 0) {
                    for (i in 0 until viewGroup.childCount) {
                        attachCheckListeners(viewGroup.getChildAt(i))
                    }
                }
            }
        }

        override fun onChildViewAdded(parent: View, child: View) {
            attachCheckListeners(child)

            // For a direct RadioButton this repeats the id and listener setup already done by
            // attachCheckListeners.
            if (parent === this@RadioGroupCustomized && child is RadioButton) {
                val radioButton: RadioButton = child
                if (radioButton.id == -1) {
                    radioButton.setId(generateViewId())
                }

                radioButton.setOnCheckedChangeListener(checkedChangeListener)
            }

            if (delegate != null) {
                delegate!!.onChildViewAdded(parent, child)
            }

        }

        /**
         * Detaches the check listener from a removed direct button so it no longer drives the
         * selection. checkedId is not cleared here.
         */
        override fun onChildViewRemoved(parent: View, child: View) {
            if (parent === this@RadioGroupCustomized && child is RadioButton) {
                val radioButton: RadioButton = child
                radioButton.setOnCheckedChangeListener(null)
            }

            if (delegate != null) {
                delegate!!.onChildViewRemoved(parent, child)
            }

        }
    }

    inner class RadioButtonCheckListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // Unchecking the current button clears the selection to -1. Unchecking any other
            // button changes nothing.
            if (!suppressListener && !isChecked) {
                if (buttonView.getId() == checkedRadioButtonId) {
                    setCheckedId(-1)
                }
            } else if (!suppressListener) {
                suppressListener = true
                if (checkedRadioButtonId != -1) {
                    setButtonChecked(checkedRadioButtonId, false)
                }

                suppressListener = false
                val id: Int = buttonView.getId()
                setCheckedId(id)
            }
        }
    }

    /**
     * Receives the new checked id, or -1 when nothing is checked.
     */
    interface GroupCheckListener {
        fun onCheckedIdChanged(group: RadioGroupCustomized?, checkedId: Int)
    }
}
