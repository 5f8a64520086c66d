/*
 * Shows a bottom sheet that itemises the savings on an order, built entirely from values passed in
 * its arguments Bundle. onCreateView inflates the layout and makes the dialog window transparent
 * and bottom-aligned, and onStart stretches it to full width. onViewCreated caps the list height,
 * wires the close button, then reads each amount and reveals only the rows whose value is above
 * zero. Every amount is rounded to a whole number and prefixed with the store's currency symbol,
 * while the silver or gold loyalty flags restyle the free dish and free delivery rows.
 */
package com.minetra.faasos.adapter.cart

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.minetra.faasos.dialogs.BaseDialogFragment
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.utils.blinkerSemibold
import com.minetra.faasos.widget.RupeeTextView
import `in`.ovenstory.R
import kotlin.math.roundToInt

class SavingsBottomSheet() : BaseDialogFragment(){

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        val binding = inflater.inflate(R.layout.savings_bottom_sheet, container, false)
        // With a transparent window background, only what the inflated layout itself draws is
        // visible; taps outside the sheet cancel it.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.setCanceledOnTouchOutside(true)
        return binding
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Runs on every start, once the dialog's window exists, so the width fills the screen
            // and the height wraps the content; gravity is applied again here through the window
            // attributes.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            attributes.gravity = Gravity.BOTTOM
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // Caps the savings list at 85% of the screen height, e.g. a 2000 px tall display gives a
        // 1700 px cap; the metrics come from the hosting activity, so with no activity
        // heightPixels stays 0 and the cap becomes 0.
        requireView().findViewById<ConstraintLayout>(R.id.savings_list_cl).maxHeight = (displayMetrics.heightPixels * 0.85).roundToInt()
		// The close-button setup calls requireView, so it must run after onCreateView has returned
		// a view, which holds by the time onViewCreated is called.
		initViews()
        val symbol = StoreManager.currencySymbol
        // Bundle getters return 0 or false for a missing key, so each value below is null only
        // when no arguments were set at all, and an absent amount fails its > 0 check and keeps
        // its row hidden.
        val surepoints = arguments?.getDouble("surepoints_value")
        val couponSavings = arguments?.getFloat("coupon_savings")
        val comboSavings = arguments?.getFloat("combo_savings")
        val exclusiveSavings = arguments?.getFloat("es_exclusive_savings")
        val packagingSavings = arguments?.getFloat("packaging_charges")
        val productSavings = arguments?.getFloat("free_prod_savings")
        val deliverySavings = arguments?.getFloat("delivery_charges")
        val freeDelivery = arguments?.getBoolean("is_delivery_free")
        val percentageSavings = arguments?.getFloat("percentage_savings")
        val totalSavings = arguments?.getFloat("total_savings")
        val slashedPrice = arguments?.getFloat("slashed_order_total_price")
        val totalPrice = arguments?.getFloat("order_total")
        val loyaltyEnabled = arguments?.getBoolean("loyalty_enabled")
        val isSilver = arguments?.getBoolean("is_silver")
        val isGold = arguments?.getBoolean("is_gold")

