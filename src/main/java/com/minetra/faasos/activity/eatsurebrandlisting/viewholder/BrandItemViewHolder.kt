/*
 * Binds one brand row of a RecyclerView list: banner, logo, name, description, an offer line and a
 * sure-points line, then greys the row when the brand cannot be ordered. bindBrand fills the fixed
 * parts and calls bindOffers, which decides which of the offer line, the sure-points line, the
 * "or" label and the divider are visible. bindOffers in turn calls bindLowSurePoints to write the
 * sure-points text. The availability styling runs after bindOffers and changes only tints,
 * colours, the banner filter and the unavailable label, never which offer lines are visible.
 */
package com.minetra.faasos.activity.eatsurebrandlisting.viewholder

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.cardification.SurePointsData
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.extension.containData
import com.minetra.faasos.listener.eatsure_listener.BrandListener
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.ResourceCompat
import com.minetra.faasos.utils.extension.resetImageFilter
import com.minetra.faasos.utils.extension.setGrayscale
import com.minetra.faasos.utils.extension.setStartDrawable
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import com.google.android.material.imageview.ShapeableImageView
import `in`.ovenstory.R

class BrandItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

    /**
     * Read once from the freshly inflated layout, before any bind can overwrite it. This lets a
     * recycled row that showed a custom switch-off message go back to the layout's default text.
     */
    private val defaultUnavailableText: CharSequence = itemView.findViewById<TextView>(R.id.tvUnavailable).text

    companion object{
        private fun onBrandClick(
            onBrandItemClickListener: BrandListener,
            brand: Brand,
            item: BrandItemViewHolder,
            it: View
        ) {
            // Reports one more than layoutPosition, so the row at layoutPosition 0 is sent as 1.
            onBrandItemClickListener.onBrandClicked(brand, item.layoutPosition + 1)

        }
    }
   fun bindBrand(brand: Brand, currencySymbol:String, onBrandItemClickListener: BrandListener, isUnavailable: Boolean, showOffers: Boolean, hideSurePoints: Boolean) {
       ImageLoader.loadDefault(itemView.context, brand.bannerImageEs, itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivBrandProduct))

       ImageLoader.loadDefault(itemView.context, brand.logo, itemView.findViewById<ShapeableImageView>(R.id.ivBrandListingLogo))

       itemView.findViewById<TextView>(R.id.tvBrandName).text =
           brand.brandName

       itemView.findViewById<TextView>(R.id.tvBrandDesc).text =
           brand.description

       // The listener is replaced on every bind so the lambda holds this bind's brand. The
       // position is still read only when the click happens.
       itemView.setOnClickListener {
           onBrandClick(onBrandItemClickListener, brand, this,it)
       }
       bindOffers(brand, currencySymbol, showOffers, hideSurePoints)
        // isUnavailable is checked first; when true, switchedOff is not read. The row is greyed
        // like a switched-off brand, but its unavailable label is hidden rather than shown.
        if (isUnavailable) {
           itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivBrandProduct).setGrayscale()
           itemView.findViewById<TextView>(R.id.tvBrandName).setTextColor(ResourceCompat.getColorCompat(itemView.context, R.color.brownish_grey))
           itemView.findViewById<TextView>(R.id.tvUnavailable).visibility = View.GONE
           itemView.findViewById<AppCompatTextView>(R.id.tvSurePointOffer).setStartDrawable(
                ResourceCompat.getTintedDrawable(itemView.context,R.drawable.ic_percentage_off, R.color.brownish_grey))

           itemView.findViewById<AppCompatTextView>(R.id.tvLowSurePoints).setStartDrawable(
                ResourceCompat.getTintedDrawable(itemView.context,R.drawable.ic_sure_points, R.color.brownish_grey))
       } else {
           val switchedOff = brand.switchedOff

            // Only the value 1 counts as switched off. Any other value takes the available branch
            // below.
            if (switchedOff == 1) {
               itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivBrandProduct).setGrayscale()
               itemView.findViewById<AppCompatTextView>(R.id.tvSurePointOffer).setStartDrawable(
                    ResourceCompat.getTintedDrawable(itemView.context,R.drawable.ic_percentage_off, R.color.brownish_grey))

               itemView.findViewById<AppCompatTextView>(R.id.tvLowSurePoints).setStartDrawable(
                    ResourceCompat.getTintedDrawable(itemView.context,R.drawable.ic_sure_points, R.color.brownish_grey))

               itemView.findViewById<TextView>(R.id.tvBrandName).setTextColor(ResourceCompat.getColorCompat(itemView.context, R.color.brownish_grey))
               itemView.findViewById<TextView>(R.id.tvUnavailable).visibility = View.VISIBLE

                val switchOffMsg = brand.switchOffMsg
                // The label text is replaced only by a non-empty message. Otherwise it shows
                // the text the layout gave the view.
                if (switchOffMsg != null && !switchOffMsg.isEmpty()) {
                   itemView.findViewById<TextView>(R.id.tvUnavailable).text = brand.switchOffMsg
                } else {
                   itemView.findViewById<TextView>(R.id.tvUnavailable).text = defaultUnavailableText
                }

           } else {
               // The holder may last have shown a greyed brand, so this branch undoes every change
               // the greyed branches make: it resets the banner filter and gives the icons and
               // name their normal colours.
               itemView.findViewById<AppCompatTextView>(R.id.tvLowSurePoints).setStartDrawable(
                    ResourceCompat.getTintedDrawable(itemView.context,R.drawable.ic_sure_points, R.color.points_text_color))

               itemView.findViewById<AppCompatTextView>(R.id.tvSurePointOffer).setStartDrawable(
                    ResourceCompat.getTintedDrawable(itemView.context,R.drawable.ic_percentage_off, R.color.green_dark))

               itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivBrandProduct).resetImageFilter()

               itemView.findViewById<TextView>(R.id.tvBrandName).setTextColor(ResourceCompat.getColorCompat(itemView.context, R.color.black))
               itemView.findViewById<TextView>(R.id.tvUnavailable).visibility = View.GONE
           }
       }

        // Tags the row view with "brand_" followed by the brand id, so brand 42 gives "brand_42".
        itemView.tag =  "brand_"+ brand.brandId
   }



    /**
     * A null brand or missing surePointsData makes all three flags false. That takes the branch
     * that removes the sure-points line, the "or" label and the divider.
     */
    fun bindOffers(brand: Brand?, currencySymbol: String?, showOffers: Boolean, hideSurePoints: Boolean) {
        var offers: String? = null
        val haveEnoughPoints = brand?.surePointsData?.haveEnoughSurePoints?: false
        val isShowSurePoints = brand?.surePointsData?.shouldShowSurePoints ?: false
        val isEnabled = brand?.surePointsData?.surePointsEnabledForBrand ?: false
        // A non-empty promotionTitle is used as it is. Otherwise the coupon description, the upto
        // string, the currency symbol and the discount cap are joined with spaces and placed, with
        // the coupon code, into the brand_coupon_offer_details format. With no discountInfo,
        // offers stays null.
        brand?.discountInfo?.let {
            if (it.promotionTitle.isNotEmpty()) {
                offers = it.promotionTitle
            } else{
                val brandOffer = "${it.couponDescription} ${itemView.context.getString(R.string.upto)} $currencySymbol${it.maxDiscountLimitValue}";
                offers = itemView.context.getString(R.string.brand_coupon_offer_details, brandOffer, it.couponCode)
            }
        }

        if (offers.containData()) {
            itemView.findViewById<AppCompatTextView>(R.id.tvSurePointOffer).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.tvSurePointOffer).text = offers
        } else {
            // INVISIBLE, unlike GONE, keeps the line's space, so rows with and without an offer
            // keep the same layout.
            itemView.findViewById<AppCompatTextView>(R.id.tvSurePointOffer).visibility = View.INVISIBLE
        }
        // need to hide surepoints
        if (isShowSurePoints && !hideSurePoints) {
            // check if brand have sure points enabled
            if(isEnabled) {
                itemView.findViewById<AppCompatTextView>(R.id.tvLowSurePoints).visibility = View.VISIBLE
                bindLowSurePoints(brand?.surePointsData, haveEnoughPoints, currencySymbol)
            }else{
                itemView.findViewById<AppCompatTextView>(R.id.tvLowSurePoints).visibility = View.INVISIBLE
            }
            // The "or" label and divider sit between the two lines, so they appear only when both
            // lines are VISIBLE. This reads the visibilities just set, before the showOffers check
            // below can hide the offer line.
            if (itemView.findViewById<AppCompatTextView>(R.id.tvLowSurePoints).visibility == View.VISIBLE && itemView.findViewById<AppCompatTextView>(R.id.tvSurePointOffer).visibility == View.VISIBLE) {
                itemView.findViewById<TextView>(R.id.tvOrSurePoints).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.vLowPointsDivider).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.tvOrSurePoints).visibility = View.INVISIBLE
                itemView.findViewById<View>(R.id.vLowPointsDivider).visibility = View.INVISIBLE

            }
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.tvLowSurePoints).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvOrSurePoints).visibility = View.GONE
            itemView.findViewById<View>(R.id.vLowPointsDivider).visibility = View.GONE
        }

        // need to hide offers
        if (!showOffers) {
            // Runs last, so it overrides everything above. With offers turned off, the offer line,
            // the "or" label and the divider are GONE whatever the sure-points state is.
            itemView.findViewById<View>(R.id.vLowPointsDivider).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvOrSurePoints).visibility = View.GONE
            itemView.findViewById<AppCompatTextView>(R.id.tvSurePointOffer).visibility = View.GONE
        }
    }

    /**
     * Writes only the text and colour of the sure-points line. Its visibility is set by
     * bindOffers, which calls this only right after making the line VISIBLE.
     */
    fun bindLowSurePoints(surePointsData: SurePointsData?, haveEnoughPoints: Boolean, currencySymbol:String?) {
        if (haveEnoughPoints) {
            // With enough points the line reads: currency symbol and discount, the get-off string,
            // a black-tinted points icon sized by R.dimen.dp_10, the customer's points formatted
            // by getDisplayBoughtCount, then the sure-points label. A null point count is shown as
            // 0.
            val spannableTextBuilder = SpannableTextBuilder()
            spannableTextBuilder.appendText("${currencySymbol}${surePointsData?.surePointsDiscount}")
            spannableTextBuilder.appendText(" ${itemView.context.getString(R.string.get_off_for_sure_point_1)} ")
            spannableTextBuilder.appendSpanned(" ", SpanBuilder(itemView.context).apply { addTintedDrawable(R.drawable.ic_sure_point_grey, itemView.context.resources.getDimensionPixelSize(R.dimen.dp_10),R.color.black) })
            spannableTextBuilder.appendWord(BusinessUtils.getDisplayBoughtCount(surePointsData?.customerSurePoints ?: 0L))
            spannableTextBuilder.appendText(" ${itemView.context.getString(R.string.sure_tm_points)}")


            itemView.findViewById<AppCompatTextView>(R.id.tvLowSurePoints).setTextColor(ResourceCompat.getColorCompat(itemView.context, R.color.sure_points_brand_cell_text_color))
            itemView.findViewById<AppCompatTextView>(R.id.tvLowSurePoints).text = spannableTextBuilder.build()

        } else {
            // Without enough points, only the fixed low-points message is shown, in its own
            // colour, with no amount.
            itemView.findViewById<AppCompatTextView>(R.id.tvLowSurePoints).text = itemView.context.getString(R.string.low_on_sure_points)
            itemView.findViewById<AppCompatTextView>(R.id.tvLowSurePoints).setTextColor(ResourceCompat.getColorCompat(itemView.context, R.color.low_sure_points_text_color))
        }

    }

}
