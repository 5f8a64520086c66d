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
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProvider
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
import com.minetra.faasos.adapter.cart.CartSection
import com.minetra.faasos.fragment.eatsure_fragments.base.NavigationFragment
import com.minetra.faasos.fragment.eatsure_fragments.notification.CartNotificationFragment
import com.minetra.faasos.launcher.CommonDialogs
import com.minetra.faasos.launcher.DialogFragmentLauncher
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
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
import com.minetra.faasos.listener.ConfirmListener
import com.minetra.faasos.listener.EnabledListener
import com.minetra.faasos.listener.StateListener
import com.minetra.faasos.listener.TextListener
import com.minetra.faasos.viewmodel.cart.eatsure.CartViewModel
import com.minetra.faasos.viewmodel.cart.eatsure.MessageViewModel
import `in`.ovenstory.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The cart screen: the cart's products and combos brand by brand, the best coupon for the cart and
 * the amount to pay; "View coupons" opens the coupon list. A quantity tap on a row goes to the cart
 * through the view model; the rows and the amount follow the cart as it comes back from the server.
 * The address, slot, delivery-option and cooking-instruction views open their sheets, the information
 * bar offers the free product, and a payment not completed opens the payment-failed dialog.
 */
class CartFragment : NavigationFragment<CartViewModel>(), CartActionListener, ConfirmListener, StateListener, TextListener,
    EnabledListener {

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
    private var removedItemsShown = false

    fun getCartViewModel(): CartViewModel = viewModel

    override fun getLayoutId() = R.layout.fragment_cart

    override fun getViewModelClass() = CartViewModel::class.java

    override fun getContainerId() = R.id.clCartContainer

    override fun getScreenName() = "CART"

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
        // a coupon applied in the coupon list: the cart says so, whether the cart shown holds its discount already (the
        // stopped cart's coupon flow may show it before the list sets the flag) or once it comes back with it
        viewModel.getCouponAppliedPreference().observe(viewLifecycleOwner) { if (it == true) { isApplyingCoupon = true; cartEntity?.let(::showCouponApplied) } }
        viewModel.getCartProductContainer().observe(viewLifecycleOwner) { showCart(it) }
        // the cart opened is priced by the server whichever screen changed it (a home card's sync clears the ask)
        viewModel.updateCartWithDelay()
        // sent while the cart is started: under the coupon list, its update was stored over the code typed there
        viewModel.getCartUpdateLiveData().observe(this) { status ->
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
        showCheckoutChoices()
        showInfoBar()
    }

    /**
     * The cart's information bar (a free product reached, or what the cart needs for one) in its
     * notification fragment, built again as the cart's notifications change. Observed while the cart is started (its
     * view lifecycle owner lasts from create to destroy), so no fragment is committed after its state is saved.
     */
    private fun showInfoBar() {
        viewModel.getCartInfoBarNotifications().observe(this) { notifications ->
            val shown = childFragmentManager.findFragmentById(R.id.flCartNotification)
            if (notifications.isNullOrEmpty()) shown?.let { childFragmentManager.beginTransaction().remove(it).commit() }
            else childFragmentManager.beginTransaction().replace(R.id.flCartNotification, CartNotificationFragment.newInstance(null)).commit()
        }
    }

    /**
     * The delivery address, its slot and the cooking instruction: each opens its sheet, which reports
     * back here; the address shown follows the address the user selected.
     */
    private fun showCheckoutChoices() {
        Transformations.switchMap(viewModel.getUserSelectedAddress()) { viewModel.getUserAddressByIdLiveData(it?.id?.toLong() ?: 0L) }
            .observe(viewLifecycleOwner) { location -> viewLifecycleOwner.lifecycleScope.launch { UserLocationUpdateJob(location) } }
        rootView.findViewById<View>(R.id.tvCartDeliveryAddress).setOnClickListener {
            viewModel.trackClickChangeAddressScreen(screenDeepLinkPath, null, null)
            // the sheet stays open for a choice when it is opened from the cart
            PreferenceManager.getAppPreference().cartAddress = true
            DialogFragmentLauncher.showDialogFragment(childFragmentManager, "address_lists",
                ScreenBundles.buildAddressChangeBundle("CART", screenDeepLinkPath, true, viewModel.isIrctcFlow()))
        }
        viewModel.getCartBrands().observe(viewLifecycleOwner) { brands ->
            val slot = brands.firstNotNullOfOrNull { it.deliverySlot?.takeIf { slot -> slot.isNotBlank() } }
            rootView.findViewById<AppCompatTextView>(R.id.tvCartDeliverySlot).text =
                if (slot == null) getString(R.string.cart_deliver_now) else getString(R.string.cart_deliver_at, slot)
        }
        // the store's slots are fetched for the cart's brands (delivering now allowed, as the sheet is told, so no slot is
        // chosen for the user), then the slot sheet lists them
        rootView.findViewById<View>(R.id.tvCartDeliverySlot).setOnClickListener {
            val slots = viewModel.getExtendedDeliverySlots(true, true, "CART", PreferenceManager.getAppPreference().cartBrandIds,
                screenDeepLinkPath, "", 0.0, 0.0)
            slots.observe(viewLifecycleOwner) { response ->
                if (response.status != DataResponse.Status.SUCCESS && response.status != DataResponse.Status.ERROR) return@observe
                slots.removeObservers(viewLifecycleOwner)
                DialogFragmentLauncher.showDialogFragment(childFragmentManager, "delivery_slots_dialog", Bundle().apply {
                    putString("SOURCE", "CART"); putString("screen_path_key", screenDeepLinkPath); putBoolean("is_delivery_now_allowed", true)
                })
            }
        }
        ViewModelProvider(requireActivity())[MessageViewModel::class.java].message.observe(viewLifecycleOwner) {
            rootView.findViewById<AppCompatTextView>(R.id.tvCartDeliveryOption).text = it
        }
        rootView.findViewById<View>(R.id.tvCartDeliveryOption).setOnClickListener {
            DialogFragmentLauncher.showDialogFragment(childFragmentManager, "delivery_options_dialog",
                Bundle().apply { putInt("delivery_instruction_id", cartEntity?.deliveryInstructionId ?: 0) })
        }
        rootView.findViewById<View>(R.id.tv_cooking_inst).setOnClickListener {
            DialogFragmentLauncher.showDialogFragment(childFragmentManager, "cookingInstructionDialog",
                ScreenBundles.buildCookingInstructionsBundle(screenDeepLinkPath, cartEntity?.specialInstructions.orEmpty()))
        }
    }

    /** The address sheet changed the address: the cart is priced again for it. */
    override fun onConfirm() {
        reloadCart()
    }

    override fun onCancel() {
    }

    /** The slot sheet closed with a slot chosen: the cart is priced again for it; a slot changed is noted for 10 s. */
    override fun onStateChanged(isLoading: Boolean, isError: Boolean) {
        if (isLoading) reloadCart()
        if (isError) {
            listOf(R.id.tvSlotChangedNudge, R.id.viewNudgeBg, R.id.iv_nudge_alert_icon).forEach { rootView.findViewById<View>(it).visibility = View.VISIBLE }
            CartNudgeHideTimer(this).start()
        }
    }

    override fun onDoneClicked() {
    }

    /** The delivery-options sheet closed with an option chosen: the cart goes to the server with it. */
    override fun onEnabledChanged(value: Boolean) {
        if (value) reloadCart()
    }

    /** The cooking-instruction sheet's text: kept with the cart, sent to the server and shown. */
    override fun onTextChanged(value: String) {
        viewModel.saveSpecialInstructionCart(value)
        cartEntity?.specialInstructions = value
        viewModel.saveSpecialInstructionCartOnDB(value).observe(viewLifecycleOwner) { }
        showCookingInstruction(value)
    }

    private fun showCookingInstruction(instruction: String?) {
        rootView.findViewById<AppCompatTextView>(R.id.tv_cooking_inst).text =
            if (instruction.isNullOrBlank()) getString(R.string.cooking_instruction_hint) else instruction
    }

    /**
     * The proceed-to-pay update first: the cart without what its kitchen has sold out goes to the server to be validated,
     * is tracked (PROCEED TO PAY) and stored, and the payment id is asked for the cart stored; a refused update is tracked
     * and its message shown.
     */
    private fun proceedToPay() {
        val entity = cartEntity ?: return
        viewModel.setProceedToPayClickCount(viewModel.getProceedToPayClickCount() + 1)
        val update = viewModel.updateCart(true, entity.specialInstructions, viewModel.slashPricingVariant, viewModel.experimentId,
            null, false, 0, "NULL", false, false, true, entity.isWalletOptIn)
        update.observe(viewLifecycleOwner) { response ->
            if (response?.status == DataResponse.Status.ERROR) {
                viewModel.trackProceedToPayFailure(response.errorResponse?.message.orEmpty(), response.errorResponse?.errorCode.toString())
                CommonDialogs.showOkDialog(requireContext(), response.errorResponse?.message.orEmpty(), null, true)
            }
            if (response?.status != DataResponse.Status.SUCCESS) return@observe
            update.removeObservers(viewLifecycleOwner)
            response.data?.let(::askPaymentId)
        }
    }

    /**
     * The server gives a payment id for the cart, and the payment page opens with it; a refused
     * request is tracked and its message shown.
     */
    private fun askPaymentId(entity: CartEntity) {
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
     * The payment page's result, handed on by CartActivity: a paid order is counted once from its
     * summary (the charged event), is kept for home's live-order card and opens the order-placed screen; a payment that did not go
     * through keeps the cart and shows why.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != PAYMENT_REQUEST) return
        if (resultCode == Activity.RESULT_OK && data != null) {
            val summary = viewModel.getOrderSummary(data.getIntExtra("order_crn", 0))
            summary.observe(viewLifecycleOwner) { response ->
                if (response?.status != DataResponse.Status.SUCCESS && response?.status != DataResponse.Status.ERROR) return@observe
                summary.removeObservers(viewLifecycleOwner)
                response.data?.takeIf { it.orderDetails.orderBrands.isNotEmpty() }?.let {
                    viewModel.trackOrderSuccess(it, screenDeepLinkPath, false, viewModel.slashPricingVariant, viewModel.experimentId,
                        viewModel.variantName, viewModel.experimentIdDetails, "NO", 0, cartEntity?.cartChargeDetails?.totalSavings ?: 0f,
                        cartItems.size, cartEntity?.isWalletOptIn == true)
                }
                viewModel.saveNotificationOrderCrn(data.getIntExtra("order_crn", 0))
                startActivity(Intent(requireContext(), OrderPlacedActivity::class.java).putExtras(ScreenBundles.buildOrderCrnBundle(
                    data.getIntExtra("order_crn", 0), data.getStringExtra("order_id").orEmpty(), screenDeepLinkPath)))
                requireActivity().finish()
            }
        } else if (data != null) {
            viewModel.trackPaymentFailure(data.getIntExtra("error_code", 0).toString(), data.getStringExtra("error_message"),
                PaymentTypeEnum.ONLINE.apiPaymentName, "")
            DialogFragmentLauncher.showDialogFragment(childFragmentManager, "payment_failed_dialog", Bundle())
        }
    }

    /** The payment-failed dialog's choice, handed on by CartActivity: retry or another mode, both on the payment page. */
    fun onPaymentFailedChoice(viewId: Int) {
        if (viewId == R.id.btnRetry || viewId == R.id.tvChangePayment) proceedToPay()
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
     * Lists every brand's products and then its combos (an empty cart opens the empty-cart screen and the cart
     * closes), and passes the cart on to the coupon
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
        // a cart that holds what its kitchen has sold out names it in the removed-items dialog, once (Proceed to pay leaves it out)
        if (!removedItemsShown && container.productMappers.any { mapper -> mapper.cartProducts.orEmpty().any { it.availableCartProduct == 0 } ||
                mapper.cartComboMappers.orEmpty().any { it.cartCombo?.availableCartCombo == 0 } }) {
            removedItemsShown = true
            DialogFragmentLauncher.showDialogFragment(childFragmentManager, "productRemovedDialog", Bundle())
        }
        if (cartItems.isEmpty() && !requireActivity().isFinishing) {
            ScreenLauncher.launchScreen(requireActivity(), ScreenBundles.buildErrorScreenBundle(6, screenDeepLinkPath))
            requireActivity().finish()
        }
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
        showCookingInstruction(entity.specialInstructions)
        showCouponApplied(entity)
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

    /**
     * A coupon just applied (the suggestion's Apply or the coupon list) whose discount the server's cart holds: its strip
     * shows until CouponMessageTimer hides it 10 s later and records it shown.
     */
    private fun showCouponApplied(entity: CartEntity) {
        val discount = entity.cartChargeDetails?.couponDiscount ?: 0f
        if (!isApplyingCoupon || viewModel.getCouponAppliedNudgeShown() || entity.couponCode.isNullOrEmpty() || discount <= 0f) return
        isApplyingCoupon = false
        viewModel.resetCouponApplied()
        rootView.findViewById<View>(R.id.layoutNudge).visibility = View.VISIBLE
        rootView.findViewById<AppCompatTextView>(R.id.tvCouponAppliedMsg).apply {
            text = getString(R.string.cart_coupon_applied_msg, entity.couponCode, viewModel.getCurrencySymbol() + BusinessUtils.getFloatWithPrecision(discount, 0))
            visibility = View.VISIBLE
        }
        CouponMessageTimer(true, this).start()
    }

    /**
     * Back from the coupon list: the strip for a coupon applied there whose discount the cart shown already holds. The
     * coupon-applied flag may have been set already (a coupon removed in the list sets it too), so its observer is not
     * called again.
     */
    override fun onResume() {
        super.onResume()
        cartEntity?.let(::showCouponApplied)
    }

    /** The cart's bill rows in their sequence, each with the store's currency symbol. */
    private fun showBill(entity: CartEntity) {
        entity.billSummary.forEach { it.currencySymbol = viewModel.getCurrencySymbol() }
        // the wallet row puts the points on or takes them off; the taxes-and-charges and savings rows open their breakups of the cart
        val billAdapter = CartBillSummaryAdapter({
            when {
                it.type == CartSection.WalletBalance.key -> onWalletClicked(entity)
                it.key == "taxes_and_charges" -> DialogFragmentLauncher.showDialogFragment(childFragmentManager, "tax_detail_bottom_sheet", Bundle())
                it.key == "savings" -> DialogFragmentLauncher.showDialogFragment(childFragmentManager, "saving_sheet", Bundle())
            }
        }, { }, entity.isWalletOptIn)
        rootView.findViewById<RecyclerView>(R.id.rvBillDetails).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = billAdapter
        }
        billAdapter.setBillSummaries(entity.billSummary.sortedWith(BillSummaryComparator()))
    }

    /** The bill's wallet row: the points come off the cart or go on it, and the cart is priced again with the choice. */
    private fun onWalletClicked(entity: CartEntity) {
        val charges = entity.cartChargeDetails ?: return
        if (entity.isWalletOptIn) {
            viewModel.resetCreditAppliedStatus()
            viewModel.trackCreditRemoved(charges, screenDeepLinkPath)
        } else {
            viewModel.setCreditAppliedStatus()
            viewModel.trackCreditApplied(charges, screenDeepLinkPath)
        }
        entity.isWalletOptIn = !entity.isWalletOptIn
        reloadCart()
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
    override fun onCouponNoteTapped(anchor: View, message: String) {
        showTooltip(anchor, message)
    }

    /** The coupon note a row shows once when bound; it is not shown again. */
    override fun onCouponNoteShown(anchor: View, message: String) {
        showTooltip(anchor, message)
        PreferenceManager.getAppPreference().setIsCouponNATooltipShown(true)
    }

    private fun showTooltip(anchor: View, message: String) {
        dismissCouponNote()
        val text = AppCompatTextView(anchor.context).apply {
            this.text = message
            setBackgroundResource(R.drawable.new_coupon_background)
        }
        tooltip = PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            .apply { showAsDropDown(anchor) }
    }

    /** Closes the coupon note shown last. */
    override fun dismissCouponNote() {
        tooltip?.dismiss()
        tooltip = null
    }

    /** The row's note on customisations no longer served: its customisation reopens. */
    override fun onUnavailableCustomisationsClicked(cartProduct: CartProduct, unavailableCustomisations: ArrayList<Int>, availableCustomisations: ArrayList<Int>) {
        viewModel.trackPersistMissingCustomizationClicked(availableCustomisations.isNotEmpty(), availableCustomisations.joinToString(","), unavailableCustomisations.joinToString(","))
        onCartProductEditClicked(cartProduct, 0)
    }

    /** A row bound with customisations no longer served: they are tracked. */
    override fun onUnavailableCustomisationsShown(cartProduct: CartProduct, unavailableCustomisations: ArrayList<Int>) {
        viewModel.trackCustomizationUnavailableViewed(cartProduct.productId, cartProduct.parentBrandId, cartProduct.productName, unavailableCustomisations.joinToString(","))
    }

    /** The row's edit link: the product's customisation reopens with what the cart holds. */
    override fun onCartProductEditClicked(cartProduct: CartProduct, parentProductId: Int) {
        DialogFragmentLauncher.showDialogFragment(childFragmentManager, "customisation_dialog", ScreenBundles.buildProductEditBundle(
            cartProduct.productId, cartProduct.displayOfferPrice, cartProduct.productName, cartProduct.parentBrandId, cartProduct.cartGroupId, screenDeepLinkPath,
            cartProduct.displayPrice, parentProductId, cartProduct.variationProduct, 0))
    }

    /** The row's minus button: one less of the product. */
    override fun onCartProductDecremented(cartProduct: CartProduct, position: Int) {
        viewModel.saveCartUpdateRequestTimestamp()
        viewModel.updateCartProductQuantity(cartProduct, false)
        viewModel.trackCartProductRemoved(cartProduct, screenDeepLinkPath)
    }

    /** The row's plus button: one more of the product. */
    override fun onCartProductIncremented(cartProduct: CartProduct, position: Int) {
        viewModel.saveCartUpdateRequestTimestamp()
        viewModel.addCartProduct(cartProduct)
    }

    /** The combo row's plus button: one more of the combo. */
    override fun onCartComboIncremented(cartCombo: CartCombo, position: Int) {
        viewModel.saveCartUpdateRequestTimestamp()
        viewModel.addCartCombo(cartCombo)
    }

    /** A product of the combo tapped: the combo's customisation reopens. */
    override fun onCartComboProductClicked(cartCombo: CartCombo, parentSetId: Int) {
        onCartComboEditClicked(cartCombo)
    }

    /** The combo row's minus button: one less of the combo, the last one leaves the cart. */
    override fun onCartComboDecremented(cartCombo: CartCombo, position: Int) {
        viewModel.saveCartUpdateRequestTimestamp()
        viewModel.updateCartCombo(cartCombo)
        viewModel.trackCartComboRemoved(cartCombo, screenDeepLinkPath)
    }

    /** The combo row's edit links: the combo screen reopens with the sets the cart holds. */
    override fun onCartComboEditClicked(cartCombo: CartCombo) {
        ScreenLauncher.launchScreen("comboCustomisationScreen", requireActivity(), ScreenBundles.buildComboEditBundle(cartCombo.parentBrandId,
            cartCombo.comboId, cartCombo.cartGroupId, cartCombo.comboName, "", 0, screenDeepLinkPath, "CART", cartCombo.comboImageUrl.orEmpty(),
            cartCombo.savingsAmount, 0, cartCombo.parentBrandName.orEmpty()))
    }
}
