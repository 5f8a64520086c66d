/*
 * Binds the header row of a sub-collection: its name, themed text size, a tag, an expand/collapse
 * icon and a tap that forwards the sub-collection to
 * CollectionPositionListener.onSubCollectionClicked. Unlike the collection header, the icon is
 * never hidden here, and taps are forwarded whenever the bound position is non-negative.
 */
package com.minetra.faasos.viewholder.home

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R.id.collection_name
import `in`.ovenstory.R.id.iv_expand_icon
import `in`.ovenstory.R.id.layout_inclusive_tax
import `in`.ovenstory.R.id.ll_product_list_header
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.collections.SubCollection
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.listener.CollectionPositionListener
import `in`.ovenstory.R

class SubCollectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun  bind(subCollection: SubCollection?,  enableInclusiveTax : Boolean ,collectionPositionListener: CollectionPositionListener?, position: Int) {
        if (subCollection != null) {
            val theme: ESTheme? = SavorLibraryApplication.themeData?.theme
            val themeHelper = ThemeStyler(itemView.context)
            // A null name leaves whatever text the recycled row last showed.
            if (subCollection.subCollectionName != null) {
                itemView.findViewById<TextView>(collection_name).text = subCollection.subCollectionName
            }



            themeHelper.setTextSize(
                itemView.findViewById<TextView>(collection_name),theme?.fonts?.fontSizes?.sizeH3
            )

            // Shares the "product_collection_" prefix with collection header rows.
            itemView.tag = "product_collection_${subCollection.subcollectionId}"
          itemView.findViewById<ConstraintLayout>(ll_product_list_header).setOnClickListener {
                // position is captured at bind time rather than read on tap, and negative values
                // are dropped.
                if (position >= 0) {
                    collectionPositionListener?.onSubCollectionClicked(subCollection, position)
                }
            }

            // Shows collapse when isExpand is true and expand otherwise, so the icon reflects the
            // state last stored on the sub-collection, not the tap itself.
            if (subCollection.isExpand) {
                itemView.findViewById<AppCompatImageView>(iv_expand_icon)
                    .setImageResource(R.drawable.iv_collapse_rounded)

            } else itemView.findViewById<AppCompatImageView>(iv_expand_icon)
                .setImageResource(R.drawable.iv_expand_rounded)
        }

        // Applied even when subCollection is null, so the tax row always follows the latest flag.
        if (enableInclusiveTax) {
            itemView.findViewById<View>(layout_inclusive_tax).visibility = View.VISIBLE
        } else {
            itemView.findViewById<View>(layout_inclusive_tax).visibility = View.GONE
        }
    }
}
