/*
 * Shows the order-success screen for an order that came with a free product, and lets the user
 * share that product or move on. Once the free-section copy arrives from the activity-scoped view
 * model, the fragment observes that order's details and binds the first free product: its image,
 * struck-through cart price, offer price, brand logo, greeting and styled message. The
 * order-details observer fills shareMessage and productImageUrl, which the share click reads
 * later, so sharing does nothing before the order details have arrived. Every other click goes to
 * the host activity, which must implement RetryListener.
 */
package com.minetra.faasos.fragment.eatsure_fragments.order

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.minetra.faasos.fragment.BaseFragment
import com.minetra.faasos.library.productmgmt.model.format.FreeSection
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.observeOnce
import com.minetra.faasos.listener.BitmapListener
import com.minetra.faasos.listener.RetryListener
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.MediaFileUtils
import com.minetra.faasos.utils.allotropeBold
import com.minetra.faasos.utils.allotropeMedium
import com.minetra.faasos.utils.extension.getContextColor
import com.minetra.faasos.utils.setOnClickListeners
import com.minetra.faasos.utils.strikeThrough
import com.minetra.faasos.viewmodel.order.OrderSummaryViewModel
import com.minetra.faasos.widget.textspan.BadgeSpan
import com.minetra.faasos.widget.textspan.CustomTypefaceSpan
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import `in`.ovenstory.R
import kotlinx.android.synthetic.main.fragment_order_success_free.view.*

class OrderSuccessFreeFragment : BaseFragment(), View.OnClickListener {

    // Scoped to the host activity, so this fragment shares the instance and its data with the
    // activity and its other fragments.
    private val viewModel: OrderSummaryViewModel by activityViewModels()
    // Stays null unless the host implements RetryListener; the track, more and close clicks then
    // do nothing.
    private var listener: RetryListener? = null

    // Bundle.getInt returns 0 when the key is missing, so this is null only when the fragment has
    // no arguments at all.
    private val orderCrn: Int? by lazy {
        arguments?.getInt("order_crn")
    }

    // Both are written by the order-details observer and read only by shareFreeProduct.
    private var shareMessage: String? = null
    private var productImageUrl: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_order_success_free, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order details are observed only after the free section arrives, so the greeting and
        // message can use its copy; the section itself may be null.
        viewModel.getFreeSection().observeOnce(viewLifecycleOwner, {
            observeFreeSection(view, it)
        })

