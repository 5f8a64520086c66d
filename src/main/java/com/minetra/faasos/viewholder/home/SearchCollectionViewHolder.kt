/*
 * Binds one search collection tile and routes taps on it. bind loads the image and name, picks the
 * separator visibility and grayscale state, then sets a click handler. That handler goes through
 * the private companion helper, which passes the holder's current adapter position and the
 * collection to the SearchCollectionListener.
 */
package com.minetra.faasos.viewholder.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R.id.iv_collection
import `in`.ovenstory.R.id.tv_collection_name
import `in`.ovenstory.R.id.view_separator
import com.minetra.faasos.library.searchmgmt.model.SearchCollection
import com.minetra.faasos.listener.SearchCollectionListener
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.extension.resetImageFilter
import com.minetra.faasos.utils.extension.setGrayscale
import com.minetra.faasos.widget.RoundCornerImageView

class SearchCollectionViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    fun bind(collection: SearchCollection?, categoryCollectionClickListener: SearchCollectionListener, hideSwitchedOff: Boolean){
        // A null collection changes nothing, so the recycled view keeps its previous content and
        // click handler.
        if(collection != null) {
            ImageLoader.loadDefault(
                itemView.context, collection.collectionImage,
                itemView.findViewById<RoundCornerImageView>(iv_collection)
            )
            itemView.findViewById<TextView>(tv_collection_name)!!.text = collection.collectionName

            // The lambda reads the position only when tapped, so a tile that moved after binding
            // still reports where it sits now.
            itemView.setOnClickListener {
                onCollectionClick(categoryCollectionClickListener, this, collection, it)
            }
            if(collection.showCollectionDivider == 1){
                itemView.findViewById<View>(view_separator)!!.visibility = View.GONE
            }else{
                itemView.findViewById<View>(view_separator)!!.visibility = View.VISIBLE
            }
            // The tile is grayed if the caller asks for it, if the collection is switched off, or
            // if its parent is. For example, switchedOff 0 with parentSwitchedOff 1 still grays
            // it.
            if (hideSwitchedOff || collection.switchedOff == 1 || collection.parentSwitchedOff == 1) {
                itemView.findViewById<RoundCornerImageView>(iv_collection).setGrayscale()
            } else {
                itemView.findViewById<RoundCornerImageView>(iv_collection).resetImageFilter()
            }


        }


    }

    companion object{
    private fun onCollectionClick(categoryCollectionClickListener: SearchCollectionListener, holder: SearchCollectionViewHolder, collection: SearchCollection, view: View) {
        categoryCollectionClickListener.onSearchCollectionClicked(holder.adapterPosition, collection)
    }}

}
