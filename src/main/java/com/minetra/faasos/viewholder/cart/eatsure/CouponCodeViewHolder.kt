/*
 * Fills one coupon row of a RecyclerView list from a CouponInfoData and routes taps on its code,
 * description, logo, info texts and Apply button to an AnalyticsListener. bind styles the row in
 * stages, each able to override the one before: eligibility, logo, title, description, freebie
 * product, ribbon tag, auto-applied state, and last whether this coupon is the one already
 * applied. The click handlers live in the companion object and take the holder explicitly.
 * Coupon-view taps go through dispatchCouponAction, while Apply and info taps call the listener
 * directly. The bound coupon is kept in a field so activateCouponView and restoreCouponView can
 * leave auto-applied rows alone.
 */
package com.minetra.faasos.viewholder.cart.eatsure

import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.cartmgmt.surepoints.models.response.CouponInfoData
import com.minetra.faasos.listener.AnalyticsListener
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import com.google.android.material.imageview.ShapeableImageView
import `in`.ovenstory.R
import kotlin.math.roundToInt

/**
 * Holds one inflated coupon row and looks up its child views by id on every bind instead of
 * caching them, so each bind works on whatever view the RecyclerView recycled into this holder.
 */
class CouponCodeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    /**
     * The coupon from the most recent bind, null until bind first runs; activateCouponView and
     * restoreCouponView read it to skip auto-applied coupons.
     */
    var coupon:CouponInfoData?=null

    /**
     * appliedCouponCode is compared with couponInfo.couponCode near the end to switch the row into
     * its applied (Remove) state; the steps run in a fixed order because later blocks overwrite
     * views set by earlier ones, for example tv_coupon_info_text_2 visibility, the ivCoupon image
     * and the view_coupon_bg background.
     */
    fun bind(
        couponInfo: CouponInfoData,
        onCouponItemClickListener: AnalyticsListener,
        subTotal: Float,
        appliedCouponCode: String
    ){
        // Stored before any view work so the activate/restore methods see the coupon this row now
        // shows.
        this.coupon = couponInfo
        itemView.findViewById<AppCompatTextView>(R.id.tvCoupon).text = couponInfo.couponCode

        // Only a value of exactly 1 counts as eligible; 0, 2 or any other number takes the greyed,
        // disabled branch below.
        if (couponInfo.discountEligibility == 1) {
            itemView.findViewById<AppCompatTextView>(R.id.tvCouponDesc).setTextColor(
                ContextCompat.getColor(itemView.context, R.color.pure_black)
            )
            itemView.findViewById<AppCompatButton>(R.id.tvApply).isEnabled = true
            itemView.findViewById<AppCompatButton>(R.id.tvApply).text = itemView.resources.getString(R.string.apply)
            itemView.findViewById<AppCompatButton>(R.id.tvApply).setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.white
                )
            )
            // Apply on an eligible row reports the coupon code with the adapter position; the
            // applied-state block at the end installs the same handler again after relabelling the
            // button Remove.
            itemView.findViewById<AppCompatButton>(R.id.tvApply).setOnClickListener {
                onApplyClick(
                    appliedCouponCode,
                    couponInfo,
                    onCouponItemClickListener,
                    this@CouponCodeViewHolder,
                   it
                )
            }
            itemView.findViewById<AppCompatButton>(R.id.tvApply).setBackgroundResource(R.drawable.bg_rounded_blue_ripple)
            itemView.findViewById<View>(R.id.view_coupon_bg).setBackgroundResource(R.drawable.bg_rounded_top_coupon_title)

            // Auto-applied coupons get their code, description and logo listeners in the
            // auto-applied block further down, so only regular coupons are wired here as suggested
            // coupons.
            if(!couponInfo.isAutoApplied){
                itemView.findViewById<AppCompatTextView>(R.id.tvCoupon).setOnClickListener {
                    onSuggestedCodeClick(
                        this@CouponCodeViewHolder, onCouponItemClickListener,
                        couponInfo,it
                    )
                }
                itemView.findViewById<AppCompatTextView>(R.id.tvCouponDesc).setOnClickListener {
                    onSuggestedDescriptionClick(
                        this@CouponCodeViewHolder, onCouponItemClickListener,
                        couponInfo,it
                    )
                }
                itemView.findViewById<AppCompatImageView>(R.id.ivCoupon).setOnClickListener {
                    onSuggestedLogoClick(
                        this@CouponCodeViewHolder, onCouponItemClickListener,
                        couponInfo,it
                    )
                }
            }
        } else {
            // The button is also disabled, but a recycled holder may still carry an Apply listener
            // from an earlier eligible coupon, so it is replaced with one that does nothing.
            itemView.findViewById<AppCompatButton>(R.id.tvApply).setOnClickListener {
                onNoOpClick(it)
            }
            itemView.findViewById<AppCompatButton>(R.id.tvApply).isEnabled = false
            itemView.findViewById<AppCompatButton>(R.id.tvApply).text = itemView.resources.getString(R.string.apply)
            itemView.findViewById<AppCompatButton>(R.id.tvApply).setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.white
                )
            )
            itemView.findViewById<AppCompatButton>(R.id.tvApply)
                .setBackgroundResource(R.drawable.button_rounded_grey_disable)
            itemView.findViewById<View>(R.id.view_coupon_bg)
                .setBackgroundResource(R.drawable.bg_rounded_top_coupon_title_disabled)

            // Same split as the eligible branch: taps on a non-auto-applied ineligible coupon are
            // reported with status UNAVAILABLE.
            if(!couponInfo.isAutoApplied){
                itemView.findViewById<AppCompatTextView>(R.id.tvCoupon).setOnClickListener {
                    onUnavailableCodeClick(
                        this@CouponCodeViewHolder, onCouponItemClickListener,
                        couponInfo,
                        it
                    )
                }
                itemView.findViewById<AppCompatTextView>(R.id.tvCouponDesc).setOnClickListener {
                    onUnavailableTagClick(
                        this@CouponCodeViewHolder, onCouponItemClickListener,
                        couponInfo,
                        it
                    )
                }
                itemView.findViewById<AppCompatImageView>(R.id.ivCoupon).setOnClickListener {
                    onUnavailableLogoClick(
                        this@CouponCodeViewHolder, onCouponItemClickListener,
                        couponInfo,
                        it
                    )
                }
            }
        }
        // Picks the icon by priority: a remote logo if a URL is present, otherwise a gift icon
        // when the coupon has freebie products, otherwise the percentage icon; the applied-state
        // block may still replace it.
        val logoUrl = couponInfo.logoUrl
        if (!logoUrl.isNullOrEmpty()) {
            ImageLoader
                .loadDefault(itemView.context, logoUrl, itemView.findViewById<AppCompatImageView>(R.id.ivCoupon))
        }else if (!couponInfo.freeBieproduct.isNullOrEmpty()){
            itemView.findViewById<AppCompatImageView>(R.id.ivCoupon).setImageResource(R.drawable.ic_gift_icon)
        }else{
            itemView.findViewById<AppCompatImageView>(R.id.ivCoupon).setImageResource(R.drawable.ic_coupon_icon_percentage)
        }
        val couponName = couponInfo.title
        // A blank title hides the description with INVISIBLE rather than GONE, so the row keeps
        // its layout space; for example a title of "  " trims to empty and is hidden.
        if (couponName.trim().isEmpty()) {
            itemView.findViewById<TextView>(R.id.tvCouponDesc)?.visibility = View.INVISIBLE
        } else {
            // The title is parsed as HTML and trimmed again after parsing, because markup such as
            // a trailing line break can leave whitespace in the rendered text.
            itemView.findViewById<TextView>(R.id.tvCouponDesc)?.let { tv ->

                tv.text = Html.fromHtml(
                    couponName
                        .trim()
                ).trim()
            }
            itemView.findViewById<TextView>(R.id.tvCouponDesc)?.visibility = View.VISIBLE
        }

        // Both branches render the HTML description in brownish grey, medium weight and 12sp into
        // the info text and the freebie text; only the regular branch also toggles the
        // freebie-details view.
        if (couponInfo.isAutoApplied) {
            if(couponInfo.description.trim().isNotEmpty()) {
                val textBuilder = SpannableTextBuilder()
                val min =
                    Html.fromHtml(
                        couponInfo.description.trim()
                    ).trim()
                textBuilder.appendSpanned(
                    min, SpanBuilder(itemView.findViewById<AppCompatTextView>(R.id.tv_coupon_info_text_2).context)
                        .apply {
                            addForegroundColor(R.color.brownish_grey)
                            addMediumFont()
                            addAbsoluteSize(R.dimen.sp_12)
                        }
                )
                // build is called twice, giving each of the two text views its own trimmed result.
                itemView.findViewById<AppCompatTextView>(R.id.tv_coupon_info_text_2).text =
                    textBuilder.build().trim()
                itemView.findViewById<AppCompatTextView>(R.id.tv_coupon_info_text_freebie).text =
                    textBuilder.build().trim()

                itemView.findViewById<AppCompatTextView>(R.id.tv_coupon_info_text_2).visibility =
                    View.VISIBLE
            }else{
                itemView.findViewById<AppCompatTextView>(R.id.tv_coupon_info_text_2).visibility =
                    View.GONE
            }
            // Auto-applied coupons always get these listeners, whatever their eligibility, and
            // report with source AUTO APPLIED COUPON.
            itemView.findViewById<AppCompatTextView>(R.id.tvCoupon).setOnClickListener {
                onAutoAppliedCouponCodeClick(
                    this@CouponCodeViewHolder, onCouponItemClickListener,
                    couponInfo,it
                )
            }
            itemView.findViewById<AppCompatTextView>(R.id.tvCouponDesc).setOnClickListener {
                onAutoAppliedTagClick(
                    this@CouponCodeViewHolder, onCouponItemClickListener,
                    couponInfo,it
                )
            }
            itemView.findViewById<AppCompatImageView>(R.id.ivCoupon).setOnClickListener {
                onAutoAppliedLogoClick(
                    this@CouponCodeViewHolder, onCouponItemClickListener,
                    couponInfo,it
                )
            }
        } else {
            // A blank description hides both the info text and the freebie-details text; otherwise
            // both are shown with the same styled text.
            if (couponInfo.description.trim().isNotEmpty()) {
                val textBuilder = SpannableTextBuilder()
                val min =
                    Html.fromHtml(
                        couponInfo.description.trim()
                    ).trim()
                textBuilder.appendSpanned(
                    min,
                    SpanBuilder(
                        itemView.findViewById<AppCompatTextView>(R.id.tv_coupon_info_text_2).context
                    )
                        .apply {
                            addForegroundColor(R.color.brownish_grey)
                            addMediumFont()
                            addAbsoluteSize(R.dimen.sp_12)
                        }
                )
                itemView.findViewById<AppCompatTextView>(R.id.tv_coupon_info_text_2).text =
                    textBuilder.build().trim()
                itemView.findViewById<AppCompatTextView>(R.id.tv_coupon_info_text_freebie).text =
                    textBuilder.build().trim()

                itemView.findViewById<AppCompatTextView>(R.id.tv_coupon_info_text_freebie_details).visibility =
                    View.VISIBLE
                itemView.findViewById<AppCompatTextView>(R.id.tv_coupon_info_text_2).visibility =
                    View.VISIBLE
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.tv_coupon_info_text_2).visibility =
                    View.GONE
                itemView.findViewById<AppCompatTextView>(R.id.tv_coupon_info_text_freebie_details).visibility =
                    View.GONE
            }
        }

        // These three listeners are set on every row, but the handlers return without calling the
        // listener for auto-applied coupons.
        itemView.findViewById<AppCompatTextView>(R.id.tv_coupon_info_text_2).setOnClickListener {
            onInfoTextClick(couponInfo,onCouponItemClickListener,appliedCouponCode,it)
        }
        itemView.findViewById<AppCompatTextView>(R.id.tv_coupon_info_text_freebie).setOnClickListener {
            onFreebieTextClick(couponInfo,onCouponItemClickListener,appliedCouponCode,it)
        }
        itemView.findViewById<AppCompatTextView>(R.id.tv_coupon_info_text_freebie_details).setOnClickListener {
            onFreebieDetailsClick(couponInfo,onCouponItemClickListener,appliedCouponCode,it)
        }

        // Runs after the description block, so the visibility it gives tv_coupon_info_text_2 is
        // the one that holds: shown when the coupon has no freebie products and hidden when it has
        // some, with the freebie panel taking its place.
        couponInfo.run{
            if(couponInfo.freeBieproduct.isNullOrEmpty()){
                itemView.findViewById<ConstraintLayout>(R.id.constraintFreeBieProd).visibility = View.GONE
                itemView.findViewById<View>(R.id.vSpacerForTag).visibility = View.VISIBLE
                itemView.findViewById<AppCompatTextView>(R.id.tv_coupon_info_text_2).visibility = View.VISIBLE
            }else{
                itemView.findViewById<ConstraintLayout>(R.id.constraintFreeBieProd).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.vSpacerForTag).visibility = View.GONE
                itemView.findViewById<AppCompatTextView>(R.id.tv_coupon_info_text_2).visibility = View.GONE

                // Only the first freebie product's image is loaded, and only when its URL is
                // non-empty; otherwise imgFreeBie keeps whatever it showed before.
                val productImageUrl = freeBieproduct?.get(0)?.productImageUrl
                if (!productImageUrl.isNullOrEmpty()) {
                    ImageLoader
                        .loadDefault(itemView.context, freeBieproduct?.get(0)?.productImageUrl, itemView.findViewById<ShapeableImageView>(
                            R.id.imgFreeBie
                        ))
                }
            }
        }

        // A non-empty tag shows the ribbon and its spacer; an empty tag hides the ribbon but
        // leaves the spacer as the freebie block set it.
        if (couponInfo.tag.isNotEmpty()) {
            itemView.findViewById<AppCompatTextView>(R.id.ribbon).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.vSpacerForTag).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.ribbon).text =
                couponInfo.tag

        } else {
            itemView.findViewById<AppCompatTextView>(R.id.ribbon).visibility = View.GONE
        }

        // ribbon background by tag type
        when (couponInfo.tagType) {
            // tagType 1 and 2 pick the ribbon artwork; any other value leaves the ribbon with the
            // background it already had.
            1 -> {
                itemView.findViewById<AppCompatTextView>(R.id.ribbon).setBackground(
                    itemView.context.getResources().getDrawable(R.drawable.ic_ribbon_trending)
                )
            }
            2 -> {
                itemView.findViewById<AppCompatTextView>(R.id.ribbon).setBackground(
                    itemView.context.getResources().getDrawable(R.drawable.ic_ribbon_exclusive)
                )
            }
        }

        // Auto-applied rows show shortDescription in the auto-applied tag, switch to the green
        // header and hide the Apply button; other rows hide the tag and show the button.
        if(couponInfo.isAutoApplied){
            itemView.findViewById<AppCompatTextView>(R.id.tv_coupon_auto_applied_tag).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.tv_coupon_auto_applied_tag).text =
                couponInfo.shortDescription

            itemView.findViewById<View>(R.id.view_coupon_bg)
                .setBackgroundResource(R.drawable.bg_rounded_top_green_10dp)

            itemView.findViewById<AppCompatButton>(R.id.tvApply).visibility = View.GONE
        }else{
            itemView.findViewById<AppCompatTextView>(R.id.tv_coupon_auto_applied_tag).visibility = View.GONE
            itemView.findViewById<AppCompatButton>(R.id.tvApply).visibility = View.VISIBLE
        }

        // Runs last, so for the applied coupon it overrides the icon, the description text, the
        // header background and the button, and shows the button again even if the auto-applied
        // block hid it.
        if (appliedCouponCode == couponInfo.couponCode) {
            if(couponInfo.freeBieproduct.isNullOrEmpty()){
                //no freebie
                itemView.findViewById<AppCompatImageView>(R.id.ivCoupon).setImageResource(R.drawable.ic_tick_green_white_bg_40)
            }else{
                itemView.findViewById<AppCompatImageView>(R.id.ivCoupon).setImageResource(R.drawable.ic_gift_icon)
            }
            // Builds the savings label from the rounded discount, for example currencySymbol "Rs"
            // and totalCouponDiscount 49.6f give "Rs50 Saved", while a null discount gives "Rs0
            // Saved".
            itemView.findViewById<TextView>(R.id.tvCouponDesc)?.text =
                couponInfo.currencySymbol+ (couponInfo.totalCouponDiscount?.roundToInt() ?: 0) + " Saved"

            itemView.findViewById<View>(R.id.view_coupon_bg).setBackgroundResource(R.drawable.bg_rounded_top_green_10dp)

            itemView.findViewById<AppCompatButton>(R.id.tvApply).visibility = View.VISIBLE

            // This plain label is replaced a few lines below by the same string styled in primary
            // blue.
            itemView.findViewById<AppCompatButton>(R.id.tvApply).text =itemView.resources.getString(R.string.remove)

            val textBuilder = SpannableTextBuilder()
            val min = itemView.resources.getString(R.string.remove)
            textBuilder.appendSpanned(
                min,
                SpanBuilder(itemView.context)
                    .apply {
                        addForegroundColor(R.color.primary_blue)
                    }
            )
            itemView.findViewById<AppCompatButton>(R.id.tvApply).text = textBuilder.build()

            itemView.findViewById<AppCompatButton>(R.id.tvApply).setBackgroundResource(R.drawable.btn_disabled_ripple_rounded_corner)
            itemView.findViewById<AppCompatButton>(R.id.tvApply).isEnabled = true
            // Tapping Remove reaches onApplyClick with matching codes, which reports an empty code
            // instead of the coupon code.
            itemView.findViewById<AppCompatButton>(R.id.tvApply).setOnClickListener {
                onApplyClick(
                    appliedCouponCode,
                    couponInfo,
                    onCouponItemClickListener,
                    this@CouponCodeViewHolder,
                    it
                )
            }
        }

    }

    /**
     * Applies only when no coupon has been bound yet or the bound coupon is not auto-applied, so
     * an auto-applied row keeps its Apply button hidden.
     */
    fun activateCouponView() {
        if (coupon == null || !coupon!!.isAutoApplied) {
            itemView.findViewById<AppCompatTextView>(R.id.tvCoupon).isActivated = true
            itemView.findViewById<AppCompatTextView>(R.id.tvCoupon).isEnabled = true
            itemView.findViewById<AppCompatButton>(R.id.tvApply).visibility = View.VISIBLE
        }
    }

    /**
     * Uses the same guard as activateCouponView and sets the same activated, enabled and visible
     * state on the code and button.
     */
    fun restoreCouponView() {
        if (coupon == null || !coupon!!.isAutoApplied) {
            itemView.findViewById<AppCompatTextView>(R.id.tvCoupon).isActivated = true
            itemView.findViewById<AppCompatTextView>(R.id.tvCoupon).isEnabled = true
            itemView.findViewById<AppCompatButton>(R.id.tvApply).visibility = View.VISIBLE
        }
    }

    //action performed when coupon item interacted
    fun dispatchCouponAction(
        listener: AnalyticsListener,
        couponCode: String,
        elementType: String,
        source: String,
        couponStatus: String = "AVAILABLE",
    ) {
        // The listener receives the status third and the source fourth, the reverse of this
        // method's parameter order; status defaults to AVAILABLE unless a caller passes
        // UNAVAILABLE.
        listener.onEventTracked(couponCode, elementType, couponStatus, source)
    }

    /**
     * Handlers are kept static and receive the holder and listener as arguments, so the lambdas in
     * bind only forward the values of their current bind.
     */
    companion object {
        // apply coupon - viewholder
        fun onApplyClick(
            appliedCouponCode: String,
            couponInfo: CouponInfoData,
            onCouponItemClickListener: AnalyticsListener,
            holder: CouponCodeViewHolder,
            view: View,
        ) {
            // The applied coupon's button reads Remove, so it reports an empty code; any other
            // coupon reports its own code, or "" when the code is null. adapterPosition can be
            // RecyclerView.NO_POSITION (-1) if the item has left the adapter.
            if (appliedCouponCode == couponInfo.couponCode) {
                onCouponItemClickListener.onEventLogged("",holder.adapterPosition)
            } else {
                onCouponItemClickListener.onEventLogged(couponInfo.couponCode?:"",holder.adapterPosition)
            }
        }

        //user clicked on suggested coupon code
        fun onSuggestedCodeClick(
            holder: CouponCodeViewHolder,
            onCouponItemClickListener: AnalyticsListener,
            couponInfo: CouponInfoData,
            view: View,
        ) {
            // Suggested coupons report element COUPON CODE, TAG or LOGO with source SUGGESTED
            // COUPON and the default status AVAILABLE.
            holder.dispatchCouponAction(
                onCouponItemClickListener, couponInfo.couponCode?:"", "COUPON CODE",
                "SUGGESTED COUPON"
            )
        }

        //user clicked on auto applied coupon code
        fun onAutoAppliedCouponCodeClick(
            holder: CouponCodeViewHolder,
            onCouponItemClickListener: AnalyticsListener,
            couponInfo: CouponInfoData,
            view: View,
        ) {
            // Auto-applied coupons use the same element names as suggested ones, with source AUTO
            // APPLIED COUPON.
            holder.dispatchCouponAction(
                onCouponItemClickListener, couponInfo.couponCode?:"", "COUPON CODE",
                "AUTO APPLIED COUPON"
            )
        }

        //user clicked on auto applied coupon tag
        fun onAutoAppliedTagClick(
            holder: CouponCodeViewHolder,
            onCouponItemClickListener: AnalyticsListener,
            couponInfo: CouponInfoData,
            view: View,
        ) {
            holder.dispatchCouponAction(
                onCouponItemClickListener, couponInfo.couponCode?:"", "TAG",
                "AUTO APPLIED COUPON"
            )
        }

        //user clicked on auto applied coupon logo
        fun onAutoAppliedLogoClick(
            holder: CouponCodeViewHolder,
            onCouponItemClickListener: AnalyticsListener,
            couponInfo: CouponInfoData,
            view: View,
        ) {
            holder.dispatchCouponAction(
                onCouponItemClickListener, couponInfo.couponCode?:"", "LOGO",
                "AUTO APPLIED COUPON"
            )
        }

        //user clicked on info text to view coupon details
        fun onInfoTextClick(
        couponInfo: CouponInfoData,onCouponItemClickListener: AnalyticsListener,appliedCouponCode: String,view: View
        ){
            // Auto-applied coupons report nothing here. Others send the full coupon details with a
            // fixed position of 0 and the discount rounded to an int, for example 12.5f becomes 13
            // and null becomes 0.
            if (!couponInfo.isAutoApplied) {
        onCouponItemClickListener.onDetailedEventLogged(
            couponInfo.couponCode?:"", 0, appliedCouponCode,
            couponInfo.discountEligibility,
            couponInfo.title, couponInfo.termsAndConditionsHtml, couponInfo.description,
            couponInfo.currencySymbol,
            couponInfo.totalCouponDiscount?.roundToInt() ?: 0
        )
    }
        }

        //user clicked on freebie text to view coupon details
        fun onFreebieTextClick(
            couponInfo: CouponInfoData,onCouponItemClickListener: AnalyticsListener,appliedCouponCode: String,view: View
        ){
            // Sends the same details as onInfoTextClick, under the same auto-applied guard.
            if (!couponInfo.isAutoApplied) {
                onCouponItemClickListener.onDetailedEventLogged(
                    couponInfo.couponCode?:"", 0, appliedCouponCode,
                    couponInfo.discountEligibility,
                    couponInfo.title, couponInfo.termsAndConditionsHtml, couponInfo.description,
                    couponInfo.currencySymbol,
                    couponInfo.totalCouponDiscount?.roundToInt() ?: 0
                )
            }
        }

        //user clicked on freebie details to view coupon details
        fun onFreebieDetailsClick(
            couponInfo: CouponInfoData,onCouponItemClickListener: AnalyticsListener,appliedCouponCode: String,view: View
        ){
            // Also identical to onInfoTextClick; the three handlers differ only in which view bind
            // attaches them to.
            if (!couponInfo.isAutoApplied) {
                onCouponItemClickListener.onDetailedEventLogged(
                    couponInfo.couponCode?:"", 0, appliedCouponCode,
                    couponInfo.discountEligibility,
                    couponInfo.title, couponInfo.termsAndConditionsHtml, couponInfo.description,
                    couponInfo.currencySymbol,
                    couponInfo.totalCouponDiscount?.roundToInt() ?: 0
                )
            }
        }

        //user clicked on suggested coupon tag (description)
        fun onSuggestedDescriptionClick(
            holder: CouponCodeViewHolder,
            onCouponItemClickListener: AnalyticsListener,
            couponInfo: CouponInfoData,
            view: View,
        ) {
            holder.dispatchCouponAction(
                onCouponItemClickListener, couponInfo.couponCode?:"", "TAG",
                "SUGGESTED COUPON"
            )
        }

        //user clicked on suggested coupon logo
        fun onSuggestedLogoClick(
            holder: CouponCodeViewHolder,
            onCouponItemClickListener: AnalyticsListener,
            couponInfo: CouponInfoData,
            view: View,
        ) {
            holder.dispatchCouponAction(
                onCouponItemClickListener, couponInfo.couponCode?:"", "LOGO",
                "SUGGESTED COUPON"
            )
        }

        //no operation
        fun onNoOpClick(view: View) {}

        //user clicked on unavailable coupon code
        fun onUnavailableCodeClick(
            holder: CouponCodeViewHolder,
            onCouponItemClickListener: AnalyticsListener,
            couponInfo: CouponInfoData,
            view: View,
        ) {
            // Unavailable coupons keep source SUGGESTED COUPON and are told apart only by the
            // UNAVAILABLE status argument.
            holder.dispatchCouponAction(
                onCouponItemClickListener, couponInfo.couponCode?:"", "COUPON CODE",
                "SUGGESTED COUPON", "UNAVAILABLE"
            )
        }

        //user clicked on unavailable coupon tag
        fun onUnavailableTagClick(
            holder: CouponCodeViewHolder,
            onCouponItemClickListener: AnalyticsListener,
            couponInfo: CouponInfoData,
            view: View,
        ) {
            holder.dispatchCouponAction(
                onCouponItemClickListener, couponInfo.couponCode?:"", "TAG",
                "SUGGESTED COUPON", "UNAVAILABLE"
            )
        }

        //user clicked on unavailable coupon logo
        fun onUnavailableLogoClick(
            holder: CouponCodeViewHolder,
            onCouponItemClickListener: AnalyticsListener,
            couponInfo: CouponInfoData,
            view: View,
        ) {
            holder.dispatchCouponAction(
                onCouponItemClickListener, couponInfo.couponCode?:"", "LOGO",
                "SUGGESTED COUPON", "UNAVAILABLE"
            )
        }
    }
}
