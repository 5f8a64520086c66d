/*
 * Lists the products of one combo set and returns the product the user picks to the calling screen
 * as an OK result. Intent extras name the combo and set. The product list arrives from
 * ComboManager as LiveData and builds or refreshes the adapter, while the view model supplies the
 * combo details and whether the cart is empty. Adapter callbacks change the checked and expanded
 * flags on the shared productSetList and refresh the affected rows. A selection either opens the
 * customisation dialog or is handed to the view model. The result is built from selectedProduct
 * when the cart bar is tapped or the dialog is dismissed.
 */
package com.minetra.faasos.activity.eatsurecombo.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.activity.eatsurecombo.adapters.VerticalComboAdapter
import com.minetra.faasos.activity.eatsurecombo.listeners.ComboProductInfoListener
import com.minetra.faasos.activity.eatsurecombo.listeners.SetProductClickListener
import com.minetra.faasos.dialogs.customization.listener.OnCustomisationActionListener
import com.minetra.faasos.dialogs.customization.listener.OnCustomisationDismissListener
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.library.productmgmt.managers.combo.ComboManager
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.viewmodel.home.ComboViewModel
import com.minetra.faasos.widget.tapanimation.TapAnimationListener
import com.minetra.faasos.widget.tapanimation.TapAnimator
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder

import `in`.ovenstory.R

import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.activity_eatsure_combo_product_list.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as the listener for both the adapter's row callbacks and the customisation dialog, so row
 * events and dialog outcomes all end up changing the same fields.
 */
