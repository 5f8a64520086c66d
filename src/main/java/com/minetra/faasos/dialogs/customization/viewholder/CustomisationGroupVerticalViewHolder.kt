/*
 * Renders one group in a vertical list of customisation groups, as either an inactive or an active
 * entry. bindGroup and bindSetGroup draw the inactive look: regular font, grey 14sp name and a
 * hidden dot. bindGroupAnimated and bindSetGroupAnimated draw the active look: bold font, a themed
 * or blue name and a dot that fades in. All four set the name and the mandatory marker through
 * applyGroupText and then apply the error colours last, so those colours override the others.
 */
package com.minetra.faasos.dialogs.customization.viewholder

import android.graphics.Typeface
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisationsGroup
import com.minetra.faasos.library.productmgmt.model.customisation.SetProductCustomisationGroup
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.widget.VerticalTextView
import com.minetra.faasos.widget.suretips.AnimatorEndListener
import `in`.ovenstory.R

/**
 * One holder is rebound through these methods, and each method sets every property it uses.
 * Rebinding an active row as inactive therefore restores the grey colour, 14sp size, regular font
 * and hidden dot.
 */
class CustomisationGroupVerticalViewHolder(itemView: View, idx: Int) : RecyclerView.ViewHolder(itemView) {

    private val textStyler: ThemeStyler
    // Font Loading
    private val regularTypeface: Typeface? = ResourcesCompat.getFont(itemView.context, R.font.allotrope_regular)
    private val boldTypeface: Typeface? = ResourcesCompat.getFont(itemView.context, R.font.allotrope_bold)
    /**
     * Read once when the holder is built, so a later change to the app's theme data does not reach
     * holders that already exist.
     */
    val theme: ESTheme? = SavorLibraryApplication.themeData?.theme

    init {
        textStyler = ThemeStyler(itemView.context)
    }

    /**
     * Inactive binding for ProductCustomisationsGroup: calls applyGroupText with isActive false,
     * then overrides the name colour and size and makes the dot INVISIBLE.
     */
    fun bindGroup(modelGroup: ProductCustomisationsGroup) {
        val groupName = modelGroup.name
        val groupMin = modelGroup.minSelection
        applyGroupText(groupName, groupMin, false)
        itemView.findViewById<VerticalTextView>(R.id.tv_vertical_group_name).setTextColor(ContextCompat.getColor(itemView.context, R.color.brownish_grey))
        itemView.findViewById<VerticalTextView>(R.id.tv_vertical_group_name).setTextSize(14f)

        itemView.findViewById<View>(R.id.dot_view).visibility = View.INVISIBLE

        // This check comes last because showErrorColors must overwrite the grey set above; moving
        // it earlier would let the normal colour hide the error.
        if (modelGroup.errorStateOccurred)
            showErrorColors()
    }

    /**
     * Same inactive binding as bindGroup, but for SetProductCustomisationGroup.
     */
    fun bindSetGroup(modelGroup: SetProductCustomisationGroup) {
        val groupName = modelGroup.name
        val groupMin = modelGroup.minSelection
        applyGroupText(groupName, groupMin, false)
        itemView.findViewById<VerticalTextView>(R.id.tv_vertical_group_name).setTextColor(ContextCompat.getColor(itemView.context, R.color.brownish_grey))
        itemView.findViewById<VerticalTextView>(R.id.tv_vertical_group_name).setTextSize(14f)

        itemView.findViewById<View>(R.id.dot_view).visibility = View.INVISIBLE

        if (modelGroup.errorStateOccurred)
            showErrorColors()
    }

