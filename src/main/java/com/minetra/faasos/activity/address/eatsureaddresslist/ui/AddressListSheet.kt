/*
 * Shows a bottom sheet of the user's saved addresses, or train delivery details in the IRCTC flow,
 * and carries a chosen address through store lookup, delivery-mode reconciliation and cart update.
 * Addresses from the view model are grouped against the current store id, turned into
 * header-and-address rows and handed to the adapter, which reports back through the
 * UserLocationListener callbacks. If a picked address maps to another store, the code fetches that
 * store. It then compares the new store's allowed delivery modes with the stored DeliveryModeData
 * and may fetch cart brands and delivery slots before selectAddress runs. Each network step is a
 * LiveData observer that reacts to LOADING, ERROR and SUCCESS, so progress dialogs and dismissal
 * follow those statuses.
 */
package com.minetra.faasos.activity.address.eatsureaddresslist.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.minetra.faasos.dialogs.BaseDialogFragment
import com.minetra.faasos.fragment.eatsure_fragments.cart.FlagViewModel
import com.minetra.faasos.launcher.CommonDialogs
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.cartmgmt.enums.DeliveryModeEnum
import com.minetra.faasos.library.cartmgmt.model.GenericAPIResponse
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartDeliverySlots
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliveryModeData
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliverySlotsList
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliveryTypeStatus
import com.minetra.faasos.library.irctc.model.IrctcWebResponse
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.storemgmt.api.UrlProvider
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.utils.EatSureSingleton
import com.minetra.faasos.library.utils.NetworkUtils
import com.minetra.faasos.library.utils.observeOnce
import com.minetra.faasos.listener.ConfirmListener
import com.minetra.faasos.listener.UserLocationListener
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.utils.WindowInsetsHelper
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.activity.address.eatsureaddresslist.viewmodel.AddressListViewModel
import com.minetra.faasos.activity.address.eatsureaddresslist.adapter.AddressListAdapter
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder

import `in`.ovenstory.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.math.roundToInt

/**
 * The sheet is its own click listener for the add-address views and its own UserLocationListener
 * for the adapter. So any address edits or selections the adapter reports come back into
 * onLocationEdited.
 */
class AddressListSheet : BaseDialogFragment(), View.OnClickListener, UserLocationListener {
    /**
     * Read from the arguments in onCreateView. When true, initViews shows the train layout instead
     * of the address list.
     */
    private var isIrctcFlow: Boolean = false
    /**
     * True when the arguments flag the change flow. It allows outside-touch cancel, shows the
     * close button, skips the coupon tooltip reset in selectAddress, and sets entrySource to "USER
     * INITIATED".
     */
    private var isChangeFlow: Boolean = false
    /**
     * Scoped to this fragment in initViewModel, so it lives only as long as the sheet.
     */
    private lateinit var addressListViewModel: AddressListViewModel
    /**
     * Scoped to the activity in initViewModel, so primary and secondary flags set here are seen by
     * any screen sharing that activity.
     */
    private var cartViewModel: FlagViewModel? = null
    /**
     * Set in onAttach only when the parent fragment implements ConfirmListener. Otherwise it stays
     * null and every parentCallback?. call is skipped.
     */
    private var parentCallback: ConfirmListener? = null
    var theme: ESTheme? = null
    private var themeHelper: ThemeStyler? = null
    /**
     * Order date loaded in onCreateView. selectDeliverySlot compares trimmed slot dates against
     * it. It stays empty when the view model returns null.
     */
    private var selectedDate: String = ""
    private var selectedLocation: UserLocation? = null
    /**
     * Stays -1 until updateSelectedLocation finds a match. The adapter receives the value once,
     * when it is built.
     */
    private var selectedLocationId: Int = -1
    private var entrySource: String = ""
    /**
     * Store id of the current user location, read in initViewModel. categorizeUserLocations and
     * selectAddress compare address store ids against this snapshot, not against a fresh lookup.
     */
    private var storeId: Long = 0

    // Views found by id, kept until the view is destroyed
    private val viewCache = mutableMapOf<Int, View?>()

    private var addAddressButton: AppCompatTextView? = null
    private var bottomView: View? = null
    /**
     * Starts as a default DeliveryModeData and is replaced by storeDeliveryMode once the current
     * store's mode data arrives. handleDeliveryModeResponse and selectDeliverySlot read the chosen
     * mode and slot from it.
     */
    private var deliveryModeData: DeliveryModeData = DeliveryModeData()

