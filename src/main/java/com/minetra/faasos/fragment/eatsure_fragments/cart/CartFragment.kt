package com.minetra.faasos.fragment.eatsure_fragments.cart

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.minetra.faasos.activity.eatsureOrderSummary.ui.BillSummaryComparator
import com.minetra.faasos.activity.offer.CouponOfferActivity
import com.minetra.faasos.activity.order.OrderPlacedActivity
import com.minetra.faasos.activity.payment.PaymentWebViewActivity
import com.minetra.faasos.adapter.cart.CartAdapter
import com.minetra.faasos.adapter.cart.CartBillSummaryAdapter
import com.minetra.faasos.fragment.eatsure_fragments.base.NavigationFragment
import com.minetra.faasos.launcher.CommonDialogs
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.model.CartProductContainer
import com.minetra.faasos.library.cartmgmt.model.CartUpdateStatus
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.loyaltymgmt.LoyaltyCardType
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyCardData
import com.minetra.faasos.library.payment.enums.PaymentTypeEnum
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.listener.CartActionListener
import com.minetra.faasos.viewmodel.cart.eatsure.CartViewModel
import `in`.ovenstory.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The cart screen: the cart's products and combos brand by brand, the best coupon for the cart and
 * the amount to pay; "View coupons" opens the coupon list. A quantity tap on a row goes to the cart
 * through the view model; the rows and the amount follow the cart as it comes back from the server.
 */
class CartFragment : NavigationFragment<CartViewModel>(), CartActionListener {

    /** The LiveData the cart-loading collector observes now. */
    var cartLoadingLiveData: LiveData<Boolean>? = null
    var couponExperimentId = 0
    var selectedCategory = ""
    var isApplyingCoupon = false

    private val cartItems = mutableListOf<Any>()
    private lateinit var cartAdapter: CartAdapter
    private var cartEntity: CartEntity? = null
    private var lastCartEntity: CartEntity? = null
    private var tooltip: PopupWindow? = null

    fun getCartViewModel(): CartViewModel = viewModel

    override fun getLayoutId() = R.layout.fragment_cart

    override fun getViewModelClass() = CartViewModel::class.java

    override fun getContainerId() = R.id.clCartContainer

    override fun getScreenName2() = "CART"