        // Each block below looks its views up by id again and changes them only when its amount is
        // positive; otherwise those views keep the visibility and text set in the layout.
        if(comboSavings!=null && comboSavings > 0){
            requireView().findViewById<AppCompatTextView>(R.id.savingsComboLabel).visibility = View.VISIBLE
            requireView().findViewById<RupeeTextView>(R.id.savingsComboValue).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tvDashCombo).visibility = View.VISIBLE
            // e.g. 49.6 rounds to 50, giving the symbol followed by 50; roundToInt rounds halves
            // upward, so 12.5 shows as 13.
            val finalComboSavings=String.format("%s%d", symbol, comboSavings.roundToInt())
            requireView().findViewById<RupeeTextView>(R.id.savingsComboValue).setTextWithSymbol(finalComboSavings)
        }
        // Sure points reuse the coupon row: the label is replaced with the sure-points string and
        // the value with the rounded points.
        if(surepoints!=null && surepoints>0) {
            requireView().findViewById<AppCompatTextView>(R.id.savingsCouponLabel).visibility = View.VISIBLE
            requireView().findViewById<RupeeTextView>(R.id.savingsCouponValue).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tvDashCoupon).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.savingsCouponLabel).text = resources.getString(R.string.new_str_sure_points_applied)
            val finalSurepoints= String.format("%s%d", symbol, surepoints.roundToInt())
            requireView().findViewById<RupeeTextView>(R.id.savingsCouponValue).setTextWithSymbol(finalSurepoints)
        }
        // Runs after the sure-points block and writes to the same value view, so when both are
        // positive the coupon amount is the one shown, while the label keeps the sure-points text.
        if (couponSavings != null && couponSavings>0) {
            requireView().findViewById<RupeeTextView>(R.id.savingsCouponValue).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.savingsCouponLabel).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tvDashCoupon).visibility = View.VISIBLE
            val finalCouponSavings=String.format("%s%d", symbol, couponSavings.roundToInt())
            requireView().findViewById<RupeeTextView>(R.id.savingsCouponValue).setTextWithSymbol(finalCouponSavings)
        }
        if(exclusiveSavings!=null && exclusiveSavings>0) {
            requireView().findViewById<AppCompatTextView>(R.id.savingsExclusiveLabel).visibility = View.VISIBLE
            requireView().findViewById<RupeeTextView>(R.id.savingsExclusiveValue).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tvDashExclusive).visibility = View.VISIBLE
            val finalExclusiveSavings=String.format("%s%d", symbol, exclusiveSavings.roundToInt())
            requireView().findViewById<RupeeTextView>(R.id.savingsExclusiveValue).setTextWithSymbol(finalExclusiveSavings)
        }
        if(packagingSavings!=null && packagingSavings>0){
        requireView().findViewById<RupeeTextView>(R.id.savingsPackagingValue).visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.savingsPackagingLabel).visibility=View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvBillRowPackagingTextFree).visibility = View.VISIBLE
        // The packaging, free dish and delivery rows put a dash and a space before the symbol,
        // e.g. 20.4 becomes a dash, a space, the symbol and 20, and each also reveals its own free
        // marker view.
        val finalPacktagingSavings=String.format("%s%d", "- " + symbol, packagingSavings.roundToInt())
        requireView().findViewById<RupeeTextView>(R.id.savingsPackagingValue).setTextWithSymbol(finalPacktagingSavings)
        }
        if(productSavings != null && productSavings>0) {
            requireView().findViewById<AppCompatTextView>(R.id.tvFreeDish).visibility = View.VISIBLE
            // Silver is checked before gold, so if both flags are true the silver icon is used;
            // with loyalty off or neither tier set, the label keeps the text and colour from the
            // layout.
            if(loyaltyEnabled == true) {
                if (isSilver == true) {
                    requireView().findViewById<AppCompatTextView>(R.id.tvFreeDish).setTextColor(
                        ContextCompat.getColor(
                            requireView().findViewById<AppCompatTextView>(R.id.tvFreeDish).context,
                            R.color.pure_black
                        )
                    )
                    requireView().findViewById<AppCompatTextView>(R.id.tvFreeDish).text =
                        resources.getString(R.string.free_dish)
                    requireView().findViewById<AppCompatTextView>(R.id.tvFreeDish)
                        .setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_es_logo_silver_small,
                            0,
                            0,
                            0
                        )
                } else if (isGold == true) {
                    requireView().findViewById<AppCompatTextView>(R.id.tvFreeDish).setTextColor(
                        ContextCompat.getColor(
                            requireView().findViewById<AppCompatTextView>(R.id.tvFreeDish).context,
                            R.color.pure_black
                        )
                    )
                    requireView().findViewById<AppCompatTextView>(R.id.tvFreeDish).text =
                        resources.getString(R.string.free_dish)
                    requireView().findViewById<AppCompatTextView>(R.id.tvFreeDish)
                        .setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_es_logo_gold_small,
                            0,
                            0,
                            0
                        )
                }
            }
            requireView().findViewById<RupeeTextView>(R.id.tvFreeDishPrice).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvBillRowFreeDishTextFree).visibility = View.VISIBLE
            val finalProductSavings = String.format("%s%d", "- " + symbol, productSavings.roundToInt())
            requireView().findViewById<RupeeTextView>(R.id.tvFreeDishPrice).setTextWithSymbol(finalProductSavings)
        }
        // The row needs both a positive delivery amount and the free-delivery flag set to true; a
        // delivery amount without that flag leaves the whole delivery row hidden.
        if(deliverySavings!=null && deliverySavings>0 && freeDelivery!=null && freeDelivery==true) {
            requireView().findViewById<TextView>(R.id.tvBillRowDeliveryTextFree).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.savingsDeliveryLabel).visibility = View.VISIBLE
            if(loyaltyEnabled == true) {
                // The semibold typeface is loaded through the context of the free marker view and
                // applied bold to the label whenever loyalty is on, even when no tier flag is set.
                requireView().findViewById<AppCompatTextView>(R.id.savingsDeliveryLabel).setTypeface(
                    requireView().findViewById<TextView>(R.id.tvBillRowDeliveryTextFree).context.let { blinkerSemibold(it) }, Typeface.BOLD)
                if (isSilver == true) {
                    requireView().findViewById<AppCompatTextView>(R.id.savingsDeliveryLabel).text =
                        resources.getString(R.string.free_delivery)
                    requireView().findViewById<AppCompatTextView>(R.id.savingsDeliveryLabel)
                        .setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_es_logo_silver_small,
                            0,
                            0,
                            0
                        )
                } else if (isGold == true) {
                    requireView().findViewById<AppCompatTextView>(R.id.savingsDeliveryLabel).text =
                        resources.getString(R.string.free_delivery)
                    requireView().findViewById<AppCompatTextView>(R.id.savingsDeliveryLabel)
                        .setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_es_logo_gold_small,
                            0,
                            0,
                            0
                        )
                }
            }
            requireView().findViewById<RupeeTextView>(R.id.savingsDeliveryValue).visibility = View.VISIBLE
            val finalDeliverySavings=String.format("%s%d", "- " + symbol, deliverySavings.roundToInt())
            requireView().findViewById<RupeeTextView>(R.id.savingsDeliveryValue).setTextWithSymbol(finalDeliverySavings)
        }
        if(percentageSavings!=null && percentageSavings>0) {
            requireView().findViewById<AppCompatTextView>(R.id.tvTextSavings).visibility = View.VISIBLE
            // The rounded percentage and a literal percent sign are passed as the two format
            // arguments of the string resource, e.g. 17.6 is shown as 18.
            requireView().findViewById<AppCompatTextView>(R.id.tvTextSavings).text=resources.getString(R.string.str_savings_total_percentage,percentageSavings.roundToInt(),"%")
        }
        if(totalSavings!=null && totalSavings>0){
            requireView().findViewById<RupeeTextView>(R.id.tvTotalSavings).visibility = View.VISIBLE
            requireView().findViewById<RupeeTextView>(R.id.tvTotalSavings).setTextWithSymbol(String.format("%s%d", symbol, totalSavings.roundToInt()))
        }
        if(slashedPrice!=null && slashedPrice>0) {
            val slashedPrce=String.format("%s%d", symbol, slashedPrice.roundToInt())
            requireView().findViewById<RupeeTextView>(R.id.tvSlashedPrice).visibility = View.VISIBLE
            requireView().findViewById<RupeeTextView>(R.id.tvSlashedPrice).setTextWithSymbol(slashedPrce)
            // Shows the pre-discount total struck through, next to the final total that is filled
            // in below.
            ViewUtils.strikeThrough(requireView().findViewById<RupeeTextView>(R.id.tvSlashedPrice))
        }
        // Unlike the other rows, the total price view is only filled here and never made visible,
        // so whether it shows depends on the layout.
        if (totalPrice!=null && totalPrice>0){
            val finalTotalPrice=String.format("%s%d", symbol, totalPrice.roundToInt())
            requireView().findViewById<RupeeTextView>(R.id.tv_cart_price).setTextWithSymbol(finalTotalPrice)
        }
        // Read after all the other values but handled the same way: a positive amount reveals the
        // bxgy label, dash and value.
        val bxgySavings = arguments?.getFloat("bxgy_savings")
        if(bxgySavings != null && bxgySavings>0){
            requireView().findViewById<AppCompatTextView>(R.id.savings_bxgy_label).visibility = View.VISIBLE
            requireView().findViewById<RupeeTextView>(R.id.savings_bxgy_value).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tv_dash_bxgy).visibility = View.VISIBLE
            val finalBxgySavings=String.format("%s%d", symbol, bxgySavings.roundToInt())
            requireView().findViewById<RupeeTextView>(R.id.savings_bxgy_value).setTextWithSymbol(finalBxgySavings)
        }
    }

    fun initViews() {
        setupCloseListener()
    }
  
    fun setupCloseListener() {
        // Passes onCloseClick as a function reference, so a tap on the close icon dismisses the
        // sheet.
        requireView().findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener(::onCloseClick)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Fixed name that this sheet returns to BaseDialogFragment.
     */
    override fun getScreenName(): String {
        return "savingsBottomSheetScreen"
    }
}
