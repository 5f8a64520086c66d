/*
 * Shows one coupon's details in a bottom sheet and lets the user apply it, remove it or close the
 * sheet. onCreateView inflates the layout, styles the window, wires the two click targets and
 * passes the argument fields to bindCouponData. bindCouponData stores couponName and sets the
 * texts, backgrounds, enabled state and visibility of the apply button. Later, onClick compares
 * that stored name with appliedCouponCode and reports either an empty name or the coupon name
 * through couponClickListener before dismissing. The listener is set only when the host context
 * implements AnalyticsListener, so the apply tap relies on onAttach having done so.
 */
package com.minetra.faasos.activity.offer

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.minetra.faasos.dialogs.BaseDialogFragment
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.listener.AnalyticsListener
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import `in`.ovenstory.R
import kotlin.math.roundToInt

class CouponDetailBottomDialog : BaseDialogFragment(),View.OnClickListener {

    companion object{
        /**
         * The bundle becomes the fragment's arguments as is. A bundle without the "coupon_code"
         * key makes the sheet dismiss itself in onCreateView.
         */
        fun newInstance(bundle: Bundle?):CouponDetailBottomDialog{
            return CouponDetailBottomDialog().apply { arguments= bundle }
        }
    }
    /**
     * Assigned only in onAttach when the host implements AnalyticsListener. If it stays unset, the
     * apply branch of onClick throws when it reads this field.
     */
    lateinit var couponClickListener: AnalyticsListener
    var esTheme: ESTheme? = null
    var styleHelper: ThemeStyler? = null
    /**
     * Filled by bindCouponData. It stays empty when the arguments lack "coupon_code".
     */
    private var couponName: String = ""
    /**
     * Set in onCreateView so that onClick can compare it later. The comparison ignores case, so
     * "SAVE50" and "save50" count as the same coupon.
     */
    private var appliedCouponCode:String = ""


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is AnalyticsListener)
            couponClickListener = context
    }
    override fun onClick(view: View?) {
        when(view?.id){
            R.id.tvApply->{
                // Tapping the coupon that is already applied removes it
                if((appliedCouponCode).equals(couponName,true))
                    // Removal and applying use the same event call. Only the name differs: empty
                    // here, the coupon's name otherwise.
                    couponClickListener.onEventLogged("",0)
                else
                    couponClickListener.onEventLogged(couponName,0)
                dismiss()
            }
            R.id.iv_close->{
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View =
            inflater.inflate(R.layout.coupon_tnc_bottomsheet, container, false)
        // The theme comes from application-wide data and may be null. In that case every esTheme
        // chain below yields null and the fallback drawables are used instead.
        val themeData = SavorLibraryApplication.themeData
        esTheme = themeData?.theme
        styleHelper = ThemeStyler(requireContext())

        // A transparent window background lets the layout's own rounded shapes show, and bottom
        // gravity anchors the sheet to the screen edge.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)

        view.findViewById<AppCompatButton>(R.id.tvApply).setOnClickListener(this)
        view.findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener(this)

        arguments?.let {
            // The "coupon_code" key gates all binding. Without it dismiss() is called and no field is
            // read.
            if (it.containsKey("coupon_code")) {
                val couponCode = it.getInt("coupon_code")
                // This assigns the field, not a local, because onClick needs the value after
                // binding.
                appliedCouponCode = it.getString("applied_coupon_code", "")
                // This local shadows the field. bindCouponData copies it into the field.
                val couponName = it.getString("coupon_name", "")
                val discountEligibility = it.getInt("discount_eligibility", 0)
                val titleMsg = it.getString("title_msg", "")
                val termsAndConditions = it.getString("terms_and_conditions", "")
                val description = it.getString("description", "")
                val currencySymbol = it.getString("currency_symbol", "")
                val couponAmount = it.getInt("coupon_amount", 0)
                // A "PRODUCT LISTING" value, matched ignoring case, makes bindCouponData hide the
                // apply button.
                val sourceFrom = it.getString("SOURCE", "")
                bindCouponData(
                    view,
                    couponName,
                    couponCode,
                    appliedCouponCode,
                    discountEligibility,
                    titleMsg,
                    termsAndConditions,
                    description,
                    currencySymbol,
                    couponAmount,
                    sourceFrom
                )
            } else {
                dismiss()
            }
        }

        // Runs whether or not binding happened. The coupon name and title use H4, the tag and
        // button use H6, and the two info texts use H5.
        styleHelper?.let {
            it.setTextSize(view.findViewById(R.id.tvCouponDesc),esTheme?.fonts?.fontSizes?.sizeH4)
            it.setTextSize(view.findViewById(R.id.tvCoupon),esTheme?.fonts?.fontSizes?.sizeH4)
            it.setTextSize(view.findViewById(R.id.tv_autoapplied_tag),esTheme?.fonts?.fontSizes?.sizeH6)
            it.setTextSize(view.findViewById(R.id.tvApply),esTheme?.fonts?.fontSizes?.sizeH6)
            it.setTextSize(view.findViewById(R.id.tv_coupon_info_text_2),esTheme?.fonts?.fontSizes?.sizeH5)
            it.setTextSize(view.findViewById(R.id.tv_coupon_info_text_freebie),esTheme?.fonts?.fontSizes?.sizeH5)
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        // Full screen width and height wrapped to content are set on each start, when the dialog
        // window exists.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.attributes?.gravity = Gravity.BOTTOM
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Caps the sheet at 85% of the display height. For a 2000 px tall display, 2000 * 0.85 =
        // 1700.0 rounds to a 1700 px maximum.
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        view.findViewById<ConstraintLayout>(R.id.parentContainer)
            .setMaxHeight((dm.heightPixels * 0.85).roundToInt())
    }

    /**
     * Styling runs in layers: eligible or ineligible state first, then the applied-coupon
     * overrides, then the product-listing hide. Each later layer overwrites the backgrounds, text
     * or visibility set before it.
     */
    fun bindCouponData(
        view: View,
        couponName: String,
        couponCode: Int?,
        appliedCouponCode: String,
        discountEligibility: Int,
        titleMsg: String,
        termsAndConditions: String,
        description: String,
        currencySymbol: String,
        couponAmount: Int,
        sourceFrom: String
    ) {
        this.couponName=couponName
        view.findViewById<AppCompatTextView>(R.id.tvCoupon)?.text = couponName
        // Both the raw string and the parsed Spanned are trimmed, so surrounding whitespace and
        // trailing line breaks from parsed paragraphs are dropped.
        view.findViewById<AppCompatTextView>(R.id.tv_coupon_info_text_2)?.text = Html.fromHtml(description.trim()).trim()
        view.findViewById<AppCompatTextView>(R.id.tvTNCHtml)
            ?.text = Html.fromHtml(termsAndConditions.trim()).trim()
        // A blank title uses INVISIBLE, which keeps the view's space in the layout.
        if (titleMsg.trim().isEmpty()) {
            view.findViewById<AppCompatTextView>(R.id.tvCouponDesc)?.visibility = View.INVISIBLE
        } else {
            view.findViewById<AppCompatTextView>(R.id.tvCouponDesc)?.text = Html.fromHtml(titleMsg.trim()).trim()
            view.findViewById<AppCompatTextView>(R.id.tvCouponDesc)?.visibility = View.VISIBLE
        }
        // Only a value of exactly 1 enables the button. Any other value, including the default 0
        // for a missing key, takes the disabled branch.
        if (discountEligibility == 1) {
            if(esTheme?.colors?.btnCTA?.primaryBtnCTA!=null){
                view.findViewById<AppCompatButton>(R.id.tvApply)?.let {
                    styleHelper?.applyButtonCta(it,esTheme?.colors?.btnCTA?.primaryBtnCTA)
                }
            }else{
                view.findViewById<AppCompatButton>(R.id.tvApply)
                    ?.setBackgroundResource(R.drawable.bg_rounded_blue_ripple)
            }
            view.findViewById<AppCompatButton>(R.id.tvApply)?.isEnabled = true
            view.findViewById<View>(R.id.view_coupon_bg)
                ?.setBackgroundResource(R.drawable.bg_rounded_top_coupon_title)
        } else {
            // The disabled look uses the theme's deactive colour when a primary button colour
            // exists; otherwise it uses a grey drawable.
            view.findViewById<AppCompatButton>(R.id.tvApply)?.isEnabled = false
            if(esTheme?.colors?.btnCTA?.primaryBtnCTA!=null){
                view.findViewById<AppCompatButton>(R.id.tvApply)?.let {
                    styleHelper?.applyButtonCta(it,esTheme?.colors?.btnCTA?.primaryDeactive)
                }
            }else{
                view.findViewById<AppCompatButton>(R.id.tvApply)
                    ?.setBackgroundResource(R.drawable.button_rounded_grey_disable)
            }
            view.findViewById<View>(R.id.view_coupon_bg)
                ?.setBackgroundResource(R.drawable.bg_rounded_top_coupon_title_disabled)
        }

        // For the applied coupon, the button shows a Remove label, the header turns green with a
        // tick icon, and the title text is replaced by the saving. For example, symbol "$" with
        // amount 50 gives "$50 Saved". The enabled state set above is left as it is.
        if ((appliedCouponCode).equals(this.couponName,true)) {
            view.findViewById<AppCompatButton>(R.id.tvApply)?.visibility=View.VISIBLE
            if(esTheme?.colors?.btnCTA?.secondBtnCTA!=null){
                view.findViewById<AppCompatButton>(R.id.tvApply)?.let {
                    styleHelper?.applyButtonCta(it,esTheme?.colors?.btnCTA?.secondBtnCTA)
                }
                view.findViewById<AppCompatButton>(R.id.tvApply)?.text = (view.resources?.getString(R.string.remove))
            }else{
                view.findViewById<AppCompatButton>(R.id.tvApply)
                    ?.setBackgroundResource(R.drawable.button_rounded_grey_disable)
                // Without a theme colour, the Remove label gets its blue colour from a foreground
                // span. The literal "Remove" is used when resources are null.
                val builder = SpannableTextBuilder()
                builder.appendSpanned(
                    view.resources?.getString(R.string.remove) ?: "Remove",
                    view.context?.let {
                        SpanBuilder(it).apply { addForegroundColor(R.color.primary_blue) }
                    }
                )
                view.findViewById<AppCompatButton>(R.id.tvApply)?.text = builder.build()
                // This replaces the grey background set a few lines above, so this drawable is the
                // one shown.
                view.findViewById<AppCompatButton>(R.id.tvApply)?.setBackgroundResource(R.drawable.btn_disabled_ripple_rounded_corner)
            }
            view.findViewById<View>(R.id.view_coupon_bg)
                .setBackgroundResource(R.drawable.bg_rounded_top_green_10dp)
            view.findViewById<AppCompatImageView>(R.id.ivCoupon)
                .setImageResource(R.drawable.ic_tick_green_white_bg_40)
            view.findViewById<AppCompatTextView>(R.id.tvCouponDesc)
                .text=("""${currencySymbol}$couponAmount Saved""")
        }

        // Runs last, so it hides the button even for an applied coupon. INVISIBLE keeps the
        // button's space in the layout.
        if (sourceFrom.equals("PRODUCT LISTING",true)) {
            view.findViewById<AppCompatButton>(R.id.tvApply)?.visibility=View.INVISIBLE
        }
    }

    /**
     * The base dialog class reports this fixed name for the screen.
     */
    override fun getScreenName() = "couponListScreen"

}
