/*
 * Shows how sure points reduce an order: a price breakdown, a horizontal strip of brands that
 * accept points and a vertical list of products. When the view model's breakup data first arrives,
 * the breakdown is bound before the brand and product lists. Binding the breakdown sets
 * creditsApplied, which the per-brand example text reads. Clicking a brand rebinds the example for
 * that brand and moves the selection highlight, and positionLiveData marks the first selection.
 * Views are fetched through a cache that lasts as long as the activity, and the close button
 * finishes it.
 */
package com.minetra.faasos.activity.surepointsbreakup.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.activity.surepointsbreakup.adapters.SurePointsBrandAdapter
import com.minetra.faasos.activity.surepointsbreakup.adapters.SurePointsProductAdapter
import com.minetra.faasos.activity.surepointsbreakup.listeners.BrandClickListener
import com.minetra.faasos.activity.surepointsbreakup.viewmodel.SurePointBreakupViewModel
import com.minetra.faasos.library.cartmgmt.mappers.SurePointBrandProductMapper
import com.minetra.faasos.library.cartmgmt.surepoints.models.SurePointBreakupBrand
import com.minetra.faasos.library.cartmgmt.surepoints.models.response.SurePointsBreakup
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.utils.setStrikeThrough
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import `in`.ovenstory.R
import kotlin.math.roundToInt

class SurePointsBreakupActivity : BaseActivity(),BrandClickListener,View.OnClickListener {
    /**
     * Maps view ids to views already found, filled lazily by findViewCached; valid only after
     * setContentView has run.
     */
    private val viewCache = mutableMapOf<Int, View>()
    private val viewModel by viewModels<SurePointBreakupViewModel>()
    /**
     * Adapter position of the highlighted brand row; -1 means no row has been selected yet.
     */
    private var selectedPosition = -1
    private var selectedViewHolder : RecyclerView.ViewHolder? = null
    /**
     * Stays false until bindBreakupBreakdown copies it from the breakup, and it picks which
     * discount description bindExample shows.
     */
    private var creditsApplied : Boolean = false

    override fun onNavigationClick() {
    }

    override fun getNavigationIcon(): Drawable? = null

