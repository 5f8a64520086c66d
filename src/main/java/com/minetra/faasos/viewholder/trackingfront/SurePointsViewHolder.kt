/*
 * Binds a promotional tracking card with a background image, a title, two description lines and a
 * "tell me more" link. For each element of the data list, bindSurePoints sizes and colours the
 * text from the theme, casts the element to SurePointsData and fills the views. Because every pass
 * writes the same views, the last element decides what is shown. A tap on the link passes that
 * element's deeplink and title to the listener as a filter request.
 */
package com.minetra.faasos.viewholder.trackingfront

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderParentTrackingData
import com.minetra.faasos.library.ordermgmt.model.tracking.SurePointsData
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.listener.QueryListener
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder

import `in`.ovenstory.R

class SurePointsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val theme: ESTheme? = SavorLibraryApplication.themeData?.theme
    val styler = ThemeStyler(itemView.context)

    fun bindSurePoints(positionedTrackingData: OrderParentTrackingData, orderTrackingFrontListener: QueryListener) {
        positionedTrackingData.data?.let { surePointsList ->
            for (surePoints in surePointsList) {
                try {

                    // Sizing is done inside the loop, so it runs again for every element and has
                    // no effect when data is empty.
                    styler.setTextSize(itemView.findViewById<TextView>(R.id.tvSurePointCardTitle), theme?.fonts?.fontSizes?.sizeH1)
                    styler.setTextSize(itemView.findViewById<TextView>(R.id.tvDescriptionOne), theme?.fonts?.fontSizes?.sizeH5)
                    styler.setTextSize(itemView.findViewById<TextView>(R.id.tvDescriptionTwo), theme?.fonts?.fontSizes?.sizeH5)
                    styler.setTextSize(itemView.findViewById<TextView>(R.id.tvTellMeMore), theme?.fonts?.fontSizes?.sizeH6)
                    styler.setTextColor(itemView.findViewById<TextView>(R.id.tvTellMeMore), theme?.colors?.global?.globalLinks, R.color.blue_solid)

                    // This cast also lets the lines below read SurePointsData fields; a
                    // non-matching element throws here, after sizing, and the silent catch below
                    // skips it.
                    surePoints as SurePointsData
                    ImageLoader.loadDefault(itemView.context, surePoints.backgroundImage, itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.iv_sure_points))
                    itemView.findViewById<TextView>(R.id.tvSurePointCardTitle).text = surePoints.title
                    itemView.findViewById<TextView>(R.id.tvTellMeMore).text = surePoints.actionTitle
                    // The two descriptions change only when content has exactly two entries;
                    // otherwise both lines keep their earlier text.
                    surePoints.content?.let { content ->

                        if (!content.isEmpty() && content.size == 2) {
                            if (content[0].count { it == '$' } > 1) {
                                // "$" marks the bold middle part: "Fresh $hot$ food" gives ["Fresh
                                // ", "hot", " food"]. A single "$", as in a price, marks nothing
                                // and the line is shown as it is.
                                val token = content[0].split("$").toTypedArray()


                                // Only the first three tokens are used: "Fresh $hot$ food $now$"
                                // splits into five tokens, and the line shows "Fresh hot food "
                                // with "hot" bold while "now" is dropped.
                                val descriptionText = SpannableTextBuilder()
                                descriptionText.appendSpanned(token[0], SpanBuilder(itemView.context).apply { addBlackFont() })
                                descriptionText.appendSpanned(token[1], SpanBuilder(itemView.context).apply { addBoldFont() })
                                descriptionText.appendSpanned(token[2], SpanBuilder(itemView.context).apply { addBlackFont() })
                                itemView.findViewById<TextView>(R.id.tvDescriptionOne).text = descriptionText.build()
                            } else {

                                itemView.findViewById<TextView>(R.id.tvDescriptionOne).text = content[0]
                            }

                            // The second line is always plain text, with no "$" handling.
                            itemView.findViewById<TextView>(R.id.tvDescriptionTwo).text = content[1]

                        }
                    }

                    itemView.findViewById<TextView>(R.id.tvTellMeMore).setOnClickListener {
                        // The lambda holds this iteration's element, and each pass replaces the
                        // listener, so a tap reports the last element.
                        onSurePointsClick(orderTrackingFrontListener, surePoints, it)
                    }

                } catch (e: Exception) {

                }
            }

        }


    }

    /**
     * A null deeplink or title is sent as an empty string, and the third argument is always empty.
     */
    private fun onSurePointsClick(orderTrackingFrontListener: QueryListener, surePointsdata: Any, view: View) {
        val surePointsData = surePointsdata as SurePointsData
        val deeplink = surePointsData.deeplink ?: ""
        val title = surePointsData.title ?: ""
        orderTrackingFrontListener.onFilterApplied(deeplink, title, "")
    }
}
