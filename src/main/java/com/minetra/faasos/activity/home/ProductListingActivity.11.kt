package com.minetra.faasos.activity.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.ColorFilter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.minetra.faasos.ViewIds
import com.minetra.faasos.activity.base.BaseNavigationActivity
import com.minetra.faasos.dialogs.customization.listener.OnCustomisationDismissListener
import com.minetra.faasos.library.productmgmt.model.format.ESThemingInfo
import com.minetra.faasos.listener.CollectionItemListener
import com.minetra.faasos.listener.CollectionListener
import com.minetra.faasos.listener.CollectionPositionListener
import com.minetra.faasos.listener.CollectionSelectionListener
import com.minetra.faasos.listener.MakeAMealActionListener
import com.minetra.faasos.listener.MakeAMealListener
import com.minetra.faasos.listener.MenuItemListener
import com.minetra.faasos.listener.SelectionIndexListener
import com.minetra.faasos.listener.eatsure_listener.StringListener
import com.minetra.faasos.viewmodel.home.ProductListingViewModel
import com.minetra.faasos.widget.CustomMenuView
import com.google.android.material.appbar.AppBarLayout
import `in`.ovenstory.R

class ProductListingActivity : BaseNavigationActivity(), CollectionListener, CollectionSelectionListener,
    MenuItemListener, CustomMenuView.OnMenuActionListener,
    CollectionItemListener, OnCustomisationDismissListener, SelectionIndexListener, AppBarLayout.OnOffsetChangedListener,
    StringListener, MakeAMealActionListener, MakeAMealListener,
    CollectionPositionListener {

    companion object {
        private var activeActivity: Activity? = null

        fun newIntent(context: Context): Intent {
            return Intent(context, ProductListingActivity::class.java)
        }

        fun getCurrentActivity(): Activity? {
            return activeActivity
        }
    }

    var isHeaderCollapsed = false

    var isLoading = false

    var isProductSelected = false


    var themingInfo : ESThemingInfo? = null

    lateinit var viewModel: ProductListingViewModel

    var collectionSource = ""

/**
 * Pushes colors and font sizes from themingInfo onto the screen's cached views. It does nothing
 * when themingInfo, its theme, or getHelper() is null. Colors mostly come from the local theme,
 * while the start icon, header, footer, sort icons and every font size are read from
 * getCurrentThemingInfo() instead.
 */
@SuppressLint("RestrictedApi")
  fun applyTheme() {


      // Nothing is reset here, so views themed earlier keep their current colors when the theme is
      // absent.
      themingInfo?.theme?.let {

          getHelper()?.apply {

                  setBackgroundHex(
                          findCachedView(ViewIds.v_notification_background),
                          it.colors?.brandColors?.brandQuaternary
                  )

                  setTextColor(findCachedView(ViewIds.tv_notification_title) as TextView?,
                          it.colors?.brandColors?.brandQuinary)

                  setTextColor(findCachedView(ViewIds.tv_menu_location) as TextView?,
                          it.colors?.brandColors?.brandQuinary)

                  applyButtonCta(findCachedView(ViewIds.tvViewCart) as AppCompatTextView?,
                      it.colors?.btnCTA?.primaryBtnCTA)

                  // Both tint arguments use primaryBtnText, so the cart icon always matches the
                  // cart button's text color.
                  applyStartIcon(
                      findCachedView(ViewIds.tvViewCart) as AppCompatTextView?, R.drawable.ic_view_cart_icon,
                      getCurrentThemingInfo()?.theme?.colors?.btnCTA?.primaryBtnCTA?.primaryBtnText,
                      getCurrentThemingInfo()?.theme?.colors?.btnCTA?.primaryBtnCTA?.primaryBtnText
                  )

                  setBackgroundHex(findCachedView(ViewIds.constraintViewCartContainer) as ConstraintLayout?,
                  it.colors?.brandColors?.brandQuinary)

                  setBackgroundHex(
                      findCachedView(ViewIds.loaderOverlay),
                      it.colors?.brandColors?.brandQuinary
                  )

                      // A null or empty globalIconColor leaves the loader animation with its own
                      // colors. Only a non-empty value is considered for recoloring.
                      when(it.colors?.global?.globalIconColor?.length){
                          null ->{

                          }

                          0-> {

                          }

                          else-> {
                              // The "#" check is made on the trimmed value. This keeps
                              // Color.parseColor from receiving named or malformed colors, which
                              // it rejects with an exception.
                              if (it.colors?.global?.globalIconColor?.trim()?.startsWith("#") == true) {

                                  // A ColorStateList built from a single color returns that color
                                  // as defaultColor. For example, "#FF0000" yields 0xFFFF0000.
                                  val colorStateList = ColorStateList.valueOf(
                                      Color.parseColor(
                                          it.colors?.global?.globalIconColor
                                      )
                                  )
                                  (findCachedView(ViewIds.lottieCartLoader) as LottieAnimationView).addValueCallback(
                                      KeyPath("**"),
                                      LottieProperty.COLOR_FILTER,
                                      LottieValueCallback<ColorFilter>(SimpleColorFilter(colorStateList.defaultColor)))

                              }
                          }
                      }


                  applyButtonCta(
                      findCachedView(ViewIds.tv_change_loc) as AppCompatTextView?,
                      it.colors?.btnCTA?.secondBtnCTA
                  )

                  setTintColor(
                      findCachedView(ViewIds.iv_close_loc) as AppCompatImageView?,
                      it.colors?.brandColors?.brandQuinary
                  )

                // The status bar and the toolbar below take the same globalBgPrimary, so the top
                // edge reads as one color.
                applyStatusBar(window, it.colors?.global?.globalBgPrimary)
                  setBackgroundHex(findCachedView(ViewIds.toolbar) as Toolbar?,
                  it.colors?.global?.globalBgPrimary)

                  setTextColor(findCachedView(ViewIds.tvBrand) as AppCompatTextView?,
                          it.colors?.global?.globalTitleText)

                  setTextColor(findCachedView(ViewIds.tvRestaurants) as AppCompatTextView?,
                          it.colors?.global?.globalTitleText)

                  setTextColor(findCachedView(ViewIds.tvBrand) as AppCompatTextView?,
                          it.colors?.global?.globalTitleText)

                  // The collection element, header and footer all share globalBgPrimary with the
                  // toolbar.
                  setBackgroundHex(findCachedView(ViewIds.element_product_listing_collection),
                  it.colors?.global?.globalBgPrimary)

                  setTextColor(findCachedView(ViewIds.tv_select) as AppCompatTextView?,
                          it.colors?.global?.globalSecondaryText)

                  setTextColor(findCachedView(ViewIds.tv_sort_filter) as AppCompatTextView?,
                          it.colors?.global?.globalSecondaryText)

                  applyButtonCta(findCachedView(ViewIds.tvViewSurePointDetails) as TextView?,
                      it.colors?.btnCTA?.secondBtnCTA)

                  setBackgroundHex(
                      findCachedView(ViewIds.productListingHeader),
                      getCurrentThemingInfo()?.theme?.colors?.global?.globalBgPrimary
                  )

                  setBackgroundHex(
                      findCachedView(ViewIds.view_footer),
                      getCurrentThemingInfo()?.theme?.colors?.global?.globalBgPrimary
                  )

                  setTextColor(
                      findCachedView(ViewIds.tv_header_select) as AppCompatTextView?,
                      getCurrentThemingInfo()?.theme?.colors?.global?.globalSecondaryText
                  )

                  setTextColor(
                      findCachedView(ViewIds.tv_header_sort_filter) as AppCompatTextView?,
                      getCurrentThemingInfo()?.theme?.colors?.global?.globalSecondaryText
                  )

                  // The sort icons in both the list and the header use globalIconColor, the same
                  // source the loader animation uses.
                  setTintColor(
                      findCachedView(ViewIds.iv_sort_filter) as AppCompatImageView?,
                      getCurrentThemingInfo()?.theme?.colors?.global?.globalIconColor
                  )

                  setTintColor(
                      findCachedView(ViewIds.iv_header_sort_filter) as AppCompatImageView?,
                      getCurrentThemingInfo()?.theme?.colors?.global?.globalIconColor
                  )

                setTintColor(
                    findCachedView(ViewIds.tvSearch) as AppCompatImageView?, it.colors?.global?.globalIconColor)

                  // Sizes map onto heading levels. The notification title, cart button,
                  // change-location link and offer texts use sizeH5. The location, item count and
                  // select/sort labels use sizeH6. The brand and restaurants titles use sizeH3.
                  setTextSize(findCachedView(ViewIds.tv_notification_title) as TextView?,
                      getCurrentThemingInfo()?.theme?.fonts?.fontSizes?.sizeH5)

                  setTextSize(findCachedView(ViewIds.tv_menu_location) as TextView?,
                      getCurrentThemingInfo()?.theme?.fonts?.fontSizes?.sizeH6)

                  setTextSize(findCachedView(ViewIds.tv_change_loc) as AppCompatTextView?,
                      getCurrentThemingInfo()?.theme?.fonts?.fontSizes?.sizeH5)

                  setTextSize(findCachedView(ViewIds.tv_b1g1) as AppCompatTextView?,
                      getCurrentThemingInfo()?.theme?.fonts?.fontSizes?.sizeH5)

                  setTextSize(findCachedView(ViewIds.tvItems) as AppCompatTextView?,
                      getCurrentThemingInfo()?.theme?.fonts?.fontSizes?.sizeH6)

                  // The total price takes sizeH2, a step above the slashed price's sizeH5, so the
                  // current amount stands out.
                  setTextSize(findCachedView(ViewIds.totalPrice) as AppCompatTextView?,
                      getCurrentThemingInfo()?.theme?.fonts?.fontSizes?.sizeH2)

                  setTextSize(findCachedView(ViewIds.totalSlashedPrice) as AppCompatTextView?,
                      getCurrentThemingInfo()?.theme?.fonts?.fontSizes?.sizeH5)

                  setTextSize(findCachedView(ViewIds.tvViewCart) as AppCompatTextView?,
                      getCurrentThemingInfo()?.theme?.fonts?.fontSizes?.sizeH5)

                  setTextSize(findCachedView(ViewIds.tvRestaurants) as AppCompatTextView?,
                      getCurrentThemingInfo()?.theme?.fonts?.fontSizes?.sizeH3)

                  setTextSize(findCachedView(ViewIds.tvBrand) as AppCompatTextView?,
                      getCurrentThemingInfo()?.theme?.fonts?.fontSizes?.sizeH3)

                  // The new-feature info text takes sizeH1, the largest size applied on this
                  // screen.
                  setTextSize(findCachedView(ViewIds.tvNewFeatureInfo) as AppCompatTextView?,
                      getCurrentThemingInfo()?.theme?.fonts?.fontSizes?.sizeH1)

                  setTextSize(findCachedView(ViewIds.collectionName) as AppCompatTextView?,
                      getCurrentThemingInfo()?.theme?.fonts?.fontSizes?.sizeH2)

                  setTextSize(findCachedView(ViewIds.tv_description) as AppCompatTextView?,
                      getCurrentThemingInfo()?.theme?.fonts?.fontSizes?.sizeH5)

                  setTextSize(findCachedView(ViewIds.tvSurePointOffer) as AppCompatTextView?,
                      getCurrentThemingInfo()?.theme?.fonts?.fontSizes?.sizeH5)

                  setTextSize(findCachedView(ViewIds.tvUseCode) as AppCompatTextView?,
                      getCurrentThemingInfo()?.theme?.fonts?.fontSizes?.sizeH5)

                  setTextSize(findCachedView(ViewIds.tvViewSurePointDetails) as TextView?,
                      getCurrentThemingInfo()?.theme?.fonts?.fontSizes?.sizeH5)

                  setTextSize(findCachedView(ViewIds.tv_select) as AppCompatTextView?,
                      getCurrentThemingInfo()?.theme?.fonts?.fontSizes?.sizeH6)

                  setTextSize(findCachedView(ViewIds.tv_sort_filter) as AppCompatTextView?,
                      getCurrentThemingInfo()?.theme?.fonts?.fontSizes?.sizeH6)

                  // The header copies of the select and sort labels take sizeH6, the same as the
                  // list copies, so they look alike when swapped.
                  setTextSize(findCachedView(ViewIds.tv_header_select) as AppCompatTextView?,
                      getCurrentThemingInfo()?.theme?.fonts?.fontSizes?.sizeH6
                  )

                  setTextSize(findCachedView(ViewIds.tv_header_sort_filter) as AppCompatTextView?,
                      getCurrentThemingInfo()?.theme?.fonts?.fontSizes?.sizeH6
                  )
          }
      }
    }

}
