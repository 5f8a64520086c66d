/*
 * Shows one order as a single scrolling summary. The order CRN from the launching intent goes to
 * the view model. Its observed response toggles the shimmer placeholder and, on success, rebuilds
 * lrOrderSummaryContainer and feedbackContainer section by section. Each section is inflated from
 * its own layout, styled through ThemeStyler with the theme read at start-up, filled from the
 * OrderBrandMapper and appended, so the on-screen order follows the call order in renderOrder.
 * Side paths download the invoice through DownloadManager after a storage permission check, dial
 * the store or driver, open help, and open feedback, whose OK result reloads the summary. Fields
 * such as orderCrn, orderId, storeId and storagePermissionGranted are set by one path and read by
 * later clicks.
 */
package com.minetra.faasos.activity.eatsureOrderSummary.ui

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.SpannableString
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.activity.eatsurefeedback.adapter.SurePromiseAdapter
import com.minetra.faasos.activity.eatsurefeedback.listener.OnSurePointsListener
import com.minetra.faasos.activity.eatsureOrderSummary.viewmodel.EatsureOrderSummaryViewModel
import com.minetra.faasos.adapter.cart.CartBillSummaryAdapter
import com.minetra.faasos.adapter.order.eatsure.OrderFreeProductAdapter
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.launcher.DialogFragmentLauncher
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.listener.ClickListener
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.helpandsupport.api.UrlProvider
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.orderfdbmgmt.mapper.OrderFeedbackMapper
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandProductMapper
import com.minetra.faasos.library.ordermgmt.model.details.OrderBrand
import com.minetra.faasos.library.ordermgmt.model.details.OrderCombo
import com.minetra.faasos.library.ordermgmt.model.details.OrderCustomization
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse
import com.minetra.faasos.library.ordermgmt.model.details.OrderDriver
import com.minetra.faasos.library.ordermgmt.model.details.OrderProduct
import com.minetra.faasos.library.ordermgmt.model.details.OrderRefundDetails
import com.minetra.faasos.library.ordermgmt.model.details.OrderSetProduct
import com.minetra.faasos.library.payment.enums.PaymentTypeEnum
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.DateUtils
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.utils.WindowInsetsHelper
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import `in`.ovenstory.R
import kotlinx.android.synthetic.main.activity_order_summary.*
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * Screen for a single order's summary. Besides rendering, it handles the back and help taps
 * through onClick, receives the invoice download broadcast, and takes permission and
 * feedback-screen results. Every listener callback it overrides except onClick has an empty body.
 */
class OrderSummaryActivity : BaseActivity(), View.OnClickListener, OnSurePointsListener, ClickListener {

