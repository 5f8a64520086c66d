/*
 * Lists the user's saved addresses and lets them open one for editing or delete it after a
 * confirmation dialog. onCreate sets the layout, then initViewModel wires the back button and
 * starts observing the address list, whose every non-empty emission rebuilds the RecyclerView
 * adapter and reports address counts. Adapter callbacks arrive through the UserLocationListener
 * methods: an edit tap opens the edit screen, and a delete tap opens a dialog whose Yes button
 * calls deleteAddress. Views are looked up through findCachedView, which keeps found views in
 * viewCache for later calls.
 */
package com.minetra.faasos.activity.address.manageaddress.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageButton

import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.minetra.faasos.activity.address.manageaddress.adapter.ManageAddressAdapter
import com.minetra.faasos.activity.address.manageaddress.utils.ItemDividerDecoration
import com.minetra.faasos.activity.address.manageaddress.viewmodel.AddressViewModel
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.utils.EatSureSingleton
import com.minetra.faasos.listener.UserLocationListener
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.utils.WindowInsetsHelper

import `in`.ovenstory.R

class ManageAddressActivity : BaseActivity(), UserLocationListener, View.OnClickListener {

    /**
     * Assigned in initViewModel; every method that uses it must run after that, or Kotlin throws
     * an UninitializedPropertyAccessException.
     */
    lateinit var manageAddressViewModel: AddressViewModel

