/*
 * Binds the free-text "others" feedback row, which has a label, a checkbox, a text field and an
 * add icon. The checkbox state is kept on the OthersModel as isOthersChecked 1 or 0. Checking the
 * box shows the field with the checked look, and unchecking it hides the field. A row tap flips
 * the checkbox and reports 1 or 0 through onPointsChanged, while the checkbox's change listener
 * writes the model and restyles. A text watcher shows the add icon while the field holds text, and
 * tapping the icon submits that text to onOthersTextSubmitted.
 */
package com.minetra.faasos.activity.eatsurefeedback.viewholder

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.eatsurefeedback.listener.OnSurePointsListener
import com.minetra.faasos.activity.eatsurefeedback.model.OthersModel
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import `in`.ovenstory.R

class OthersFeedbackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Read once when the holder is created.
     */
    val theme: ESTheme? = SavorLibraryApplication.themeData?.theme
    private val styleHelper = ThemeStyler(itemView.context)
    /**
     * Keeps the watcher this holder last added, so a rebind can remove it before adding a new one.
     * Without it, each bind of a recycled row would stack another watcher on the same field.
     */
    private var othersTextWatcher: TextWatcher? = null


    fun bindOthers(item: OthersModel, onSurePointsListener: OnSurePointsListener) {
        styleHelper.setTextSize(itemView.findViewById<TextView>(R.id.tvOthersFeedback), theme?.fonts?.fontSizes?.sizeH6)
        styleHelper.setTextSize(itemView.findViewById<EditText>(R.id.etOthersFeedback), theme?.fonts?.fontSizes?.sizeH6)
        // The label comes from the model's value, which defaults to an empty string.
        itemView.findViewById<TextView>(R.id.tvOthersFeedback).text = item.value

        itemView.setOnClickListener {
            onOthersCheckboxClick(this, onSurePointsListener, it)
        }

        itemView.findViewById<ImageView>(R.id.ivAddFeedback).setOnClickListener {
            onOthersSubmitClick(this, onSurePointsListener, it)
        }

        // This is set before the state below is applied, so applying isOthersChecked goes through
        // this listener. It then writes the same value back to the model.
        itemView.findViewById<AppCompatCheckBox>(R.id.cbOthersFeedback).setOnCheckedChangeListener { button, isChecked ->
            onOthersCheckedChange(this, item, button, isChecked)
        }

        // Values other than 0 and 1 match neither branch, which leaves a recycled row's previous
        // look and field visibility.
        when (item.isOthersChecked) {
            0 -> {
                setOthersInputVisible(false)
                showOthersUnchecked()
            }
            1 -> {
                setOthersInputVisible(true)
                showOthersChecked()
            }
        }

        // This runs on every bind and swaps out the earlier watcher rather than adding a second
        // one.
        addOthersTextWatcher()
    }

    fun showOthersUnchecked() {
        val color = itemView.resources.getColor(R.color.text_disabled)
        itemView.findViewById<AppCompatCheckBox>(R.id.cbOthersFeedback).isChecked = false
        itemView.findViewById<AppCompatCheckBox>(R.id.cbOthersFeedback).isEnabled = true
        itemView.findViewById<TextView>(R.id.tvOthersFeedback).setTextColor(itemView.resources.getColor(R.color.brownish_grey))
        itemView.findViewById<TextView>(R.id.tvOthersFeedback).typeface = ResourcesCompat.getFont(itemView.context, R.font.allotrope_regular)
        CompoundButtonCompat.setButtonTintList(itemView.findViewById<AppCompatCheckBox>(R.id.cbOthersFeedback), ColorStateList.valueOf(color))
    }

    fun showOthersChecked() {
        val color = itemView.resources.getColor(R.color.primary_green)
        itemView.findViewById<AppCompatCheckBox>(R.id.cbOthersFeedback).isChecked = true
        itemView.findViewById<AppCompatCheckBox>(R.id.cbOthersFeedback).isEnabled = true
        itemView.findViewById<TextView>(R.id.tvOthersFeedback).setTextColor(itemView.resources.getColor(R.color.black))
        itemView.findViewById<TextView>(R.id.tvOthersFeedback).typeface = ResourcesCompat.getFont(itemView.context, R.font.allotrope_bold)
        CompoundButtonCompat.setButtonTintList(itemView.findViewById<AppCompatCheckBox>(R.id.cbOthersFeedback), ColorStateList.valueOf(color))
    }

    fun addOthersTextWatcher() {
        // The old watcher must be removed before the new one is added, because the field keeps
        // every watcher attached to it.
        othersTextWatcher?.let { itemView.findViewById<EditText>(R.id.etOthersFeedback).removeTextChangedListener(it) }
        // also stores the new watcher in othersTextWatcher, so the next call can remove it.
        itemView.findViewById<EditText>(R.id.etOthersFeedback).addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Example: typing one character into an empty field shows the add icon, and
                // deleting that character hides the icon again.
                if (s!!.isNotEmpty())
                    itemView.findViewById<ImageView>(R.id.ivAddFeedback).visibility = View.VISIBLE
                else
                    itemView.findViewById<ImageView>(R.id.ivAddFeedback).visibility = View.GONE
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        }.also { othersTextWatcher = it })
    }

    /**
     * Only the field is toggled. The add icon's visibility is left to the text watcher and the
     * submit handler.
     */
    fun setOthersInputVisible(visible: Boolean) {
        if (visible)
            itemView.findViewById<EditText>(R.id.etOthersFeedback).visibility = View.VISIBLE
        else
            itemView.findViewById<EditText>(R.id.etOthersFeedback).visibility = View.GONE
    }

    companion object {
        /**
         * Flipping the checkbox runs onOthersCheckedChange, which shows or hides the field and
         * writes the model. The new state is then reported as 1 when checked and 0 when not.
         * Unlike the subcategory row, no item is passed to the listener.
         */
        private fun onOthersCheckboxClick(
            holder: OthersFeedbackViewHolder,
            listener: OnSurePointsListener,
            it: View
        ) {
            holder.itemView.findViewById<AppCompatCheckBox>(R.id.cbOthersFeedback).isChecked =
                !holder.itemView.findViewById<AppCompatCheckBox>(R.id.cbOthersFeedback).isChecked
            if (holder.itemView.findViewById<AppCompatCheckBox>(R.id.cbOthersFeedback).isChecked )
                listener.onPointsChanged(1)
            else
                listener.onPointsChanged(0)
        }

        /**
         * This is the only place in this holder that writes isOthersChecked. Bind reads it back,
         * so a recycled row gets its state again.
         */
        private fun onOthersCheckedChange(
            holder: OthersFeedbackViewHolder,
            model: OthersModel,
            button: CompoundButton?,
            isChecked: Boolean
        ) {
            if (isChecked) {
                holder.setOthersInputVisible(true)
                holder.showOthersChecked()
                model.isOthersChecked = 1
            }
            else {
                holder.setOthersInputVisible(false)
                holder.showOthersUnchecked()
                model.isOthersChecked = 0
            }

        }

        /**
         * Empty text is ignored. Otherwise the text is sent, the field is hidden and the row stays
         * checked. isOthersChecked stays 1, so a later bind shows the field again. The field's
         * text is not cleared, so editing it shows the add icon again.
         */
        private fun onOthersSubmitClick(
            holder: OthersFeedbackViewHolder,
            listener: OnSurePointsListener,
            it: View
        ) {

            val text = holder.itemView.findViewById<EditText>(R.id.etOthersFeedback).text.toString()
            if(text.isNotEmpty()) {
                listener.onOthersTextSubmitted(text)
                holder.setOthersInputVisible(false)
                holder.showOthersChecked()
                holder.itemView.findViewById<ImageView>(R.id.ivAddFeedback).visibility = View.GONE
            }
            
        }

    }
}
