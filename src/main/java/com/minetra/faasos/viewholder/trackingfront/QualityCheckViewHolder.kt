/*
 * Fills a tracking-screen row with up to four quality-check descriptions. bindQualityChecks sizes
 * the heading, the minutes label and the four check labels from the theme, blanks those four
 * labels, and then writes descriptions from the tracking data. A null data list leaves the row
 * untouched.
 */
package com.minetra.faasos.viewholder.trackingfront

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import `in`.ovenstory.R
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderParentTrackingData
import com.minetra.faasos.library.ordermgmt.model.tracking.QualityCheck
import com.minetra.faasos.library.productmgmt.model.format.ESTheme

class QualityCheckViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Read once when the holder is created; every later bind reuses this value.
     */
    val theme: ESTheme? = SavorLibraryApplication.themeData?.theme
    val styler = ThemeStyler(itemView.context)

    fun bindQualityChecks(positionedTrackingData: OrderParentTrackingData) {
        positionedTrackingData.data?.let { qualityChecksList ->
            try {
                styler.setTextSize(
                    itemView.findViewById<TextView>(R.id.tv_arrving_in),
                    theme?.fonts?.fontSizes?.sizeH5
                )

                styler.setTextSize(
                    itemView.findViewById<TextView>(R.id.tv_mins),
                    theme?.fonts?.fontSizes?.sizeH4
                )
                //item 1 to 4
                styler.setTextSize(
                    itemView.findViewById<TextView>(R.id.tvSureCheck1),
                    theme?.fonts?.fontSizes?.sizeH6
                )
                styler.setTextSize(
                    itemView.findViewById<TextView>(R.id.tvSureCheck2),
                    theme?.fonts?.fontSizes?.sizeH6
                )
                styler.setTextSize(
                    itemView.findViewById<TextView>(R.id.tvSureCheck3),
                    theme?.fonts?.fontSizes?.sizeH6
                )
                styler.setTextSize(
                    itemView.findViewById<TextView>(R.id.tvSureCheck4),
                    theme?.fonts?.fontSizes?.sizeH6
                )
                // Cleared first so a recycled row does not keep the previous order's checks; any
                // label not reached below stays empty.
                itemView.findViewById<TextView>(R.id.tvSureCheck1).text = ""
                itemView.findViewById<TextView>(R.id.tvSureCheck2).text = ""
                itemView.findViewById<TextView>(R.id.tvSureCheck3).text = ""
                itemView.findViewById<TextView>(R.id.tvSureCheck4).text = ""
                // Each element of data is taken as a list of checks, and every pass overwrites the
                // same four labels, so the last element's first four entries are what remain.
                for (qualityChecks in qualityChecksList) {
                    val qualityCheckslist = qualityChecks as List<QualityCheck>
                    // With only three entries, index 3 throws after three labels are set; the
                    // catch keeps those three and leaves the fourth blank.
                    itemView.findViewById<TextView>(R.id.tvSureCheck1).text =
                        qualityCheckslist[0].description
                    itemView.findViewById<TextView>(R.id.tvSureCheck2).text =
                        qualityCheckslist[1].description
                    itemView.findViewById<TextView>(R.id.tvSureCheck3).text =
                        qualityCheckslist[2].description
                    itemView.findViewById<TextView>(R.id.tvSureCheck4).text =
                        qualityCheckslist[3].description
                }
            } catch (e: Exception) {
                // Any failure in sizing, casting or indexing is logged, and the row keeps whatever
                // was set before it.
                e.printStackTrace()
            }

        }


    }


}
