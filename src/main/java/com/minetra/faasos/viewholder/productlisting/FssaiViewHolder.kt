/*
 * Fills a store licence footer row from one FssaiNumber. It sets a localized label before the
 * licence number, the phone number as text and the disclaimer. When a store location is present,
 * it also builds a one-line address and styles the opening range of that address.
 */
package com.minetra.faasos.viewholder.productlisting

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.storemgmt.model.store.FssaiNumber
import com.minetra.faasos.utils.ViewUtils
import `in`.ovenstory.R

class FssaiViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(fssaiData: FssaiNumber) {
        itemView.findViewById<AppCompatTextView>(R.id.tvFssaiNumber).text = """${itemView.resources.getString(R.string.tv_licence_no)} ${fssaiData.fssaiNo}"""
        itemView.findViewById<AppCompatTextView>(R.id.tvPhoneNumber).text = fssaiData.phoneNumber.toString()
        itemView.findViewById<AppCompatTextView>(R.id.tvDisclaimer).text = fssaiData.disclaimer
        // Without a location, the store title view keeps whatever text it already held, because
        // nothing resets it here.
        fssaiData.storeLocation?.let {
            val storeAddress = "${itemView.resources.getString(R.string.tv_store_address)} ${fssaiData.storeLocation?.flatNumber} ${fssaiData.storeLocation?.societyName} ${fssaiData.storeLocation?.localityName} ${fssaiData.storeLocation?.landmark} ${fssaiData.storeLocation?.cityName}"
            // applyTextStyle applies the bold font and brownish grey color over the fixed
            // character range 0 to 13 of the built address. The rest of the string keeps the
            // view's default look.
            val sss = ViewUtils.applyTextStyle(itemView.context, storeAddress, 0, 13, R.font.allotrope_bold, R.color.brownish_grey)
            itemView.findViewById<AppCompatTextView>(R.id.tvStoreTitle).text = sss
        }
    }
}
