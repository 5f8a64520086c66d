/*
 * Shows cart info-bar notifications as a horizontal, page-snapping carousel and passes the
 * adapter's callbacks on to the NotificationViewModel. Once the view exists, loadCartItems first
 * drops the tax notification if it was closed earlier. It then reads the info-bar notifications,
 * and bindCartList reads the eligible free products before setupList builds the adapter, so both
 * lists must arrive before anything is shown. Closing the tax message deletes it and records it as
 * closed, which is what makes later loads drop it. Removing any item tracks the close and removes
 * it by its type.
 */
package com.minetra.faasos.fragment.eatsure_fragments.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.minetra.faasos.adapter.notification.CartInfoBarAdapter
import com.minetra.faasos.adapter.notification.CartInfoBarAdapter.CartInfoBarListener
import com.minetra.faasos.constants.ShareChannel.BottomNavTab
import com.minetra.faasos.fragment.BaseFragment
import com.minetra.faasos.library.cartmgmt.model.CartFreeProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInfoBarNotifications
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.utils.observeOnce
import com.minetra.faasos.utils.PageIndicatorDecoration
import com.minetra.faasos.viewholder.notification.NotificationViewModel
import `in`.ovenstory.R

/**
 * Acts as its own CartInfoBarListener, so the adapter's selection, dismiss and remove events land
 * in the overrides below.
 */
class CartNotificationFragment : BaseFragment(), CartInfoBarAdapter.CartInfoBarListener {

    private val viewModel: NotificationViewModel by viewModels()

    companion object {

        // The given bundle, which may be null, becomes the fragment's arguments as is.
        fun newInstance(bundle: Bundle?) = CartNotificationFragment().apply {
            arguments = bundle
        }
    }

    private fun bindCartList(view: View, callback: CartInfoBarListener, data: List<CartInfoBarNotifications>?) {
        // Always false here, since setupList decides the real flag from the free product list.
        var freeProductApplied = false
        val rvCartNotification = view.findViewById<RecyclerView>(R.id.rvCartNotificationList)

        viewModel.getEligibleFreeProducts().observeOnce(viewLifecycleOwner){
            setupList(freeProductApplied, rvCartNotification, view, callback, data,it)
        }
    }

    private fun setupList(
        freeProductApplied: Boolean,
        rvCartNotification: RecyclerView,
        view: View,
        callback: CartInfoBarListener,
        data: List<CartInfoBarNotifications>?,
        it: List<CartFreeProduct>?
    ) {
        // Copied to a local because parameters can't be reassigned; for example a null list or one
        // with two products gives true.
        var freeProductApplied1 = freeProductApplied
        // only an existing but empty list leaves the free product unapplied
        if (it?.size != 0) {
            freeProductApplied1 = true
        }
        // Horizontal and not reversed, so the notifications sit side by side as pages.
        rvCartNotification.layoutManager =
            LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        rvCartNotification.adapter =
            CartInfoBarAdapter(callback, data, freeProductApplied1)
        rvCartNotification.addItemDecoration(PageIndicatorDecoration())
        // With no item animator, items that change or leave aren't animated.
        rvCartNotification.itemAnimator = null
    }

    override fun onSelectionChanged(type: Int?) {
        // type 1 is the tax message notification
        if (type == 1){
            viewModel.deleteInfoBarNotification(type)
            viewModel.setTaxMessageClosed(true)
        }

    }

    override fun onDismiss() {
        // Opens the home screen on its HOME tab and passes this fragment's screenDeepLinkPath
        // along in the bundle.
        ScreenLauncher.launchScreen("homeScreen", requireContext(), ScreenBundles.buildHomeTabBundle("HOME", screenDeepLinkPath, BottomNavTab.HOME.position))
    }

    private fun loadCartItems(view: View) {
        // Runs before the notifications are read, so a tax message closed earlier doesn't show
        // again.
        if (viewModel.isTaxMessageClosed()){
            viewModel.deleteInfoBarNotification(1)
        }
        // Observes with the view's lifecycle as owner, and only while it is attached.
        if (isAdded && !isDetached) {

            viewModel.getInfoBarNotifications().observeOnce(viewLifecycleOwner){
                bindCartList(view, this, it)
            }

        }
    }


    /**
     * Fragment over ridden methods
     * ------------------------------------------------------------------------------------------------------------------------------------------------
     */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_cart_nudge_notification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadCartItems(view)
        val rvCartNotification = view.findViewById<RecyclerView>(R.id.rvCartNotificationList)
        // PagerSnapHelper.attachToRecyclerView throws IllegalStateException when another fling
        // listener is already set, so it attaches only to a list without one.
        if (rvCartNotification.onFlingListener == null){
            PagerSnapHelper().attachToRecyclerView(view.findViewById<RecyclerView>(R.id.rvCartNotificationList))
        }
    }

    override fun onRemoveItem(notificationType: Int) {
        // Tracks the close before the removal, using the type exactly as the adapter passed it.
        viewModel.trackNudgeClosed("INFORMATION BAR", notificationType)
        viewModel.removeInfoBarNotifications(notificationType)
    }

    override fun getContainerId(): Int {
       return 0
    }

    override fun getScreenName(): String {
        return "NUDGE CART NOTIFICATION"
    }
}