    /**
     * Active binding for ProductCustomisationsGroup. Both the name and the mandatory marker take
     * the theme's H4 size. The set-group variant below instead fixes the name at 16sp and leaves
     * the marker size alone.
     */
    fun bindGroupAnimated(modelGroup: ProductCustomisationsGroup) {
        textStyler.setTextColor(itemView.findViewById<AppCompatTextView>(R.id.mandatory_tv), theme?.colors?.global?.globalIconColor)

        val groupName = modelGroup.name
        val groupMin = modelGroup.minSelection
        applyGroupText(groupName, groupMin, true)
        val globalLinks = theme?.colors?.global?.globalLinks
        // A themed link colour is used only when it is non-empty; a null or empty theme value
        // falls back to primary_blue.
        if (!globalLinks.isNullOrEmpty())
            textStyler.setTextColor(itemView.findViewById<VerticalTextView>(R.id.tv_vertical_group_name), globalLinks)
        else
            itemView.findViewById<VerticalTextView>(R.id.tv_vertical_group_name).setTextColor(ContextCompat.getColor(itemView.context, R.color.primary_blue))
        textStyler.setTextSize(itemView.findViewById<VerticalTextView>(R.id.tv_vertical_group_name), theme?.fonts?.fontSizes?.sizeH4)
        textStyler.setTextSize(itemView.findViewById<AppCompatTextView>(R.id.mandatory_tv), theme?.fonts?.fontSizes?.sizeH4)

        // Animates the dot's alpha to 1 over 200 ms. The dot becomes VISIBLE only when the
        // animation ends, so while it runs the dot stays INVISIBLE from any earlier inactive bind.
        val animator = itemView.findViewById<View>(R.id.dot_view).animate().alpha(1f).setDuration(200)
        val endListener = AnimatorEndListener()
        endListener.setEndAction {
            itemView.findViewById<View>(R.id.dot_view).visibility = View.VISIBLE
        }
        animator.setListener(endListener)

        if (modelGroup.errorStateOccurred)
            showErrorColors()
    }

    fun bindSetGroupAnimated(modelGroup: SetProductCustomisationGroup) {
        val groupName = modelGroup.name
        val groupMin = modelGroup.minSelection
        applyGroupText(groupName, groupMin, true)
        val globalLinks = theme?.colors?.global?.globalLinks
        if (!globalLinks.isNullOrEmpty())
            textStyler.setTextColor(itemView.findViewById<VerticalTextView>(R.id.tv_vertical_group_name), globalLinks)
        else
            itemView.findViewById<VerticalTextView>(R.id.tv_vertical_group_name).setTextColor(ContextCompat.getColor(itemView.context, R.color.primary_blue))
        // The name size here is a fixed 16sp rather than a theme size.
        itemView.findViewById<VerticalTextView>(R.id.tv_vertical_group_name).setTextSize(16f)

        val animator = itemView.findViewById<View>(R.id.dot_view).animate().alpha(1f).setDuration(200)
        val endListener = AnimatorEndListener()
        endListener.setEndAction {
            itemView.findViewById<View>(R.id.dot_view).visibility = View.VISIBLE
        }
        animator.setListener(endListener)

        if (modelGroup.errorStateOccurred)
            showErrorColors()
    }

    /**
     * Sets both the name and the mandatory marker to error_color. It changes no other property, so
     * callers must run it after their own colour settings.
     */
    fun showErrorColors() {
        itemView.findViewById<VerticalTextView>(R.id.tv_vertical_group_name).setTextColor(ContextCompat.getColor(itemView.context, R.color.error_color))
        itemView.findViewById<AppCompatTextView>(R.id.mandatory_tv).setTextColor(ContextCompat.getColor(itemView.context, R.color.error_color))
    }

    /**
     * Shared by all four bind methods. It sets the name text, shows the marker only for a positive
     * minimum and picks the typeface from isActive. Colour and size of the name are left to the
     * caller.
     */
    fun applyGroupText(groupName: String?, groupMin: Int, isActive: Boolean) {
        textStyler.setTextColor(itemView.findViewById<AppCompatTextView>(R.id.mandatory_tv), theme?.colors?.global?.globalIconColor)

        // For example, minSelection 1 shows the marker, while 0 or a negative value removes it
        // from layout with GONE.
        if (groupMin > 0) {
            itemView.findViewById<AppCompatTextView>(R.id.mandatory_tv).visibility = View.VISIBLE
        } else
            itemView.findViewById<AppCompatTextView>(R.id.mandatory_tv).visibility = View.GONE

        itemView.findViewById<VerticalTextView>(R.id.tv_vertical_group_name).text = groupName
        if (isActive)
            itemView.findViewById<VerticalTextView>(R.id.tv_vertical_group_name).typeface = boldTypeface
        else
            itemView.findViewById<VerticalTextView>(R.id.tv_vertical_group_name).typeface = regularTypeface
    }
}
