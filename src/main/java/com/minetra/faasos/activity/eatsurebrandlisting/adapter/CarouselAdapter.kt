/*
 * Shows brand entries as carousel rows. A row whose flag in selectionList is set gets a selected
 * background, a visible arrow and a recoloured brand name. The listener has to be set before any
 * view holder is created, because onCreateViewHolder hands it to each holder and row clicks call
 * it. setSelected only rewrites the flags, so the caller must trigger a rebind for the new
 * selection to show.
 */
package com.minetra.faasos.activity.eatsurebrandlisting.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.minetra.faasos.activity.eatsurebrandlisting.viewholder.BrandCarouselViewHolder
import com.minetra.faasos.activity.home.FlagHolder
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder

import `in`.ovenstory.R

class CarouselAdapter(private val brands: List<Any>, private val selectionList:ArrayList<FlagHolder>, private val variantName: String = "B") : RecyclerView.Adapter<BrandCarouselViewHolder>() {
    /**
     * It is lateinit, so creating a holder or clicking a row before setItemClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mListener: CarouselItemClickListener

    override fun onBindViewHolder(holder: BrandCarouselViewHolder, position: Int) {
        // The lambda reports the position captured at this bind, not the holder's current adapter
        // position.
        holder.itemView.setOnClickListener {
            mListener.onItemClick(position)
        }

        holder.bindItem(brands[position], variantName)

        // An empty selectionList leaves every row unselected. Otherwise it is indexed by position,
        // so it must be at least as long as brands.
        if (selectionList.size > 0 && selectionList[position].flag){
            holder.itemView.findViewById<LinearLayout>(R.id.llparent).background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.carousel_selected_item_bg)
            holder.itemView.findViewById<ImageView>(R.id.ivArrow).visibility = View.VISIBLE
            // This reads the name back from the view after bindItem has run, so the styling wraps
            // whatever text bindItem left there; swapping the two steps would let bindItem
            // overwrite the styled text.
            val spannableTextBuilder = SpannableTextBuilder()
            spannableTextBuilder.appendSpanned(
                holder.itemView.findViewById<AppCompatTextView>(
                    R.id.tvBrandName
                ).text, SpanBuilder(holder.itemView.context).apply {
                    addForegroundColor(R.color.blue_solid_1)
                    addAbsoluteSize(R.dimen.sp_12)
                    addRegularFont()
                })
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvBrandName).text = spannableTextBuilder.build()
        } else {
            holder.itemView.findViewById<LinearLayout>(R.id.llparent).background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.carousel_unselected_item_bg)
            // INVISIBLE keeps the arrow's space, so selected and unselected rows keep the same
            // layout.
            holder.itemView.findViewById<ImageView>(R.id.ivArrow).visibility = View.INVISIBLE
            val spannableTextBuilder = SpannableTextBuilder()
            spannableTextBuilder.appendSpanned(
                holder.itemView.findViewById<AppCompatTextView>(
                    R.id.tvBrandName
                ).text, SpanBuilder(holder.itemView.context).apply {
                    addForegroundColor(R.color.default_text_color)
                    addAbsoluteSize(R.dimen.sp_12)
                    addRegularFont()
                })
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvBrandName).text = spannableTextBuilder.build()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandCarouselViewHolder {
        val vh = BrandCarouselViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.carousel_item, parent, false),mListener
        )
        return vh
    }

    fun setItemClickListener(listener: CarouselItemClickListener) {
        mListener = listener
    }

    /**
     * Every flag is cleared before one is set, so exactly one is set afterwards. For example,
     * setSelected(2) on three entries leaves only index 2 true. A position outside the list throws
     * IndexOutOfBoundsException, and no notify call is made here.
     */
    fun setSelected(position: Int) {
        for(i in selectionList.indices) {
            selectionList[i].flag = false
        }
        selectionList[position].flag = true
    }

    /**
     * The count comes from brands, not from selectionList.
     */
    override fun getItemCount(): Int {
        return brands.size
    }

    interface CarouselItemClickListener {
        fun onItemClick(position: Int)
    }

}