class EatsureComboProductListing : BaseActivity(), ComboProductInfoListener, View.OnClickListener,
    SetProductClickListener, OnCustomisationDismissListener, OnCustomisationActionListener {

    /**
     * Provides the cart-empty flag, the combo details, the saved variation lookup, product
     * selection and analytics tracking.
     */
    val viewModel: ComboViewModel by viewModels()
    /**
     * Set to an empty CollectionCombo once the combo id check passes, then replaced by the first
     * non-null database result. The dialog bundles and tracking read its name, id and brand from
     * here.
     */
    private lateinit var collectionCombo: CollectionCombo
    var setId = 0
    private var cartGroupId = 0
    private var brandId = 0
    var comboId = 0
    /**
     * Stays -1 until setupProductSet stores 0. Tracking reports it one-based as setIndex + 1.
     */
    private var setIndex = -1
    /**
     * Id of the product preselected from the first list (enabledSetProduct == 1), or -1 if there
     * is none. It decides between the edit and new dialog paths and is what onClear restores.
     */
    private var selectedProductId = -1

    /**
     * Starts as an empty SetProduct. setResultAndFinish reads the name, id, image and veg flag
     * from whatever is stored here.
     */
    var selectedProduct: SetProduct = SetProduct()
    private var setProductAdapter: VerticalComboAdapter? = null

    /**
     * Holds only the first value emitted, because the observer removes itself.
     */
    private var isCartEmpty: Boolean = false
    /**
     * Comes from the "url" extra and is shown again when a customisation is cleared.
     */
    private var setImageUrl: String? = ""
    private var setName: String = ""
    /**
     * Filled by onOptionChosen and sent back only for customizable products.
     */
    private var productDescription = ""

    /**
     * Set to this in initViews and passed only to dialogs opened through the new-selection path.
     */
    var customisationListener: OnCustomisationActionListener? = null
    private var source: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_eatsure_combo_product_list)
        initViews()
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, EatsureComboProductListing::class.java)
    }


    private fun initViews() {
        val typedValue = TypedValue()
        resources.getValue(R.dimen.alpha_non_focus_set, typedValue, true)
        val alphaNonFocus = typedValue.float
        applyStatusBarStyle()
        // The observer unregisters on its first value, so isCartEmpty records the cart state at
        // the moment the screen opened.
        viewModel.observeCartEmpty().also { cartEmptyObservable ->
            cartEmptyObservable.observe(this, Observer {
                cartEmptyObservable.removeObservers(this)
                isCartEmpty = it
            })
        }
        // May finish the activity when no combo id was passed, after the click listeners below are
        // still attached.
        readIntentExtras()
        constraintViewCartContainer.setOnClickListener(this)
        ivClose.setOnClickListener(this)
        customisationListener = this
    }

    override fun getNavigationIcon(): Drawable? = null
    override fun onNavigationClick() {}
    /**
     * Acts as an accordion: every other expanded row collapses and the tapped row toggles. For
     * example, with rows 0 and 2 expanded, tapping info on 2 collapses both. With position -1, the
     * loop still collapses every expanded row and nothing is toggled.
     */
    override fun onProductInfoClicked(position: Int) {
        for ((index, setProduct) in productSetList.withIndex()) {
            if (position != index && setProduct.isExpanded) {
                setProduct.isExpanded = false
                setProductAdapter?.notifyItemChanged(index)
            }
        }
        if (position != -1 && productSetList.size > position) {
            productSetList[position].isExpanded = !productSetList[position].isExpanded
            // Notifying only while the list is idle and not laying out avoids the RecyclerView
            // error raised by change notifications during layout or scrolling.
            if (!rvSetProducts.isComputingLayout() && rvSetProducts.scrollState == 0)
                setProductAdapter?.notifyItemChanged(position)
        }
    }

    /**
     * Acts like a radio group: for a valid position every other row is unchecked and collapsed,
     * then the tapped row is checked. An out-of-range or -1 position changes nothing.
     */
    override fun onProductTapped(position: Int) {
        for ((index, setProduct) in productSetList.withIndex()) {
            if (position != index && setProduct.isChecked) {
                if (position != -1 && productSetList.size > position) {
                    setProduct.isChecked = false
                    if (!rvSetProducts.isComputingLayout() && rvSetProducts.scrollState == 0)
                        setProductAdapter?.notifyItemChanged(index)
                }
            }
            if (position != index && setProduct.isExpanded) {
                if (position != -1 && productSetList.size > position) {
                    setProduct.isExpanded = false
                    if (!rvSetProducts.isComputingLayout() && rvSetProducts.scrollState == 0)
                        setProductAdapter?.notifyItemChanged(index)
                }
            }
        }
        if (position != -1 && productSetList.size > position) {
            productSetList[position].isChecked = true
            if (!rvSetProducts.isComputingLayout() && rvSetProducts.scrollState == 0)
                setProductAdapter?.notifyItemChanged(position)
        }
    }

    override fun getScreenName() = "COMBO"

    /**
     * Shows the tapped product's image in the background circle and clears the foreground set
     * image, then schedules the real selection.
     */
    override fun onProductSelected(setProduct: SetProduct) {
        if (!isDestroyed) {
            ImageLoader.loadCircle(
                this,
                setProduct.productImageUrl,
                ivComboSetImageBg as ImageView,
                R.anim.scale_from_center
            )
        }
        ivComboSetImage.setImageDrawable(null)
        var timer = Timer()
        selectedProduct = setProduct
        // The selection runs 400 ms later on the main thread, posted from a Timer thread.
        // selectedProduct is assigned at once, so a result built before the delay ends carries
        // the tapped product.
        timer.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                // A customizable product that is already the confirmed one reopens in edit mode
                // with its saved variation. Any other customizable product opens a fresh dialog,
                // and plain products go straight to the view model.
                if (setProduct.customizableSetProduct == 1) {
                    if (selectedProductId == setProduct.productId) {
                        handleProductSelection(setProduct, true)
                    } else
                        handleProductSelection(setProduct, false)
                } else
                    viewModel.selectProduct(setProduct)
                }
                // Cancelling the Timer ends its background thread once the single run is done.
                this.cancel()
                timer.cancel()
            }
        }, 400
        )

        // The add-to-cart bar appears only for non-customizable products, fading in the first time
        // it becomes visible.
        if (setProduct.customizableSetProduct != 1) {
            if (constraintLayoutBottom.visibility != View.VISIBLE) {
                constraintLayoutBottom.visibility = View.VISIBLE
                val anim = AnimationUtils.loadAnimation(this, R.anim.anim_fade_in)
                constraintLayoutBottom.startAnimation(anim)
            }
        }
    }

    /**
     * Always takes the edit path, so the dialog is prefilled with the variation saved for this
     * product.
     */
    override fun onProductDetailsRequested(setProduct: SetProduct) {
        handleProductSelection(setProduct, true)
    }

    override fun onProductImageBound(
        adapterPosition: Int,
        view: ImageView,
        imageUrl: String,
        isFromCache: Boolean
    ) {
    }

    override fun onQuantityChanged(quantity: Int) {}


    /**
     * The index argument is ignored. Any call returns the current selectedProduct and closes the
     * screen.
     */
    fun onSetIndexChanged(setIndex: Int) {
        setResultAndFinish()
    }

    override fun onOptionChosen(selectedItems: String) {
        productDescription = selectedItems
    }

    /**
     * Closing the customisation dialog returns the current selection, so a customized choice
     * completes without the cart bar.
     */
    override fun onDismiss() {
        onSetIndexChanged(setIndex)
    }

    override fun onClear() {
        // Restore the selection to the last confirmed product
        for ((index, setProduct) in productSetList.withIndex()) {
            if (selectedProductId == setProduct.productId) {
                setProduct.isChecked = true
                setProductAdapter?.notifyItemChanged(index)
            } else if (setProduct.isChecked || setProduct.isExpanded) {
                setProduct.isChecked = false
                setProductAdapter?.notifyItemChanged(index)
            }
        }
        // Undoes the image swap made by onProductSelected: the background goes back to a white
        // circle and the set image is reloaded in front.
        ivComboSetImageBg.setImageResource(R.color.white)
        ivComboSetImageBg.background = ContextCompat.getDrawable(this, R.drawable.bg_circle_white_four)
        if (!isDestroyed) {
            ImageLoader.loadCircle(
                this,
                setImageUrl,
                ivComboSetImage,
                R.anim.scale_from_center
            )
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.constraintViewCartContainer -> {
                // The press shrinks the bar to 95% over 200 ms. Tracking and the result run only
                // when that animation ends.
                TapAnimator(constraintLayoutBottom).apply {
                    scaleX(0.95f)
                    scaleY(0.95f)
                    duration(200)
                    listener = object : TapAnimationListener {
                        override fun onAnimationEnd() {
                            // The set count is reported as baseComboSets size + 1, or 1 when it is
                            // null; for example, 2 base sets are reported as 3.
                            viewModel.trackComboSetProductAdded(
                                selectedProduct,
                                collectionCombo.comboName,
                                collectionCombo.comboId,
                                false,
                                setIndex + 1,
                                setName,
                                viewModel.getStoreId(),
                                isCartEmpty,
                                if (collectionCombo.baseComboSets == null) 1 else collectionCombo.baseComboSets!!.size + 1,
                                collectionCombo.brandName,
                                collectionCombo.brandId,
                                source
                            )
                            setResultAndFinish()
                        }
                    }
                }.start()
            }

            R.id.ivClose -> {
                // Finishes without setResult, so the caller receives Android's default
                // RESULT_CANCELED.
                finish()
            }
        }
    }

    /**
     * Does nothing when the intent has no extras. Missing ids fall back to -1 for the combo and
     * brand and to 0 for the set and cart group.
     */
    private fun readIntentExtras() {
        intent.extras?.let {
            source = it.getString("SOURCE", "")
            val comboName = it.getString("combo_name_key", "")
            comboId = it.getInt("combo_id_key", -1)
            brandId = it.getInt("brand_id_key", -1)
            cartGroupId = it.getInt("cart_group_id_key", 0)
            val categoryName = it.getString(
                "category_name_key",
                ""
            )
            val expandMode =
                it.getBoolean("is_edit_combo_customisation", false)
            setId = it.getInt("set_id_key", 0)
            setName = it.getString("set_name", "")

            setImageUrl = it.getString("url")
            ImageLoader.loadAddressIndicator(this, setImageUrl, ivComboSetImage)

            // A missing combo id ends the screen before any data observers are registered.
            if (comboId == -1) {
                finish()
                return
            }
            collectionCombo = CollectionCombo()
            // This observer stays registered, so each new emission of the set's products reruns
            // setupProductSet with index 0.
            ComboManager.getComboSetProductList(setId, comboId).observe(
                this, Observer {
                    setupProductSet(0, it)
                })
            observeCollectionCombo()
        }
    }

    /**
     * One-shot lookup: the observer removes itself on the first emission, and a null result leaves
     * the empty CollectionCombo in place.
     */
    private fun observeCollectionCombo() {
        viewModel.getComboDetailsFromDb(brandId, comboId).also { liveData ->
            liveData.observe(this, Observer { it ->
                liveData.removeObservers(this)
                it?.let {
                    this.collectionCombo = it
                }
            })
        }
    }

    /**
     * Shared with the adapter: callbacks flip flags on these objects in place and then notify the
     * rows by index.
     */
    lateinit var productSetList: List<SetProduct>

    /**
     * Ignores setIndex -1 and a null list. The first call builds the adapter; later calls swap in
     * the new list and keep the row flags.
     */
    private fun setupProductSet(setIndex: Int, baseSetList: List<SetProduct>?) {
        if (setIndex != -1) {
            this.setIndex = setIndex
            baseSetList?.let {
                // Products flagged enabledSetProduct == 1 start checked. If several are flagged,
                // all are checked and the last one's id is kept.
                if (setProductAdapter == null) {
                    productSetList = baseSetList
                    for (setProduct in productSetList) {
                        if (setProduct.enabledSetProduct == 1) {
                            setProduct.isChecked = true
                            selectedProductId = setProduct.productId
                        }
                    }
                    setProductAdapter =
                        VerticalComboAdapter(productSetList, this)
                    rvSetProducts.apply {
                        layoutManager = LinearLayoutManager(this@EatsureComboProductListing)
                        adapter = setProductAdapter
                        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    }
                } else {
                    // The rows' checked and expanded states are kept on the new list.
                    baseSetList.forEach { p -> productSetList.find { it.productId == p.productId }?.let { p.isChecked = it.isChecked; p.isExpanded = it.isExpanded } }
                    productSetList = baseSetList
                    setProductAdapter?.updateProducts(productSetList)
                }
                val tvSetText = SpannableTextBuilder()
                // For example, "Choose $any one$" renders "Choose" in bold, then "any" and "one"
                // joined in the small style. Words of a group never closed by a trailing '$' are
                // not appended.
                if (setName.contains("$")) {
                    // Words between '$' markers are joined and shown in the small style
                    val statement = setName.trim().split(" ")
                    var tvTempSetText = SpannableTextBuilder()
                    for (i in statement) {
                        // A plain word outside an open marker group is shown in bold on its own.
                        if (!i.startsWith("$") && !i.endsWith("$") && tvTempSetText.build().isEmpty()) {
                            tvSetText.appendSpanned(i, SpanBuilder(this).apply {
                                blackBoldFont()
                            })
                            continue
                        }
                        tvTempSetText.appendText(i.replace("$", ""))
                        // A word ending in '$' closes the group, and the collected text becomes
                        // one small-style span.
                        if (i.endsWith("$")) {
                            tvSetText.appendSpanned(tvTempSetText.build(), SpanBuilder(this).apply {
                                blackSmallFont()
                            })
                            tvTempSetText = SpannableTextBuilder()
                        }
                    }
                } else {
                    tvSetText.appendText(setName)
                }
                tvComboSetName?.text = tvSetText.build()
                // The prompt appears only after a non-null list has been bound.
                tvComboProductSelect.visibility = View.VISIBLE
            }
        }

    }


    /**
     * Edit mode loads the saved variation asynchronously before showing the dialog. New mode
     * builds the bundle and shows it at once, skipping the show when the activity is destroyed or
     * its state is saved, since committing then throws.
     */
    private fun handleProductSelection(setProduct: SetProduct, isEdit: Boolean) {
        val productDialogFragment = EatSureSetCustomisationDialogFragment()
        if (isEdit) {
            showCustomisationDialog(setProduct, productDialogFragment)
        } else {
            // The quantity is passed as the current quantity plus one; for example, 0 becomes 1.
            productDialogFragment.arguments =
                ScreenBundles.buildComboSetBundle(
                    collectionCombo.comboName,
                    collectionCombo.comboId,
                    setIndex,
                    setName,
                    setProduct.parentSetId,
                    setProduct.productId,
                    (setProduct.quantity + 1),
                    0.0f,
                    setProduct.productName!!,
                    brandId,
                    collectionCombo.brandName,
                    cartGroupId,
                    screenDeepLinkPath,
                    source,
                    setProduct.variationProduct
                )
            productDialogFragment.setCustomisationDismissListener(this)
            productDialogFragment.setCustomisationActionLister(customisationListener)
            if (!isDestroyed && supportFragmentManager != null && !supportFragmentManager.isStateSaved()) {
                productDialogFragment.show(supportFragmentManager, "customisation_dialog")
            }
        }
    }

    /**
     * Runs on the main dispatcher: it looks up the variation saved for this product in the cart
     * group and then shows the dialog with the unchanged quantity. Only the dismiss listener is
     * attached here.
     */
    private fun showCustomisationDialog(
        setProduct: SetProduct,
        productDialogFragment: EatSureSetCustomisationDialogFragment
    ) {
        lifecycleScope.launch(Dispatchers.Main) {
            val variationId =
                viewModel.getSelectedVariationId(
                    brandId,
                    setProduct.parentSetId,
                    setProduct.productId,
                    cartGroupId
                )
            val arguments = ScreenBundles.buildComboSetEditBundle(
                collectionCombo.comboName,
                collectionCombo.comboId,
                setIndex,
                setName,
                setProduct.parentSetId,
                setProduct.productId,
                setProduct.quantity,
                0.0f,
                setProduct.productName!!,
                brandId,
                collectionCombo.brandName,
                cartGroupId,
                screenDeepLinkPath,
                source,
                setProduct.variationProduct,
                variationId
            )
            productDialogFragment.arguments = arguments
            productDialogFragment.setCustomisationDismissListener(this@EatsureComboProductListing)
            // Showing after state is saved would throw, so in that case the dialog is skipped.
            if (!supportFragmentManager.isStateSaved()) {
                productDialogFragment.show(supportFragmentManager, "customisation_dialog")
            }
        }
    }

    /**
     * Packs the selected product into the result Intent and closes the screen. Hiding the set
     * image first keeps it from being seen during the exit.
     */
    private fun setResultAndFinish() {
        ivComboSetImage.visibility = View.INVISIBLE
        val data = Intent()
        data.putExtra("product_name_key", selectedProduct.productName)
        data.putExtra("product_id_key", selectedProduct.productId)
        data.putExtra("product_image_key", selectedProduct.productImageUrl)
        // Non-customizable products send a single space as their description instead of the chosen
        // options.
        if (selectedProduct.customizableSetProduct != 0) {
            data.putExtra("product_description", productDescription)
        } else {
            data.putExtra("product_description", " ")
        }
        // Echoes back the set id received in the extras, so the caller can match the result to its
        // set.
        data.putExtra("set_id_key", setId)
        data.putExtra("isVeg", selectedProduct.vegProduct)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * Replaces a translucent status bar with an opaque very light grey one that the window draws
     * itself.
     */
    private fun applyStatusBarStyle() {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@EatsureComboProductListing, R.color.very_light_grey)
        }
    }
}