    override fun trackScreen() {
        viewModel.startCartTrace()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cartAdapter = CartAdapter(cartItems, this, true, true, 0, false, false)
        rootView.findViewById<RecyclerView>(R.id.rvCartItems).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = cartAdapter
        }
        viewModel.getCartProductContainer().observe(viewLifecycleOwner) { showCart(it) }
        viewModel.getCartUpdateLiveData().observe(viewLifecycleOwner) { status ->
            if (status?.needCartUpdate == true) {
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(status.delay)
                    updateCart(status)
                }
            }
        }
        val loyaltyCard = viewModel.getLoyaltyCard()
        loyaltyCard.observe(this, LoyaltyCardObserver(loyaltyCard, this, view, 0))
        rootView.findViewById<View>(R.id.btnProceedToPay).setOnClickListener { proceedToPay() }
        rootView.findViewById<View>(R.id.tvApplyCoupon).setOnClickListener {
            startActivity(CouponOfferActivity.createIntent(requireContext()).putExtra("is_wallet_opt_in", cartEntity?.isWalletOptIn ?: true))
        }
    }

    /**
     * The server gives a payment id for the cart, and the payment page opens with it; a refused
     * request is tracked and its message shown.
     */
    private fun proceedToPay() {
        val entity = cartEntity ?: return
        viewModel.getPaymentURL(requireContext(), CartManager.getPaymentRequest(entity, requireContext()), "v4")
            .observe(viewLifecycleOwner) { response ->
                if (response?.status == DataResponse.Status.SUCCESS) {
                    response.data?.paymentId?.let { paymentId ->
                        requireActivity().startActivityForResult(PaymentWebViewActivity.newIntent(requireContext()).putExtras(ScreenBundles
                            .buildPaymentBundle(PaymentTypeEnum.ONLINE.apiPaymentName, paymentId, screenDeepLinkPath)), PAYMENT_REQUEST)
                    }
                } else if (response?.status == DataResponse.Status.ERROR) {
                    viewModel.trackProceedToPayFailure(response.errorResponse?.message.orEmpty(), response.errorResponse?.errorCode.toString())
                    CommonDialogs.showOkDialog(requireContext(), response.errorResponse?.message.orEmpty(), null, true)
                }
            }
    }

    /**
     * The payment page's result, handed on by CartActivity: a paid order opens the order-placed
     * screen; a payment that did not go through keeps the cart and shows why.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != PAYMENT_REQUEST) return
        if (resultCode == Activity.RESULT_OK && data != null) {
            startActivity(Intent(requireContext(), OrderPlacedActivity::class.java).putExtras(ScreenBundles.buildOrderCrnBundle(
                data.getIntExtra("order_crn", 0), data.getStringExtra("order_id").orEmpty(), screenDeepLinkPath)))
            requireActivity().finish()
        } else {
            data?.getStringExtra("error_message")?.let { CommonDialogs.showOkDialog(requireContext(), it, null, true) }
        }
    }

    /**
     * Sends the cart to the server for its prices and charges; the cart it returns is stored by
     * the cart manager, which the rows and the amount follow.
     */
    private fun updateCart(status: CartUpdateStatus) {
        viewModel.saveCartUpdateRequestTimestamp()
        viewModel.updateCart(false, cartEntity?.specialInstructions, viewModel.slashPricingVariant, viewModel.experimentId,
            null, true, 0, "NULL", false, status.appliedCartPromotions, true, cartEntity?.isWalletOptIn ?: true)
            .observe(viewLifecycleOwner) { response ->
                if (response?.status == DataResponse.Status.ERROR) {
                    viewModel.trackUpdateCartError(response.errorResponse?.errorCode.toString(), response.errorResponse?.message.orEmpty())
                }
            }
    }

    /**
     * Lists every brand's products and then its combos, and passes the cart on to the coupon
     * suggestion, which calls updateCartEntity with it. The cart's coupons come from the sure
     * points breakup; once they are stored, the suggestion runs again for the cart.
     */
    private fun showCart(container: CartProductContainer) {
        cartItems.clear()
        container.productMappers.forEach { mapper ->
            mapper.cartProducts?.let { cartItems.addAll(it) }
            mapper.cartComboMappers?.mapNotNull { it.cartCombo }?.let { cartItems.addAll(it) }
        }
        cartAdapter.notifyDataSetChanged()
        refreshCartToolbar()
        container.cartEntity?.let { entity ->
            lastCartEntity = entity
            viewLifecycleOwner.lifecycleScope.launch {
                CouponFlowObserverLambda(viewModel.getCouponInfoFlow(), this@CartFragment, entity, false).invoke(this)
                ApplyCouponTextLambda(viewModel.getCouponInfoFlow(), this@CartFragment).invoke(this)
            }
            viewModel.validateSurePoints(entity).observe(viewLifecycleOwner) {
                viewLifecycleOwner.lifecycleScope.launch {
                    CouponFlowObserverLambda(viewModel.getCouponInfoFlow(), this@CartFragment, entity, true).invoke(this)
                }
            }
        }
    }

    /**
     * Shows the amount to pay of the cart and, when the best coupon is to be shown, the coupon
     * widget (through CouponsCollectionJob). A cart older than the one listed last is not shown.
     */
    fun updateCartEntity(entity: CartEntity, isCouponWidgetVisible: Boolean, forceUpdate: Boolean) {
        if (entity !== lastCartEntity || (!forceUpdate && entity === cartEntity)) return
        cartEntity = entity
        val toPay = entity.cartChargeDetails?.paybaleAmount ?: 0f
        rootView.findViewById<AppCompatTextView>(R.id.tvCartTotal).text =
            viewModel.getCurrencySymbol() + BusinessUtils.getFloatWithPrecision(toPay, 0)
        showBill(entity)
        if (!entity.couponCode.isNullOrEmpty()) {
            viewLifecycleOwner.lifecycleScope.launch {
                CouponTrackingLambda(viewModel.getCouponInfoFlow(), this@CartFragment, entity,
                    entity.cartChargeDetails?.couponDiscount ?: 0f).invoke(this)
            }
        }
        if (isCouponWidgetVisible) {
            viewLifecycleOwner.lifecycleScope.launch {
                CouponsCollectionJob(viewModel.getCouponInfoFlow(), entity, this)
            }
        } else {
            onRefreshCart()
        }
    }

    companion object {
        const val PAYMENT_REQUEST = 11
    }

    /** The cart's bill rows in their sequence, each with the store's currency symbol. */
    private fun showBill(entity: CartEntity) {
        entity.billSummary.forEach { it.currencySymbol = viewModel.getCurrencySymbol() }
        val billAdapter = CartBillSummaryAdapter({ }, { }, entity.isWalletOptIn)
        rootView.findViewById<RecyclerView>(R.id.rvBillDetails).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = billAdapter
        }
        billAdapter.setBillSummaries(entity.billSummary.sortedWith(BillSummaryComparator()))
    }

    /** No coupon to suggest: the suggestion widget is hidden. */
    fun onRefreshCart() {
        rootView.findViewById<View>(R.id.cl_cart_coupon_list).visibility = View.GONE
    }

    fun refreshCartLayout() {
        cartAdapter.notifyDataSetChanged()
    }

    fun reloadCart() {
        viewModel.requestCartUpdate()
    }

    /** The toolbar's subtitle counts the cart's items. */
    fun refreshCartToolbar() {
        val count = cartItems.sumOf { if (it is CartProduct) it.quantity else (it as CartCombo).quantity }
        rootView.findViewById<Toolbar>(R.id.toolbarCart).subtitle =
            resources.getQuantityString(R.plurals.cart_items_count, count, count)
    }

    fun showLoyaltyCard(view: View, type: LoyaltyCardType, data: LoyaltyCardData, index: Int) {
        rootView.findViewById<AppCompatTextView>(R.id.tvSurePassCartTitle).text = data.loyaltyCardTitle
        rootView.findViewById<AppCompatTextView>(R.id.tvSurePassCartSubTitle).text = data.loyaltyCardSubTitle
    }

    /** With no card to show the sure pass layout is hidden. */
    fun onCartItemCountChanged(count: Int) {
        if (count == 0) rootView.findViewById<View>(R.id.layout_surepass_cart).visibility = View.GONE
    }

    fun onUserLocationChanged(location: UserLocation) {
        rootView.findViewById<AppCompatTextView>(R.id.tvCartDeliveryAddress).text = listOfNotNull(location.flatNumber, location.societyName, location.street).joinToString(", ")
    }

    override fun onCartAnimationStarted(animate: LottieAnimationView) {
        animate.playAnimation()
    }

    /** A tapped coupon note: its message in a popup under the row's tooltip icon. */
    override fun onCartViewTapped(itemId: View, categoryType: String) {
        showTooltip(itemId, categoryType)
    }

    /** The coupon note a row shows once when bound; it is not shown again. */
    override fun onCartViewClicked(text: View, itemId: String) {
        showTooltip(text, itemId)
        PreferenceManager.getAppPreference().setIsCouponNATooltipShown(true)
    }

    private fun showTooltip(anchor: View, message: String) {
        onCartCleared()
        val text = AppCompatTextView(anchor.context).apply {
            this.text = message
            setBackgroundResource(R.drawable.new_coupon_background)
        }
        tooltip = PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            .apply { showAsDropDown(anchor) }
    }

    /** Closes the coupon note shown last. */
    override fun onCartCleared() {
        tooltip?.dismiss()
        tooltip = null
    }

    override fun onCartProductCustomised(index: CartProduct, title: ArrayList<Int>, position: ArrayList<Int>) {
    }

    override fun onCartProductOptionsChanged(index: CartProduct, title: ArrayList<Int>) {
    }

    override fun onCartProductIncremented(index: CartProduct, parentProductId: Int) {
    }

    /** The row's minus button: one less of the product. */
    override fun onCartProductQuantityChanged(index: CartProduct, selected: Int) {
        viewModel.updateCartProductQuantity(index, false)
        viewModel.trackCartProductRemoved(index, screenDeepLinkPath)
    }

    /** The row's plus button: one more of the product. */
    override fun onCartProductRemoved(index: CartProduct, category: Int) {
        viewModel.addCartProduct(index)
    }

    override fun onCartComboIncremented(index: CartCombo, parentProductId: Int) {
    }

    override fun onCartComboDecremented(index: CartCombo, prev: Int) {
    }

    override fun onCartComboSelected(index: CartCombo, prev: Int) {
    }

    /** The combo row's remove: the combo leaves the cart. */
    override fun onCartComboDeleted(index: CartCombo) {
        viewModel.updateCartCombo(index)
        viewModel.trackCartComboRemoved(index, screenDeepLinkPath)
    }
}