    companion object {
        // Argument keys read in onCreateView. A missing key or a null bundle makes both flows
        // false.
        private const val ARG_IS_CHANGE_FLOW = "is_change"
        private const val ARG_IS_IRCTC_FLOW = "is_irctc_flow"

        // Visibility flag for bottom sheet state
        private var sheetVisible: Boolean = false

        // Stores the bundle as the fragment arguments so the flow flags survive recreation. The
        // bundle may be null.
        fun newInstance(bundle: Bundle?): AddressListSheet {
            return AddressListSheet().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Grouping comes first because later steps need its lists. The selected location is resolved
     * before the adapter is built, since setupRecyclerView passes selectedLocationId to the
     * adapter only at construction.
     */
    private fun processAddressList(list: List<UserLocation>) {
        // Single pass categorization
        val categorizedLocations = categorizeUserLocations(list)
        // Positional destructuring follows the order of the LocationCategories constructor, so
        // reordering that class's properties would silently swap these lists.
        val (myAddresses, nearByAddresses, otherAddresses, undeliverableAddress) = categorizedLocations

        // Update selected location
        updateSelectedLocation(myAddresses)

        // Build and setup view items
        val viewItems = buildAddressViewItems(nearByAddresses, otherAddresses, undeliverableAddress)
        setupRecyclerView(viewItems)

        // Track analytics
        val savedAddressCount = nearByAddresses.size + otherAddresses.size + undeliverableAddress.size
        addressListViewModel.saveSavedAddressCount(savedAddressCount)
        // Other and undeliverable are reported together as one count. With 1 other and 1
        // undeliverable, the third argument is 2.
        logAddressCounts(myAddresses.size, nearByAddresses.size, otherAddresses.size + undeliverableAddress.size)
    }


    /**
     * Runs from onViewCreated, after the view exists, because the layout helpers and
     * findViewCached look views up on the fragment's view.
     */
    private fun initViews() {
        if (isIrctcFlow) {
            showTrainLayout()
            observeTrainInfo()
        } else {
            observeAddresses()
        }
        setupListeners()
    }

    /**
     * A null emission is ignored. An empty list sends the user to location search instead of
     * showing an empty sheet. Independently of the list contents, when the cartAddress preference
     * is false the primary flag is set and the sheet closes.
     */
    private fun observeAddresses() {
        addressListViewModel.getUserLocations().observe(this) {
            if (it != null) {
                if (it.isNotEmpty()) {
                    processAddressList(it)
                } else {
                    launchLocationSearch()
                }
                if (!PreferenceManager.getAppPreference().cartAddress) {
                    cartViewModel?.setPrimaryFlag(true)
                    dismiss()
                }
            }
        }
    }

    private fun getSelectedDate(): String = selectedDate
    /**
     * Reads the cart brands once, then asks for delivery slots for those brands. The storeId
     * parameter shadows the field of the same name and is the target store being switched to. The
     * clientOs is passed through to the slot request.
     */
    private fun fetchCartBrands(checkedLocation: UserLocation, storeId: Int, deliverNow: Boolean, deliverLater: Boolean, clientOs: String) {
        val cartBrandLiveData = addressListViewModel.getCartBrands()
        cartBrandLiveData.observe(this) { cartBrands: List<CartBrand> ->
            cartBrandLiveData.removeObservers(this)
            // joinToString uses its default ", " separator, so brand ids 12 and 40 become "12,
            // 40".
            val brandIds: String = cartBrands.map { cartBrand ->
                cartBrand.brandId
            }.joinToString()

            val getDeliverySlots =
                addressListViewModel.getDeliverySlots(storeId, deliverNow, deliverLater, screenName, brandIds, screenDeepLinkPath, clientOs)
            getDeliverySlots.observe(this) { dataResponse: DataResponse<DeliverySlotsList> -> handleSlotsResponse(checkedLocation, storeId, getDeliverySlots, dataResponse) }
        }
    }

    /**
     * ERROR still finishes the selection through selectAddress, so a slot failure does not block
     * choosing the address. SUCCESS removes the slot observer first, so later emissions cannot
     * repeat the selection.
     */
    private fun handleSlotsResponse(userLocation: UserLocation, locationStoreId: Int, getDeliverySlots: LiveData<DataResponse<DeliverySlotsList>>, dataResponse: DataResponse<DeliverySlotsList>) {
        when (dataResponse.status) {
            DataResponse.Status.LOADING -> ViewUtils.showProgress(requireContext(), true)
            DataResponse.Status.ERROR -> {
                ViewUtils.hideProgress()
                selectAddress(userLocation, locationStoreId)
            }

            DataResponse.Status.SUCCESS -> {
                ViewUtils.hideProgress()
                lifecycleScope.launch(Dispatchers.Main) {
                   addressListViewModel.getSelectedDeliverySlotTime()
                }
                getDeliverySlots.removeObservers(this)
                // Slot groups are flattened only to count them. Two groups holding 3 and 0 slots
                // give a size of 3, which leads to slot selection.
                val slotsList: ArrayList<CartDeliverySlots> = arrayListOf()
                dataResponse.data?.deliverySlot?.let {
                    for (slot in it) {
                        slotsList.addAll(slot.deliverySlot)
                    }
                }
                if (slotsList.size > 0) {
                    addressListViewModel.getDeliveryModeData(locationStoreId)
                        .observeOnce(this) { data ->
                            selectDeliverySlot(dataResponse, userLocation, locationStoreId, data)
                        }
                } else {
                    selectAddress(userLocation, locationStoreId)
                }

            }

            else -> {
            }
        }
    }

    /**
     * Tries to keep the slot the user already had: same date as selectedDate and same display time
     * as the stored chosen slot. Otherwise it picks the first slot of the first group and sets the
     * secondary flag. Either way, it ends by calling selectAddress.
     */
    private fun selectDeliverySlot(
        response: DataResponse<DeliverySlotsList>,
        userLocation: UserLocation,
        locationStoreId: Int,
        modeData: DeliveryModeData
    ) {
        // The chosen slot comes from the stored deliveryModeData field. modeData supplies only the
        // client OS passed to setClientOs.
        val chosenSlot = deliveryModeData.choosenDeliverySlot
        lifecycleScope.launch(Dispatchers.Main) {
            response.data?.let {
                var isSelected = false
                if (it.deliverySlot.isNotEmpty()) {
                    // With no previous slot, the matching scan is skipped and isSelected stays
                    // false, so the fallback picks the first slot.
                    if (!chosenSlot.isNullOrEmpty()) {
                        for (slot in it.deliverySlot) {
                            for (deliverySlot in slot.deliverySlot) {
                                if (deliverySlot.slotDate?.trim() == getSelectedDate()) {
                                    if (deliverySlot.displayTimeSlot?.trim() == chosenSlot) {
                                        addressListViewModel.selectDeliveryLaterSlot(
                                            deliverySlot,
                                            deliverySlot.deliverySlotsDbId,
                                            "LIST ADDRESS",
                                            locationStoreId
                                        )
                                        addressListViewModel.setClientOs(modeData.deliveryLaterClientOs)
                                        isSelected = true
                                        break
                                    }
                                }
                            }
                        }
                    }
                    if (!isSelected) {
                        // Only the first group's first slot is considered. If that group is empty,
                        // no slot is selected and selectAddress still runs.
                        if (it.deliverySlot[0].deliverySlot.isNotEmpty()) {
                            addressListViewModel.selectDeliveryLaterSlot(
                                it.deliverySlot[0].deliverySlot[0],
                                it.deliverySlot[0].deliverySlot[0].deliverySlotsDbId,
                                "LIST ADDRESS",
                                locationStoreId
                            )
                            cartViewModel?.setSecondaryFlag(true)
                            addressListViewModel.setClientOs(modeData.deliveryLaterClientOs)
                        }
                    }
                }
            }
            selectAddress(userLocation, locationStoreId)
        }
    }
    /**
     * Reconciles the mode stored for the old store with what the new store allows. If the modes
     * match, or the new data is null-free and compatible, the address is selected directly. If the
     * stored mode is DELIVER_NOW and the new store disallows it, the code falls back to
     * deliver-later slots, then pick-up. If the stored mode is DELIVER_LATER and it is disallowed,
     * it falls back to deliver-now. A null data does nothing at all.
     */
    private fun handleDeliveryModeResponse(
        userLocation: UserLocation,
        store: Store,
        data: DeliveryModeData?
    ) {
        data?.apply {
            if (deliveryModeData.chosenDeliveryMode != data.chosenDeliveryMode) {
                if (deliveryModeData.chosenDeliveryMode == DeliveryModeEnum.DELIVER_NOW.typeIdentifierInt) {
                    if (data.deliverNowAllowed != DeliveryTypeStatus.ACTIVE) {
                        if (data.deliverLaterAllowed == DeliveryTypeStatus.ACTIVE) {
                            // Deliver-later is active here, so slot fetching continues in
                            // fetchCartBrands and ends in selectAddress.
                            fetchCartBrands(
                                userLocation,
                                store.storeId,
                                data.deliverNowAllowed == DeliveryTypeStatus.ACTIVE,
                                data.deliverLaterAllowed == DeliveryTypeStatus.ACTIVE,
                                data.deliveryLaterClientOs
                            )
                        } else if (data.pickUpAllowed == DeliveryTypeStatus.ACTIVE) {
                            // Switches to pick-up with a null slot and that mode's client OS
                            // before selecting the address.
                            addressListViewModel.saveDeliveryMode(DeliveryModeEnum.PICK_UP.typeIdentifierInt, null, data.pickUpClientOs)
                            cartViewModel?.setSecondaryFlag(true)
                            addressListViewModel.setClientOs(data.pickUpClientOs)
                            selectAddress(userLocation, store.storeId)
                        } else {
                            selectAddress(userLocation, store.storeId)
                        }
                    } else {
                        selectAddress(userLocation, store.storeId)
                    }
                } else if (deliveryModeData.chosenDeliveryMode == DeliveryModeEnum.DELIVER_LATER.typeIdentifierInt) {
                    if (data.deliverLaterAllowed == DeliveryTypeStatus.ACTIVE) {
                        // Deliver-later is still allowed at the new store, so the slots are
                        // fetched again to re-match the stored slot against the new store's list.
                        fetchCartBrands(
                            userLocation,
                            store.storeId,
                            data.deliverNowAllowed == DeliveryTypeStatus.ACTIVE,
                            data.deliverLaterAllowed == DeliveryTypeStatus.ACTIVE,
                            data.deliveryLaterClientOs
                        )
                    } else if (data.deliverNowAllowed == DeliveryTypeStatus.ACTIVE) {
                        // Falls back to deliver-now with no slot when the new store disallows
                        // deliver-later.
                        addressListViewModel.saveDeliveryMode(DeliveryModeEnum.DELIVER_NOW.typeIdentifierInt, null, data.deliveryNowClientOs)
                        selectAddress(userLocation, store.storeId)
                        addressListViewModel.setClientOs(data.deliveryNowClientOs)
                    } else {
                        selectAddress(userLocation, store.storeId)
                    }
                } else {
                    selectAddress(userLocation, store.storeId)
                }
            } else {
                selectAddress(userLocation, store.storeId)
            }
        }
    }

    /**
     * Keeps the last non-null mode data. A null emission leaves the previous value in place.
     */
    private fun storeDeliveryMode(data: DeliveryModeData?) {
        data?.apply {
            deliveryModeData = this
        }
    }

    /**
     * Observes the result of saving the selected address to the cart. Intermediate statuses show a
     * progress dialog, and both ERROR and SUCCESS notify the parent with onCancel and close the
     * sheet. On ERROR the address is still saved as selected from the cart. On SUCCESS the cart is
     * marked updated only when the response asks for it.
     */
    private fun handleCartUpdateResponse(userLocation: UserLocation, data: DataResponse<GenericAPIResponse>?) {
        data?.let {
            when (it.status) {
                DataResponse.Status.NETWORK_FETCH_SUCCESS,
                DataResponse.Status.CONNECTION_ESTABLISHED,
                DataResponse.Status.LOADING,
                -> {
                    ViewUtils.showProgress(getActivity(), false)
                }

                DataResponse.Status.ERROR -> {
                    ViewUtils.hideProgress()
                    addressListViewModel.saveSelectedAddressFromCart(userLocation)
                    parentCallback?.onCancel()
                    dismiss()
                }

                DataResponse.Status.SUCCESS -> {
                    ViewUtils.hideProgress()
                    parentCallback?.onCancel()
                    // A missing response body or a null flag counts as false, so markCartUpdated
                    // is skipped.
                    val callUpdateCart = data.data?.data?.callUpdateCart ?: false
                    if (callUpdateCart) {
                        addressListViewModel.markCartUpdated()
                    }
                    dismiss()
                }

                else -> {
                }
            }
        }
    }

    /**
     * Writes the delivery location as the title and builds a two-part detail line: a bold black
     * seat-and-train part, then a black end-station and location part. Null strings become empty;
     * for example, a null trainName yields "Train , ".
     */
    private fun showTrainInfo(irctcDataResponse: IrctcWebResponse?) {
        irctcDataResponse?.let {
            val addressListTitle: TextView? = findViewCached(R.id.address_list_title)
            addressListTitle?.text = it.deliveryLocation ?: ""
            val ssb = SpannableTextBuilder()

            val trainInfo = "${getString(R.string.seat)}  ${it.coachNo}/${it.seatNo ?: ""}, ${getString(R.string.train)} ${it.trainName ?: ""}, "
            ssb.appendWord(trainInfo, SpanBuilder(requireActivity()).apply {
                addBoldFont()
                addForegroundColor(R.color.black)
            })

            val deliveryInfo = "${it.endStation ?: ""} ${it.deliveryLocation ?: ""} "
            ssb.appendWord(deliveryInfo, SpanBuilder(requireActivity()).apply {
                addBlackFont()
                addForegroundColor(R.color.black)
            })

            val trainDetails: TextView? = findViewCached(R.id.address_list_details)
            trainDetails?.text = ssb.build()
        }
    }

    /**
     * The close button dismisses only in the change or IRCTC flow. In the default flow the button
     * is hidden in onCreateView and a tap does nothing.
     */
    private fun setupListeners() {
        addAddressButton?.setOnClickListener(this)
        bottomView?.setOnClickListener(this)
        // The !! requires iv_close to be in the inflated layout, otherwise this throws.
        findViewCached<AppCompatImageView>(R.id.iv_close)!!.setOnClickListener {
            val isFromActivity = arguments?.getBoolean(ARG_IS_CHANGE_FLOW) ?: false
            if (isFromActivity || isIrctcFlow) {
                dismiss()
            }
        }
    }

    /**
     * Forces the close button visible, even outside the change flow, and hides the list, the add
     * button and the bottom, shadow and divider views. It then relabels the header and swaps the
     * tag icon for the train icon.
     */
    private fun showTrainLayout() {
        findViewCached<AppCompatImageView>(R.id.iv_close)!!.visibility = View.VISIBLE
        findViewCached<View>(R.id.address_details_layout)?.visibility = View.VISIBLE
        findViewCached<RecyclerView>(R.id.rv_address_lists)?.visibility = View.GONE
        addAddressButton?.visibility = View.GONE
        findViewCached<View>(R.id.bottom_view)?.visibility = View.GONE
        findViewCached<View>(R.id.shadow_view)?.visibility = View.GONE
        findViewCached<View>(R.id.divider_view)?.visibility = View.GONE
        findViewCached<ImageView>(R.id.iv_address_select)?.visibility = View.GONE
        findViewCached<TextView>(R.id.choose_delivery_text)?.text = resources.getString(R.string.station_del_address)
        findViewCached<AppCompatImageView>(R.id.tag_iv)?.setImageResource(R.drawable.ic_train_rounded_green)
    }

    /**
     * Because sheetVisible is shared, a second instance created while one is on screen gets a
     * plain Dialog, not the base class dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // While the sheet is already showing, return a plain dialog
        return if (sheetVisible) {
            Dialog(requireContext())
        } else {
            super.onCreateDialog(savedInstanceState)
        }
    }

    /**
     * Opens the location screen when no saved address exists
     */
    private fun launchLocationSearch() {
        // getActivity() is tried first. requireActivity() is reached only when that is null, and
        // then it throws IllegalStateException.
        val activity = getActivity() ?: requireActivity()
        val bundle = ScreenBundles.buildErrorScreenBundle(10, screenDeepLinkPath)
        ScreenLauncher.launchScreen(activity, bundle)
    }

    /**
     * Helper method to log analytics for address counts
     */
    private fun logAddressCounts(myLocationsSize: Int, nearByLocationsSize: Int, otherLocationsSize: Int) {
        addressListViewModel.trackAddressListScreen(myLocationsSize, nearByLocationsSize, otherLocationsSize, screenDeepLinkPath, entrySource)
    }

    /**
     * Final step of every selection path. It does nothing once the fragment is detached. When the
     * location's store differs from the sheet's store snapshot, the address is only saved locally
     * and the sheet closes. When it matches, the cart is updated through fetchLocationStatus.
     */
    private fun selectAddress(userLocation: UserLocation, locationStoreId: Int) {
        if (isDetached) return
        addressListViewModel.trackAddressSelected(userLocation, screenDeepLinkPath, "LIST ADDRESS")

        if (!isChangeFlow) {
            addressListViewModel.resetCouponTooltip()
        }
        addressListViewModel.saveStoreChange(true)

        // storeId is a Long narrowed with toInt() so it can be compared with the Int store id of
        // the location.
        if (storeId.toInt() != locationStoreId) {
            addressListViewModel.saveSelectedAddressFromCart(userLocation)
            dismiss()
        } else {
            fetchLocationStatus(userLocation)
        }
    }

    override fun onLocationAdded(location: UserLocation) {}

    /**
     * Handles an address reported by the adapter. Reporting the already-selected id just
     * dismisses. Otherwise it records the selection and saves a locality name shaped as
     * "nick[/]flat, society". It then looks up the store when the address belongs to another
     * store, or selects the address directly when the store is the same.
     */
    override fun onLocationEdited(userLocation: UserLocation) {
        if (userLocation != null) {
            lifecycleScope.launch {
                // The 200 ms delay runs inside lifecycleScope, so the work is cancelled if the
                // fragment is destroyed first.
                delay(200L)
                if ((selectedLocation?.id ?: 0) == userLocation.id) {
                    dismiss()
                } else {
                    selectedLocation = userLocation
                    if (selectedLocation != null) {
                        val currentStoreId = addressListViewModel.getUserStoreId().toString()
                        val addressLine = StringBuilder()
                            .append((userLocation.flatNumber ?: "").trim()).append(", ")
                            .append((userLocation.societyName ?: "").trim())
                        addressListViewModel.saveLocalityName(
                            StringBuilder().append(userLocation.nickName ?: "").append("[/]").append(addressLine).toString()
                        )
                        // Store ids are compared as strings. The current id comes from the view
                        // model at this moment, not from the storeId field.
                        if (currentStoreId != userLocation.storeId.toString()) {
                            // Observed with viewLifecycleOwner, so the store lookup observer is
                            // removed when the view is destroyed.
                            addressListViewModel.getStoreByLatLng(userLocation, ViewUtils.getStoreLookupParam())
                                .observe(viewLifecycleOwner) { response ->
                                    handleStoreResponse(currentStoreId, response, userLocation)
                                }
                        } else {
                            addressListViewModel.updateCleverTapLocation(requireContext(), userLocation.latitude, userLocation.longitude)
                            addressListViewModel.saveSelectedAddressFromCart(userLocation)
                            selectAddress(userLocation, userLocation.storeId)
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only when the response, the activity and the error body are all present. For
     * errorScreenType 4 it tracks the click and shows the not-serviceable dialog; any other error
     * goes to handleError.
     */
    private fun handleStoreError(response: DataResponse<Store>?, location: UserLocation?) {
        if (response != null && activity != null && response.errorResponse != null) {
            if (response.errorResponse?.errorScreenType == 4) {
                if (location != null) {
                    addressListViewModel.trackNonServiceableAddressClick(location, screenDeepLinkPath)
                }
                CommonDialogs.showCustomDialog(
                    requireActivity(),
                    getString(R.string.not_serviceable),
                    getString(R.string.not_serviceable_error_msg)
                )
            } else {
                handleError(response.errorResponse)
            }
        }
    }

    /**
     * previousStoreId is the store before the switch and is used only for tracking. LOADING logs
     * the store URL being requested. ERROR and SUCCESS both run between a start and end timer call
     * with the same name.
     */
    private fun handleStoreResponse(previousStoreId: String, response: DataResponse<Store>?, location: UserLocation?) {
        response?.let {
            when (it.status) {
                DataResponse.Status.LOADING -> {
                    ViewUtils.showProgress(getActivity(), false)
                    if (location != null) {
                        val storeUrl = UrlProvider.getStoreUrl(location.latitude, location.longitude, ViewUtils.getStoreLookupParam())
                        addressListViewModel.trackApiInitiated("FETCH_STORE", storeUrl, screenDeepLinkPath, NetworkUtils.getNetworkClass(context))
                    }
                }

                DataResponse.Status.ERROR -> {
                    UserExperiorConstant.startTimer("GET STORE SCREEN RENDERING")
                    ViewUtils.hideProgress()
                    addressListViewModel.trackStoreFetchError(null, location, null, screenDeepLinkPath, NetworkUtils.getNetworkClass(context))
                    handleStoreError(it, location)
                    // The error body's message is reported when there is one. Without it, a fixed
                    // resource message is used, and a null body message becomes an empty string.
                    if (it.errorResponse != null) {
                        addressListViewModel.trackApiResponse(
                            "FETCH_STORE",
                            false,
                            "",
                            it.errorResponse!!.message ?: "",
                            it.errorCode,
                            screenDeepLinkPath,
                            NetworkUtils.getNetworkClass(context)
                        )
                    } else {
                        addressListViewModel.trackApiResponse(
                            "FETCH_STORE",
                            false,
                            "",
                            resources.getString(R.string.get_store_for_location_address_screen_error),
                            it.errorCode,
                            screenDeepLinkPath,
                            NetworkUtils.getNetworkClass(context)
                        )
                    }
                    // For errorScreenType 4, the store-not-found event is sent only when the
                    // response still carries a store location. Unknown parts are sent as the
                    // literal string "NULL", and missing coordinates as 0.0.
                    if (it.errorResponse?.errorScreenType == 4) {
                        it.data?.storeLocation?.let { storeLocation ->
                            addressListViewModel.trackStoreNotFound(
                                storeLocation.localityName ?: "",
                                location?.cityName ?: "NULL",
                                "NULL",
                                location?.localityName ?: "NULL",
                                "NULL",
                                "ADDRESS",
                                storeLocation.latitude ?: 0.0,
                                storeLocation.longitude ?: 0.0,
                                screenDeepLinkPath
                            )
                            if (location != null) {
                                addressListViewModel.trackNonServiceableAddressClick(location, screenDeepLinkPath)
                            }
                        }
                    }
                    UserExperiorConstant.endTimer("GET STORE SCREEN RENDERING")
                }

                DataResponse.Status.SUCCESS -> {
                    UserExperiorConstant.startTimer("GET STORE SCREEN RENDERING")
                    ViewUtils.hideProgress()
                    val store = it.data
                    if (store != null) {
                        cartViewModel?.setPrimaryFlag(true)
                        parentCallback?.onStoreFound()
                        val defaultStore = store.storeStatus?.defaultStore
                        // A store whose defaultStore is null, or any value other than 1, counts as
                        // serviceable. A value of 1 shows the not-serviceable dialog. Even so, the
                        // primary flag and onStoreFound have already fired above.
                        if (defaultStore == null || defaultStore != 1) {
                            if (location != null) {
                                addressListViewModel.updateCleverTapLocation(requireContext(), location.latitude, location.longitude)
                                addressListViewModel.trackApiResponse(
                                    "FETCH_STORE",
                                    true,
                                    "",
                                    resources.getString(R.string.store_found_successfully),
                                    0,
                                    screenDeepLinkPath,
                                    NetworkUtils.getNetworkClass(context)
                                )
                                addressListViewModel.trackStoreChanged(
                                    previousStoreId,
                                    store.storeId.toString(),
                                    location.id.toString(),
                                    true,
                                    defaultStore.toString(),
                                    screenDeepLinkPath
                                )
                                // The new store's mode data is read once and reconciled against
                                // the stored modes, which may lead to slot fetching before
                                // selectAddress.
                                addressListViewModel.getDeliveryModeData(store.storeId).observeOnce(this) { data ->
                                    handleDeliveryModeResponse(location, store, data)
                                }
                            }
                        } else {
                            if (location != null) {
                                addressListViewModel.trackNonServiceableAddressClick(location, screenDeepLinkPath)
                            }
                            CommonDialogs.showCustomDialog(
                                requireActivity(),
                                getString(R.string.not_serviceable),
                                getString(R.string.not_serviceable_error_msg)
                            )
                        }
                        // Runs for every non-null store, serviceable or not.
                        addressListViewModel.saveAddressPolygonType(store.polygonType)
                        addressListViewModel.updateStoreFlag(0)
                    }
                    UserExperiorConstant.endTimer("GET STORE SCREEN RENDERING")
                }

                else -> {
                }
            }
        }
    }

    /**
     * Looks only at the parent fragment, not the host activity, for the ConfirmListener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is ConfirmListener) {
            parentCallback = parentFragment as ConfirmListener
        }
    }

    /**
     * Both the add button and the bottom view log the same click event and open the add-address
     * screen.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_add_address -> {
                addressListViewModel.trackScreenClick("add new address", screenDeepLinkPath, screenName, EatSureSingleton.previousScreenName)
                openAddAddress()
            }
            R.id.bottom_view -> {
                addressListViewModel.trackScreenClick("add new address", screenDeepLinkPath, screenName, EatSureSingleton.previousScreenName)
                openAddAddress()
            }
        }
    }

    private fun openAddAddress() {
        val bundle = ScreenBundles.buildSourceScreenPairBundle("ADDRESS DRAWER", screenDeepLinkPath)
        // getActivity() is tried first and requireActivity() is the fallback.
        ScreenLauncher.launchScreen("addAddressScreen", getActivity() ?: requireActivity(), 13, bundle)
    }


    /**
     * The view models are created before the view, so onCreateView can already observe them and
     * read storeId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        theme = SavorLibraryApplication.themeData?.theme
        themeHelper = ThemeStyler(requireContext())
    }

    private fun initViewModel() {
        addressListViewModel = ViewModelProvider(this)[AddressListViewModel::class.java]
        // The store id is captured once here. Every later comparison uses this snapshot.
        storeId = addressListViewModel.getUserStoreId()
        cartViewModel = ViewModelProvider(requireActivity())[FlagViewModel::class.java]
    }

    /**
     * Sets a transparent, bottom-anchored window and applies the flow arguments. It starts loading
     * the current store's delivery mode into deliveryModeData before any address can be picked,
     * then styles the add button and header from the theme.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.address_sheet, container, false)
        dialog?.apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setGravity(Gravity.BOTTOM)
        }

        // View references
        addAddressButton = view.findViewById(R.id.btn_add_address)
        bottomView = view.findViewById(R.id.bottom_view)
        val ivClose: AppCompatImageView = view.findViewById(R.id.iv_close)

        // Setup modal behavior and flow
        isChangeFlow = arguments?.getBoolean(ARG_IS_CHANGE_FLOW) ?: false
        if (isChangeFlow) {
            dialog?.setCanceledOnTouchOutside(true)
            ivClose.visibility = View.VISIBLE
            entrySource = "USER INITIATED"
        } else {
            dialog?.setCanceledOnTouchOutside(false)
            ivClose.visibility = View.GONE
            entrySource = "DEFAULT"
        }

        isIrctcFlow = arguments?.getBoolean(ARG_IS_IRCTC_FLOW,false) ?: false

        // observeOnce takes a single emission, which becomes the baseline mode that later store
        // changes are compared against.
        addressListViewModel.getDeliveryModeData(storeId.toInt()).observeOnce(this) { data ->
            storeDeliveryMode(data)
        }

        // The cast assumes btn_add_address is an AppCompatTextView. A null theme passes a null
        // size to the helper.
        themeHelper?.setTextSize(addAddressButton as AppCompatTextView, theme?.fonts?.fontSizes?.sizeH5)

        themeHelper?.setTextSize(view.findViewById<AppCompatTextView>(R.id.choose_delivery_text), theme?.fonts?.fontSizes?.sizeH4)

        themeHelper?.applyStartIcon(
            addAddressButton as AppCompatTextView,
            R.drawable.ic_add_address_cart,
            theme?.colors?.global?.globalIconColor,
            theme?.colors?.global?.globalLinks
        )
        // Read here so selectDeliverySlot has the date before any slot response arrives.
        selectedDate = addressListViewModel.getSelectedOrderDate() ?: ""
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        sheetVisible = false
    }

    override fun onStart() {
        super.onStart()
        sheetVisible = true
        dialog?.window?.apply {
            // Sets the window after super.onStart, when the dialog window exists, so the sheet
            // spans the full width and wraps its height at the bottom.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            this.attributes.gravity = Gravity.BOTTOM
        }

    }

    override fun onStop() {
        super.onStop()
        sheetVisible = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Display height is read from the activity's default display. Without an activity the
        // metrics stay at zero, which gives an inset of 0.
        val displayMetrics = DisplayMetrics().also {
            activity?.windowManager?.defaultDisplay?.getMetrics(it)
        }
        // The bottom inset is 15 percent of the display height, rounded; a 2400 px display gives
        // 360. address_list_cl must exist because of the !!.
        WindowInsetsHelper.applyBottomInset(
            findViewCached<ConstraintLayout>(R.id.address_list_cl)!!,
            (displayMetrics.heightPixels * 0.15).roundToInt()
        )
        initViews()
    }

    override fun getScreenName(): String = "addressListScreen"

    /**
     * The cache is cleared with the view, so views from a destroyed hierarchy are never returned
     * to a recreated one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Clear view cache
     */
    private fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Find and cache view by ID for faster subsequent access
     */
    private fun <T : View?> findViewCached(viewId: Int): T? {
        return viewCache.getOrPut(viewId) {
            view?.findViewById<View>(viewId)
        } as? T
    }

    override fun onLocationDeleted(location: UserLocation) {}


    /**
     * Observes the cart update LiveData returned when saving the address. Every emission goes to
     * handleCartUpdateResponse until the fragment's lifecycle ends.
     */
    private fun fetchLocationStatus(location: UserLocation) {
        val cartUpdateLiveData = addressListViewModel.saveUserSelectedAddress(location)
        cartUpdateLiveData.observe(this) {
            handleCartUpdateResponse(location, it)
        }
    }

    // Setup recycler view with the address adapter
    private fun setupRecyclerView(myItems: ArrayList<Any>) {
        val recyclerView = findViewCached<RecyclerView>(R.id.rv_address_lists)!!
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = AddressListAdapter(
            myItems,
            this,
            selectedLocationId,
        )
    }

    /**
     * Only the store-mapped addresses are searched. When none match, the previous selection is
     * kept.
     */
    private fun updateSelectedLocation(myItems: ArrayList<Any>) {
        addressListViewModel.findSelectedAddress(myItems)?.let {
            selectedLocation = it
            selectedLocationId = it.id
        }
    }

    // Build the view items list from the categorized locations
    private fun buildAddressViewItems(nearByAddresses: ArrayList<UserLocation>, otherAddresses: ArrayList<UserLocation>, undeliverableAddress: ArrayList<UserLocation>): ArrayList<Any> {
        val viewItems = arrayListOf<Any>()

        // Add nearby addresses if available
        if (nearByAddresses.isNotEmpty()) {
            viewItems.add(getString(R.string.near_by_location))
            viewItems.addAll(nearByAddresses)
        }

        // Add other addresses if available
        if (otherAddresses.isNotEmpty()) {
            viewItems.add(getString(R.string.other_location))
            viewItems.addAll(otherAddresses)
        }

        if (undeliverableAddress.isNotEmpty()) {
            viewItems.addAll(undeliverableAddress)
        }

        return viewItems
    }

    /**
     * Takes one emission of the IRCTC data, so later changes are not redrawn.
     */
    private fun observeTrainInfo() {
        addressListViewModel.getIrctcData().observeOnce(this) {
            showTrainInfo(it)
        }
    }

    /**
     * Single-pass categorization of user locations; each group is sorted by id, newest first
     */
    private fun categorizeUserLocations(locations: List<UserLocation>): LocationCategories {
        val myLocations = arrayListOf<Any>()
        val nearbyLocations = arrayListOf<UserLocation>()
        val otherLocations = arrayListOf<UserLocation>()
        val undeliverableLocations = arrayListOf<UserLocation>()


        locations.forEach { location ->
            location.isAddressStoreMapped = (location.storeId.toLong() == storeId)
            if (location.isAddressStoreMapped) {
                myLocations.add(location)
            }
            when {
                // isDeliverable may be null, and null counts as deliverable, so only an explicit
                // false is treated as undeliverable.
                location.isAddressStoreMapped && location.isDeliverable != false -> nearbyLocations.add(location)
                !location.isAddressStoreMapped && (location.isDeliverable != false) -> otherLocations.add(location)
                (location.isDeliverable == false) -> undeliverableLocations.add(location)
            }
        }
        // Each group is sorted by id, highest first, so ids 3, 9, 4 become 9, 4, 3. myLocations
        // keeps the input order.
        nearbyLocations.sortByDescending { it.id }
        otherLocations.sortByDescending { it.id }
        undeliverableLocations.sortByDescending { it.id }

        return LocationCategories(myLocations, nearbyLocations, otherLocations, undeliverableLocations)

    }

    /**
     * Carries the four groups from categorizeUserLocations. processAddressList destructures it by
     * position, so the property order matters.
     */
    data class LocationCategories(
        val myLocations: ArrayList<Any>, val nearby: ArrayList<UserLocation>, val other: ArrayList<UserLocation>, val undeliverable: ArrayList<UserLocation>
    )


}
