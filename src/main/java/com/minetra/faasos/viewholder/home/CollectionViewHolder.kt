/*
 * Binds the header row of a product collection: its name, a separator, an unavailability message,
 * a themed background and an expand/collapse icon. The icon is shown only for collections without
 * sub-collections, and header taps reach the CollectionPositionListener only while that icon is
 * visible. The inclusive-tax row is set from its flag even when no collection is passed.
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
import `in`.ovenstory.R.id.tvUnavailable
import `in`.ovenstory.R.id.viewSeparator
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.collections.Collection
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.listener.CollectionPositionListener
import com.minetra.faasos.utils.extension.getContextColor
import `in`.ovenstory.R

class CollectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun  bind(collection: Collection?, brandUnavailable: Boolean, isServiceable : Boolean?, enableInclusiveTax : Boolean ,collectionPositionListener: CollectionPositionListener?, position: Int) {
        if (collection != null) {
            val theme: ESTheme? = SavorLibraryApplication.themeData?.theme
            val themeHelper = ThemeStyler(itemView.context)
            // A null name leaves whatever text the recycled row last showed.
            if (collection.collectionName != null) {
                itemView.findViewById<TextView>(collection_name).text = collection.collectionName
            }

            // The first row has no separator above it, and every other row shows one, judged by
            // layoutPosition at bind time.
            if (layoutPosition == 0) {
                itemView.findViewById<View>(viewSeparator).visibility = View.GONE
            } else {
                itemView.findViewById<View>(viewSeparator).visibility = View.VISIBLE
            }


            //show the switch-off message only for a switched-off collection
            if (collection.switchedOff == 1) {
                // The message appears only when the collection is switched off, the area is not
                // serviceable, the brand itself is available and a message exists. Every other
                // case hides it so that a recycled row does not keep an old message.
                if (!isServiceable!! && !brandUnavailable) {
                    if (collection.switchOffMsg != null) {
                        itemView.findViewById<TextView>(tvUnavailable).text = collection.switchOffMsg
                        itemView.findViewById<TextView>(tvUnavailable).visibility = View.VISIBLE
                    } else {
                        itemView.findViewById<TextView>(tvUnavailable).visibility = View.GONE
                    }
                } else {
                    itemView.findViewById<TextView>(tvUnavailable).visibility = View.GONE
                }
            } else {
                itemView.findViewById<TextView>(tvUnavailable).visibility = View.GONE
            }


            // A non-empty brandQuinary hex from the theme wins. A missing theme or an empty value
            // uses the cuisine header colour resource instead.
            if(!theme?.colors?.brandColors?.brandQuinary.isNullOrEmpty()){
                 themeHelper.setBackgroundHex(itemView.findViewById<ConstraintLayout>(ll_product_list_header),theme?.colors?.brandColors?.brandQuinary)
             }else{
                 itemView.findViewById<ConstraintLayout>(ll_product_list_header).setBackgroundColor(
                     itemView.context.getContextColor(
                          R.color.cuisine_header_color
                     )
                 )
             }


            themeHelper.setTextSize(
                itemView.findViewById<TextView>(collection_name),theme?.fonts?.fontSizes?.sizeH3
            )

            itemView.tag = "product_collection_${collection.collectionId}"

          // A collection with sub-collections hides the icon, which also stops header taps below
          // from being forwarded. Otherwise the icon shows collapse when isExpand is true and
          // expand when it is false.
          if (!collection.subCollection.isNullOrEmpty()){
              itemView.findViewById<AppCompatImageView>(iv_expand_icon).visibility = View.GONE
          }else{
              itemView.findViewById<AppCompatImageView>(iv_expand_icon).visibility = View.VISIBLE
              if (collection.isExpand) {
                  itemView.findViewById<AppCompatImageView>(iv_expand_icon)
                      .setImageResource(R.drawable.iv_collapse_rounded)

              } else itemView.findViewById<AppCompatImageView>(iv_expand_icon)
                  .setImageResource(R.drawable.iv_expand_rounded)
          }

            itemView.findViewById<ConstraintLayout>(ll_product_list_header).setOnClickListener {
                // position is the value passed to bind, not read at tap time, so a row moved
                // without rebinding reports its old position. Negative positions are ignored.
                if (position >= 0 && itemView.findViewById<AppCompatImageView>(iv_expand_icon).visibility == View.VISIBLE) {
                    collectionPositionListener?.onCollectionClicked(collection, position)
                }
            }
        }

        if (enableInclusiveTax) {
            itemView.findViewById<View>(layout_inclusive_tax).visibility = View.VISIBLE
        } else {
            itemView.findViewById<View>(layout_inclusive_tax).visibility = View.GONE
        }
    }
}
