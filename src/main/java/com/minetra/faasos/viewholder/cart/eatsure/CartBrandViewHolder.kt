/*
 * Binds one cart brand row that shows the brand's logo and name and a toggle for a nested list of
 * its removed products. The name turns grey when every item of the brand is unavailable and blue
 * otherwise. The toggle label and the nested RecyclerView's visibility are both set in
 * setDetailsExpanded. Both bindBrand and the click handler call it, and the click handler reads
 * the list's current visibility to decide which way to switch. Each call made with notifyListener
 * true reports the new state to the CartBrandActionListener, and that includes the call made
 * during binding.
 */
package com.minetra.faasos.viewholder.cart.eatsure

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.adapter.cart.RemovedCartAdapter
import com.minetra.faasos.fragment.eatsure_fragments.cart.CartBrandActionListener
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.extension.setEndDrawable
import com.minetra.faasos.widget.eatsurebottom.DrawableUtils
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import com.google.android.material.imageview.ShapeableImageView
import `in`.ovenstory.R

class CartBrandViewHolder(itemView: View, private var listener: CartBrandActionListener) : RecyclerView.ViewHolder(itemView) {
    /**
     * Read once when the holder is built, so a theme change later does not reach holders that
     * already exist.
     */
    val theme: ESTheme? = SavorLibraryApplication.themeData?.theme
    private val textStyler = ThemeStyler(itemView.context)

    fun bindBrand(cartBrand: CartBrand, position: Int) {
        val tvBrand = itemView.findViewById<AppCompatTextView>(R.id.tvBrandItemRemoveCount)
        textStyler.setTextColor(tvBrand, theme?.colors?.global?.globalLinks)
        textStyler.setTextSize(itemView.findViewById(R.id.tvBrandItemRemoveCount),
            theme?.fonts?.fontSizes?.sizeH4)

        ImageLoader.loadDefault(itemView.context, cartBrand.logo, itemView.findViewById<ShapeableImageView>(R.id.ivBrandItemLogo))
        tvBrand.text = cartBrand.name
        // Only the value 1 greys the name; any other value, including 0, gives the blue colour.
        if (cartBrand.brandAllUnavailable == 1) {
            tvBrand.setTextColor(ContextCompat.getColor(tvBrand.context, R.color.brownish_grey))
        } else {
            tvBrand.setTextColor(ContextCompat.getColor(tvBrand.context, R.color.primary_blue))
        }
        // Every bind starts the row expanded and notifies the listener, so recycling a row resets
        // any collapse the user made.
        setDetailsExpanded(true, cartBrand, true)
        val tvViewDetails = itemView.findViewById<AppCompatTextView>(R.id.tvBrandItemViewDetails)
        // The lambda captures this bind's cartBrand; rebinding replaces the listener, so clicks
        // always report the brand currently shown.
        tvViewDetails.setOnClickListener { view -> onDetailsClicked(cartBrand, view) }

        val rvRemovedBrandProducts = itemView.findViewById<RecyclerView>(R.id.rvRemovedBrandProducts)
        val rvRemovedBrandProductsLayoutMgr = LinearLayoutManager(itemView.context)
        rvRemovedBrandProducts.layoutManager = rvRemovedBrandProductsLayoutMgr
        // A new adapter is built on every bind; the brand, listener and this row's position are
        // passed on to it.
        rvRemovedBrandProducts.adapter = RemovedCartAdapter(cartBrand, listener, position)
    }

    // Toggles the removed products list based on its current visibility
    private fun onDetailsClicked(cartBrand: CartBrand, view: View) {
        val rvRemovedBrandProducts = itemView.findViewById<RecyclerView>(R.id.rvRemovedBrandProducts)
        // Visibility is the only toggle state: VISIBLE collapses the list, and GONE (or INVISIBLE)
        // expands it.
        setDetailsExpanded(rvRemovedBrandProducts.visibility != View.VISIBLE, cartBrand, true)
    }

    /**
     * cartBrand may be null and is handed to the listener unchanged. Passing notifyListener false
     * updates only the UI.
     */
    fun setDetailsExpanded(isExpanded: Boolean, cartBrand: CartBrand?, notifyListener: Boolean) {
        // The same localized string serves as the underlined label and as the action name reported
        // to the listener.
        var method = ""
        if (isExpanded) {
            method = itemView.context.getString(R.string.hide_details)
            itemView.findViewById<AppCompatTextView>(R.id.tvBrandItemViewDetails).setEndDrawable(DrawableUtils.getDrawable(
                itemView.context,
                R.drawable.ic_item_remove_up
            ))
            itemView.findViewById<RecyclerView>(R.id.rvRemovedBrandProducts).visibility = View.VISIBLE
            if (notifyListener) {
                listener.onBrandActionConfirmed(cartBrand, method, true)
            }
        } else {
            method = itemView.context.getString(R.string.view_details)
            itemView.findViewById<AppCompatTextView>(R.id.tvBrandItemViewDetails).setEndDrawable(DrawableUtils.getDrawable(
                itemView.context,
                R.drawable.ic_item_remove_down
            ))
            itemView.findViewById<RecyclerView>(R.id.rvRemovedBrandProducts).visibility = View.GONE
            if (notifyListener) {
                listener.onBrandActionConfirmed(cartBrand, method, false)
            }
        }
        val spannableTextBuilder = SpannableTextBuilder()
        val spanBuilder = SpanBuilder(itemView.context)
        spanBuilder.addUnderline()
        spannableTextBuilder.appendSpanned(method, spanBuilder)

        itemView.findViewById<AppCompatTextView>(R.id.tvBrandItemViewDetails).text = spannableTextBuilder.build()
    }

}
