/*
 * Shows a bottom dialog listing delivery instructions and records which one the user picks.
 * Options come from the LiveData returned by CartManager.getCheckoutOptions(), subscribed to when
 * the view is inflated. Each emission is routed by status to the shimmer and to
 * renderDeliveryOptions, which builds the adapter with this fragment as its IndexNameListener. A
 * pick saves the id in CartManager, hands the description to the activity-scoped MessageViewModel
 * and dismisses the dialog. onDismiss then tells the parent's EnabledListener whether a choice was
 * made.
 */
package com.minetra.faasos.fragment

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.minetra.faasos.adapter.cart.eatsure.DeliveryOptionAdapter
import com.minetra.faasos.dialogs.BaseDialogFragment
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.model.checkout_options.CheckoutOptions
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.listener.EnabledListener
import com.minetra.faasos.listener.eatsure_listener.IndexNameListener
import com.minetra.faasos.viewmodel.cart.eatsure.MessageViewModel
import `in`.ovenstory.R

class DeliveryOptionsBottomSheetFragment : BaseDialogFragment(), IndexNameListener {

    /**
     * Obtained from the activity, so other fragments of the same activity that request
     * MessageViewModel see the description set here.
     */
    var viewModel : MessageViewModel? = null
    /**
     * Set only in onNameChosen and reported in onDismiss, so closing without a pick reports false.
     */
    var instructionChosen : Boolean = false
    /**
     * Assigned only when rendered options have shouldShow equal to 1 and at least one entry;
     * onNameChosen depends on it, and picks can only come from this adapter.
     */
    private lateinit var  deliveryInstructionsAdapter: DeliveryOptionAdapter
    private var callback: EnabledListener? = null
    private val cachedViews: MutableMap<Int, View> = LinkedHashMap()

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?) = DeliveryOptionsBottomSheetFragment()
            .apply { arguments = bundle }
    }

    override fun getScreenName(): String {
        return "DELIVERY OPTIONS"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (parentFragment as? EnabledListener)?.let { callback = it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No title bar, and theme 0 keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE,0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(requireActivity())[MessageViewModel::class.java]
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation, binding, window setup and the checkout-options subscription run only when the
        // fragment has no view yet.
        var rootView = view
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_delivery_methods, container, false)
            ButterKnife.bind(this,rootView)
            // Background and bottom gravity are set here, and the window is sized again in
            // onStart.
            if (dialog?.window != null) {
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog?.window?.setGravity(Gravity.BOTTOM);
            }


            arguments?.apply {
                // A bundle without this key gives 0; the value becomes the adapter's preselected
                // entry.
                val instructionId : Int = getInt("delivery_instruction_id");
                loadCheckoutOptions(instructionId)
            }
        }

        return rootView
    }
    /**
     * Called by the adapter. The id is saved to the cart and marked as selected in the adapter
     * before the description is published and the dialog closes.
     */
    override fun onNameChosen(id: Int, description: String) {
        instructionChosen  =true

        CartManager.saveChosenDeliveryInstruction(id)
        deliveryInstructionsAdapter.setSelectedIndex(id)
        viewModel?.setMessage(description);
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            if (window != null) {
                window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // x and y are pixel offsets from the gravity edge; the attributes object is
                // assigned back so the window applies the changes.
                val lp: WindowManager.LayoutParams? = window?.attributes;
                lp?.gravity = Gravity.BOTTOM;
                lp?.x = 100;
                lp?.y = 100;
                window?.attributes = lp

            }

        }

    }
    
    private fun observeCheckoutOptions(chosenPosition: Int) {
        // The fragment itself is the lifecycle owner, so updates continue until the fragment is
        // destroyed; each call adds another observer.
        CartManager.getCheckoutOptions().observe(
            this
        ) { response ->

            onCheckoutOptionsChanged(chosenPosition, response)
        }
    }

    fun loadCheckoutOptions(instructionId: Int) {
        observeCheckoutOptions(instructionId)
    }

    /**
     * LOADING shows the heading and the shimmer. NETWORK_FETCH_SUCCESS renders data but leaves the
     * shimmer as it is. SUCCESS and ERROR hide the shimmer and render any data they carry. For
     * example, LOADING followed by SUCCESS shows the shimmer, then replaces it with the list.
     */
    private fun onCheckoutOptionsChanged(chosenPosition: Int, response: DataResponse<CheckoutOptions>) {
        when(response.status) {
            DataResponse.Status.LOADING -> {
                (getCachedView(R.id.chooseDeliveryText) as AppCompatTextView).visibility = View.VISIBLE
                showShimmer(true)
            }
            DataResponse.Status.NETWORK_FETCH_SUCCESS -> {
                response.data?.let {
                    renderDeliveryOptions(chosenPosition, it)
                }
            }
            DataResponse.Status.ERROR, DataResponse.Status.SUCCESS -> {
                showShimmer(false)
                response.data?.let {
                    renderDeliveryOptions(chosenPosition, it)
                }
            }
            else -> {}
        }

    }

    private fun showShimmer(shouldShow: Boolean) {
        // The non-null assertion throws if the fragment has no view or the layout lacks the
        // shimmer.
        getCachedView(R.id.esDeliveryShimmerLayout)!!.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }
    
    /**
     * The render is timed between the two timer calls. The list is replaced only when shouldShow
     * is 1 and deliveryOptions has at least one entry; otherwise the current list stays. Each
     * rendered emission builds a new adapter.
     */
    fun renderDeliveryOptions(chosenPosition: Int, response : CheckoutOptions) {
        UserExperiorConstant.startTimer("GET CHECKOUT OPTIONS SCREEN RENDERING")
        response.packageDeliveryOptions?.apply {
            if (this.shouldShow != null &&  shouldShow == 1) {
                if ((this.deliveryOptions?.size ?: 0) > 0) {
                    deliveryInstructionsAdapter = DeliveryOptionAdapter(
                        this.deliveryOptions,
                        chosenPosition,
                        this@DeliveryOptionsBottomSheetFragment
                    )

                    (getCachedView(R.id.ca_lv_delivery_method) as RecyclerView?)?.apply {
                        layoutManager =
                            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                        adapter = deliveryInstructionsAdapter
                    }
                }

            }
            

            
        }
        UserExperiorConstant.endTimer("GET CHECKOUT OPTIONS SCREEN RENDERING");

    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal, including the one triggered in onNameChosen, so a pick reaches
        // the parent as true.
        callback?.onEnabledChanged(instructionChosen)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    fun clearViews() {
        cachedViews.clear()
    }

    // Looks up views once and keeps them until the view is destroyed
    fun getCachedView(id: Int): View? {
        cachedViews[id]?.let { return it }
        val found = view?.findViewById<View>(id) ?: return null
        cachedViews[id] = found
        return found
    }

}
