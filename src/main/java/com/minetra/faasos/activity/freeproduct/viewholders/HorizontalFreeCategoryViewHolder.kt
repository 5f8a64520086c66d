/*
 * A RecyclerView row for one free-product category. bind picks the category's selected product, or
 * else its default one, loads its image, fills the header with the minimum threshold substituted
 * in, and reports taps through the listener. It then greys the row when disabled or switched off,
 * plays the unlock animation and sets the border. animateSelected reloads the image and replays a
 * stronger circle pop. The methods share only the row's views and the disabled flag.
 */
package com.minetra.faasos.activity.freeproduct.viewholders

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.freeproduct.listener.FreeProductListener
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.extension.getContextColor
import com.minetra.faasos.utils.extension.getDimensionPixelSize
import com.minetra.faasos.utils.extension.resetImageFilter
import com.minetra.faasos.utils.extension.setGrayscale
import com.minetra.faasos.widget.ClipView
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import com.minetra.faasos.widget.tapanimation.ElasticLayout
import `in`.ovenstory.R

/**
 * disabled is fixed per holder; it greys the overlay and image in bind and picks the disabled
 * border in updateBackground.
 */
class HorizontalFreeCategoryViewHolder(itemView: View, val disabled: Boolean) : RecyclerView.ViewHolder(itemView) {

  fun animateUnlock() {
    // The lock starts at a negative offset, so it sits above its rest spot before dropping in.
    val ivLockTop = itemView.context.getDimensionPixelSize(R.dimen.neg_dp_10).toFloat()
    val ivLockBounceHeight = itemView.context.getDimensionPixelSize(R.dimen.dp_5).toFloat()

    // The lock is hidden and lifted before the circle pops, so it stays invisible until the pop
    // ends.
    itemView.findViewById<AppCompatImageView>(R.id.ivLock).translationY = ivLockTop
    itemView.findViewById<AppCompatImageView>(R.id.ivLock).alpha = 0f

    val animatorSet = AnimatorSet()
    // The set's duration applies to both scale animators; the circle grows from 0, overshoots to
    // 1.1, dips to 0.9 and settles at 1.
    animatorSet.duration = 700
    animatorSet.playTogether(
        ObjectAnimator.ofFloat(itemView.findViewById<ClipView>(R.id.flCircle), "scaleX", 0f, 1.1f, 0.9f, 1f),
        ObjectAnimator.ofFloat(itemView.findViewById<ClipView>(R.id.flCircle), "scaleY", 0f, 1.1f, 0.9f, 1f)
    )
    animatorSet.start()
    // The listener is added after start(), but the end callback still arrives because the 700 ms
    // animation finishes on a later frame.
    animatorSet.addListener(object : Animator.AnimatorListener {
      override fun onAnimationStart(animator: Animator) {
      }

      override fun onAnimationEnd(animator: Animator) {

        val lockAnimatorSet = AnimatorSet()
        val animateAlpha = ObjectAnimator.ofFloat(itemView.findViewById<AppCompatImageView>(R.id.ivLock), "alpha", 0f, 1f)
        animateAlpha.duration = 100
        // With b = dp_5 in pixels, say 10, the keyframes are top, 20, 0, 15, 5, 10: the lock falls
        // past its rest, rebounds to 0, then settles at b.
        val animateTranslation = ObjectAnimator.ofFloat(itemView.findViewById<AppCompatImageView>(R.id.ivLock), "translationY", ivLockTop, ivLockBounceHeight + ivLockBounceHeight,
            ivLockBounceHeight - ivLockBounceHeight, ivLockBounceHeight / 2f + ivLockBounceHeight, ivLockBounceHeight - ivLockBounceHeight / 2f, ivLockBounceHeight
        )
        animateTranslation.duration = 300

        // The fade takes 100 ms and the bounce 300 ms, so the lock lands about 400 ms after the
        // circle stops.
        lockAnimatorSet.playSequentially(animateAlpha, animateTranslation)
        lockAnimatorSet.start()
      }

      override fun onAnimationCancel(animator: Animator) {
      }

      override fun onAnimationRepeat(animator: Animator) {
      }

    })
  }

