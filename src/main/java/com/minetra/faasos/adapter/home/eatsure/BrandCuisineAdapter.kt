/*
 * Shows a strip of brand and cuisine cards, all sized by the given card width and height.
 * getItemViewType gives 0 to Brand items and 1 to everything else. onCreateViewHolder turns those
 * types into a BrandViewHolder or a CuisineViewHolder. onBindViewHolder then casts each item and
 * binds it with its matching listener. Brand cards also receive the currency symbol and the
 * animation flag, and both kinds receive showPrice. enableAnimation and updateBrands change state
 * that later binds read.
 */
package com.minetra.faasos.adapter.home.eatsure

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.cardification.Cuisine
import com.minetra.faasos.listener.CuisineListener
import com.minetra.faasos.listener.eatsure_listener.BrandListener
import com.minetra.faasos.viewholder.home.eatsure.BrandViewHolder
import com.minetra.faasos.viewholder.home.eatsure.CuisineViewHolder
import `in`.ovenstory.R

class BrandCuisineAdapter(
    private var items: List<Any>,
    private val cardWidth: Int,
    private val cardHeight: Int,
    private val currencySymbol: String = "",
    private val showPrice: Boolean = false,
    private var animateItems: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var brandItemClickListener: BrandListener? = null
    private var cuisineListener: CuisineListener? = null
    fun enableAnimation() {
        animateItems = true
        // Rebinds every current row so that brand cards already on screen pick up the animation
        // flag.
        notifyItemRangeChanged(0, items.size)
    }

    fun setCuisineListener(cuisineListener: CuisineListener) {
        this.cuisineListener = cuisineListener
    }

    fun setBrandItemClickListener(onBrandItemClickListener: BrandListener) {
        brandItemClickListener = onBrandItemClickListener
    }


    // Replaces the list only when the customer's sure points have not decreased
    fun updateBrands(newbrandList: List<Brand>) {
        // A missing sure-points value on either side counts as -1, and only the first item of each
        // list is compared, so items[0] must be a Brand. For example, old 120 and new 80 keeps the
        // old list, while a missing old value and a new 0 replaces it.
        if ((items[0] as Brand).surePointsData?.customerSurePoints
                ?: -1 <= newbrandList[0].surePointsData?.customerSurePoints ?: -1
        ) {
            items = newbrandList.toMutableList()
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is Brand -> 0
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BrandViewHolder -> {
                val item = items[position] as Brand
                holder.bindBrand(
                    item,
                    cardWidth,
                    cardHeight,
                    currencySymbol,
                    brandItemClickListener,
                    showPrice,
                    animateItems
                )
            }

            is CuisineViewHolder -> {
                // Every non-Brand item reaches this branch, so each such item must be a Cuisine.
                val item = items[position] as Cuisine
                holder.bind(item, cardWidth, cardHeight, cuisineListener, showPrice)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.brand_card_b, parent, false)
                BrandViewHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cuisine_card_a, parent, false)
                CuisineViewHolder(view)
            }
        }
    }
}
