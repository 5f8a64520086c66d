/*
 * Binds one staff temperature row: name, title and a temperature whose unit is drawn as a
 * half-size superscript. Text sizes come from the app theme read when the holder is created, with
 * H4 for the name and H1 for the temperature.
 */
package com.minetra.faasos.activity.orderTracking.viewholders

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.ordermgmt.model.tracking.StaffTemperature
import com.minetra.faasos.library.productmgmt.model.format.ESTheme

class StaffTemperatureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val theme: ESTheme? = SavorLibraryApplication.themeData?.theme
    private val fontHelper: ThemeStyler = ThemeStyler(itemView.context)

    fun bind(tempData: StaffTemperature, tempUnit: String) {
        fontHelper.setTextSize(itemView.findViewById<TextView>(R.id.tv_staff_name), theme?.fonts?.fontSizes?.sizeH4)
        fontHelper.setTextSize(itemView.findViewById<TextView>(R.id.tv_staff_temperature), theme?.fonts?.fontSizes?.sizeH1)
        itemView.findViewById<TextView>(R.id.tv_staff_name).text = tempData?.employeeName
        itemView.findViewById<TextView>(R.id.tv_staff_profile).text = tempData?.employeeTitle
        // The value and the unit are joined with one space; for example 98.6 and "F" give "98.6
        // F".
        val temp = "${tempData?.employeeTemperature} $tempUnit"
        // Unit is shown as a smaller superscript after the value
        val spannableString = SpannableString(temp)
        // Both spans cover the text from the first occurrence of the unit to the end. In "98.6 F"
        // that is index 5 to 6, so only "F" is raised and halved.
        spannableString.setSpan(SuperscriptSpan(), temp.indexOf(tempUnit), temp.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(RelativeSizeSpan(0.5f), temp.indexOf(tempUnit), temp.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        itemView.findViewById<TextView>(R.id.tv_staff_temperature).text = spannableString
    }
}