        // All four views route their clicks to this fragment's onClick.
        setOnClickListeners(this,
            view.btnTrackMyOrder,
            view.tvMoreGoodness,
            view.ivClose,
            view.tvShareWithFriends)
    }

    private fun observeFreeSection(view: View, section: FreeSection?) {
        // This is a plain observe, so each new emission rebinds the views; when orderFreeProducts
        // is null nothing is bound.
        viewModel.getOrderDetails(orderCrn).observe(viewLifecycleOwner) { orderMapper ->
            orderMapper.orderDetails.orderFreeProducts?.get(0)?.let { product ->
                shareMessage = orderMapper.orderDetails.freeProductShareMessage
                productImageUrl = product.image
                ImageLoader.loadWithOptions(requireContext(), product.image, view.ivFreeProductImage, R.drawable.img_default)

                val priceBuilder = SpannableTextBuilder()
                // A null symbol becomes an empty string, and surrounding whitespace is trimmed;
                // the symbol is drawn at 10sp, smaller than the 12sp amount.
                val displayCurrency = product.currencySymbol.orEmpty().trim()
                priceBuilder.appendSpanned(displayCurrency, SpanBuilder(view.context).apply { addAbsoluteSize(R.dimen.sp_10) })

                // The amount is formatted using the product's own currency precision.
                val priceText = BusinessUtils.getFloatWithPrecision(product.cartDisplayPrice, product.currencyPrecision)
                priceBuilder.appendSpanned(priceText, SpanBuilder(view.context).apply { addAbsoluteSize(R.dimen.sp_12) })
                view.tvFreeProductPrice.text = priceBuilder.build()
                // The cart price is struck through, and the larger 18sp/20sp offer price below is
                // the one shown as paid.
                view.tvFreeProductPrice.strikeThrough()

                val offerBuilder = SpannableTextBuilder()
                val offerCurrency = product.currencySymbol.orEmpty().trim()
                offerBuilder.appendSpanned(offerCurrency, SpanBuilder(view.context).apply { addAbsoluteSize(R.dimen.sp_18) })

                val offerText = BusinessUtils.getFloatWithPrecision(product.offerPrice, product.currencyPrecision)
                offerBuilder.appendSpanned(offerText, SpanBuilder(view.context).apply { addAbsoluteSize(R.dimen.sp_20) })
                view.tvOfferPrice.text = offerBuilder.build()

                ImageLoader.loadDefault(view.context, product.brandLogo, view.ivBrandIcon)

                // These colours and icons are fixed and do not depend on the product.
                view.clProductOverlay.setBackgroundColor(view.context.getContextColor(R.color.blue_80))
                view.ivFreeProductType.setImageResource(R.drawable.ic_trophy)
                view.flCircle.setBackgroundResource(R.drawable.border_free_product_category)
                view.tvFreeProductPrice.setTextColor(view.context.getContextColor(R.color.white))
                view.tvOfferPrice.setTextColor(view.context.getContextColor(R.color.white))

                // {user_name} is replaced by a line break followed by the user's name
                val customerNameText = section?.orderPlaceTitle?.toString().orEmpty().replace("{user_name}", "\n${viewModel.getUserName()}")
                // The text is set even when the section or its title is null, in which case the
                // greeting is empty.
                view.tvCustomerName.text = customerNameText

                val free_product_name = product.productName
                val free_product_message = section?.orderPlaceSubtitle

                // Spans are only built when both the product name and the subtitle have text;
                // otherwise the raw subtitle is shown, and a null subtitle clears the view.
                if (!free_product_name.isNullOrBlank() && !free_product_message.isNullOrBlank()) {
                    view.tvFreeProductMessage.text = buildFreeProductMessage(view, free_product_name, free_product_message)
                } else {
                    view.tvFreeProductMessage.text = free_product_message
                }
            }
        }
    }

    // The text between the "$" markers becomes a badge, the product name is shown in black
    private fun buildFreeProductMessage(view: View, freeProductName: String, message: String): SpannableString {
        // Example: message "You got $FREE$ {free_product_name}" with name "Pizza" becomes "You got
        // $FREE$ Pizza"; the first "$" is at 8 and the last at 13, so endOfSearch is 12, and once
        // the markers are removed, "FREE" spans exactly 8 to 12.
        val finalMessage = message.replace("{free_product_name}", freeProductName)

        val beginningOfSearch = finalMessage.indexOf("$")
        // Subtracting one makes up for the opening marker that is dropped before the end marker,
        // so the range stays exclusive in the marker-free text.
        val endOfSearch = finalMessage.lastIndexOf("$") - 1

        val finalTextToSpan = finalMessage.replace("$", "")

        // The name is searched for in the marker-free text, so its range lines up with the
        // spannable; only its first occurrence is styled.
        val beginningOfFreeToTheEnd = finalTextToSpan.indexOf(freeProductName)
        val endOfFreeToTheEnd = beginningOfFreeToTheEnd + freeProductName.length

        val spanBuilder = SpannableString(finalTextToSpan)

        try {
            // With no "$" both indexes are -1 and end is -2, and with a single "$" end is start
            // minus one, so the badge is skipped unless there are two markers around at least two
            // characters.
            if (beginningOfSearch < endOfSearch) {
                val bgColor = ContextCompat.getColor(view.context, R.color.primary_green)
                val font = ContextCompat.getColor(view.context, R.color.white)

                // A badge and a bold typeface cover the same range.
                spanBuilder.setSpan(
                    BadgeSpan(
                        bgColor, font,
                        resources.getDimensionPixelSize(R.dimen.dp_5),
                        10F
                    ), beginningOfSearch, endOfSearch, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                spanBuilder.setSpan(
                    CustomTypefaceSpan(
                        "",
                        allotropeBold(view.context)
                    ), beginningOfSearch, endOfSearch, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // This is false only for an empty name, which the caller already excludes.
            if (beginningOfFreeToTheEnd < endOfFreeToTheEnd) {
                spanBuilder.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.black)),
                    beginningOfFreeToTheEnd,
                    endOfFreeToTheEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                spanBuilder.setSpan(
                    CustomTypefaceSpan(
                        "",
                        allotropeMedium(view.context)
                    ), beginningOfFreeToTheEnd, endOfFreeToTheEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

        } catch (e: Exception) {
            // If a setSpan call throws, the exception is logged and the text is returned with
            // whatever spans were already applied.
            e.printStackTrace()
        }
        return spanBuilder
    }

    override fun getContainerId(): Int {
        return R.id.fragment_container
    }

    override fun getScreenName(): String {
        return "orderSuccessFragment"
    }

    override fun onClick(v: View?) {
        // Track goes to onSkip, while more-goodness and close both go to onRetry.
        when (v?.id) {
            R.id.tvShareWithFriends -> shareFreeProduct()

            R.id.btnTrackMyOrder -> listener?.onSkip()

            R.id.tvMoreGoodness,
            R.id.ivClose -> listener?.onRetry()
        }
    }

    private fun shareFreeProduct() {
        // The share tap is tracked even if no image URL has been stored yet.
        viewModel.trackShareClicked(screenDeepLinkPath)

        // The context comes from the view, so nothing is shared once the view is gone; it must be
        // an Activity for the cast below.
        val context = this@OrderSuccessFreeFragment.view?.context
        productImageUrl?.let { url ->
            if (context != null) {
                ImageLoader.loadBitmap(context, url, object : BitmapListener {
                    override fun onBitmapLoaded(bitmap: Bitmap) {
                        // The loaded bitmap is written to a cache file under a fixed name, and its
                        // path is shared together with the stored message.
                        val imageFile = MediaFileUtils.saveBitmapToCache(context, bitmap, FILE_NAME)
                        MediaFileUtils.shareFile(context as Activity, imageFile?.absolutePath, shareMessage)
                    }
                })
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host only becomes the listener when it implements RetryListener.
        if (context is RetryListener) listener = context
    }

    override fun onDestroy() {
        // Cleared here so the fragment keeps no reference to the host after destruction.
        listener = null
        super.onDestroy()
    }

    companion object {
        /**
         * Name of the cache file used for the shared product image.
         */
        private const val FILE_NAME = "free_product_image"
    }
}