      /**
       * Listens for DownloadManager completion broadcasts. It shows a toast only when the finished
       * download's id equals downloadId, the id saved by the latest enqueue, so other apps'
       * downloads and earlier invoice downloads stay silent.
       */
      private val downloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            //check if the broadcast message is for our enqueued download
            val referenceId = intent?.getLongExtra(
                    DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (referenceId == downloadId) {
                Toast.makeText(applicationContext, getString(R.string.download_completed),
                        Toast.LENGTH_SHORT).show()
            }
        }
    }

      private var downloadReceiverIntent: Intent? = null
      /**
       * Set once the receiver has been registered and never cleared; onDestroy reads it to decide
       * whether to unregister.
       */
      private var isDownloadReceiverRegistered: Boolean = false
      /**
       * Assigned only inside startInvoiceDownload just before its enqueue call; reading it
       * anywhere earlier would throw UninitializedPropertyAccessException.
       */
      private lateinit var downloadManager: DownloadManager
      /**
       * Marks that the screen went through onPause, so the next onResume asks the view model to
       * sync the order. It stays false through the first onResume because onCreate already starts
       * the load.
       */
      private var isPaused: Boolean = false

      /**
       * No navigation icon is supplied to the base class; leaving the screen is handled by
       * ivBackButton in onClick and by onBackPressed.
       */
      override fun getNavigationIcon(): Drawable? {
      return null
    }

      override fun onNavigationClick() {}

      /**
       * Fixed screen name handed to the base activity.
       */
      override fun getScreenName(): String {
      return "ORDER SUMMARY"
    }

      override fun onPointsChanged(points: Int) {}

      /**
       * Created in onCreate before loadOrderSummary runs; every response handler and helper that
       * touches it depends on that order.
       */
      private lateinit var orderSummaryViewModel: EatsureOrderSummaryViewModel
      /**
       * Null when SavorLibraryApplication has no theme data; every styling call reads it through
       * safe calls, so styling then receives null values.
       */
      private var theme: ESTheme? = null
      private var themeStyler: ThemeStyler? = null
     /**
      * Gate for the invoice download. It becomes true on API 33 and above, when the permission is
      * already held, or when the request result grants it, and it is never reset to false.
      */
     private var storagePermissionGranted: Boolean = false
    /**
     * Id returned by the last enqueue; 0 until a download has been started.
     */
    private var downloadId: Long = 0L

    /**
     * Order matters here: the content view must exist before any findViewById, and the view model
     * must exist before loadOrderSummary observes it. Theme styling is set up before the load so
     * sections built from the response can use theme and themeStyler.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_summary)
        isPaused = false
        // Edge-to-edge drawing is enabled first, and the listener below then pushes the toolbar
        // down by the top system inset so it does not sit under the status bar.
        WindowInsetsHelper.enableEdgeToEdge(this)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.summary_container), ::applyWindowInsets)
        orderSummaryViewModel = ViewModelProviders.of(this).get(EatsureOrderSummaryViewModel::class.java)

        // Reads the global theme and styles the static header views; themeStyler is kept for the
        // sections inflated later.
        setupThemeStyling()
        // orderCrn is read from the intent both on a fresh start and after recreation, since the
        // intent is kept across both.
        if (savedInstanceState == null) {
            readOrderCrnFromIntent()
            loadOrderSummary(orderCrn)
        } else {
            readOrderCrnFromIntent()
            loadOrderSummary(orderCrn)
        }
        // Back and help taps both route to onClick.
        setClickListeners()
    }

    /**
     * Copies the app-wide theme into fields and applies CTA colours and heading sizes to the help
     * button, QR code button and title. Missing theme values flow through as nulls to ThemeStyler.
     */
    private fun setupThemeStyling() {
        theme = SavorLibraryApplication.themeData?.theme
        themeStyler = ThemeStyler(this)

        themeStyler?.applyButtonCta(findViewById<AppCompatTextView>(R.id.tvHelp), theme?.colors?.btnCTA?.primaryBtnCTA)
        themeStyler?.applyButtonCta(findViewById<TextView>(R.id.tvQRCode), theme?.colors?.btnCTA?.primaryBtnCTA)
        themeStyler?.setTextSize(findViewById<AppCompatTextView>(R.id.tvOrderSummary), theme?.fonts?.fontSizes?.sizeH2)
        themeStyler?.setTextSize(findViewById<AppCompatTextView>(R.id.tvHelp), theme?.fonts?.fontSizes?.sizeH6)
        themeStyler?.setTextSize(findViewById<TextView>(R.id.tvQRCode), theme?.fonts?.fontSizes?.sizeH6)
    }

    /**
     * Only the toolbar takes the top inset. The insets are returned consumed, so child views of
     * summary_container do not apply the system window insets a second time.
     */
    private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        WindowInsetsHelper.applyTopInset(findViewById<View>(R.id.toolbar), insets.systemWindowInsets)
        return insets.consumeSystemWindowInsets()
    }

    /**
     * -1 means no CRN was supplied; loadOrderSummary ignores it, and the feedback, sync and rating
     * paths pass whatever value is held here.
     */
    private var orderCrn = -1
    /**
     * Filled from the first brand's orderId after a successful load and passed to the help screen;
     * it is -1 until then.
     */
    private var orderId = -1
    /**
     * Shared list that filterSafetyIds appends to and returns; its contents build up across calls.
     */
    private val feedbackCategoryIds: ArrayList<Int> = ArrayList()
    /**
     * Parent store id from the loaded order, or -1; sent to the help screen under "store_id_key".
     */
    private var storeId = -1
    /**
     * The argument is the order CRN. -1 skips the request entirely, so the shimmer and containers
     * stay as the layout left them. Each call attaches another observer, with this activity as
     * lifecycle owner, to what getOrderDriverDetail returns.
     */
    private fun loadOrderSummary(afterOrderFlag: Int) {
        if (afterOrderFlag != -1) {
            orderSummaryViewModel.getOrderDriverDetail(afterOrderFlag).observe(this)
            {
                handleOrderSummaryResponse(it)
            }
        }
    }

    /**
     * Dispatches on the response status. LOADING shows the shimmer. SUCCESS renders when data is
     * present and then hides the shimmer, even when data is null. ERROR hides the loader through
     * ViewUtils and passes any errorResponse to handleError. A null state or any other status does
     * nothing.
     */
    private fun handleOrderSummaryResponse(state: DataResponse<*>?) {
        when (state?.status) {
            DataResponse.Status.SUCCESS -> {
                // The timer name passed to startTimer and endTimer must match for the rendering
                // time to be paired.
                UserExperiorConstant.startTimer("ORDER SUMMARY SCREEN RENDERING")
                if (state.data != null) {
                    // The payload is cast to OrderBrandMapper; any other payload type would throw
                    // ClassCastException here.
                    val orderBrandSummary = state.data as OrderBrandMapper?
                    if (orderBrandSummary != null) {
                        renderOrder(orderBrandSummary)
                        // storeId and orderId are set only after renderOrder has run, so the help
                        // button uses them only once a render has completed.
                        storeId = orderBrandSummary.orderDetails?.orderParentStore?.id ?: -1
                        val orderBrands: List<OrderBrandProductMapper>? = orderBrandSummary.orderBrands
                        if (orderBrands?.isNotEmpty() == true) {
                            // Only the first brand's orderId is kept, even when the order spans
                            // several brands.
                            this.orderId = orderBrands[0].orderBrand?.orderId!!
                        }
                    }
                }
                // The shimmer is hidden only after all sections are in place, so the user never
                // sees a half-built list without the placeholder.
                findViewById<View>(R.id.shimmerLayout).isVisible = false
                UserExperiorConstant.endTimer("ORDER SUMMARY SCREEN RENDERING")
            }
            // The error path also brackets its work with the same rendering timer name.
            DataResponse.Status.ERROR -> {
                UserExperiorConstant.startTimer("ORDER SUMMARY SCREEN RENDERING")
                ViewUtils.hideLoading()
                state.errorResponse?.let {
                    handleError(it)
                }
                UserExperiorConstant.endTimer("ORDER SUMMARY SCREEN RENDERING")
            }
            DataResponse.Status.LOADING -> {
                findViewById<View>(R.id.shimmerLayout).isVisible = true
            }
            else -> {}
        }
    }

     /*         COMPONENTS RENDERING FUNCTIONS         */

    private fun renderOrder(orderBrandSummary: OrderBrandMapper) {
        // Both containers are emptied first, so a reload, for example after the feedback screen
        // returns OK, replaces the sections instead of appending a second copy.
        lrOrderSummaryContainer.removeAllViews()
        feedbackContainer.removeAllViews()
        // Sections are appended in this order: status header, progress and address, brands, free
        // products, bill, payment, refund, and then feedback, which goes to feedbackContainer or,
        // for the rate-us view, to the main container.
        orderBrandSummary.let {
            addOrderStatus(it)
            addOrderStates(it)
            addBrandDetails(it)
            addFreeProducts(it)
            addBillBreakup(it)
            // The split-payment list is used only when a paymentMode exists and splitPayments has
            // at least one entry. Example: paymentMode "card" with two split entries gives two
            // rows, while paymentMode null falls through to the single payment row.
            if (it.orderDetails?.paymentMode != null && it.orderDetails?.splitPayments!!.size > 0) {
                addSplitPaymentMethods(it)
            } else {
                addPaymentMethod(it)
            }
            addRefundSection(it)
            addFeedbackSection(it)
        }
    }

    /**
     * Adds the free-product card only when the order lists at least one free product; the header
     * text, logo and background come from the savings metadata when present.
     */
    private fun addFreeProducts(orderBrandSummary: OrderBrandMapper) {
        val orderFreeProductList = orderBrandSummary.orderDetails?.orderFreeProducts
        if (!orderFreeProductList.isNullOrEmpty()) {
            // Inflated straight into the container, which is returned as the root
            val freeProduct = LayoutInflater.from(this).inflate(R.layout.element_order_summary_free_product, lrOrderSummaryContainer) as LinearLayout
            themeStyler?.setTextSize(freeProduct.findViewById<MaterialTextView>(R.id.tvFreeProductHeader), theme?.fonts?.fontSizes?.sizeH5)
            val freeProductMetaData = orderBrandSummary.orderDetails?.savingsMetadata?.freeProductMetadata
            freeProductMetaData?.let {
                freeProduct.findViewById<MaterialTextView>(R.id.tvFreeProductHeader).text = it.titleText
                // The tag logo is shown only for a non-empty URL; otherwise it keeps its layout
                // visibility.
                if (freeProductMetaData.tagIconUrl.isNotEmpty()) {
                    freeProduct.findViewById<ProportionateRoundedCornerImageView>(R.id.iv_surepass_summary_logo).visibility = View.VISIBLE
                    ImageLoader.loadDefault(freeProduct.context, freeProductMetaData.tagIconUrl, freeProduct.findViewById(R.id.iv_surepass_summary_logo))
                }
                // A title containing "gold" in any case, such as "GOLD Freebies", switches the
                // card to the gold background; other titles keep the default.
                if (it.titleText.contains("gold", ignoreCase = true)) {
                    freeProduct.findViewById<ConstraintLayout>(R.id.cl_summary_fp).background = ContextCompat.getDrawable(this, R.drawable.bg_order_summary_free_product_gold)
                }
            }

            // Each free product becomes one row in a vertical list backed by
            // OrderFreeProductAdapter.
            freeProduct.findViewById<RecyclerView>(R.id.rvOrderSummaryFreeProduct).layoutManager = LinearLayoutManager(this)
            val adapter = OrderFreeProductAdapter(orderFreeProductList)
            freeProduct.findViewById<RecyclerView>(R.id.rvOrderSummaryFreeProduct).adapter = adapter
        }
    }

    /**
     * Builds the header row with the live/past label, CRN, order day and time, item count and
     * payable total, and appends it even when no order details are present.
     */
    private fun addOrderStatus(orderBrandSummary: OrderBrandMapper) {
        val orderStatus = layoutInflater.inflate(R.layout.element_order_summary_order_status, null, false)
        themeStyler?.setTextColor(orderStatus.findViewById<AppCompatTextView>(R.id.tvOrderLabel), theme?.colors?.global?.globalLinks)
        themeStyler?.setTextSize(orderStatus.findViewById<AppCompatTextView>(R.id.tvOrderLabel), theme?.fonts?.fontSizes?.sizeH6)
        val orderDetailsResponse = orderBrandSummary.orderDetailsResponse
        orderDetailsResponse?.let {
            // The label and CRN are filled only when a status string exists; otherwise the layout
            // defaults stay.
            if (!TextUtils.isEmpty(orderDetailsResponse.status)) {
                updateOrderLabel(orderDetailsResponse.status, orderStatus)
                orderStatus.findViewById<AppCompatTextView>(R.id.tvOrderCrn).text = orderDetailsResponse.orderCrn.toString()
            }
        }
        val orderDetails = orderBrandSummary.orderDetails
        orderDetails?.let {
            // Starts as an empty array, so an order without a usable date falls into the blank day
            // and time branch below.
            var orderDate: Array<String>? = arrayOf()
            // Orders whose partner equals "irctc", case-sensitive, take their date from
            // irctcOrderDate; all others use actualOrderDateTime.
            if (orderDetails.orderPartner.equals("irctc")) {
                orderDetails.irctcOrderDate?.let {
                    orderDate = DateUtils.getOrderDayDateAndTime(it)
                }
            } else {
                orderDetails.actualOrderDateTime?.let {
                    orderDate = DateUtils.getOrderDayDateAndTime(it)
                }
            }
            val day: String
            val time: String
            // Only a three-element date result is used, with element 1 as the day and element 2 as
            // the time; element 0 is never read. Any other length leaves both blank.
            if (orderDate.isNullOrEmpty()) {
                day = ""
                time = ""
            } else if (orderDate!!.size == 3) {
                day = orderDate!![1]
                time = orderDate!![2]
            } else {
                day = ""
                time = ""
            }

            // The ", " separator is always appended, so a blank day shows just ", " before the
            // time label.
            orderStatus.findViewById<AppCompatTextView>(R.id.tvOrderDetail).text = "$day, "
            orderStatus.findViewById<AppCompatTextView>(R.id.tvTimeLabel).text = time
            // The view model counts the items. A count of 1 reads "1 item", 3 reads "3 items", and
            // 0 reads "0 item".
            val orderItemCount = orderSummaryViewModel.countOrderItems(orderDetails)
            orderStatus.findViewById<AppCompatTextView>(R.id.tvItemCount).text =
                    "$orderItemCount" + if (orderItemCount > 1) " items" else " item"
            // roundToInt rounds to the nearest whole number with halves going up, so a payable
            // amount of 249.5 shows as 250 after the currency symbol, and 249.4 shows as 249.
            orderStatus.findViewById<AppCompatTextView>(R.id.tv_order_total).text = "${orderDetails.currencySymbol}${orderDetails.payableAmount.roundToInt()}"
        }

        lrOrderSummaryContainer.addView(orderStatus)
    }

    /**
     * Builds the progress stepper with the invoice button, the delivery, pickup or station address
     * block, and, for some statuses, the driver or store contact row that follows it.
     */
    private fun addOrderStates(orderBrandSummary: OrderBrandMapper) {
        val orderStates = layoutInflater.inflate(R.layout.element_eat_sure_order_summary_order_states, null, false)
        themeStyler?.applyStartIcon(orderStates.findViewById<AppCompatTextView>(R.id.btnDownloadInvoice), R.drawable.ic_invoice_icon, theme?.colors?.global?.globalIconColor, theme?.colors?.global?.globalLinks)
        themeStyler?.setTextSize(orderStates.findViewById<AppCompatTextView>(R.id.btnDownloadInvoice), theme?.fonts?.fontSizes?.sizeH5)
        themeStyler?.setTextSize(orderStates.findViewById<AppCompatTextView>(R.id.tvAddressLabel), theme?.fonts?.fontSizes?.sizeH4)
        themeStyler?.setTextSize(orderStates.findViewById<LinearLayoutCompat>(R.id.lrAddressContainerIrctc).findViewById<AppCompatTextView>(R.id.tvStationName), theme?.fonts?.fontSizes?.sizeH5)
        themeStyler?.setTextSize(orderStates.findViewById<LinearLayoutCompat>(R.id.lrAddressContainerIrctc).findViewById<AppCompatTextView>(R.id.tvStationAddress), theme?.fonts?.fontSizes?.sizeH6)
        val builderLocation = StringBuilder()
        val orderDetails = orderBrandSummary.orderDetails
        val orderDetailResponse = orderBrandSummary.orderDetailsResponse
        // This one string is both the download's title and its file name in Downloads: the
        // invoice_crn text, then the CRN, then the dot_pdf text.
        var invoiceNumber: String = getString(R.string.invoice_crn) + orderBrandSummary.orderDetailsResponse?.orderCrn.toString() + getString(R.string.dot_pdf)
        val invoiceLink = orderDetailResponse?.invoiceDownloadLink
        // The click handler captures the link and file name as they were at render time; a
        // re-render replaces the whole view along with them.
        orderStates.findViewById<AppCompatTextView>(R.id.btnDownloadInvoice).setOnClickListener {
            startInvoiceDownload(invoiceLink, invoiceNumber, it)
        }
        orderDetailResponse?.let {
            if (!TextUtils.isEmpty(it.status)) {
                // The stepper group is shown only for orders with a status, and updateLiveStates
                // then checks the steps that status has reached.
                orderStates.findViewById<Group>(R.id.groupLiveOrderStates).visibility = View.VISIBLE
                val status = it.status
                updateLiveStates(status, orderStates)
                // This runs after updateLiveStates, which makes the invoice button visible for
                // delivered orders, so a missing or empty link still hides it.
                if (invoiceLink == null || invoiceLink.isEmpty()) {
                    orderStates.findViewById<AppCompatTextView>(R.id.btnDownloadInvoice).visibility = View.GONE
                }
            }
        }

        orderDetails?.let {
            // Takeaway orders relabel the address heading as pickup and the third step as ready
            // for pickup; all other order types use the delivery wording.
            if (orderDetails.orderType == "takeaway") {
                orderStates.findViewById<AppCompatTextView>(R.id.tvDeliveryAddress).setText(R.string.tv_pickup_address)
                orderStates.findViewById<AppCompatRadioButton>(R.id.rbOrderOutForDeliveryText).setText(R.string.order_ready_for_pickup)
            } else {
                orderStates.findViewById<AppCompatRadioButton>(R.id.rbOrderOutForDeliveryText).setText(R.string.order_out_for_delivery)
                orderStates.findViewById<AppCompatTextView>(R.id.tvDeliveryAddress).setText(R.string.tv_delivery_address)
            }

            val orderLocation = orderDetails.orderLocation
            // Builds the delivery address as flat, society, an optional landmark, then a full
            // stop. Example: flatNumber "F", societyName "S" and landmark "L" give "F, S, L.", and
            // an empty landmark gives "F, S.".
            if (orderLocation != null) {
                orderStates.findViewById<ConstraintLayout>(R.id.lrAddressContainer).visibility = View.VISIBLE
                builderLocation.append(orderLocation.flatNumber).append(", ")
                builderLocation.append(orderLocation.societyName)
                if (!TextUtils.isEmpty(orderLocation.landmark)) {
                    builderLocation.append(", ")
                    builderLocation.append(orderLocation.landmark)
                }
                builderLocation.append(".")

                // For takeaway the built address is not shown; the parent store's address fills
                // the detail line and its store name, followed by a full stop, fills the label.
                if (orderDetails.orderType == "takeaway") {
                    val parent = orderDetails.orderParentStore
                    parent?.let {
                        orderStates.findViewById<AppCompatTextView>(R.id.tvAddressDetail).text = it.address ?: ""
                        if (it.store != null) {
                            orderStates.findViewById<AppCompatTextView>(R.id.tvAddressLabel).visibility = View.VISIBLE
                            orderStates.findViewById<AppCompatTextView>(R.id.tvAddressLabel).text = "${it.store}."
                        } else {
                            orderStates.findViewById<AppCompatTextView>(R.id.tvAddressLabel).visibility = View.GONE
                        }
                    }
                } else {
                    orderStates.findViewById<AppCompatTextView>(R.id.tvAddressDetail).text = builderLocation

                    // The address nickname becomes the label; with no nickname the label is
                    // hidden.
                    if (orderLocation.nickName != null) {
                        orderStates.findViewById<AppCompatTextView>(R.id.tvAddressLabel).visibility = View.VISIBLE
                        orderStates.findViewById<AppCompatTextView>(R.id.tvAddressLabel).text = orderLocation.nickName
                    } else {
                        orderStates.findViewById<AppCompatTextView>(R.id.tvAddressLabel).visibility = View.GONE
                    }

                    // A non-empty phone number shows with its dot separator. A null number hides
                    // both, and an empty string leaves their layout visibility as it was.
                    val phoneNumber = orderLocation.phoneNumber
                    if (phoneNumber != null) {
                        if (phoneNumber.length > 0) {
                            orderStates.findViewById<AppCompatTextView>(R.id.order_address_phone_number).visibility = View.VISIBLE
                            orderStates.findViewById<AppCompatImageView>(R.id.iv_order_summary_dot).visibility = View.VISIBLE
                            orderStates.findViewById<AppCompatTextView>(R.id.order_address_phone_number).text = phoneNumber
                        }
                    } else {
                        orderStates.findViewById<AppCompatTextView>(R.id.order_address_phone_number).visibility = View.GONE
                        orderStates.findViewById<AppCompatImageView>(R.id.iv_order_summary_dot).visibility = View.GONE
                    }
                }
            } else {
                orderStates.findViewById<ConstraintLayout>(R.id.lrAddressContainer).visibility = View.GONE
            }
            // Partner-specific layout, read here from orderDetailsResponse rather than from
            // orderDetails as in addOrderStatus. For "irctc" the regular address is swapped for
            // the station block and the two rider-at-station steps are shown.
            if (orderDetailResponse?.orderPartner.equals("irctc")) {
                orderStates.findViewById<ConstraintLayout>(R.id.lrAddressContainer).visibility = View.GONE
                orderStates.findViewById<LinearLayoutCompat>(R.id.lrAddressContainerIrctc).visibility = View.VISIBLE
                orderStates.findViewById<AppCompatRadioButton>(R.id.rbOrderRiderAtStation).visibility = View.VISIBLE
                orderStates.findViewById<AppCompatRadioButton>(R.id.rbOrderRiderAtStationText).visibility = View.VISIBLE
                // The station line is a bold run of the seat label, societyName, the train label
                // and landmark, separated by double spaces and ending in ", ", followed by
                // streetOrLocality in medium weight.
                val irctcBuilder = SpannableTextBuilder()
                irctcBuilder.appendWord(StringBuilder()
                        .append(getString(R.string.seat))
                        .append("  ")
                        .append(orderDetailResponse?.orderLocation?.societyName)
                        .append("  ")
                        .append(getString(R.string.train))
                        .append("  ")
                        .append(orderDetailResponse?.orderLocation?.landmark)
                        .append(", "), SpanBuilder(this)
                        .addBoldFont()
                        .addForegroundColor(R.color.black))
                irctcBuilder.appendWord(StringBuilder()
                        .append(orderDetailResponse?.orderLocation?.streetOrLocality ?: "").toString(), SpanBuilder(this)
                        .addMediumFont()
                        .addForegroundColor(R.color.black))

                orderStates.findViewById<LinearLayoutCompat>(R.id.lrAddressContainerIrctc).findViewById<AppCompatTextView>(R.id.tvStationAddress).text = irctcBuilder.build()
                orderStates.findViewById<LinearLayoutCompat>(R.id.lrAddressContainerIrctc).findViewById<AppCompatTextView>(R.id.tvStationName).text = orderDetailResponse?.orderLocation?.nickName
                orderDetailResponse?.let {
                    // Once the order is delivered, bad or void, matched exactly and
                    // case-sensitively, the rider-at-station steps are hidden again.
                    if (it.status.equals("delivered", ignoreCase = false) || it.status.equals("bad", ignoreCase = false) || it.status.equals("void", ignoreCase = false)) {
                        orderStates.findViewById<AppCompatRadioButton>(R.id.rbOrderRiderAtStation).visibility = View.GONE
                        orderStates.findViewById<AppCompatRadioButton>(R.id.rbOrderRiderAtStationText).visibility = View.GONE
                    }
                }
            } else {
                // Non-station orders show the regular address container and hide every
                // station-specific view.
                orderStates.findViewById<ConstraintLayout>(R.id.lrAddressContainer).visibility = View.VISIBLE
                orderStates.findViewById<LinearLayoutCompat>(R.id.lrAddressContainerIrctc).visibility = View.GONE
                orderStates.findViewById<AppCompatRadioButton>(R.id.rbOrderRiderAtStation).visibility = View.GONE
                orderStates.findViewById<AppCompatRadioButton>(R.id.rbOrderRiderAtStationText).visibility = View.GONE
            }
            // The states section is appended only inside the orderDetails block, so an order
            // without details gets no stepper or address.
            lrOrderSummaryContainer.addView(orderStates)
            orderDetailResponse.let {
                // Only out_for_delivery, ready_for_pickup and delivered orders reach
                // addDriverDetail, which filters further by order type and status. Because it runs
                // after the states section is added, the driver row appears directly below it.
                if (orderDetailResponse?.status.equals("out_for_delivery", ignoreCase = false) ||
                        orderDetailResponse?.status.equals("ready_for_pickup", ignoreCase = false) ||
                        orderDetailResponse?.status.equals("delivered", ignoreCase = false)) {
                    addDriverDetail(it!!)
                }
            }
        }
    }

    private fun startInvoiceDownload(invoiceLink: String?, invoiceNumber: String, view: View) {
        // This registers the completion receiver on every tap of the invoice button.
        // downloadReceiverIntent keeps whatever registerReceiver returned, and onDestroy
        // unregisters whenever the receiver has been registered.
        downloadReceiverIntent = registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        isDownloadReceiverRegistered = true
        // Below API 33 the app asks for WRITE_EXTERNAL_STORAGE at runtime; from API 33 on the
        // download goes ahead without asking.
        if (Build.VERSION.SDK_INT < 33) {
            // When the permission is still denied, the request result arrives later in
            // onRequestPermissionsResult. The flag is still false at the check below, so this tap
            // downloads nothing and the user has to tap again after granting.
            requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 101)
        } else {
            storagePermissionGranted = true
        }
        // Both a link and the permission flag are required; either one missing makes the tap only
        // register the receiver.
        if (!invoiceLink.isNullOrEmpty() && storagePermissionGranted) {
            downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val downloadUri = Uri.parse(invoiceLink)
            val request = DownloadManager.Request(downloadUri)
            request.apply {
                // The system notification stays visible while the download runs and after it
                // completes.
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                // Saves into the public Downloads directory under invoiceNumber; a second download
                // of the same invoice gets the same requested name.
                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, invoiceNumber)
                setTitle(invoiceNumber)
            }
            // The id is kept so downloadReceiver can tell this download's completion from any
            // other.
            downloadId = downloadManager.enqueue(request)
        }

    }

    /**
     * Dials the parent store's phone number through ScreenLauncher; a missing store or number
     * makes the tap do nothing.
     */
    private fun callStore(orderDetailResponse: OrderDetailsResponse, view: View) {
        val store = orderDetailResponse.orderParentStore
        store?.let {
            val phoneNumber = it.storePhoneNo
            phoneNumber?.let {
                ScreenLauncher.dialNumber(this, it)
            }
        }
    }

    /**
     * Adds one card per brand, in list order. Each card shows the logo, name and a count of combos
     * plus products, with combo rows placed before product rows in the same container. Example: 2
     * combos and 3 products give "(5 Items)".
     */
    private fun addBrandDetails(orderBrandSummary: OrderBrandMapper) {
        orderBrandSummary.orderDetails?.let { orderSummary ->
            for (i in orderSummary.orderBrands.indices) {
                orderSummary.orderBrands[i].let { orderBrand ->
                    val brandDetail = layoutInflater.inflate(R.layout.element_order_summar_product_brand_detail, null, false)
                    orderBrand.brandLogo.let { logoImageUrl ->
                        ImageLoader.loadAddressIndicator(this@OrderSummaryActivity,
                                logoImageUrl,
                                brandDetail.findViewById<ShapeableImageView>(R.id.ivBrandLogo))
                    }
                    brandDetail.findViewById<AppCompatTextView>(R.id.tv_summary_brand_name).text = orderBrand.brandName
                    val itemCount = "(${orderBrand.orderCombo.size + orderBrand.orderProducts.size} Items)"
                    brandDetail.findViewById<AppCompatTextView>(R.id.tv_summary_item_count).text = SpannableString.valueOf(itemCount).toString()
                    addComboRows(brandDetail.findViewById(R.id.productInfoContainerLayout), orderBrand.orderCombo)
                    // The combo count is passed so the first product row draws a divider only when
                    // combo rows sit above it.
                    addProductRows(brandDetail.findViewById(R.id.productInfoContainerLayout), orderBrand, orderBrand.orderCombo.size)
                    lrOrderSummaryContainer.addView(brandDetail)
                }
            }
        }
    }

    /**
     * Fills the bill list from billOrderSummary. Each entry's currencySymbol is overwritten with
     * the order's symbol, or "" when that is null, and the list is sorted in place by
     * BillSummaryComparator when it has more than one entry.
     */
    private fun addBillBreakup(orderBrandSummary: OrderBrandMapper) {
        val billBreakup = layoutInflater.inflate(R.layout.element_order_summary_bill_breakup, null, false)
        orderBrandSummary.orderDetails?.let { b ->
            val currencySymbol = b.currencySymbol
            val orderBillSummary = b.billOrderSummary
            orderBillSummary.forEach {
                it.currencySymbol = currencySymbol ?: ""
            }
            if (orderBillSummary.size > 1) {
                orderBillSummary.sortWith(BillSummaryComparator())
            }
            // Tapping a line keyed "taxes_and_charges" opens the tax sheet and "savings" opens the
            // savings sheet, both for this order's CRN; any other key, or a null key, does
            // nothing. The second callback is empty.
            val cartBillSummaryAdapter = CartBillSummaryAdapter({ billSummary ->
                if (billSummary.key != null) {
                    if (billSummary.key == "taxes_and_charges") {
                        showTaxDetailSheet(b.orderCrn)
                    } else if (billSummary.key == "savings") {
                        showSavingsSheet(b.orderCrn)
                    }
                }
            }, {

            }, true)

            val rvBillDetails = billBreakup?.findViewById<RecyclerView>(R.id.rvBillDetails)
            rvBillDetails?.layoutManager = LinearLayoutManager(this)
            rvBillDetails?.adapter = cartBillSummaryAdapter
            // The summaries are handed over after the adapter is attached, so the list draws with
            // the sorted, symbol-filled entries.
            cartBillSummaryAdapter.setBillSummaries(orderBillSummary)

            lrOrderSummaryContainer.addView(billBreakup)

        }
    }


    /**
     * Opens the dialog tagged "saving_sheet" with a bundle holding only the CRN.
     */
    private fun showSavingsSheet(orderCrn: Int) {
        val bundle = ScreenBundles.buildOrderCrnOnlyBundle(orderCrn)
        DialogFragmentLauncher.showDialogFragment(supportFragmentManager, "saving_sheet", bundle)
    }


    /**
     * Opens the dialog tagged "tax_detail_bottom_sheet" with a bundle holding only the CRN.
     */
    private fun showTaxDetailSheet(orderCrn: Int) {
        val bundle = ScreenBundles.buildOrderCrnOnlyBundle(orderCrn)
        DialogFragmentLauncher.showDialogFragment(supportFragmentManager, "tax_detail_bottom_sheet", bundle)
    }

    /**
     * Appends one row per product. The first row's divider depends on whether combos came before
     * it, and every later row shows one. Example: with 0 combos the first product has no divider;
     * with 1 combo it has one.
     */
    private fun addProductRows(rootView: LinearLayout, orderBrand: OrderBrand, addItemsInList: Int) {
        val orderProducts = orderBrand.orderProducts
        orderProducts?.forEachIndexed { index, orderProduct ->
            val productRow = createProductView(orderProduct)
            if (index == 0) {
                productRow.findViewById<View>(R.id.vProductDivider).isVisible = addItemsInList > 0
            } else {
                productRow.findViewById<View>(R.id.vProductDivider).isVisible = true
            }
            rootView.addView(productRow)

        }
    }

    /**
     * Appends one row per combo; only the first row hides its divider, and a null or empty list
     * adds nothing.
     */
    private fun addComboRows(rootView: LinearLayout, orderCombos: List<OrderCombo>?) {
        orderCombos?.let { combos ->
            if (combos.isNullOrEmpty().not()) {
                for (index in combos.indices) {
                    val comboRow = createComboView(combos[index])
                    comboRow.findViewById<View>(R.id.vComboDivider).isVisible = (index != 0)
                    rootView.addView(comboRow)
                }
            }
        }
    }

    /**
     * Builds a combo row with its name, quantity, optional struck-through original price, current
     * price and the set products inside it.
     */
    private fun createComboView(orderCombo: OrderCombo): View {
        val costRow = layoutInflater.inflate(R.layout.element_eat_sure_order_summary_combo_row, null, false)
        themeStyler?.setTextSize(costRow.findViewById<TextView>(R.id.tvComboName), theme?.fonts?.fontSizes?.sizeH6)
        themeStyler?.setTextSize(costRow.findViewById<TextView>(R.id.tvComboPrice), theme?.fonts?.fontSizes?.sizeH6)
        costRow.findViewById<TextView>(R.id.tvComboName).text = orderCombo.name
        // Quantities above one are shown as "name x qty" with the name trimmed, for example "Meal
        // x 2"; a quantity of one shows the name alone.
        if (orderCombo.quantity > 1) {
            costRow.findViewById<TextView>(R.id.tvComboName).text = "%s x %d".format(orderCombo.name?.trim(), orderCombo.quantity)
        } else {
            costRow.findViewById<TextView>(R.id.tvComboName).text = orderCombo.name
        }

        val priceBuilder: SpannableTextBuilder = SpannableTextBuilder()
        // Both prices are multiplied by quantity. Example: priceWithoutSavings 200,
        // totalDisplayPrice 150 and quantity 2 pass 400 for the struck, grey, small text and 300
        // for the regular price. When priceWithoutSavings is 0 only the current price appears.
        if (orderCombo.priceWithoutSavings > 0.0f) {
            priceBuilder.appendSpanned("${orderCombo.currencySymbol}${BusinessUtils.getFloatWithPrecision(orderCombo.priceWithoutSavings * orderCombo.quantity, orderCombo.currencyPrecision)}", SpanBuilder(this)
                    .addAbsoluteSize(R.dimen.sp_11)
                    .addStrikethrough()
                    .addForegroundColor(R.color.warm_grey)
                    .addLightFont())
        }
        // The space is appended even without a struck price, so the price text then begins with a
        // space.
        priceBuilder.appendText(" ")
        priceBuilder.appendSpanned("${orderCombo.currencySymbol}${BusinessUtils.getFloatWithPrecision(orderCombo.totalDisplayPrice * orderCombo.quantity, orderCombo.currencyPrecision)}", SpanBuilder(this)
                .addAbsoluteSize(R.dimen.sp_14)
                .addForegroundColor(R.color.black)
                .addDefaultTypeface())
        costRow.findViewById<TextView>(R.id.tvComboPrice).text = priceBuilder.build()
        orderCombo.orderSetProducts?.let { productList ->
            if (productList.isNullOrEmpty().not()) {
                for (index in productList.indices) {
                    // The last set product gets lastProduct true, which hides its bottom divider.
                    val comboProductRow = createComboProductView(productList[index], (index == orderCombo.orderSetProducts.size - 1))
                    costRow.findViewById<LinearLayout>(R.id.llComboProducts).addView(comboProductRow)
                }
            }
        }
        return costRow
    }

    /**
     * Builds one product row inside a combo with its name, quantity, veg or non-veg icon, divider
     * and customisations.
     */
    private fun createComboProductView(orderSetProduct: OrderSetProduct, lastProduct: Boolean): View {
        val comboProductRow = layoutInflater.inflate(R.layout.element_eat_sure_order_summary_combo_product_row, null, false)

        if (orderSetProduct.quantity > 1) {
            comboProductRow.findViewById<TextView>(R.id.tvComboProductName).text = "%s x %d".format(orderSetProduct.name?.trim(), orderSetProduct.quantity)
        } else {
            comboProductRow.findViewById<TextView>(R.id.tvComboProductName).text = orderSetProduct.name
        }

        // isVeg equal to 1 picks the veg icon; any other value, including 0, picks the non-veg
        // icon, drawn at the start of the name.
        val vegProductIcon = ContextCompat.getDrawable(this, if (orderSetProduct.isVeg == 1) R.drawable.ic_veg_product else R.drawable.ic_non_veg_product)
        comboProductRow.findViewById<TextView>(R.id.tvComboProductName).setCompoundDrawablesRelativeWithIntrinsicBounds(vegProductIcon, null, null, null)

        // The divider shows on every set product except the last one.
        comboProductRow.findViewById<View>(R.id.vComboProductDivider).isVisible = lastProduct.not()
        orderSetProduct.orderCustomization?.let { customizationList ->
            if (customizationList.isNullOrEmpty().not()) {
                for (index in orderSetProduct.orderCustomization) {
                    val comboProductCustomisation = createCustomizationView(index)
                    comboProductRow.findViewById<LinearLayout>(R.id.llComboProductCustomisation).addView(comboProductCustomisation)
                }
            }
        }
        return comboProductRow
    }

    /**
     * Builds a standalone product row. A base price is written first, and later blocks overwrite
     * the price text and offer tag when they apply, so the last match wins. The order of
     * precedence, from highest, is BXGY free, sure points, exclusive savings, coupon, then the
     * base price.
     */
    private fun createProductView(orderProduct: OrderProduct): View {
        val productRow = layoutInflater.inflate(R.layout.element_eat_sure_order_summary_product_row, null, false)
        themeStyler?.setTextSize(productRow.findViewById<AppCompatTextView>(R.id.tvProductName), theme?.fonts?.fontSizes?.sizeH6)
        themeStyler?.setTextSize(productRow.findViewById<TextView>(R.id.tvProductPrice), theme?.fonts?.fontSizes?.sizeH6)
        orderProduct?.let {
            val currencySymbol = it.currencySymbol
            // The offer tag starts hidden; only the override blocks below show it.
            productRow.findViewById<TextView>(R.id.tv_summary_offer_tag).isVisible = false
            // Quantities above one use "name (qty)", for example "Wrap (2)", unlike the " x " form
            // used in combos.
            if (it.quantity > 1) {
                productRow.findViewById<AppCompatTextView>(R.id.tvProductName).text = "%s (%d)".format(it.name, it.quantity)
            } else {
                productRow.findViewById<AppCompatTextView>(R.id.tvProductName).text = it.name
            }
            // vegOrderProduct equal to 1 shows the veg icon; any other value shows the non-veg
            // icon.
            if (it.vegOrderProduct == 1) {
                productRow.findViewById<AppCompatImageView>(R.id.iv_veg_type).setImageResource(R.drawable.ic_veg_icon)
            } else {
                productRow.findViewById<AppCompatImageView>(R.id.iv_veg_type).setImageResource(R.drawable.ic_non_veg_icon)
            }
            // A display price of exactly 0 shows the "free" text in green instead of an amount.
            if (it.totalDisplayPrice == 0.0f) {
                productRow.findViewById<TextView>(R.id.tvProductPrice).text = (getString(R.string.free))
                productRow.findViewById<TextView>(R.id.tvProductPrice).setTextColor(ContextCompat.getColor(this, R.color.primary_green))
            } else {
                val productBuilder: SpannableTextBuilder = SpannableTextBuilder()
                // When the discounted and original prices differ, both are shown without
                // multiplying by quantity. Otherwise the single price is totalDisplayPrice times
                // quantity, for example 120 times 2 passes 240.
                if (it.discountedPriceWithTaxCustomization != it.priceWithTaxCustomization) {
                    productBuilder.appendSpanned("$currencySymbol${BusinessUtils.getFloatWithPrecision(it.priceWithTaxCustomization, it.currencyPrecision)}", SpanBuilder(this)
                            .addAbsoluteSize(R.dimen.sp_11)
                            .addStrikethrough()
                            .addForegroundColor(R.color.warm_grey)
                            .addItalicFont())
                    productBuilder.appendText(" ")
                    productBuilder.appendSpanned("$currencySymbol${BusinessUtils.getFloatWithPrecision(it.discountedPriceWithTaxCustomization, it.currencyPrecision)}", SpanBuilder(this)
                            .addAbsoluteSize(R.dimen.sp_14)
                            .addForegroundColor(R.color.black)
                            .addDefaultTypeface())
                    productRow.findViewById<TextView>(R.id.tvProductPrice).text = productBuilder.build()
                } else {
                    productRow.findViewById<TextView>(R.id.tvProductPrice).text = "$currencySymbol${BusinessUtils.getFloatWithPrecision(it.totalDisplayPrice * it.quantity, it.currencyPrecision)}"
                }
            }

            // The exclusive, sure-points and BXGY blocks below each start from a new builder, so
            // the text a block assigns to tvProductPrice holds only that block's spans.
            var pharmacyBuilder: SpannableTextBuilder = SpannableTextBuilder()
            // A null couponDiscountAmount counts as 0, so this branch needs both a positive coupon
            // and positive exclusive savings; otherwise the else branch checks the coupon and the
            // exclusive savings one at a time.
            if ((it.couponDiscountAmount ?: 0.0f) > 0.0f && it.esExclusiveSavings > 0.0f) {
                //first block for price with strike text
                pharmacyBuilder.appendSpanned("$currencySymbol${BusinessUtils.getFloatWithPrecision((it.totalDisplayPrice * it.quantity) + it.esExclusiveSavings, it.currencyPrecision)}", SpanBuilder(this)
                        .addAbsoluteSize(R.dimen.sp_11)
                        .addStrikethrough()
                        .addForegroundColor(R.color.warm_grey)
                        .addLightFont())
                // This branch only fills pharmacyBuilder and never assigns it to the price view.
                // A later sure-points or BXGY block starts from a new builder, so these spans are
                // not shown.
                pharmacyBuilder.appendText(" ")
                //second block for total price text
                pharmacyBuilder.appendSpanned("$currencySymbol${BusinessUtils.getFloatWithPrecision(it.totalDisplayPrice * it.quantity - (orderProduct.couponDiscountAmount?.roundToInt() ?: 0), it.currencyPrecision)}", SpanBuilder(this)
                        .addAbsoluteSize(R.dimen.sp_14)
                        .addForegroundColor(R.color.black)
                        .addDefaultTypeface())
            } else {
                val couponDiscountAmount = orderProduct.couponDiscountAmount
                // Coupon case: the struck price is totalDisplayPrice times quantity and the shown
                // price subtracts the coupon. Example: 100, quantity 2 and coupon 30 pass 200 and
                // 170. When totalDisplayPrice is 0, both parts use
                // discountedPriceWithTaxCustomization.
                if (couponDiscountAmount != null && couponDiscountAmount != 0.0f) {
                    //first block for price with strike text
                    pharmacyBuilder.appendSpanned("$currencySymbol${BusinessUtils.getFloatWithPrecision(if (it.totalDisplayPrice != 0f) it.totalDisplayPrice * it.quantity else it.discountedPriceWithTaxCustomization, it.currencyPrecision)}", SpanBuilder(this)
                            .addAbsoluteSize(R.dimen.sp_11)
                            .addStrikethrough()
                            .addForegroundColor(R.color.warm_grey)
                            .addLightFont())
                    pharmacyBuilder.appendText(" ")
                    //second block for total price text
                    pharmacyBuilder.appendSpanned("$currencySymbol${BusinessUtils.getFloatWithPrecision(if (it.totalDisplayPrice != 0f) it.totalDisplayPrice * it.quantity - couponDiscountAmount else it.discountedPriceWithTaxCustomization, it.currencyPrecision)}", SpanBuilder(this)
                            .addAbsoluteSize(R.dimen.sp_14)
                            .addForegroundColor(R.color.black)
                            .addDefaultTypeface())
                    productRow.findViewById<TextView>(R.id.tvProductPrice).text = pharmacyBuilder.build()

                    // The tag is styled with the coupon colour and background and reads as coupon
                    // applied.
                    productRow.findViewById<TextView>(R.id.tv_summary_offer_tag).isVisible=true
                    productRow.findViewById<TextView>(R.id.tv_summary_offer_tag).setTextColor(ContextCompat.getColor(this,R.color.saving_sheet))
                    productRow.findViewById<TextView>(R.id.tv_summary_offer_tag).background=ContextCompat.getDrawable(this,R.drawable.new_coupon_background)
                    productRow.findViewById<TextView>(R.id.tv_summary_offer_tag).text=this.resources.getString(R.string.new_str_coupon_applied)
                }
                // Exclusive savings apply only to rows that are not BXGY freebies. A new builder
                // is started, so any coupon spans are dropped. Example: 100, quantity 2 and
                // savings 40 pass 240 struck and 200 shown.
                if (!orderProduct.isBxgyFreeProduct && it.esExclusiveSavings != 0.0f) {
                    pharmacyBuilder = SpannableTextBuilder()
                    pharmacyBuilder.appendSpanned("$currencySymbol${BusinessUtils.getFloatWithPrecision(if (it.totalDisplayPrice != 0f) it.totalDisplayPrice * it.quantity + it.esExclusiveSavings else it.discountedPriceWithTaxCustomization, it.currencyPrecision)}", SpanBuilder(this)
                            .addAbsoluteSize(R.dimen.sp_11)
                            .addStrikethrough()
                            .addForegroundColor(R.color.warm_grey)
                            .addLightFont())
                    pharmacyBuilder.appendText(" ")
                    //second block for total price text
                    pharmacyBuilder.appendSpanned("$currencySymbol${BusinessUtils.getFloatWithPrecision(it.totalDisplayPrice * it.quantity, it.currencyPrecision)}", SpanBuilder(this)
                            .addAbsoluteSize(R.dimen.sp_14)
                            .addForegroundColor(R.color.black)
                            .addDefaultTypeface())
                    productRow.findViewById<TextView>(R.id.tvProductPrice).text = pharmacyBuilder.build()

                    productRow.findViewById<TextView>(R.id.tv_summary_offer_tag).isVisible=true
                    productRow.findViewById<TextView>(R.id.tv_summary_offer_tag).setTextColor(ContextCompat.getColor(this,R.color.saving_sheet))
                    productRow.findViewById<TextView>(R.id.tv_summary_offer_tag).background=ContextCompat.getDrawable(this,R.drawable.new_coupon_background)
                    productRow.findViewById<TextView>(R.id.tv_summary_offer_tag).text=this.resources.getString(R.string.new_str_exclusive_applied)
                }
            }
            // Sure points override the earlier text. The struck price is totalDisplayPrice without
            // quantity, or the discounted price when that is 0, and the shown price is the savings
            // amount itself. Example: totalDisplayPrice 150 and savingsSurePointsAmount 120 pass
            // 150 and 120. The tag turns pink.
            val savings = it.savingsSurePointsAmount
            if (savings != 0.0f) {
                pharmacyBuilder = SpannableTextBuilder()
                pharmacyBuilder.appendSpanned("$currencySymbol${BusinessUtils.getFloatWithPrecision(if (it.totalDisplayPrice != 0f) it.totalDisplayPrice else it.discountedPriceWithTaxCustomization, it.currencyPrecision)}", SpanBuilder(this)
                        .addAbsoluteSize(R.dimen.sp_11)
                        .addStrikethrough()
                        .addForegroundColor(R.color.warm_grey)
                        .addLightFont())
                pharmacyBuilder.appendText(" ")
                pharmacyBuilder.appendSpanned("$currencySymbol${BusinessUtils.getFloatWithPrecision(savings, it.currencyPrecision)}", SpanBuilder(this)
                        .addAbsoluteSize(R.dimen.sp_14)
                        .addForegroundColor(R.color.black)
                        .addDefaultTypeface())
                productRow.findViewById<TextView>(R.id.tvProductPrice).text = pharmacyBuilder.build()

                productRow.findViewById<TextView>(R.id.tv_summary_offer_tag).isVisible=true
                productRow.findViewById<TextView>(R.id.tv_summary_offer_tag).setTextColor(ContextCompat.getColor(this,R.color.primary_pink))
                productRow.findViewById<TextView>(R.id.tv_summary_offer_tag).background=ContextCompat.getDrawable(this,R.drawable.new_surepoint_background)
                productRow.findViewById<TextView>(R.id.tv_summary_offer_tag).text=this.resources.getString(R.string.new_str_sure_points_applied)
            }
            // BXGY freebies have the final say: the full price times quantity is struck through,
            // the shown price is the currency symbol followed by 0, and the tag reads "Free".
            if(orderProduct.isBxgyFreeProduct){
                pharmacyBuilder = SpannableTextBuilder()
                pharmacyBuilder.appendSpanned("$currencySymbol${BusinessUtils.getFloatWithPrecision(it.totalDisplayPrice * it.quantity, it.currencyPrecision)}", SpanBuilder(this)
                        .addAbsoluteSize(R.dimen.sp_11)
                        .addStrikethrough()
                        .addForegroundColor(R.color.warm_grey)
                        .addLightFont())
                pharmacyBuilder.appendText(" ")
                pharmacyBuilder.appendSpanned("${currencySymbol}0", SpanBuilder(this)
                        .addAbsoluteSize(R.dimen.sp_14)
                        .addForegroundColor(R.color.black)
                        .addDefaultTypeface())
                productRow.findViewById<TextView>(R.id.tvProductPrice).text = pharmacyBuilder.build()

                productRow.findViewById<TextView>(R.id.tv_summary_offer_tag).isVisible=true
                productRow.findViewById<TextView>(R.id.tv_summary_offer_tag).setTextColor(ContextCompat.getColor(this,R.color.saving_sheet))
                productRow.findViewById<TextView>(R.id.tv_summary_offer_tag).background=ContextCompat.getDrawable(this,R.drawable.new_coupon_background)
                productRow.findViewById<TextView>(R.id.tv_summary_offer_tag).text="Free"

            }

            // Customisations are added as bullet lines under the product, one view each, in list
            // order.
            orderProduct?.let { product ->
                product.orderCustomizations?.let { customizationList ->
                    if (customizationList.isNullOrEmpty().not()) {
                        for (index in product.orderCustomizations) {
                            val customisation = createCustomizationView(index)
                            productRow.findViewById<LinearLayout>(R.id.llProductCustomisation).addView(customisation)
                        }
                    }
                }
            }
        }
        return productRow
    }

    /**
     * Each customisation line is the dot string, a space, and then the customisation name.
     */
    private fun createCustomizationView(orderCustomization: OrderCustomization): View {
        val customizationTagView = layoutInflater.inflate(R.layout.element_eat_sure_order_summary_customisation, null, false)
        customizationTagView.findViewById<TextView>(R.id.tvCustomizationName).text = "%s %s".format(getString(R.string.dot), orderCustomization.name)
        return customizationTagView
    }

    /**
     * Builds the single payment row. A mode known to PaymentTypeEnum shows its displayName; an
     * unknown mode shows the raw mode string, or "null" when the mode is null, after the italic
     * grey "paid by" text.
     */
    private fun addPaymentMethod(orderBrandSummary: OrderBrandMapper) {
        val paymentMethod = layoutInflater.inflate(R.layout.element_order_summary_payment_method, null, false)
        orderBrandSummary.orderDetails?.let { orderDetails ->
            val paymentTypeEnum = PaymentTypeEnum.getPaymentTypeEnumObject(orderBrandSummary.orderDetails?.paymentMode)
            var paymentName = paymentTypeEnum?.displayName
            if (paymentName == null) {
                paymentName= orderBrandSummary.orderDetails?.paymentMode.toString()
            }
            val paymentModeBuilder: SpannableTextBuilder = SpannableTextBuilder()
            val paidByText = resources.getString(R.string.tv_paid_by)

            paymentModeBuilder.appendSpanned(paidByText, SpanBuilder(this)
                    .addItalicFont()
                    .addForegroundColor(R.color.warm_grey))

            paymentModeBuilder.appendWord(paymentName,
                    SpanBuilder(this)
                            .addBoldFont()
                            .addForegroundColor(R.color.black))

            paymentMethod.findViewById<AppCompatTextView>(R.id.tvPaymentMode).text = paymentModeBuilder.build()
            // An enum whose displayName is "COD" gets the cash icon. Other known modes use the
            // enum's icon unless it is -1, and unknown modes keep the layout's default icon.
            if (paymentTypeEnum?.displayName == "COD") {
                paymentMethod.findViewById<AppCompatImageView>(R.id.ivPaymentIcon).setImageResource(R.drawable.ic_cod)
            } else if (paymentTypeEnum != null){
                if(paymentTypeEnum.icon!=-1) paymentMethod.findViewById<AppCompatImageView>(R.id.ivPaymentIcon).setImageResource(paymentTypeEnum.icon)
            }

            // The row is appended only when orderDetails is present.
            lrOrderSummaryContainer.addView(paymentMethod)
        }
    }

    /**
     * Builds one gift-card style row per split payment, each with an italic "paid by" prefix, the
     * bold display name and the amount. The section title is hidden when there is exactly one
     * split.
     */
    private fun addSplitPaymentMethods(orderDetails: OrderBrandMapper) {
        val summaryPaymentMethod = layoutInflater.inflate(R.layout.element_order_summary_split_payment_method, null, false)
        themeStyler?.setTextSize(summaryPaymentMethod.findViewById<AppCompatTextView>(R.id.tvSplitPaymentTitle), theme?.fonts?.fontSizes?.sizeH5)
        orderDetails.orderDetails?.let {
            val llPaymentMethods = summaryPaymentMethod.findViewById<LinearLayout>(R.id.ll_payment_methods)

            if (orderDetails.orderDetails!!.splitPayments.size == 1) {
                summaryPaymentMethod.findViewById<AppCompatTextView>(R.id.tvSplitPaymentTitle).visibility = View.GONE
            }
            for (index in orderDetails.orderDetails!!.splitPayments.indices) {
                val splitPayment = orderDetails.orderDetails!!.splitPayments[index]
                // A missing display name becomes "", so the row shows only the "paid by" prefix.
                val payment_name = splitPayment.displayName ?: ""
                val paymentModeBuilder: SpannableTextBuilder = SpannableTextBuilder()
                val paidByText = resources.getString(R.string.tv_paid_by)

                paymentModeBuilder.appendSpanned(paidByText, SpanBuilder(this)
                        .addItalicFont()
                        .addForegroundColor(R.color.warm_grey))

                paymentModeBuilder.appendWord(payment_name,
                        SpanBuilder(this)
                                .addBoldFont()
                                .addForegroundColor(R.color.black))

                val giftCard = layoutInflater.inflate(R.layout.layout_gift_card, null, false)
                giftCard.findViewById<AppCompatTextView>(R.id.tvSplitPaymentMode).text = paymentModeBuilder.build()
                // A null amount passes null to setText, which leaves the amount blank.
                giftCard.findViewById<AppCompatTextView>(R.id.tvPaymentTotal).text = splitPayment.amount?.toString()
                // The divider is hidden only on the final row; for example, with 3 splits, rows 1
                // and 2 keep it.
                if (index + 1 == orderDetails.orderDetails!!.splitPayments.size)
                    giftCard.findViewById<View>(R.id.view_divider).visibility = View.GONE
                llPaymentMethods.addView(giftCard)
            }
            lrOrderSummaryContainer.addView(summaryPaymentMethod)
        }
    }

    /**
     * Chooses the feedback view for delivered orders, matched case-insensitively. When every brand
     * has both food and driver feedback, the given rating is shown; otherwise the rate-us prompt
     * is shown. Orders that are not delivered, or that have no brands, get neither.
     */
    private fun addFeedbackSection(orderBrandSummary: OrderBrandMapper) {
        orderBrandSummary.orderDetails?.let {
            var isRefund = true
            if (orderBrandSummary?.orderDetails!!.orderBrands.size != 0) {
                for (orderBrand in orderBrandSummary.orderDetails!!.orderBrands) {
                    // One brand missing either rating clears the flag and stops the scan; for
                    // example, two brands where the second has no driverFeedback lead to the
                    // rate-us view.
                    if (orderBrand.orderFeedback?.foodFeedback == null || orderBrand.orderFeedback?.driverFeedback == null) {
                        isRefund = false
                        break
                    }
                }
                if (isRefund && orderBrandSummary.orderDetails.status.equals("delivered", ignoreCase = true)) {
                    // The given rating goes into feedbackContainer, while the rate-us view is
                    // appended to lrOrderSummaryContainer.
                    addGivenRating(orderBrandSummary)
                } else if (orderBrandSummary.orderDetails.status.equals("delivered", ignoreCase = true)) {
                    addRateUsView()
                }
            }
        }
    }

    /**
     * Adds the refund card only when refund details exist, then appends one detail row per entry
     * in orderRefundList.
     */
    private fun addRefundSection(orderBrandSummary: OrderBrandMapper) {
        if (orderBrandSummary.orderRefundDetails != null) {

            val refundView = layoutInflater.inflate(R.layout.layout_refund, null, false)
            val refundDetails = orderBrandSummary.orderRefundDetails!!
            bindRefundDetails(refundDetails, refundView)

            if (orderBrandSummary.orderRefundList != null && orderBrandSummary.orderRefundList?.size!! > 0) {
                // counter is 1-based, so the divider shows on every row before the last. Example:
                // with 3 refunds, rows 1 and 2 show it and row 3 hides it.
                var counter = 0

                for (refund in orderBrandSummary.orderRefundList!!) {
                    counter++
                    val divider = layoutInflater.inflate(R.layout.layout_refund_details, null, false)

                    if (refund.instantRefund) {
                        divider.findViewById<TextView>(R.id.tv_instant_refund).visibility = View.VISIBLE
                    } else {
                        divider.findViewById<TextView>(R.id.tv_instant_refund).visibility = View.GONE
                    }

                    // Divider between refund rows, hidden after the last row
                    if (orderBrandSummary.orderRefundList?.size != counter && orderBrandSummary.orderRefundList?.size != 0) {
                        divider.findViewById<View>(R.id.view_refund_divider)?.visibility = View.VISIBLE
                    } else {
                        divider.findViewById<View>(R.id.view_refund_divider)?.visibility = View.GONE
                    }

                    // Every row's refund icon starts at no horizontal shift; it moves only while
                    // its tooltip is open.
                    divider.findViewById<AppCompatImageView>(R.id.iv_img_refund).translationX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.0f, resources.displayMetrics)

                    // This block decides the final icon and tooltip state for the row. Instant
                    // refunds show the icon, whose taps toggle the instant-refund tooltip and
                    // shift the icon by 10dp while the tooltip is open. Other refunds hide both.
                    if (refund.instantRefund) {
                        divider.findViewById<TextView>(R.id.tv_instant_refund).visibility = View.GONE
                        divider.findViewById<AppCompatImageView>(R.id.iv_img_refund).visibility = View.VISIBLE
                        divider.findViewById<TextView>(R.id.tv_instant_refund).visibility = View.GONE

                        divider.findViewById<AppCompatImageView>(R.id.iv_img_refund).setOnClickListener {
                            val toolTipView = divider.findViewById<TextView>(R.id.tv_instant_refund)
                            if (toolTipView.visibility == View.GONE) {
                                toolTipView.text = getString(R.string.text_instant_refund)
                                toolTipView.visibility = View.VISIBLE
                                divider.findViewById<AppCompatImageView>(R.id.iv_img_refund).translationX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, resources.displayMetrics)
                            } else {
                                toolTipView.visibility = View.GONE
                                divider.findViewById<AppCompatImageView>(R.id.iv_img_refund).translationX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.0f, resources.displayMetrics)
                            }
                        }
                    } else {
                        divider.findViewById<AppCompatImageView>(R.id.iv_img_refund).visibility = View.GONE
                        divider.findViewById<TextView>(R.id.tv_instant_refund).visibility = View.GONE
                    }

                    // Tapping the reference area copies referenceNo to the clipboard under the
                    // label "text" and confirms with a long toast.
                    divider.findViewById<LinearLayout>(R.id.ll_reference_copy).setOnClickListener {
                        val clipboard = divider.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("text", refund.referenceNo)
                        clipboard.setPrimaryClip(clip)
                        Toast.makeText(divider.context, divider.context.getString(R.string.reference_copied), Toast.LENGTH_LONG).show()
                    }

                    val imageUrl = refund.iconUrl
                    ImageLoader.loadAddressIndicator(this, imageUrl, divider.findViewById(R.id.img_payment_source))

                    divider.findViewById<TextView>(R.id.tv_payment_source_title).text = refund.displayName

                    // The refund description shows when present, except for mode exactly "sodexo",
                    // which hides it again.
                    if (refund.refundDesc != null) {
                        divider.findViewById<TextView>(R.id.tv_payment_source_card_details).visibility = View.VISIBLE
                        divider.findViewById<TextView>(R.id.tv_payment_source_card_details).text = refund.refundDesc

                        if (refund.mode.equals("sodexo")) {
                            divider.findViewById<TextView>(R.id.tv_payment_source_card_details).visibility = View.GONE
                        }
                    }

                    divider.findViewById<TextView>(R.id.tv_payment_source_ref_details).text = getString(R.string.reference_id) + refund.referenceNo


                    // Amounts appear only when there are several refunds. A single refund hides
                    // its amount, icon and tooltip, overriding what the instant-refund block set
                    // above because this runs later.
                    if (orderBrandSummary.orderRefundList?.size!! > 1) {
                        divider.findViewById<TextView>(R.id.tv_payment_source_amount).text = "${divider.context.getString(R.string.inr_symbol)}${refund.amount}"
                    } else {
                        divider.findViewById<TextView>(R.id.tv_payment_source_amount).visibility = View.GONE
                        divider.findViewById<TextView>(R.id.tv_instant_refund).visibility = View.GONE
                        divider.findViewById<AppCompatImageView>(R.id.iv_img_refund).visibility = View.GONE
                    }

                    // Only a status of exactly "success" shows the credited-on date; other
                    // statuses leave that view as the layout has it.
                    if (refund.status.equals("success")) {
                        divider.findViewById<TextView>(R.id.tv_credited_on).visibility = View.VISIBLE
                        divider.findViewById<TextView>(R.id.tv_credited_on).text = "${divider.context.getString(R.string.text_credited_on)}${divider.context.getString(R.string.space)}${DateUtils.convertSimpleDate(refund.creditedDate)}"
                    }

                    // Each row is appended to the refund card's own details list, not to the main
                    // container.
                    refundView.findViewById<LinearLayout>(R.id.ll_refund_details).addView(divider)
                }
            }

            lrOrderSummaryContainer.addView(refundView)
        }
    }

    /**
     * Fills the refund card header. A status of exactly "success" shows the success title and icon
     * with the credited date; any other status shows the initiated title with the expected credit
     * date. The card starts collapsed, with its arrow set to ic_arrow_up_24px.
     */
    private fun bindRefundDetails(refundDetails: OrderRefundDetails, refundView: View) {
        if (refundDetails.refundPaymentStatus.equals("success")) {
            refundView.findViewById<TextView>(R.id.txt_refund_title).text = getString(R.string.text_refund_success)
            refundView.findViewById<AppCompatImageView>(R.id.img_refund).setImageResource(R.drawable.ic_refund_success)
            val costText = "${getString(R.string.text_refund)}${refundView.context.getString(R.string.space)}${DateUtils.convertSimpleDate(refundDetails.creditedDate)}"
            refundView.findViewById<TextView>(R.id.tv_refund_timeline_message).text = costText
        } else {
            refundView.findViewById<TextView>(R.id.txt_refund_title).text = getString(R.string.text_refund_initiated)
            val costText = "${getString(R.string.text_refund_by)}${getString(R.string.space)}${DateUtils.convertSimpleDate(refundDetails.expectedCreditedDate)}"
            refundView.findViewById<TextView>(R.id.tv_refund_timeline_message).text = costText
        }

        // Comparing with true treats a null instantRefund the same as false, which hides the
        // tooltip and icon.
        if (refundDetails.instantRefund == true) {
            refundView.findViewById<TextView>(R.id.tv_parent_instant_refund).visibility = View.GONE
            refundView.findViewById<AppCompatImageView>(R.id.iv_refund_image).translationX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.0f, refundView.resources.displayMetrics)

            refundView.findViewById<AppCompatImageView>(R.id.iv_refund_image).setOnClickListener {
                val toolTipView = refundView.findViewById<TextView>(R.id.tv_parent_instant_refund)
                if (toolTipView.visibility == View.GONE) {
                    toolTipView.text = refundView.context.getString(R.string.text_instant_refund)
                    toolTipView.visibility = View.VISIBLE
                    refundView.findViewById<AppCompatImageView>(R.id.iv_refund_image).translationX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, refundView.resources.displayMetrics)
                } else {
                    toolTipView.visibility = View.GONE
                    refundView.findViewById<AppCompatImageView>(R.id.iv_refund_image).translationX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.0f, refundView.resources.displayMetrics)
                }
            }
        } else {
            refundView.findViewById<TextView>(R.id.tv_parent_instant_refund).visibility = View.GONE
            refundView.findViewById<AppCompatImageView>(R.id.iv_refund_image).visibility = View.GONE
        }

        refundView.findViewById<TextView>(R.id.tv_refund_total_amount).text = "${getString(R.string.inr_symbol)}${refundDetails.totalAmount}"
        refundView.findViewById<LinearLayout>(R.id.layout_expanded_view).visibility = View.GONE
        refundView.findViewById<LinearLayout>(R.id.ll_toolTip).visibility = View.GONE
        refundView.findViewById<AppCompatImageView>(R.id.img_payment_details).setImageResource(R.drawable.ic_arrow_up_24px)

        // Tapping the arrow toggles the expanded details and the tooltip together, and swaps
        // between the up and down arrow images.
        refundView.findViewById<AppCompatImageView>(R.id.img_payment_details).setOnClickListener {
            val expandedView = refundView.findViewById<LinearLayout>(R.id.layout_expanded_view)
            val toolTipView = refundView.findViewById<LinearLayout>(R.id.ll_toolTip)
            if (expandedView.visibility == View.VISIBLE) {
                expandedView.visibility = View.GONE
                refundView.findViewById<AppCompatImageView>(R.id.img_payment_details).setImageResource(R.drawable.ic_arrow_up_24px)
                toolTipView.visibility = View.GONE
            } else {
                expandedView.visibility = View.VISIBLE
                refundView.findViewById<AppCompatImageView>(R.id.img_payment_details).setImageResource(R.drawable.ic_arrow_down_24px)
                toolTipView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Adds a contact row below the states section. Takeaway orders get a store contact, while
     * delivery orders get the driver's name, an arrival time and a call button only while out for
     * delivery.
     */
    private fun addDriverDetail(orderDetail: OrderDetailsResponse) {
        // Finished takeaway orders get no contact row
        if (orderDetail.orderType == "takeaway" && (orderDetail.status == "bad" || orderDetail.status == "void" || orderDetail.status == "delivered")) {
            return
        }
        val driverDetail = layoutInflater.inflate(R.layout.element_order_summary_driver_detail, null, false)
        themeStyler?.applyButtonCta(driverDetail.findViewById<AppCompatImageView>(R.id.ivCallBtn), theme?.colors?.btnCTA?.secondBtnCTA)
        // The grey fallback colour is passed as a hex string. Integer.toHexString of an opaque
        // ARGB colour gives eight digits, so 0xFF808080 becomes "#ff808080".
        themeStyler?.applyEndIcon(driverDetail.findViewById<AppCompatImageView>(R.id.ivCallBtn), R.drawable.ic_call, theme?.colors?.global?.globalIconColor, "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.warm_grey)))
        themeStyler?.setTextSize(driverDetail.findViewById<AppCompatImageView>(R.id.ivCallBtn), theme?.fonts?.fontSizes?.sizeH5)
        if (orderDetail.orderType == "takeaway") {
            driverDetail.findViewById<AppCompatImageView>(R.id.ivDriverIcon).isVisible = false
            driverDetail.findViewById<AppCompatTextView>(R.id.tvDriverDetail).text = getString(R.string.contact_store)
            // The store can be called only while the order is ready for pickup; for other statuses
            // the call button is hidden.
            if (orderDetail.status.equals("ready_for_pickup", ignoreCase = false)) {
                driverDetail.findViewById<AppCompatImageView>(R.id.ivCallBtn).isVisible = true
                driverDetail.findViewById<AppCompatImageView>(R.id.ivCallBtn).setOnClickListener {
                    callStore(orderDetail, it)
                }
            } else {
                driverDetail.findViewById<AppCompatImageView>(R.id.ivCallBtn).isVisible = false

            }
        } else {
            // The view model picks the driver from the order's brands and CRN; no driver hides the
            // row.
            val driver = orderSummaryViewModel.getDriver(orderDetail.orderBrands, orderDetail.orderCrn)
            if (driver != null) {
                if (orderDetail.status.equals("out_for_delivery", ignoreCase = false)) {
                    // The call button needs both the out_for_delivery status and a non-empty phone
                    // number.
                    if (!TextUtils.isEmpty(driver.phoneNumber)) {
                        driverDetail.findViewById<AppCompatImageView>(R.id.ivCallBtn).isVisible = true
                        driverDetail.findViewById<AppCompatImageView>(R.id.ivCallBtn).setOnClickListener {
                            callDriver(driver, it)
                        }
                    } else {
                        driverDetail.findViewById<AppCompatImageView>(R.id.ivCallBtn).isVisible = false
                    }
                } else {
                    driverDetail.findViewById<AppCompatImageView>(R.id.ivCallBtn).isVisible = false
                }


                // A driver without a name hides the row. Delivered orders label it with the
                // delivered-by text and all other statuses with the delivery text.
                if (!TextUtils.isEmpty(driver.name)) {
                    driverDetail.findViewById<AppCompatImageView>(R.id.ivDriverIcon).isVisible = true
                    if (orderDetail.status.equals("delivered", ignoreCase = false)) {
                        driverDetail.findViewById<AppCompatTextView>(R.id.tv_delivery).text = getString(R.string.txt_delivered_by)
                    } else {
                        driverDetail.findViewById<AppCompatTextView>(R.id.tv_delivery).text = getString(R.string.text_delivery)
                    }
                    driverDetail.findViewById<AppCompatTextView>(R.id.tvDriverDetail).text = driver.name
                    var intermediate_string = ""
                    val actualOrderDatetime = orderDetail.actualOrderDateTime
                    val promisedTimeInMin = orderDetail.expectedTimeOfArrival
                    val modelPromisedTime = orderDetail.promisedTimeInMin
                    // The guard and the minutes added both use expectedTimeOfArrival. Example: an
                    // order at 19:10 with 35 minutes shows "<driver name>, by 07:45 PM".
                    if (actualOrderDatetime != null && promisedTimeInMin != null) {
                        val arrivalTimeInMilis: Long = DateUtils.getDateInMillis(actualOrderDatetime) + TimeUnit.MINUTES.toMillis(promisedTimeInMin!!.toLong())
                        intermediate_string = DateUtils.getTimeFromDate(arrivalTimeInMilis, "hh:mm aa")
                        driverDetail.findViewById<AppCompatTextView>(R.id.tvDriverDetail).text = "${driver.name}${", by"} $intermediate_string"
                    }

                } else {
                    // Hidden rows are still added below, so the container holds an invisible
                    // driver row in these cases.
                    driverDetail.isVisible = false
                }
            } else {
                driverDetail.isVisible = false
            }
        }
        lrOrderSummaryContainer.addView(driverDetail)
    }

    /**
     * delivered, bad and void hide the live icon and show the past-order label. Every other
     * status, including null, shows the live label; "created" has its own branch with the same
     * result.
     */
    private fun updateOrderLabel(status: String?, orderStates: View) {
        when (status) {
            "delivered" -> {
                orderStates.findViewById<AppCompatImageView>(R.id.ivLiveOrder).isVisible = false
                orderStates.findViewById<AppCompatTextView>(R.id.tvOrderLabel).text = resources.getString(R.string.past_order)
            }

            "bad",
            "void" -> {
                orderStates.findViewById<AppCompatImageView>(R.id.ivLiveOrder).isVisible = false
                orderStates.findViewById<AppCompatTextView>(R.id.tvOrderLabel).text = resources.getString(R.string.past_order)
            }

            "created" -> {
                orderStates.findViewById<AppCompatTextView>(R.id.tvOrderLabel).text = resources.getString(R.string.live_order)
            }
            else -> {
                orderStates.findViewById<AppCompatTextView>(R.id.tvOrderLabel).text = resources.getString(R.string.live_order)
            }
        }
    }

    /**
     * Checks the stepper up to the step the status has reached. Example: "cooked" checks received
     * and cooking but not out for delivery. Statuses not listed leave the radio buttons as the
     * layout sets them.
     */
    private fun updateLiveStates(status: String?, orderStates: View) {
        when (status) {
            "created" -> {
                setReceivedState(true, orderStates)
                setCookingState(false, orderStates)
                setOutForDeliveryState(false, orderStates)
            }

            "router_done",
            "cooking",
            "cooked" -> {
                setReceivedState(true, orderStates)
                setCookingState(true, orderStates)
                setOutForDeliveryState(false, orderStates)
            }

            "out_for_delivery", "ready_for_pickup" -> {
                setReceivedState(true, orderStates)
                setCookingState(true, orderStates)
                setOutForDeliveryState(true, orderStates)
            }

            "rider_on_station",
            "rider_has_arrived" -> {
                // Rider-at-station statuses also check the station step; whether that step is
                // visible is decided in addOrderStates.
                setReceivedState(true, orderStates)
                setCookingState(true, orderStates)
                setOutForDeliveryState(true, orderStates)
                setRiderAtStationState(true, orderStates)
            }

            "delivered" -> {
                // Delivered orders swap the stepper for a single delivered label with a green
                // tick, reusing btnOrderCancelled, and show the invoice button.
                orderStates.findViewById<Group>(R.id.groupLiveOrderStates).visibility = View.GONE
                orderStates.findViewById<AppCompatTextView>(R.id.btnOrderCancelled).visibility = View.VISIBLE
                orderStates.findViewById<AppCompatTextView>(R.id.btnDownloadInvoice).visibility = View.VISIBLE
                orderStates.findViewById<AppCompatTextView>(R.id.btnOrderCancelled).text = resources.getString(R.string.tv_order_delivered)
                orderStates.findViewById<AppCompatTextView>(R.id.btnOrderCancelled).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_tick_green, 0, 0, 0)
            }

            "bad",
            "void" -> {
                // Bad and void orders hide the stepper and show btnOrderCancelled with the text
                // the layout gives it.
                orderStates.findViewById<Group>(R.id.groupLiveOrderStates).visibility = View.GONE
                orderStates.findViewById<AppCompatTextView>(R.id.btnOrderCancelled).visibility = View.VISIBLE
            }

        }
    }

    /**
     * Each step has an icon radio button and a text radio button; these setters keep the pair
     * checked together.
     */
    private fun setReceivedState(state: Boolean, orderStates: View) {
        orderStates.findViewById<AppCompatRadioButton>(R.id.rbOrderReceived).isChecked = state
        orderStates.findViewById<AppCompatRadioButton>(R.id.rbOrderReceivedText).isChecked = state
    }

    private fun setCookingState(state: Boolean, orderStates: View) {
        orderStates.findViewById<AppCompatRadioButton>(R.id.rbOrderCook).isChecked = state
        orderStates.findViewById<AppCompatRadioButton>(R.id.rbOrderCookText).isChecked = state
    }

    private fun setOutForDeliveryState(state: Boolean, orderStates: View) {
        orderStates.findViewById<AppCompatRadioButton>(R.id.rbOrderOutForDeliveryText).isChecked = state
        orderStates.findViewById<AppCompatRadioButton>(R.id.rbOrderOutForDelivery).isChecked = state
    }

    private fun setRiderAtStationState(state: Boolean, orderStates: View) {
        orderStates.findViewById<AppCompatRadioButton>(R.id.rbOrderRiderAtStation).isChecked = state
        orderStates.findViewById<AppCompatRadioButton>(R.id.rbOrderRiderAtStationText).isChecked = state
    }

    private fun setClickListeners() {
        findViewById<AppCompatImageView>(R.id.ivBackButton).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tvHelp).setOnClickListener(this)
    }


    /**
     * Appends the rate-us prompt with the themed primary button; no click listener is set on it
     * here in code.
     */
    private fun addRateUsView() {
        val rateUsView = layoutInflater.inflate(R.layout.element_order_summary_rateus_view, null, false)
        themeStyler?.applyButtonCta(rateUsView.findViewById<AppCompatButton>(R.id.btn_rate_us), theme?.colors?.btnCTA?.primaryBtnCTA)
        themeStyler?.setTextSize(rateUsView.findViewById<AppCompatButton>(R.id.btn_rate_us), theme?.fonts?.fontSizes?.sizeH5)
        lrOrderSummaryContainer.addView(rateUsView)
    }

    /**
     * Opens the feedback screen with request code 10 and a rating bundle for this CRN;
     * onActivityResult reloads the summary when that screen returns OK with code 10.
     */
    fun rateUsBtnClick(view: View) {
        ScreenLauncher.launchScreen("feedbackScreen",
                this,
                10,
                ScreenBundles.buildRatingBundle("orderSummaryScreen", orderCrn, screenDeepLinkPath))
    }

    /**
     * Loads feedback tags for the order and store and binds the matching safety subcategories into
     * ratingView. On success it also calls checkUncheckFeedback for this CRN; on error it opens
     * the error screen for the reported type. Each call adds another observer.
     */
    private fun loadOrderSummaryRatingTags(ratingView: View, addedOrderCategoryIds: ArrayList<Int>, storeId: Int?) {

        orderSummaryViewModel.getFeedbackTags(orderCrn, storeId).observe(this)
        {
            it?.let {
                when (it.status) {
                    DataResponse.Status.SUCCESS -> {
                        UserExperiorConstant.startTimer("ORDER FEEDBACK TAGS SCREEN RENDERING")
                        val feedbackTags = it.data
                        bindFeedbackSubcategories(feedbackTags, ratingView, addedOrderCategoryIds)
                        orderSummaryViewModel.checkUncheckFeedback(orderCrn, true)
                        UserExperiorConstant.endTimer("ORDER FEEDBACK TAGS SCREEN RENDERING")
                    }
                    DataResponse.Status.ERROR -> {
                        val event = "ORDER FEEDBACK TAGS SCREEN RENDERING"
                        UserExperiorConstant.startTimer(event)
                        it.errorResponse?.let { error ->
                            ScreenLauncher.launchScreen(this, ScreenBundles.buildErrorScreenBundle(error.errorScreenType, screenDeepLinkPath))
                        }
                        UserExperiorConstant.endTimer(event)
                    }
                    else -> {}
                }
            }


        }
    }

    /**
     * Keeps only ids from 27 up to 30, since until excludes 31, appending them to the shared
     * feedbackCategoryIds list and returning that list. Example: [12, 27, 30, 31] appends 27 and
     * 30.
     */
    private fun filterSafetyIds(currentIds: List<Int>): ArrayList<Int> {
        val start = 27
        val end = 31
        for (id in currentIds) {
            if (id in start until end) {
                feedbackCategoryIds.add(id)
            }
        }
        return feedbackCategoryIds
    }

    /**
     * Turns the fetched tags into the safety checklist. The subcategories are sorted by the view
     * model, those whose id is in addedOrderCategoryIds are kept, and the result is passed to
     * SurePromiseAdapter with this activity as listener. A missing mapping, a null list or an
     * empty list hides the safety views.
     */
    private fun bindFeedbackSubcategories(feedbackTags: List<OrderFeedbackMapper>?, ratingView: View, addedOrderCategoryIds: ArrayList<Int>) {

        val eatsureFeedback = orderSummaryViewModel.getEatsureFeedback(feedbackTags!!)
        if (eatsureFeedback != null) {
            val feedbackSubcategories = eatsureFeedback.orderFeedbackSubcategoryList

            var feedbackList: ArrayList<Any> = ArrayList()
            if (feedbackSubcategories != null) {
                if (feedbackSubcategories.size > 0) {
                    orderSummaryViewModel.sortSubcategories(feedbackSubcategories)
                    feedbackSubcategories.forEach {
                        // If no subcategory id matches, the adapter gets an empty list while the
                        // safety views stay visible.
                        if(addedOrderCategoryIds.contains(it.subCategoryFeedbackId)){
                            feedbackList.add(it)
                        }
                    }
                    val rvSafetyChecks = ratingView.findViewById<RecyclerView>(R.id.rvSafetyChecks)
                    rvSafetyChecks.layoutManager = LinearLayoutManager(this)
                    rvSafetyChecks.adapter = SurePromiseAdapter(
                            feedbackList,
                            this)
                } else {
                    ratingView.findViewById<AppCompatTextView>(R.id.safety_feedback).visibility = View.GONE
                    ratingView.findViewById<RelativeLayout>(R.id.rel_safety_container).visibility = View.GONE
                }
            } else {
                ratingView.findViewById<AppCompatTextView>(R.id.safety_feedback).visibility = View.GONE
                ratingView.findViewById<RelativeLayout>(R.id.rel_safety_container).visibility = View.GONE
            }
        } else {
            ratingView.findViewById<AppCompatTextView>(R.id.safety_feedback).visibility = View.GONE
            ratingView.findViewById<RelativeLayout>(R.id.rel_safety_container).visibility = View.GONE
        }

    }

    /**
     * Shows the rating of the first brand only, inside the given-rating container placed in
     * feedbackContainer.
     */
    private fun addGivenRating(orderBrandSummary: OrderBrandMapper) {
        val ratingView = layoutInflater.inflate(R.layout.element_given_order_rating, null, false)
        val givenRatingContainer = ratingView.findViewById<LinearLayout>(R.id.given_order_rating_container)
        if (orderBrandSummary?.orderDetails!!.orderBrands.size != 0) {
            val orderBrand = orderBrandSummary.orderDetails.orderBrands[0]
            val feedback = buildRatingView(orderBrand)
            givenRatingContainer.addView(feedback)
            feedbackContainer.addView(ratingView)
        }
    }

    /**
     * Builds a read-only rating view. Food and delivery ratings are truncated to whole stars, so
     * 4.7 shows as 4. Category ids inside the safety range trigger an asynchronous tag load that
     * fills the safety list later; with none, the safety views are hidden.
     */
    private fun buildRatingView(orderBrand: OrderBrand): View {
        val ratingView = layoutInflater.inflate(R.layout.element_single_order_rating, null, false)
        val feedback = orderBrand.orderFeedback
        feedback?.let {
            it.foodFeedback?.let { foodFeedback ->
                ratingView.findViewById<RatingBar>(R.id.ratingBarFood).rating = foodFeedback.toInt().toFloat()
                // Only the food bar is forced to 5 stars with a step of 1; the delivery bar keeps
                // its layout settings.
                ratingView.findViewById<RatingBar>(R.id.ratingBarFood).numStars = 5
                ratingView.findViewById<RatingBar>(R.id.ratingBarFood).stepSize = 1f
                ratingView.findViewById<RatingBar>(R.id.ratingBarFood).setIsIndicator(true)
            }
            it.driverFeedback?.let { driverFeedback ->
                ratingView.findViewById<RatingBar>(R.id.ratingBarDelivery).rating = driverFeedback.toInt().toFloat()
                ratingView.findViewById<RatingBar>(R.id.ratingBarDelivery).setIsIndicator(true)
            }
            val addedOrderCategoryIds = it.feedbackCategoryIds
            if (addedOrderCategoryIds!!.isNotEmpty()) {

                val validatedFeedbackCategoryIds = filterSafetyIds(addedOrderCategoryIds)
                if (validatedFeedbackCategoryIds.isEmpty()) {
                    ratingView.findViewById<AppCompatTextView>(R.id.safety_feedback).visibility = View.GONE
                    ratingView.findViewById<RelativeLayout>(R.id.rel_safety_container).visibility = View.GONE
                } else {
                    // The brand's own store id is used for the tag lookup, not the parent-store
                    // storeId field.
                    val storeId = orderBrand.orderStore?.id
                    loadOrderSummaryRatingTags(ratingView, validatedFeedbackCategoryIds, storeId)
                }
            } else {
                ratingView.findViewById<AppCompatTextView>(R.id.safety_feedback).visibility = View.GONE
                ratingView.findViewById<RelativeLayout>(R.id.rel_safety_container).visibility = View.GONE
            }

        }
        return ratingView
    }

    /*       ACTION FUNCTIONS                                        */
    private fun callDriver(driver: OrderDriver, view: View) {
        ScreenLauncher.dialNumber(
                this,
                driver.phoneNumber
        )
    }

    /**
     * Re-enables help, which onClick disables to block repeated launches. After a pause it asks
     * the view model to sync the order for the current CRN.
     */
    override fun onResume() {
        super.onResume()
        findViewById<AppCompatTextView>(R.id.tvHelp)?.let {setHelpEnabled(true)}
        if(isPaused){
            isPaused = false
            orderSummaryViewModel.syncOrder(this, orderCrn)
        }
    }

    override fun onPause() {
        super.onPause()
        // The flag makes the next onResume sync, and help is disabled while the screen is not in
        // front.
        isPaused = true
        findViewById<AppCompatTextView>(R.id.tvHelp)?.let {  setHelpEnabled(false)}
    }

    /**
     * Uses the synthetic tvHelp reference; the safe call skips the change when the view is absent.
     */
    private fun setHelpEnabled(enabled: Boolean){
        tvHelp?.let{it.isEnabled = enabled}
    }

    /**
     * Back finishes the screen. Help is disabled straight away, so a second tap before the web
     * screen opens does nothing, and then help opens with orderId, which is -1 until a load
     * succeeds, and storeId added under "store_id_key".
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBackButton -> finish()
            R.id.tvHelp -> {
                setHelpEnabled(false)
                ScreenLauncher.launchScreen(
                    "ProfileWebviewScreen", this,
                    ScreenBundles.buildTermsPrivacyBundle(
                        "MY ORDER",
                        "helpAndSupportScreen",
                        UrlProvider.getHelpAndSupportUrl(),
                        orderId,
                        screenDeepLinkPath
                    ).apply {
                        putInt("store_id_key", storeId)
                    }
                )
            }
        }
    }

    /**
     * Reads "order_crn", defaulting to -1 when the key is missing. With no extras at all, orderCrn
     * keeps its current value.
     */
    private fun readOrderCrnFromIntent() {
        intent?.let { intent ->
            intent.extras?.let { bundle ->
                orderCrn = bundle.getInt("order_crn", -1)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Unregistering a receiver that was never registered throws IllegalArgumentException, so the
     * flag limits this call to cases where an invoice tap registered downloadReceiver.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isDownloadReceiverRegistered) {
            unregisterReceiver(downloadReceiver)
        }
    }

     /*         PERMISSION FUNCTIONS           */

    fun requestPermission(permission: String, requestCode: Int) {
        // When the permission is denied, the request is shown and its result arrives in
        // onRequestPermissionsResult. When it is already held, the flag is set at once, so
        // startInvoiceDownload can enqueue during the same tap.
        if (ContextCompat.checkSelfPermission(this@OrderSummaryActivity,
                        permission) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this@OrderSummaryActivity, arrayOf(permission), requestCode)
        } else {
            storagePermissionGranted = true
        }
    }

    /**
     * Code 101 matches the request made in startInvoiceDownload. A grant sets the flag and shows a
     * toast but does not start the download, so the user taps again; an empty or denied result
     * shows the explanation toast and leaves the flag false.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 101) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                storagePermissionGranted = true
                Toast.makeText(this, getString(R.string.storage_granted), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, getString(R.string.storage_permission_invoice), Toast.LENGTH_LONG).show()
            }
        }
    }

      /**
       * Code 10 is the feedback screen opened by rateUsBtnClick. On RESULT_OK the summary is
       * fetched again, and renderOrder clears the containers before redrawing with the new
       * feedback state.
       */
      override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                10 -> {
                    loadOrderSummary(orderCrn)
                }
            }
        }
    }

     /*         SAFETY FEEDBACK CALLBACKS         */


    override fun onSubcategoryClicked(item: OrderFeedbackSubcategory) {
    }

    /**
     * Typed "others" feedback text is ignored on this screen.
     */
    override fun onOthersTextSubmitted(string: String) {

    }

    companion object {

        /**
         * Builds an intent without the "order_crn" extra; a caller has to add it, or orderCrn
         * stays -1 and no summary loads.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, OrderSummaryActivity::class.java)
        }
    }

}
