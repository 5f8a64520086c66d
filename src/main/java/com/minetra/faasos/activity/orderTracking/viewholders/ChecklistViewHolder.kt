/*
 * Binds one checklist row: it sizes the description text from the app theme, loads the entry's
 * image into the rounded image view and sets the description text.
 */
package com.minetra.faasos.activity.orderTracking.viewholders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.ordermgmt.model.tracking.CheckListData
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView

class ChecklistViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Read once per holder, so theme data that changes after creation does not reach existing
     * rows.
     */
    private val theme: ESTheme? = SavorLibraryApplication.themeData?.theme
    private val fontHelper: ThemeStyler = ThemeStyler(itemView.context)


    fun bind(checkListData: Any) {
        fontHelper.setTextSize(itemView.findViewById<TextView>(R.id.tvCheckListDescription), theme?.fonts?.fontSizes?.sizeH4)
        // Casts the parameter in place so the lines below can use it as CheckListData; any other
        // type throws ClassCastException here.
        checkListData as CheckListData
        ImageLoader.loadDefault(
            itemView.context,
            checkListData?.image,
            itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivCheckList)
        )
        itemView.findViewById<TextView>(R.id.tvCheckListDescription).text = checkListData?.description
    }
}