    /**
     * Replaced with a new adapter on each non-empty list emission; never assigned before the first
     * one.
     */
    lateinit var manageAddressAdapter: ManageAddressAdapter

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, ManageAddressActivity::class.java)
        }
    }

    override fun getNavigationIcon(): Drawable? = null

    override fun getScreenName(): String = "manageAddressScreen"

    /**
     * Opens the edit screen and logs an "Edit Address" interaction, but only for a location that
     * has an id; a null id does nothing.
     */
    override fun onLocationAdded(location: UserLocation) {
        location?.id?.let { locationId ->
            navigateToEdit(locationId)
            trackEditEvent()
        }
    }

    /**
     * The delete interaction is tracked as soon as the dialog is shown, before the user confirms
     * or cancels.
     */
    override fun onLocationDeleted(location: UserLocation) {
        showDeleteDialog(location)
        trackDeleteEvent()
    }

    override fun onLocationEdited(location: UserLocation) = Unit

    override fun onNavigationClick() = Unit

    fun initViewModel() {
        // The view model is set first because observeAddresses reads it. This runs after
        // setContentView, so setupBackButton can find the back button.
        manageAddressViewModel = ViewModelProviders.of(this).get(AddressViewModel::class.java)
        setupBackButton()
        observeAddresses()
        manageAddressViewModel.trackScreenView(
            getScreenName(),
            ManageAddressActivity::class.java.simpleName
        )
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.ib_go_back) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manage_address)
        initViewModel()
        WindowInsetsHelper.setup(this)
        setupWindowInsets()
    }

    fun deleteAddress(location: UserLocation?) {
        // The location must be non-null because of the !! here. Each call attaches a fresh
        // observer to the LiveData that deleteAddress returns.
        manageAddressViewModel.deleteAddress(location!!)
            .observe(this, Observer { response ->
                response?.let {
                    when (it.status) {
                        DataResponse.Status.LOADING -> {
                            // The loader stays on screen until a SUCCESS, ERROR or
                            // NETWORK_FETCH_SUCCESS status hides it.
                            ViewUtils.showLoader(this, false)
                        }
                        DataResponse.Status.SUCCESS -> {
                            UserExperiorConstant.startTimer("DELETE USER ADDRESS SCREEN RENDERING")
                            ViewUtils.hideLoader()
                            // Tracking and the success message happen only when the response
                            // carries data; otherwise the loader is simply hidden.
                            it.data?.let {
                                manageAddressViewModel.trackAddressAction(true, location, screenDeepLinkPath, "MANAGE ADDRESS")
                                ViewUtils.showMessage(this, getString(R.string.address_deleted_successfully_text))
                            }
                            UserExperiorConstant.endTimer("DELETE USER ADDRESS SCREEN RENDERING")
                        }
                        DataResponse.Status.ERROR -> {
                            UserExperiorConstant.startTimer("DELETE USER ADDRESS SCREEN RENDERING")
                            ViewUtils.hideLoader()
                            // Failure tracking and handleError run only when an errorResponse is
                            // present.
                            it.errorResponse?.let {
                                manageAddressViewModel.trackAddressAction(false, location, screenDeepLinkPath, "MANAGE ADDRESS")
                                handleError(it)
                            }
                            UserExperiorConstant.endTimer("DELETE USER ADDRESS SCREEN RENDERING")
                        }
                        DataResponse.Status.NETWORK_FETCH_SUCCESS -> {
                            ViewUtils.hideLoader()
                        }
                        else -> Unit
                    }
                }
            })
    }

    fun observeAddresses() {
        // A null emission is ignored. An empty list leaves the screen, and any other list is
        // shown.
        manageAddressViewModel.getUserLocations().observe(this, Observer { list: List<UserLocation>? ->
            list?.let {
                if (it.isNotEmpty())
                    showAddressList(it)
                else
                    showEmptyState()
            }
        })
    }

    fun setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.manage_address_container)) { _, insets ->
            WindowInsetsHelper.applyInsets(findViewById<View>(R.id.toolbar), insets.systemWindowInsets)
            // Consuming the system window insets stops them from being applied again below the
            // container once the toolbar has used them.
            insets.consumeSystemWindowInsets()
        }
    }

    fun setupBackButton() {
        // If the view is missing, the button gets no click listener, so onClick never fires for
        // it.
        val goBackButton: ImageButton = findCachedView(R.id.ib_go_back) ?: return
        goBackButton.setOnClickListener(this)
    }

    fun showEmptyState() {
        // Opens an error screen instead of showing an empty list. The finish call then removes
        // this screen from the back stack.
        ScreenLauncher.launchScreen(
            this,
            ScreenBundles.buildErrorScreenBundle(
                10,
                screenDeepLinkPath
            )
        )
        finish()
    }

    fun showAddressList(list: List<UserLocation>) {
        manageAddressAdapter = ManageAddressAdapter(list, this)
        findCachedView<RecyclerView>(R.id.rv_manage_address)?.run {
            layoutManager = LinearLayoutManager(this@ManageAddressActivity)
            // showAddressList runs on every emission, so the divider is added only the first time
            // and does not stack.
            if (itemDecorationCount == 0) addItemDecoration(ItemDividerDecoration(context))
            adapter = manageAddressAdapter
        }
        val userStoreId = manageAddressViewModel.getUserStoreId()
        // Addresses are split by store against the user's store id. For example, with user store 7
        // and storeIds [7, 3, 7], preOrderLocations has 2 and savedAddress has 1.
        val preOrderLocations = list.filter {
            it.storeId.toLong() == userStoreId
        }
        val savedAddress = list.filter {
            it.storeId.toLong() != userStoreId
        }
        // Counts every address once: for 5 addresses with 2 at the user's store that is 2 + 3 = 5.
        val totalSavesAddress = preOrderLocations.size + savedAddress.size
        manageAddressViewModel.saveSavedAddressCount(totalSavesAddress)
        trackAddressCounts(list.size, preOrderLocations.size, savedAddress.size)
    }

    private fun showDeleteDialog(location: UserLocation?) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.delete_address_dialog))
        // The address nickname goes on its own line under the fixed sub text.
        val message = getString(R.string.delete_address_sub_text).plus("\n" + location?.nickName)
        builder.setMessage(message)
        // Back or an outside tap dismisses the dialog without deleting anything, the same as No.
        builder.setCancelable(true)
        builder.setPositiveButton(R.string.yes_text) { _, _ ->
            deleteAddress(location)
        }
        builder.setNegativeButton(R.string.no_text) { dialogInterface, _ ->
            dialogInterface?.cancel()
        }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    private fun trackDeleteEvent() {
        manageAddressViewModel.trackProfileInteraction(
            "Delete Address",
            screenDeepLinkPath,
            getScreenName(),
            previousScreenName
        )
    }

    private fun trackEditEvent() {
        manageAddressViewModel.trackProfileInteraction(
            "Edit Address",
            screenDeepLinkPath,
            getScreenName(),
            previousScreenName
        )
    }

    fun trackAddressCounts(total: Int, cloudKitchen: Int, savedAddress: Int) {
        // The count of addresses at the user's store goes in the cloudKitchen position, followed
        // by the rest, with the fixed source "DEFAULT".
        manageAddressViewModel.trackAddressListScreen(
            total,
            cloudKitchen,
            savedAddress,
            screenDeepLinkPath,
            "DEFAULT"
        )
    }

    private fun navigateToEdit(locationId: Int) {
        // The edit screen gets the location id together with this screen's deep link path.
        val addressBundle = ScreenBundles.buildUserLocationBundle(
            locationId,
            screenDeepLinkPath
        )
        ScreenLauncher.launchScreen("editAddressScreen", this, addressBundle)
    }

    private val previousScreenName: String
        get() = EatSureSingleton.previousScreenName

    /**
     * Only views that were found get stored. A missing id is looked up again on every call.
     */
    private val viewCache: MutableMap<Int, View?> = LinkedHashMap()

    // Looks up a view by id once and keeps it for later calls.
    fun <T : View> Activity.findCachedView(@IdRes id: Int): T? {
        val cachedView = viewCache[id]
        return if (cachedView != null) {
            // The cast is not checked, so every caller for a given id must ask for the same view
            // type.
            cachedView as T
        } else {
            val view = findViewById<T>(id) ?: return null
            viewCache[id] = view
            view
        }
    }
}