    /**
     * Also sent as the screen name when the screen view is tracked in setupViews.
     */
    override fun getScreenName(): String = "suerPointsBreakupScreen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_surepoints_breakup)
        setupViews()
    }

    /**
     * The example text is rebound before the highlight moves, so the text always matches the brand
     * just clicked.
     */
    override fun onBrandClick(surePointBreakupBrand: SurePointBreakupBrand, position: Int) {
        bindExample(surePointBreakupBrand)
        selectPosition(position)
    }

    private fun setupViews() {
        findViewCached<ImageButton>(R.id.ibClose).setOnClickListener(this)
        bindSubHeader()
        observeBreakupData()
        // Tracking runs on every onCreate, also when the activity is recreated.
        viewModel.trackScreenView(getScreenName(),SurePointsBreakupActivity::class.java.simpleName)
    }

    private fun observeBreakupData() {
        val surePointsLiveData = viewModel.surePointsBreakUpLiveData
        surePointsLiveData.observe(this) {
            // Only the first emitted breakup is used.
            surePointsLiveData.removeObservers(this)
            if (it != null) {
                // Runs before the brand list is built so that creditsApplied is set when
                // setupBrands binds the first example. If the model is null, creditsApplied stays
                // false and the future-tense description is shown.
                it.surePointsBreakUpModel?.also(::bindBreakupBreakdown)
                it.surePointBreakUpBrands?.also {
                    setupBrands(it)
                    setupProducts(it)
                }
            }
        }
    }

    /**
     * Builds the brand strip from brands with surePointsApplicable == 1, shows the first one's
     * example and sets up selection of position 0.
     */
    private fun setupBrands(brands :List<SurePointBrandProductMapper> ){
        val rvBrands = findViewCached<RecyclerView?>(R.id.rvBrands)
        rvBrands?.also {

            it.layoutManager = LinearLayoutManager(it.context,LinearLayoutManager.HORIZONTAL, false)
            // Only brands with surePointsApplicable == 1 are listed. The size checks and the first
            // example below use the listed brands.
            val shownBrands = brands.filter {
                it.surePointBreakupBrand?.surePointsApplicable == 1
            }.toMutableList()
            it.adapter = SurePointsBrandAdapter(shownBrands, this)
            it.apply {
                val params = layoutParams
                o0()
                // A single brand wraps its content, and two or more fill the width; with no listed
                // brands the width and example are left untouched.
                if (shownBrands.size > 0){

                    shownBrands[0].surePointBreakupBrand?.also { it1 ->
                        bindExample(it1)
                    }
                    if (shownBrands.size == 1){
                        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        layoutParams = params
                    }
                    else{
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT
                        layoutParams = params
                    }
                }
                // The value is posted rather than set, so the observer sees 0 on a later
                // main-thread pass. If no holder exists at that position, nothing is highlighted,
                // but selectedPosition still becomes the posted value, even when the list is
                // empty.
                viewModel.positionLiveData.postValue(0)
                viewModel.positionLiveData.observe(this@SurePointsBreakupActivity) { position ->
                            val viewHolder = findViewHolderForAdapterPosition(position)
                            viewHolder?.itemView?.findViewById<ConstraintLayout>(R.id.clParentBackground)?.isSelected = true
                            selectedPosition = position
                }
            }
        }
    }

    /**
     * Clears the old row's highlight and sets the new one, e.g. selected 0 and click 2: row 0 is
     * cleared, row 2 is set, selectedPosition becomes 2. A row whose holder is not on screen is
     * not found, so its highlight is left as it was.
     */
    private fun selectPosition(position: Int) {
        val rvBrands = findViewCached<RecyclerView>(R.id.rvBrands)
        if (selectedPosition != -1){
            selectedViewHolder = rvBrands.findViewHolderForAdapterPosition(selectedPosition)
            selectedViewHolder?.itemView?.findViewById<ConstraintLayout>(R.id.clParentBackground)?.isSelected = false
        }
        selectedViewHolder = rvBrands.findViewHolderForAdapterPosition(position)
        selectedViewHolder?.itemView?.findViewById<ConstraintLayout>(R.id.clParentBackground)?.isSelected = true
        selectedPosition = position
    }

    /**
     * Passes every brand entry, unfiltered, so products of brands without sure points still
     * appear.
     */
    private fun setupProducts(brands :List<SurePointBrandProductMapper> ){
        val currencySymbol = viewModel.getCurrencySymbol()
        findViewCached<RecyclerView?>(R.id.rvProducts)?.also {

            it.layoutManager = LinearLayoutManager(it.context,LinearLayoutManager.VERTICAL, false)
            it.adapter = SurePointsProductAdapter(brands, currencySymbol )
            it.o0()
        }
    }

    /**
     * The sub header is the sure points label in pink at 14sp, followed by the plain explanation.
     */
    private fun bindSubHeader(){
        findViewCached<TextView>(R.id.tvBreakupSubHeader).text =
        SpannableTextBuilder().also {
            it.appendSpanned(resources.getString(R.string.sure_points), SpanBuilder(this).apply {
                addAbsoluteSize(R.dimen.sp_14)
                addForegroundColor(R.color.primary_pink)
            })
            it.appendText(" ${resources.getString(R.string.sure_points_explanation)}")
        }.build()
    }

    private fun bindBreakupBreakdown(breakup : SurePointsBreakup){
        val currencySymbol = viewModel.getCurrencySymbol()
        // Sums the three unrounded parts and rounds once, e.g. 99.4 + 20 + 4.4 = 123.8 → 124,
        // while the item and tax lines show 99 and 4 after rounding separately. The rows shown may
        // therefore differ from the total by a unit.
        val totalAmount = breakup.run { subTotalPrice + deliveryCharges + taxTotalPrice }.roundToInt()
        findViewCached<TextView>(R.id.tvItemTotal).text = "${currencySymbol}${breakup.subTotalPrice.roundToInt()}"
        // Delivery charges are printed as they are, without rounding.
        findViewCached<TextView>(R.id.tvDeliveryFees).text = "${currencySymbol}${breakup.deliveryCharges}"
        findViewCached<TextView>(R.id.tvTaxes).text = "${currencySymbol}${breakup.taxTotalPrice.roundToInt()}"
        findViewCached<TextView>(R.id.tvOrderValue).text = "${currencySymbol}${totalAmount}"
        SpannableTextBuilder().let {
            it.appendText(resources.getString(R.string.surepoints_discount_text))
            it.appendSpanned("${" "}${resources.getString(R.string.sure)}", SpanBuilder(this).apply {
                addAbsoluteSize(R.dimen.sp_13)
            })
            it.appendText(" ${resources.getString(R.string.points)}")
        }
        // The discount label is set from the plain string resource.
        findViewCached<TextView>(R.id.tvDiscountText).text = resources.getString(R.string.surepoints_discount_text)
        findViewCached<TextView>(R.id.tvDiscount).text = "-${currencySymbol}${breakup.totalSurePointsAppliedInCurrency.roundToInt()}"
        findViewCached<TextView>(R.id.tvTotalAmount).text = "${currencySymbol}${breakup.orderTotalPrice.roundToInt()}"

        creditsApplied = breakup.creditsApplied
        // The pre-discount total is shown struck through next to orderTotalPrice, which is the
        // amount after sure points.
        findViewCached<TextView>(R.id.tvSlashedTotal).text = "${currencySymbol}${totalAmount}"
        findViewCached<TextView>(R.id.tvSlashedTotal).setStrikeThrough(true)
        findViewCached<TextView>(R.id.tvActualTotal).text = "${currencySymbol}${breakup.orderTotalPrice.roundToInt()}"
    }

    /**
     * Writes "<n> sure points = <currency>1" from the brand's rate, then the discount description
     * for that brand.
     */
    private fun bindExample(brand: SurePointBreakupBrand){
        val currencySymbol = viewModel.getCurrencySymbol()

        findViewCached<TextView>(R.id.tvSurePointsExample).text = SpannableTextBuilder().also {
            it.appendSpanned("${brand.equivalentSurePointsOfUnitCurrency}", SpanBuilder(this))
            it.appendSpanned("${" "}${resources.getString(R.string.sure)}", SpanBuilder(this))
            it.appendText(" ${resources.getString(R.string.points)}")
            it.appendSpanned(" = ${currencySymbol}1", SpanBuilder(this) )
        }.build()
        // The "current" string is used when credits were applied to this order, and the "future"
        // one otherwise. Both get the currency, the brand's discount and the customer's points.
        if (creditsApplied){
            findViewCached<TextView>(R.id.tvActualDiscountDescription).text = ViewUtils.formatDisplayText(resources.getString(R.string.actual_discount_description_current, currencySymbol, brand.surePointsDiscount, brand.customerSurePoints))
        } else{
            findViewCached<TextView>(R.id.tvActualDiscountDescription).text = ViewUtils.formatDisplayText(resources.getString(R.string.actual_discount_description_future, currencySymbol, brand.surePointsDiscount, brand.customerSurePoints))
        }
    }

    // Looks a view up once and caches it; a missing view is not cached.
    private inline fun <reified T : View?> findViewCached(id : Int): T {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        // Unchecked cast. With a nullable T, a missing view comes back as null; with a non-null T,
        // such as TextView, a missing view makes the cast throw.
        return view as T
    }

    override fun onClick(v: View?) {
        // Only the close button is handled; clicks on other views are ignored.
        when(v?.id){
            R.id.ibClose -> finish()
        }
    }

    companion object{
        /**
         * Create an intent for the current Activity.
         *
         * @param context
         * @return Intent to push [SurePointsBreakupActivity].
         */
        fun createIntent(context: Context): Intent =
            Intent(context, SurePointsBreakupActivity::class.java)
    }
}
