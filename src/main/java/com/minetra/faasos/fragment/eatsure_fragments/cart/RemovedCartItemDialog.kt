/*
 * Shows a bottom-sheet style dialog that lists the cart items that are sold out, grouped by brand.
 * Once the view exists, it reads the cart container from the view model and splits each brand's
 * products and combos into sold-out and available ones. It sends the sold-out ones to the brand
 * list adapter and builds comma-separated strings for one tracking call. Picking a brand in the
 * list closes the dialog and opens that brand's product listing screen.
 */
package com.minetra.faasos.fragment.eatsure_fragments.cart

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.adapter.cart.BrandsRemoveAdapter
import com.minetra.faasos.dialogs.BaseDialogFragment
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.cartmgmt.mappers.CartBrandMapper
import com.minetra.faasos.library.cartmgmt.model.CartProductContainer
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.utils.observeOnce
import com.minetra.faasos.viewmodel.cart.eatsure.CartViewModel
import `in`.ovenstory.R

class RemovedCartItemDialog : BaseDialogFragment(), View.OnClickListener,
    CartBrandActionListener {

    companion object Factory {
        /**
         * The bundle may be null, and it is stored as the fragment arguments unchanged.
         */
        fun newInstance(bundle: Bundle?): RemovedCartItemDialog {
            val productAddon = RemovedCartItemDialog()
            productAddon.arguments = bundle
            return productAddon
        }
    }

    /**
     * The view model is scoped to this fragment and is created on first access, which is in
     * observeRemovedItems after the view is created.
     */
    private val cartViewModel: CartViewModel by lazy {
        ViewModelProvider(this).get(CartViewModel::class.java)
    }

    /**
     * Set in onCreate and read in onCreateView, so both stay null only if read before onCreate.
     */
    private var themeStyler: ThemeStyler? = null
    private var theme: ESTheme? = null

    /**
     * Builds a new mapper for each brand holding only its sold-out items, and adds up removedSize
     * over products and combos together. Example: brand "Abcdef" with product 12 at price 200 sold
     * out gives "Abcd-12-200," in productList and "PR-12," in partialSoldOutBrand.
     */
    private fun showRemovedItems(cartProductContainer: CartProductContainer?) {
        val productMapperList = cartProductContainer?.productMappers
        val removedCartBrandMappers: MutableList<CartBrandMapper> = arrayListOf()
        val brandNames =  StringBuilder()
        val brandList = StringBuilder()
        val productList = StringBuilder()
        val partialSoldOutBrand = StringBuilder()
        var removedSize = 0

        if(productMapperList != null) {
            for(cartBrandMapper in productMapperList) {
                // Sold out means the availability flag equals 0, and a null product or combo list
                // yields null, so the matching block below is skipped.
                val soldOutCartProductList = cartBrandMapper.cartProducts?.filter { it.availableCartProduct==0 }
                val soldOutCartComboList = cartBrandMapper.cartComboMappers?.filter { it.cartCombo?.availableCartCombo ==0 }
                val soldOutCartBrandMapper = CartBrandMapper()
                val soldOutBrandProduct = StringBuilder()
                var isFilteredBrand = false
                // Tracking uses only the first four characters of the brand name
                var brandName = cartBrandMapper.cartBrand?.name
                // A name of four characters or fewer is kept whole, and a null name is appended as
                // "null" in the strings below.
                if(!brandName.isNullOrEmpty() && brandName.length>4){
                    brandName = brandName.substring(0,4)
                }
                // A fully unavailable brand adds its "BR-" entry before any "PR-" or "DC-" entries
                // of the same brand.
                if(cartBrandMapper.cartBrand?.brandAllUnavailable==1){
                    partialSoldOutBrand.append("BR").append("-").append(cartBrandMapper.cartBrand?.brandId).append(",")
                }

                if(!soldOutCartProductList.isNullOrEmpty()){
                    soldOutCartBrandMapper.cartProducts = soldOutCartProductList.toMutableList()
                    removedSize += soldOutCartBrandMapper.cartProducts?.size?:0
                    isFilteredBrand = true
                    for(cartProduct in soldOutCartProductList){
                        soldOutBrandProduct.append(brandName).append("-").append(cartProduct.productId).append("-").append(cartProduct.price).append(",")
                        partialSoldOutBrand.append("PR").append("-").append(cartProduct.productId).append(",")
                    }
                }

                if(!soldOutCartComboList.isNullOrEmpty()){
                    soldOutCartBrandMapper.cartComboMappers = soldOutCartComboList.toMutableList()
                    removedSize += soldOutCartBrandMapper.cartComboMappers?.size?:0
                    isFilteredBrand = true
                    for(cartCombo in soldOutCartComboList){
                        soldOutBrandProduct.append(brandName).append("-").append(cartCombo.cartCombo?.comboId).append("-").append(cartCombo.cartCombo?.price).append(",")
                        partialSoldOutBrand.append("DC").append("-").append(cartCombo.cartCombo?.comboId).append(",")
                    }
                }
                // Only brands with at least one sold-out product or combo reach the adapter list,
                // brandNames and productList.
                if(isFilteredBrand){
                    soldOutCartBrandMapper.cartBrand = cartBrandMapper.cartBrand
                    removedCartBrandMappers.add(soldOutCartBrandMapper)
                    brandNames.append(soldOutCartBrandMapper.cartBrand?.name).append(",")
                    productList.append(soldOutBrandProduct)
                }

                //AvailableProduct
                val availableCartProductList = cartBrandMapper.cartProducts?.filter { it.availableCartProduct==1 }
                val availableCartComboList = cartBrandMapper.cartComboMappers?.filter { it.cartCombo?.availableCartCombo ==1 }
                availableCartProductList?.forEach{
                    brandList.append(brandName).append("-").append(it.productId).append("-").append(it.price).append(",")
                }
                availableCartComboList?.forEach{
                    brandList.append(brandName).append("-").append(it.cartCombo?.comboId).append("-").append(it.cartCombo?.price).append(",")
                }
            }
        }

        // The title counts removed items, not brands, so two sold-out products in one brand show
        // 2.
        requireView().findViewById<AppCompatTextView>(R.id.tvDialogTitle).text = getString(R.string.text_item_removed_from_cart,removedSize.toString())

        // The inflated footer is used here only for its context when creating the layout manager.
        val footerView = layoutInflater.inflate( R.layout.element_cart_brands_empty, null)
        val rvEmptyBrands = requireView().findViewById<RecyclerView>(R.id.rvEmptyBrands)
        rvEmptyBrands.layoutManager = LinearLayoutManager(footerView.context)
        // cartAllUnavailable falls back to 0 when the container, cart entity or flag is null.
        rvEmptyBrands.adapter = BrandsRemoveAdapter(removedCartBrandMappers, this,cartProductContainer?.cartEntity?.cartAllUnavailable?:0)

        // An empty string becomes "NULL" so each tracking field has a value, while non-empty ones
        // keep their trailing comma.
        if(brandNames.toString().isEmpty()) brandNames.append("NULL")
        if(productList.toString().isEmpty()) productList.append("NULL")
        if(brandList.toString().isEmpty()) brandList.append("NULL")
        if(partialSoldOutBrand.toString().isEmpty()) partialSoldOutBrand.append("NULL")

        // A null order total is passed on as the text "null".
        cartViewModel.trackNCSProductViewed(getString(R.string.text_item_removed_from_cart,removedSize.toString()), "$brandNames","$productList","$partialSoldOutBrand","$brandList",cartProductContainer?.cartEntity?.cartChargeDetails?.orderTotal.toString())

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DialogSlideAnim)
        theme = SavorLibraryApplication.themeData?.theme
        themeStyler = ThemeStyler(requireContext())
        initViews()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.removed_cart_item_dialog_layout, container, false)
        val dialog = this.dialog
        // The transparent background and bottom gravity let the layout's own shape show at the
        // foot of the screen.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        themeStyler?.let {
            val fontSizes = theme?.fonts?.fontSizes
            it.setTextSize(view.findViewById<AppCompatTextView>(R.id.tvDialogTitle),fontSizes?.sizeH4)
            it.setTextSize(view.findViewById<AppCompatTextView>(R.id.tvDialogMsg),fontSizes?.sizeH6)
        }
        view.findViewById<AppCompatImageView>(R.id.iv_close_exit_dialog).setOnClickListener(this)


        this.dialog?.setCanceledOnTouchOutside(true)

        // When a saved state is given, it replaces the fragment arguments.
        savedInstanceState?.let {
            arguments = it
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        // The width and height are set in onStart, once the dialog window exists, so it spans the
        // screen width and wraps its content height.
        this.dialog?.window?.run {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            attributes.gravity = Gravity.BOTTOM
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts here because showRemovedItems needs requireView, which would throw
        // before the view is created.
        observeRemovedItems()
        arguments?.let {
        }
    }

    private fun initViews() {

    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            arguments = it
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

             // The close icon is the only view that registers this click listener.
             R.id.iv_close_exit_dialog -> {
                dismissDialog()
            }

        }
    }

    override fun onBrandSelected(cartBrand: CartBrand) {
        // The dialog is dismissed before the listing screen opens, and requireContext still works
        // in the same call.
        dismissDialog()
        // Passes the brand id and name, -1, "HOME", the deep link path, 0 and the client source
        // id, where a null source id becomes 0.
        val bundle = ScreenBundles.buildCategoryCollectionBundle(cartBrand.brandId?.toInt(),cartBrand.name,-1,
            "HOME",screenDeepLinkPath,0,cartBrand.clientSourceId?:0)
        ScreenLauncher.launchScreen("productListingScreen", requireContext(), bundle)

    }

    override fun onBrandActionConfirmed(
        cartBrand: CartBrand?,
        title: String,
        isCombo: Boolean
    ) {

    }

    fun setProductRemovedListener(productRemovedListener: CartBrandActionListener) {
    }

    override fun getScreenName(): String {
        return "AddOnCustomizationList"
    }

    /**
     * Uses this fragment as lifecycle owner, and passes each container that observeOnce delivers
     * to showRemovedItems.
     */
    private fun observeRemovedItems() {
        cartViewModel.getCartProductContainer().observeOnce(this,{
            showRemovedItems(it)
        })
    }
}