  fun bind(freeCategory: FreeCategory, freeProductListener: FreeProductListener, hasTier: Boolean, isSilver: Boolean, isGold: Boolean) {

    // Selected product first, otherwise the category's default product
    val freeProduct = freeCategory.freeProducts?.firstOrNull { it.isProductSelected } ?: freeCategory.freeProducts?.firstOrNull {
      it.defaultProduct == 1
    }

    // If no product matches, nothing in this block runs, so a recycled row keeps the previous
    // image, text and click handler.
    freeProduct?.let {

      itemView.context.let { context ->
        ImageLoader.loadDefault(context, it.productImageUrl ?: "", itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivFreeProductImage))

        // A null minThreshold is formatted as 0 with the product's currency precision.
        val minThreshold = "${it.currencySymbol.trim()}${BusinessUtils.getFloatWithPrecision(freeCategory.minThreshold
            ?: 0f, it.currencyPrecision)}"
        itemView.findViewById<ConstraintLayout>(R.id.clProductOverlay).setBackgroundColor(context.getContextColor(R.color.blue_80))
        itemView.findViewById<TextView>(R.id.tvCategoryLabel).setTextColor(context.getContextColor(R.color.white))
        itemView.findViewById<TextView>(R.id.tvCategoryAmount).setTextColor(context.getContextColor(R.color.white))

        itemView.findViewById<TextView>(R.id.tvCategoryLabel).text = freeCategory.headerTitle
        // Only the {min_threshold} placeholder is replaced; a null subtitle shows as empty text.
        itemView.findViewById<TextView>(R.id.tvCategoryAmount).text = if (freeCategory.headerSubTitle != null && freeCategory.headerSubTitle!!.contains("{min_threshold}")) {
          freeCategory.headerSubTitle?.replace("{min_threshold}", minThreshold)
        } else {
          freeCategory.headerSubTitle ?: ""
        }

        itemView.findViewById<ElasticLayout>(R.id.elasticCategoryLayout).setOnClickListener {
          // The position is checked because the row may no longer be bound to an adapter slot when
          // it is tapped.
          adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.also {
            freeProductListener.onCategoryTagClick(freeCategory, it)
          }
        }
        // Either flag greys the row; the else branch restores colour and image filter that a
        // recycled row may still carry.
        if (disabled || it.switchedOff == 1) {
          itemView.findViewById<ConstraintLayout>(R.id.clProductOverlay).setBackgroundColor(context.getContextColor(R.color.brownish_grey))
          itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivFreeProductImage).setGrayscale()
        } else {
          itemView.findViewById<ConstraintLayout>(R.id.clProductOverlay).setBackgroundColor(context.getContextColor(R.color.blue_80))
          itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivFreeProductImage).resetImageFilter()
        }
      }
    }
    // These two calls run even when no product was found.
    animateUnlock()
    updateBackground(freeCategory, hasTier, isSilver, isGold)
  }

  fun updateBackground(freeProductMapper: FreeCategory, hasTier: Boolean, isSilver: Boolean, isGold: Boolean) {
    // Without a tier, the border shows only when the category is selected. With a tier, it shows
    // regardless of selection.
    if (!hasTier){
      itemView.findViewById<View>(R.id.bgFreeCategoryItem).visibility =
          if (freeProductMapper.isCategorySelected) View.VISIBLE else View.GONE

      if (disabled) {
        itemView.findViewById<View>(R.id.bgFreeCategoryItem).setBackgroundResource(R.drawable.border_free_product_category_disable)
      } else {
        itemView.findViewById<View>(R.id.bgFreeCategoryItem).setBackgroundResource(R.drawable.border_free_product_category)
      }
    } else {
      if (isSilver){
        itemView.findViewById<View>(R.id.bgFreeCategoryItem).run {
          visibility = View.VISIBLE
          setBackgroundResource(R.drawable.ic_bg_silver_rounded)
        }
      } else if (isGold) {
        itemView.findViewById<View>(R.id.bgFreeCategoryItem).run {
          visibility = View.VISIBLE
          setBackgroundResource(R.drawable.ic_bg_gold_rounded)
        }
      }
    }
  }

  fun animateSelected(freeProductMapper: FreeCategory) {
    val freeProduct = freeProductMapper.freeProducts?.firstOrNull { it.isProductSelected } ?: freeProductMapper.freeProducts?.firstOrNull {
      it.defaultProduct == 1
    }
    itemView.context.let {
      // When no product matches, an empty URL is passed to the loader.
      ImageLoader.loadDefault(it, freeProduct?.productImageUrl ?: "", itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivFreeProductImage))
    }
    val animatorSet = AnimatorSet()
    // This pop is shorter (600 ms) and overshoots further (1.2) than the unlock pop, and it leaves
    // the lock untouched.
    animatorSet.duration = 600
    animatorSet.playTogether(
        ObjectAnimator.ofFloat(itemView.findViewById<ClipView>(R.id.flCircle), "scaleX", 0f, 1.2f, 0.9f, 1f),
        ObjectAnimator.ofFloat(itemView.findViewById<ClipView>(R.id.flCircle), "scaleY", 0f, 1.2f, 0.9f, 1f)
    )
    animatorSet.start()
  }
}
