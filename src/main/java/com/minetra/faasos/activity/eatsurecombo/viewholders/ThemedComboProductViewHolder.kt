/*
 * Fills one row of a combo set list from a SetProduct. The row is a MotionLayout that expands or
 * collapses, with text sizes and colours taken from the theme held by SavorLibraryApplication.
 * bind sets the text, radio state and image, then picks the selected or unselected styling from
 * the radio state and greys out switched-off products. A row tap plays a shrink animation through
 * TapAnimator and reports to SetProductClickListener only when that animation ends. An image tap
 * reports an info request, and collapsed rows reload their image after the layout transition
 * completes.
 */
package com.minetra.faasos.activity.eatsurecombo.viewholders

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.eatsurecombo.listeners.SetProductClickListener
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.extension.resetImageFilter
import com.minetra.faasos.utils.extension.setGrayscale
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import com.minetra.faasos.widget.tapanimation.TapAnimationListener
import com.minetra.faasos.widget.tapanimation.TapAnimator
import `in`.ovenstory.R

class ThemedComboProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Read once when the holder is built, so a theme change after that is not seen by recycled
     * holders. Every theme lookup below is null-chained, so a missing theme reaches the styling
     * helpers as null values.
     */
    val theme: ESTheme? = SavorLibraryApplication.themeData?.theme
    val themeHelper = ThemeStyler(itemView.context)

    fun bind(setProduct: SetProduct, setProductClickListener: SetProductClickListener) {


        itemView.findViewById<AppCompatTextView>(R.id.tvProductName).text =
            "      ${setProduct.productName}"
        themeHelper.setTextSize(
            (itemView.findViewById<AppCompatTextView>(R.id.tvProductName)),
            theme?.fonts?.fontSizes?.sizeH4)
        themeHelper.setTextSize(
            (itemView.findViewById<AppCompatTextView>(R.id.tvDummy)),
            theme?.fonts?.fontSizes?.sizeH4)
        themeHelper.setTextSize(
            (itemView.findViewById<AppCompatTextView>(R.id.tvComboProductDescription)),
            theme?.fonts?.fontSizes?.sizeH6)
        themeHelper.setTextSize(
            (itemView.findViewById<AppCompatTextView>(R.id.tvExpandComboProductDescription)),
            theme?.fonts?.fontSizes?.sizeH6)
        itemView.findViewById<TextView>(R.id.tvComboProductDescription).text =
            setProduct.smallDescription?:""
        itemView.findViewById<TextView>(R.id.tvExpandComboProductDescription).text =
            setProduct.smallDescription ?: ""
        // Only a value of exactly 1 checks the radio; 0, 2 or any other value leaves it unchecked.
        // The styling branch further down reads this checked state rather than the product field.
        itemView.findViewById<AppCompatRadioButton>(R.id.radioButton).isChecked =
            setProduct.enabledSetProduct == 1

        // The image is requested right away. For a collapsed row it is requested again once the
        // collapse transition completes.
        ImageLoader.loadSized(
            itemView.context, setProduct.productImageUrl, itemView.findViewById<ProportionateRoundedCornerImageView>(
                R.id.proportionateRoundedCornerImageView
            )
        )


        // A fresh animator is made on every bind, and the click lambda captures it with this
        // bind's product. Rebinding a recycled holder therefore replaces both.
        val elasticAnimation = TapAnimator(itemView.findViewById<MotionLayout>(R.id.combo_product_row))

        itemView.setOnClickListener { view ->
            onProductCardClick(setProduct, elasticAnimation, setProductClickListener, this, view)
        }
        // Expanded rows move to the end state over 150 ms and clear the transition listener.
        // Without the clear, a listener left by an earlier collapsed bind of this recycled holder
        // would keep reloading the image.
        if (setProduct.isExpanded) {
            itemView.findViewById<MotionLayout>(R.id.combo_product_row)
                .setTransitionDuration(150)
            itemView.findViewById<MotionLayout>(R.id.combo_product_row)
                .transitionToState(R.id.end)
            itemView.findViewById<MotionLayout>(R.id.combo_product_row)
                .setTransitionListener(null)
        } else {
            itemView.findViewById<MotionLayout>(R.id.combo_product_row)
                .setTransitionDuration(150)
            itemView.findViewById<MotionLayout>(R.id.combo_product_row)
                .transitionToState(R.id.start)

            // A null image URL is passed on as an empty string.
            loadImageAfterTransition(setProduct.productImageUrl ?: "", itemView)
        }

        itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.proportionateRoundedCornerImageView)
            .setOnClickListener { view ->
                onInfoClick(this, setProductClickListener, view)
            }

        if (itemView.findViewById<AppCompatRadioButton>(R.id.radioButton).isChecked) {
            applySelectedStyle()
        } else {
            applyUnselectedStyle()
        }
        if (setProduct.vegProduct == 1)
        {
            itemView.findViewById<AppCompatImageView>(R.id.ivProductType).setImageResource(R.drawable.ic_veg_icon)
        }else{
            itemView.findViewById<AppCompatImageView>(R.id.ivProductType).setImageResource(R.drawable.ic_non_veg_icon)

        }

        // Only switchedOff == 1 counts as off; every other value, null included, clears any grey
        // filter left from a previous bind of this recycled view. For off products the background
        // set here overrides the one just applied by the selected or unselected style. A checked
        // row gets the border colour and an unchecked one gets white.
        if (setProduct.switchedOff!=1)
        {
            itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.proportionateRoundedCornerImageView).resetImageFilter()
            itemView.findViewById<AppCompatImageView>(R.id.ivProductType).resetImageFilter()

        }else
        {
            if (itemView.findViewById<AppCompatRadioButton>(R.id.radioButton).isChecked) {
                itemView.findViewById<MotionLayout>(R.id.combo_product_row).setBackgroundColor(
                    ContextCompat.getColor(itemView.context,
                        R.color.breakup_window_border)) } else {
                itemView.findViewById<MotionLayout>(R.id.combo_product_row).setBackgroundColor(
                    ContextCompat.getColor(itemView.context,
                        R.color.white))
            }
            itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.proportionateRoundedCornerImageView).setGrayscale()
            // The disabled type icon is swapped in first and then greyed, so the veg or non-veg
            // icon set above is replaced.
            itemView.findViewById<AppCompatImageView>(R.id.ivProductType).setImageResource(R.drawable.ic_product_type_disable)
            itemView.findViewById<AppCompatImageView>(R.id.ivProductType).setGrayscale()

        }
    }


    companion object {

        /**
         * Taps on switched-off products do nothing. Taps while the animation is still running are
         * dropped, so a quick double tap reports only once. The listener is replaced on each
         * accepted tap.
         */
        private fun onProductCardClick(
            setProduct: SetProduct,
            elasticAnimation: TapAnimator,
            setProductClickListener: SetProductClickListener,
            holder: ThemedComboProductViewHolder,
            view: View,
        ) {
            if (setProduct.switchedOff==1)
                return
            if (!elasticAnimation.isAnimating()) {
                elasticAnimation.setScaleX(.95f)
                elasticAnimation.setScaleY(.95f)
                elasticAnimation.setDuration(200)
                elasticAnimation.listener = object :
                    TapAnimationListener {
                    override fun onAnimationEnd() {
                        // The position is read when the animation ends, not when the tap happened.
                        // The tapped position is reported first, then the selected product.
                        setProductClickListener.onProductTapped(holder.bindingAdapterPosition)
                        setProductClickListener.onProductSelected(setProduct)
                    }
                }
                elasticAnimation.start()
            }
        }

        /**
         * Reports the image tap only while the holder is bound to an adapter position; after
         * removal, bindingAdapterPosition is NO_POSITION and nothing is sent.
         */
        private fun onInfoClick(
            holder: ThemedComboProductViewHolder,
            setProductClickListener: SetProductClickListener,
            view: View,
        ) {
            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION)
                setProductClickListener.onProductInfoClicked(holder.bindingAdapterPosition)
        }

    }


    /**
     * The radio is enabled and tinted with the default blue. A theme icon colour replaces that
     * tint only when, after trimming, it starts with "#". Color.parseColor still throws
     * IllegalArgumentException for a malformed value such as "#12".
     */
    fun applySelectedStyle() {

        with(itemView.findViewById<AppCompatRadioButton>(R.id.radioButton)) {
            isEnabled = true
            isChecked = true
            CompoundButtonCompat.setButtonTintList(this, ContextCompat.getColorStateList(itemView.context, R.color.primary_blue))
            theme?.colors?.global?.globalIconColor?.let {
                if (it.isNotEmpty()) {
                    if (it.trim().startsWith("#")) {
                        buttonTintList = ColorStateList.valueOf(Color.parseColor(it.trim()))
                    }
                }
            }
        }
        // The fixed light background is set first so rows keep a colour when the theme gives no
        // brandQuinary. setBackgroundHex then applies the theme colour on top.
        itemView.findViewById<MotionLayout>(R.id.combo_product_row).setBackgroundColor(
            ContextCompat.getColor(
                itemView.context,
                R.color.white_lite
            )
        )
        themeHelper.setBackgroundHex(itemView.findViewById<MotionLayout>(R.id.combo_product_row),
            theme?.colors?.brandColors?.brandQuinary)

    }

    /**
     * The unselected style disables the radio as well as unchecking it, tints it grey and resets
     * the row to white. This undoes what applySelectedStyle set on a recycled holder.
     */
    fun applyUnselectedStyle() {
        with(itemView.findViewById<AppCompatRadioButton>(R.id.radioButton)) {
            isEnabled = false
            isChecked = false
            androidx.core.widget.CompoundButtonCompat
                .setButtonTintList(this,
                    ContextCompat.getColorStateList(itemView.context, R.color.gray80))
        }
        itemView.findViewById<MotionLayout>(R.id.combo_product_row).setBackgroundColor(
            ContextCompat.getColor(
                itemView.context,
                R.color.white
            )
        )
    }

    // Loads the product image once the collapse transition has completed.
    fun loadImageAfterTransition(imageUrl: String, view: View) {
        // This replaces any listener already on the layout. It stays registered until a later bind
        // takes the expanded branch, so every completed transition reloads the image, not just the
        // first. Only onTransitionCompleted acts; the other callbacks are empty because
        // MotionLayout.TransitionListener requires them.
        view.findViewById<MotionLayout>(R.id.combo_product_row).setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // The context comes from the image view itself, and the URL is the one captured at
                // bind time. A later bind that registers a new listener replaces this one.
                ImageLoader.loadSized(
                    view.findViewById<ProportionateRoundedCornerImageView>(R.id.proportionateRoundedCornerImageView).context,
                    imageUrl,
                    view.findViewById<ProportionateRoundedCornerImageView>(R.id.proportionateRoundedCornerImageView)
                )
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float,
            ) {

            }

            override fun onTransitionStarted(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
            ) {
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float,
            ) {
            }

        })
    }
}
