/*
 * Builds a horizontally paged strip of nudge cards on the home screen from several HomeViewModel
 * LiveData streams, each of which adds, updates or removes one card type in a shared ordered list.
 * Every card passes through addOrUpdateNotification or dismissNotification, which edit the
 * notifications list and then hand it to NotificationAdapter and show or hide the RecyclerView.
 * Adding is deferred by one second on lifecycleScope before the list is scrolled and submitted,
 * while removal submits straight away. The fragment is also the adapter's listener, so card taps,
 * swipes and views come back here and mostly become view-model tracking calls keyed by
 * getNotificationLabel.
 */
package com.minetra.faasos.fragment.eatsure_fragments.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.minetra.faasos.adapter.notification.NotificationAdapter
import com.minetra.faasos.constants.ShareChannel.BottomNavTab
import com.minetra.faasos.fragment.BaseFragment
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.utils.PageIndicatorDecoration
import com.minetra.faasos.viewmodel.HomeViewModel
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliveryModeData
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliveryTypeStatus
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.notificationmgmt.model.CartNotificationModel
import com.minetra.faasos.library.notificationmgmt.model.NotificationDataModel
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse
import com.minetra.faasos.library.ordermgmt.model.details.OrderDriver
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.storemgmt.StoreState
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.library.utils.DateUtils
import com.minetra.faasos.library.utils.observeOnce
import `in`.ovenstory.R
import java.text.ParseException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NudgeNotificationFragment : BaseFragment(), NotificationAdapter.NotificationListener {
    private val viewModel: HomeViewModel by viewModels()
    /**
     * Ordered backing list of cards, holding at most one entry per notification type when it is
     * edited only through addOrUpdateNotification; it is handed whole to the adapter on each
     * change.
     */
    private val notifications: MutableList<NotificationDataModel> = ArrayList()
    /**
     * Created lazily so the adapter, which takes this fragment as its listener, is first built
     * when onViewCreated attaches it.
     */
    private val adapter by lazy { NotificationAdapter(this) }


    override fun getScreenName(): String {
        return "NUDGE NOTIFICATION"
    }

    override fun getContainerId(): Int {
        return 0
    }

    /**
     * Maps a card to the label sent with the nudge tracking calls. A cart card is split three
     * ways, and isAllAvailable is checked before isAllUnAvailable, so a model with both flags set
     * reports all available. The cast assumes a TYPE_CART card always carries a
     * CartNotificationModel, and any type without a branch gets an empty label.
     */
    fun getNotificationLabel(dataModel: NotificationDataModel): String {
        return when (dataModel.notificationType) {
            NotificationAdapter.TYPE_CART -> {
                val cartNotificationModel = dataModel.data as CartNotificationModel
                when {
                    cartNotificationModel.isAllAvailable -> {
                        "PERSIST CART ALL ITEMS AVAILABLE"
                    }
                    cartNotificationModel.isAllUnAvailable -> {
                        "PERSIST CART ALL ITEMS UNAVAILABLE"
                    }
                    else -> {
                        "PERSIST CART SOME ITEMS AVAILABLE"
                    }
                }
            }

            // Type 4 is the inclusive-tax message card added by observeShowMessage.
            4 -> {
                "INCLUSIVE OF TAXES"
            }

            NotificationAdapter.TYPE_ORDER -> {
                "TASK STATUS"
            }

            NotificationAdapter.TYPE_SIGN_UP_NUDGE -> {
                "NUDGE LOGIN"
            }

            NotificationAdapter.TYPE_ASK_FEEDBACK -> {
                "FEEDBACK"
            }

            else -> {
                ""
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_nudge_notification, container, false)
    }

    override fun onViewCreated(itemView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(itemView, savedInstanceState)
        // The list starts empty here, so the RecyclerView begins hidden until the first card
        // arrives.
        updateListVisibility(itemView)
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.rvNotificationList)
        recyclerView.layoutManager =
            LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(PageIndicatorDecoration())
        recyclerView.itemAnimator = null
        val loyaltyEnabled = viewModel.isLoyaltyEnabled()
        adapter.setSignupSurepointEnabled(loyaltyEnabled)
        // PagerSnapHelper throws if the RecyclerView already has an OnFlingListener, so it is
        // attached only when none is set, making the cards snap one page at a time.
        if (itemView.findViewById<RecyclerView>(R.id.rvNotificationList).onFlingListener == null) {
            PagerSnapHelper().attachToRecyclerView(itemView.findViewById<RecyclerView>(R.id.rvNotificationList))
        }
        // Each observer below owns one card type and calls addOrUpdateNotification or
        // dismissNotification on the shared list.
        observeTrackingExperiment(itemView)
        observeCustomerEntity(itemView)
        observeOrderDetails(itemView)
        observeFeedback(itemView)
        observeCartNotifications(itemView)
        observeShowMessage(itemView)
        observeDeliveryModes(itemView)
        observeBrands(itemView)
        observeRemoveNudge(itemView)
    }

    private fun observeTrackingExperiment(view: View) {
        val liveData = viewModel.getTrackingPageExperimentLiveData()
        // Observers are removed on the first emission, so only the first experiment value decides
        // whether the order card shows task status.
        liveData.observe(viewLifecycleOwner) { abTestDetails ->
            liveData.removeObservers(viewLifecycleOwner)
            try {
                // Task status is enabled only for variant "A" of the experiment named
                // tracking_page_experiment; a null value, any other experiment or variant, or an
                // exception while reading them turns it off.
                if (abTestDetails != null && abTestDetails.experimentName == "tracking_page_experiment"
                    && abTestDetails.variantName.equals("A")
                ) {
                    adapter.setTaskStatusEnabled(true)
                } else {
                    adapter.setTaskStatusEnabled(false)
                }
            } catch (ex: Exception) {
                adapter.setTaskStatusEnabled(false)
            }
        }
    }


    fun observeBrands(itemView: View) {
        // A paused-store card of type 1 is added only when the list is non-empty and every brand
        // has switchedOff equal to 1; a single brand with null or any other value ends the
        // callback without a change.
        viewModel.getBrandListLiveData().observe(viewLifecycleOwner) { brands: List<Brand?>? ->
            if (brands == null || brands.isEmpty()) {
                return@observe
            }
            for (brand in brands) {
                if (brand!!.switchedOff == null || brand.switchedOff != 1) {
                    return@observe
                }
            }
            addOrUpdateNotification(
                itemView,
                StoreState.PAUSED,
                screenDeepLinkPath,
                1
            )
            // After the card is queued, a separate one-second delay scrolls smoothly to the last
            // card, for example index 2 when three cards are held.
            if (notifications != null && notifications.size != 0) lifecycleScope.launch {
                delay(1000)
                if (notifications.isNotEmpty()) itemView.findViewById<RecyclerView>(
                    R.id.rvNotificationList
                ).smoothScrollToPosition(notifications.size - 1)
            }
        }
    }

    override fun onRetry() {
        viewModel.clearAllCart()
        viewModel.clearCart().observe(viewLifecycleOwner, this::onStatusResponse)
    }

    /**
     * The adapter's position is passed on as the value matched against notificationType in
     * dismissNotification.
     */
    override fun onItemDismissed(position: Int) {
        view?.let { dismissNotification(it, position) }
    }

    override fun onCouponCopied(eventValue: String) {
        viewModel.onHomeNotificationClosed(eventValue)
    }

    override fun onItemTapped(notificationId: Int) {}

    private fun addOrUpdateNotification(
        view: View,
        data: Any,
        screenDeepLinkPath: String,
        notificationType: Int
    ) {
        // Every entry of the matching type gets the new data because the loop does not stop at the
        // first match; a new card is appended only when no entry matched.
        var isFound = false
        for (i in notifications.indices) {
            if (notifications[i] != null && notifications[i].notificationType == notificationType) {
                isFound = true
                notifications[i].data = (data)
            }
        }
        if (!isFound) {
            val notificationDataModel =
                NotificationDataModel(notificationType, data, screenDeepLinkPath)
            notifications.add(notificationDataModel)
        }

        // Each call starts its own coroutine, so several quick updates each wait one second and
        // then submit the list as it stands at that moment.
        if (notifications.isNotEmpty())
            lifecycleScope.launch {
                delay(1000)
                notifications.forEachIndexed { index, notificationDataModel ->
                    if (notificationDataModel != null) {
                        // Only types 0 to 3 call scrollToPosition on the layout manager with their index; other
                        // types go straight to submission.
                        when (notificationDataModel.notificationType) {
                            2 -> {
                                view.findViewById<RecyclerView>(R.id.rvNotificationList).layoutManager?.scrollToPosition(
                                    index
                                )
                            }
                            0 -> {
                                (view.findViewById<RecyclerView>(R.id.rvNotificationList).layoutManager)?.scrollToPosition(
                                    index
                                )
                            }
                            1 -> {
                                view.findViewById<RecyclerView>(R.id.rvNotificationList).layoutManager?.scrollToPosition(
                                    index
                                )
                            }
                            3 -> {
                                view.findViewById<RecyclerView>(R.id.rvNotificationList).layoutManager?.scrollToPosition(
                                    index
                                )

                            }
                        }
                    }
                }
                // The list is submitted and visibility updated only after the delay, so a card
                // added here stays hidden for about one second.
                adapter.submitNotifications(notifications)
                updateListVisibility(view)
            }
    }

    override fun onClearAll() {
        ScreenLauncher.launchScreen(
            "loginScreen", requireContext(), ScreenBundles.buildSourcePathOnlyBundle(
                "HOME",
                screenDeepLinkPath
            )
        )
    }

    /**
     * The RecyclerView is GONE whenever the list is empty, so it takes no space when no card is
     * pending.
     */
    private fun updateListVisibility(view: View) {
        val isVisible = notifications.isNotEmpty()
        val recyclerView = view.findViewById<RecyclerView>(R.id.rvNotificationList)
        recyclerView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onHelpClicked() {
        view?.context?.let {
            ScreenLauncher.launchScreen(
                "homeScreen",
                it,
                ScreenBundles.buildHomeTabBundle(
                    "HOME",
                    screenDeepLinkPath, BottomNavTab.CART.position
                )
            )
        }
    }

    override fun onOpenUrl(eventValue: String) {
        viewModel.onHomeNotificationClicked(eventValue)
    }

    /**
     * The three tracking callbacks below send the same label from getNotificationLabel, so they
     * share its fallback of an empty label for types it does not name.
     */
    override fun onNotificationDeleted(dataModel: NotificationDataModel) {
        viewModel.onNudgeClicked(getNotificationLabel(dataModel))
    }

    override fun onNotificationSwiped(dataModel: NotificationDataModel) {
        viewModel.onNudgeClosed(getNotificationLabel(dataModel))
    }

    override fun onNotificationViewed(dataModel: NotificationDataModel) {
        viewModel.onNudgeViewed(getNotificationLabel(dataModel))
    }

    /**
     * The url argument carries an order state: early kitchen states mark the order delayed
     * directly, the two later states fetch its delay status, and any other value, including null,
     * does nothing.
     */
    override fun onActionClicked(notificationId: Int, url: String?) {
        when (url) {
            "created",
            "cooking",
            "router_done",
            "cooked" -> {
                viewModel.markOrderDelayed(notificationId)
            }
            "out_for_delivery",
            "ready_for_pickup" -> {
                view?.let {
                    // The result only drives an empty handler; observing it keeps the request tied
                    // to the view lifecycle.
                    viewModel.getOrderDelayStatusLiveData(notificationId)
                        .observe(viewLifecycleOwner, this::onLoadResponse)
                }
            }
        }
    }

    private fun onLoadResponse(response: DataResponse<*>?) {}

    private fun dismissNotification(view: View?, notificationType: Int) {
        // Removes only the first card of the given type and never one whose type is -1; for
        // example dismissing the order card from [cart, order] removes index 1 and stops.
        if (notifications.size > 0) {
            val size = notifications.size
            for (i in 0 until size) if (notifications[i] != null) {
                if (notifications[i].notificationType == notificationType && notifications[i].notificationType != -1) {
                    notifications.removeAt(i)
                    break
                }
            }
        }
        // Unlike adding, removal is submitted at once with no delay, and visibility is updated
        // only when a view is passed.
        view?.let { updateListVisibility(it) }
        adapter.submitNotifications(notifications)
    }

    private fun observeCartNotifications(view: View?) {
        val liveData = viewModel.getCartNotificationLiveData()

        // Nothing is observed when the fragment has no view or the passed view is null, so a cart
        // card can only appear while a view exists.
        if (this.view == null || view == null) return
        liveData.observe(viewLifecycleOwner) { cartNotificationModel ->
            if (cartNotificationModel != null) {
                addOrUpdateNotification(
                    view,
                    cartNotificationModel,
                    screenDeepLinkPath,
                    NotificationAdapter.TYPE_CART
                )
            } else {
                dismissNotification(view, NotificationAdapter.TYPE_CART)
            }
        }
    }

    /**
     * The Boolean itself is stored as the card data; false removes the type 4 card.
     */
    private fun observeShowMessage(view: View) {
        viewModel.getShowInclusiveTaxMessageLiveData().observe(viewLifecycleOwner) { showMessage ->
            if (showMessage) {
                addOrUpdateNotification(
                    view,
                    showMessage,
                    screenDeepLinkPath,
                    4
                )
            } else {
                dismissNotification(view, 4)
            }
        }
    }

    private fun observeOrderDetails(view: View) {
        viewModel.getOrderDetailsLiveData().observe(viewLifecycleOwner) { orderBrandMapper ->
            if (orderBrandMapper != null) {
                // Only the order details inside the emitted value become the card data; a null
                // emission removes the order card.
                val orderDetails = orderBrandMapper.orderDetails
                addOrUpdateNotification(
                    view,
                    orderDetails,
                    screenDeepLinkPath,
                    NotificationAdapter.TYPE_ORDER
                )
            } else {
                dismissNotification(view, NotificationAdapter.TYPE_ORDER)
            }
        }
    }

    private fun observeRemoveNudge(view: View) {
        // The flag is reset before the type 0 store-closed card is removed, and a later false
        // emission is ignored.
        viewModel.getRemoveStoreCloseNudgeLiveData().observe(viewLifecycleOwner) { removeNudge ->
            if (removeNudge) {
                viewModel.resetRemoveStoreCloseNudge()
                dismissNotification(view, 0)
            }
        }
    }

    private fun observeCustomerEntity(view: View) {
        viewModel.getCustomerLiveData().observe(viewLifecycleOwner) { customerEntity ->
            val signupPoint = viewModel.getSignupSurePoints()
            // The sign-up nudge shows when there is no customer id, whether the entity itself or
            // only its id is null, and signup points are above zero, with the point count as card
            // data; otherwise the card is removed.
            if (customerEntity?.customerId == null && signupPoint > 0) {
                addOrUpdateNotification(
                    view,
                    signupPoint,
                    screenDeepLinkPath,
                    NotificationAdapter.TYPE_SIGN_UP_NUDGE
                )
            } else {
                dismissNotification(view, NotificationAdapter.TYPE_SIGN_UP_NUDGE)
            }
        }
    }

    override fun onRefresh() {
        viewModel.disableFeedbackNotification()
    }

    override fun onSeeAll() {
        viewModel.onFeedbackRatingNotificationClicked()
    }

    override fun onClose() {
        viewModel.onFeedbackRatingNotificationClosed()
    }

    override fun onRateOrder() {
        viewModel.onFeedbackRatingNotificationViewed()
    }

    override fun onTrackOrder() {
        viewModel.resetNotificationOrderCrn()
    }

    /**
     * Closing a card by tapping also switches off the inclusive-tax message flags before removing
     * the card of that type.
     */
    override fun onPositionTapped(notificationType: Int) {
        viewModel.setInclusiveMessage(false)
        viewModel.setInclusiveTaxMessageClosed(true)
        dismissNotification(view, notificationType)
    }

    override fun onShareLink(orderDelivered: String) {
        viewModel.onHomeNotificationViewed(orderDelivered)
    }


    override fun onTimestampSelected(timestamp: Long) {
        viewModel.dismissFeedback(timestamp)
    }

    private fun observeFeedback(view: View) {
        // The feedback state is read once when the view is created; if it is inactive then, no
        // feedback card is observed for this view.
        if (viewModel.isFeedbackNotificationActive()) {
            val liveDataFeedback: LiveData<Int> = viewModel.getDeliveredOrdersLiveData()
            // Only the first delivered-orders value is used; null or 0 removes the feedback card
            // and any other rating becomes the card data.
            liveDataFeedback.observeOnce(viewLifecycleOwner) { feedbackRating ->
                println("Calling Feedback")
                if (feedbackRating == null || feedbackRating == 0) {
                    dismissNotification(view, NotificationAdapter.TYPE_ASK_FEEDBACK)
                } else {
                    addOrUpdateNotification(view, feedbackRating, screenDeepLinkPath, NotificationAdapter.TYPE_ASK_FEEDBACK)
                }
            }
        }
    }

    fun observeDeliveryModes(itemView: View) {
        val liveDataDeliveryMode = viewModel.getDeliveryModeLiveData()
        // Observed once with the fragment itself as owner. The store-closed card is considered
        // only when the data is non-null and none of deliver now, deliver later, pick up and irctc
        // is ACTIVE.
        liveDataDeliveryMode.observeOnce(this) { deliveryModeData: DeliveryModeData? ->
            if (deliveryModeData != null && deliveryModeData.deliverNowAllowed != DeliveryTypeStatus.ACTIVE && deliveryModeData.deliverLaterAllowed != DeliveryTypeStatus.ACTIVE && deliveryModeData.pickUpAllowed != DeliveryTypeStatus.ACTIVE && deliveryModeData.irctcAllowed != DeliveryTypeStatus.ACTIVE) {
                val executors = AppExecutors()
                // StoreManager is read on the disk IO executor, and the card is then added on the
                // main thread.
                executors.diskIO().execute {
                    val storeStatus = StoreManager.getStore()?.storeStatus
                    val isDefaultStore =
                        if (storeStatus == null) false else storeStatus.defaultStore == 1
                    if (!isDefaultStore) {
                        val storeMetadata = StoreManager.getStore()?.storeMetadata
                        if (storeMetadata != null) {
                            // The card is added through itemView.post so that the list and adapter
                            // are changed on the main thread rather than the disk IO thread; no
                            // card is added when store metadata is null.
                            itemView.post {
                                addOrUpdateNotification(
                                    itemView,
                                    storeMetadata,
                                    screenDeepLinkPath,
                                    0
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun onStatusResponse(response: DataResponse<*>?) {}
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onToggleChanged(checked: Boolean) {
        viewModel.setOrderCountNotRequired(checked)
    }

    override fun onOrderDriverCalled(orderDetails: OrderDetailsResponse, orderDriver: OrderDriver) {
        // Both times start unset and are converted separately, so a ParseException in one leaves
        // only that value null when it is passed to trackDriverCall.
        var promisedTime: String? = null
        var actualOrderTime: String? = null
        try {
            promisedTime =
                DateUtils.convertUTCToDefaultTimeZone(orderDetails.promisedDate)
        } catch (e: ParseException) {
            // the promised time stays unset
        }
        try {
            actualOrderTime = DateUtils.convertUTCToDefaultTimeZone(orderDetails.actualOrderDateTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        viewModel.trackDriverCall(
            "HOME NOTIFICATION",
            promisedTime,
            actualOrderTime,
            orderDetails.orderCrn,
            orderDriver.driverId,
            screenDeepLinkPath
        )
    }

    companion object Factory {
        /**
         * With no bundle the fragment's arguments are set to null.
         */
        fun newInstance(bundle: Bundle? = null): NudgeNotificationFragment {
            return NudgeNotificationFragment().apply {
                arguments = bundle
            }
        }

    }
}
