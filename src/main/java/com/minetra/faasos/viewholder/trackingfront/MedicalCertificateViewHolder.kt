/*
 * Binds a staff medical certificate card, showing a title, a thumbnail loaded from the parent
 * record's thumbnailImgUrl, and a view icon. Only the first element of the section's data is used,
 * read as a MedicalCertificate. When the icon is tapped, the companion's onViewImageClick sends
 * that certificate's link to QueryListener.onQueryChanged.
 */
package com.minetra.faasos.viewholder.trackingfront

import `in`.ovenstory.R

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.ordermgmt.model.tracking.MedicalCertificate
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderParentTrackingData
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.listener.QueryListener
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView

class MedicalCertificateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val theme: ESTheme? = SavorLibraryApplication.themeData?.theme
    private val styler = ThemeStyler(itemView.context)


    fun bind(positionedTrackingData: OrderParentTrackingData, orderTrackingFrontListener: QueryListener) {
        val data = positionedTrackingData.data
       // A null or empty list skips the whole block, so this bind sets no styling, text, image or
       // click listener.
       if(data?.isNotEmpty() == true) {
           styler.setTextSize(itemView.findViewById(R.id.tv_staff_medical_certificate_title), theme?.fonts?.fontSizes?.sizeH4)
           styler.setTextSize(itemView.findViewById(R.id.tv_view), theme?.fonts?.fontSizes?.sizeH6)
           // The check above guarantees a first element exists here, but a first element of any
           // other type fails the cast.
           val staffMedicalData = positionedTrackingData.data?.get(0) as MedicalCertificate
           itemView.findViewById<TextView>(R.id.tv_staff_medical_certificate_title).text = positionedTrackingData.title
           ImageLoader.loadDefault(itemView.context, positionedTrackingData.thumbnailImgUrl, itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivStaffMedicalCertificate))
           itemView.findViewById<AppCompatImageView>(R.id.iv_view_image).setOnClickListener {
               onViewImageClick(orderTrackingFrontListener, staffMedicalData, it)
           }
        }
    }

    companion object {
        fun onViewImageClick(listener: QueryListener, staffMedicalData: MedicalCertificate, view: View) {
            // A certificate without a link sends an empty string.
            listener.onQueryChanged(staffMedicalData.link ?: "")
        }
    }

}
