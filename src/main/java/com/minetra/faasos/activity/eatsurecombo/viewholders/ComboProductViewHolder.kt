/*
 * Fills a combo product row from a SetProduct and wires its taps to a SetProductClickListener.
 * bind sets the texts, the image, the radio state, the veg icon, the background and the greyscale
 * filters. It then starts a coroutine that, after 100 ms on the main thread, moves the row's
 * MotionLayout to its end state (expanded) or its start state. A row tap plays a TapAnimator
 * shrink, and when the shrink ends it reports the position and the product. An image tap reports
 * only the position, as an info click. selectItem and deselectItem keep the radio button's checked
 * state, enabled state and tint together.
 */
package com.minetra.faasos.activity.eatsurecombo.viewholders

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.eatsurecombo.listeners.SetProductClickListener
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.extension.resetImageFilter
import com.minetra.faasos.utils.extension.setGrayscale
import com.minetra.faasos.widget.tapanimation.TapAnimationListener
import com.minetra.faasos.widget.tapanimation.TapAnimator
import `in`.ovenstory.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ComboProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        /**
         * Forwards to the instance method so the coroutine in bind can pass the outer holder
         * explicitly.
         */
        private fun applyTransitionListener(comboProductViewHolder: ComboProductViewHolder, image: String, view: View) {
            comboProductViewHolder.attachTransitionListener(image, view)
        }

        /**
         * A product whose switchedOff is exactly 1 ignores taps, while null or any other value
         * counts as available.
         */
        private fun onItemClicked(
            setProduct: SetProduct,
            elasticAnimator: TapAnimator,
            setProductClickListener: SetProductClickListener,
            holder: ComboProductViewHolder,
            view: View
        ) {
            if (setProduct.switchedOff == null || setProduct.switchedOff != 1) {
                // Taps made while the shrink is still running are dropped, so one press gives one
                // pair of callbacks.
                if (!elasticAnimator.isAnimating()) {
                    // The row shrinks to 95% on both axes over 200 ms.
                    elasticAnimator.setScaleX(0.95f)
                    elasticAnimator.setScaleY(0.95f)
                    elasticAnimator.setDuration(200)
                    elasticAnimator.listener = object : TapAnimationListener {
                        override fun onAnimationEnd() {
                            // adapterPosition is read when the animation ends, not when the tap
                            // happens. onProductTapped always fires before onProductSelected.
                            setProductClickListener.onProductTapped(holder.adapterPosition)
                            setProductClickListener.onProductSelected(setProduct)
                        }
                    }
                    elasticAnimator.start()
                }
            }
        }

        /**
         * Only the holder's current position is reported, and the clicked view is not read.
         */
        private fun onImageClicked(
            setProductClickListener: SetProductClickListener,
            holder: ComboProductViewHolder,
            view: View
        ) {
            setProductClickListener.onProductInfoClicked(holder.adapterPosition)
        }
    }

    /**
     * Must run on every bind, because it replaces the click listeners and the captured product
     * each time.
     */
    fun bind(
        setProduct: SetProduct,
        setProductClickListener: SetProductClickListener
    ) {
        itemView.findViewById<TextView>(R.id.tvProductName).text = setProduct.productName
        // Both description views show the same short description, and null becomes empty text.
        itemView.findViewById<TextView>(R.id.tvComboProductDescription).text =
            setProduct.smallDescription ?: ""
        itemView.findViewById<TextView>(R.id.tvComboProductDetailDescription).text =
            setProduct.smallDescription ?: ""
        // This model value is read back at the check below, so it also decides whether the radio
        // is enabled and how it is tinted.
        itemView.findViewById<RadioButton>(R.id.radioButton).isChecked = setProduct.isChecked
        ImageLoader.loadSized(
            itemView.findViewById<AppCompatImageView>(R.id.proportionateRoundedCornerImageView)
                .context,
            setProduct.productImageUrl ?: "",
            itemView.findViewById<AppCompatImageView>(R.id.proportionateRoundedCornerImageView)
        )
        // A new animator is created for each bind and captured by the row's click listener.
        val elasticAnimator = TapAnimator(itemView.findViewById<MotionLayout>(R.id.combo_product_row))
        itemView.setOnClickListener { view ->
            onItemClicked(
                setProduct,
                elasticAnimator,
                setProductClickListener,
                this,
                view
            )
        }

        // After a short delay, animate the row to its expanded or collapsed state on the main thread.
        if (setProduct.isExpanded) {
            // The 100 ms wait runs off the main thread, and the MotionLayout calls then switch to
            // Main as view access requires. The coroutine is not tied to the holder, so it still
            // runs if the holder is rebound in between.
            GlobalScope.launch(Dispatchers.IO) {
                delay(100)
                withContext(Dispatchers.Main) {
                    // The listener is cleared first, so an image-reload listener left by an
                    // earlier collapsed bind does not fire when this expansion completes.
                    itemView.findViewById<MotionLayout>(R.id.combo_product_row)
                        .setTransitionListener(null)
                    itemView.findViewById<MotionLayout>(R.id.combo_product_row)
                        .setTransitionDuration(150)
                    itemView.findViewById<MotionLayout>(R.id.combo_product_row)
                        .transitionToState(R.id.end)
                }
            }
        } else {
            GlobalScope.launch(Dispatchers.IO) {
                delay(100)
                withContext(Dispatchers.Main) {
                    itemView.findViewById<MotionLayout>(R.id.combo_product_row)
                        .setTransitionDuration(150)
                    itemView.findViewById<MotionLayout>(R.id.combo_product_row)
                        .transitionToState(R.id.start)

                    // The listener is installed after the collapse transition starts, with the
                    // image URL from this bind, so the image is reloaded when a transition
                    // completes.
                    applyTransitionListener(
                        this@ComboProductViewHolder,
                        image = setProduct.productImageUrl ?: "",
                        itemView
                    )
                }

            }


        }
        // The image has its own click listener, so taps on it go to onImageClicked rather than to
        // the row's shrink animation.
        itemView.findViewById<AppCompatImageView>(R.id.proportionateRoundedCornerImageView)
            .setOnClickListener { view -> onImageClicked(setProductClickListener, this, view) }

        if (itemView.findViewById<RadioButton>(R.id.radioButton).isChecked)
            selectItem()
        else
            deselectItem()

        // Only vegProduct == 1 shows the veg icon. Null or any other value shows the non-veg icon.
        if (setProduct.vegProduct == 1) {
            itemView.findViewById<AppCompatImageView>(R.id.ivProductType)
                .setImageResource(R.drawable.ic_veg_icon)
        } else {
            itemView.findViewById<AppCompatImageView>(R.id.ivProductType)
                .setImageResource(R.drawable.ic_non_veg_icon)
        }

        // A switched-off product that is checked gets the border colour; every other row gets
        // white. Image filters are set or reset for every row.
        if (setProduct.switchedOff != null && setProduct.switchedOff == 1) {
            if (itemView.findViewById<RadioButton>(R.id.radioButton).isChecked)
                itemView.findViewById<MotionLayout>(R.id.combo_product_row).setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.breakup_window_border
                    )
                )
            else
                itemView.findViewById<MotionLayout>(R.id.combo_product_row).setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.white
                    )
                )
        } else {
            itemView.findViewById<MotionLayout>(R.id.combo_product_row).setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.white
                )
            )
        }

            // For switched-off products the type icon chosen above is replaced with the disabled
            // icon and greyed out. Every other row has its filters reset, so a recycled row does
            // not keep greyscale left by a previous product.
            if (setProduct.switchedOff != null && setProduct.switchedOff == 1) {
                itemView.findViewById<AppCompatImageView>(R.id.proportionateRoundedCornerImageView).setGrayscale()
                itemView.findViewById<AppCompatImageView>(R.id.ivProductType)
                    .setImageResource(R.drawable.ic_product_type_disable)
                itemView.findViewById<AppCompatImageView>(R.id.ivProductType).setGrayscale()
            } else {
                itemView.findViewById<AppCompatImageView>(R.id.proportionateRoundedCornerImageView).resetImageFilter()
                itemView.findViewById<AppCompatImageView>(R.id.ivProductType).resetImageFilter()
            }
    }

    fun selectItem() {
        // A checked radio is also enabled and tinted green.
        itemView.findViewById<RadioButton>(R.id.radioButton).isEnabled = true
        itemView.findViewById<RadioButton>(R.id.radioButton).isChecked = true
        CompoundButtonCompat.setButtonTintList(
            itemView.findViewById<RadioButton>(R.id.radioButton),
            ContextCompat.getColorStateList(itemView.context, R.color.primary_green)
        )
    }

    fun deselectItem() {
        // An unchecked radio is also disabled and tinted grey, so the enabled state always follows
        // the checked state.
        itemView.findViewById<RadioButton>(R.id.radioButton).isEnabled = false
        itemView.findViewById<RadioButton>(R.id.radioButton).isChecked = false
        CompoundButtonCompat.setButtonTintList(
            itemView.findViewById<RadioButton>(R.id.radioButton),
            ContextCompat.getColorStateList(itemView.context, R.color.gray80)
        )
    }

    /**
     * Replaces any listener on the row. It keeps acting on every later completed transition until
     * bind clears it on the expanded path.
     */
    fun attachTransitionListener(s: String, view: View) {
        view.findViewById<MotionLayout>(R.id.combo_product_row)
            .setTransitionListener(object : MotionLayout.TransitionListener {
                override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {

                }

                override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {

                }

                override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {

                }

                // Only completion does anything: it reloads image s into the row's image view,
                // using the view's own context.
                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                    ImageLoader.loadSized(
                        view.findViewById<AppCompatImageView>(R.id.proportionateRoundedCornerImageView).context,
                        s,
                        view.findViewById<AppCompatImageView>(R.id.proportionateRoundedCornerImageView)
                    )
                }
            })
    }
}
