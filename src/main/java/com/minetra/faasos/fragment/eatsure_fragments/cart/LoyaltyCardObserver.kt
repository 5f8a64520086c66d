/*
 * Handles loyalty card data for the cart, then either shows a loyalty card or falls back to
 * onCartItemCountChanged(0). A null value or a null card type takes the fallback. Otherwise the
 * surepass layout is made visible, and the view model maps the card type to decide which card to
 * show.
 */
package com.minetra.faasos.fragment.eatsure_fragments.cart

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import `in`.ovenstory.R
import com.minetra.faasos.library.loyaltymgmt.LoyaltyCardType
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyCardData

class LoyaltyCardObserver<T>(
  private val liveData: LiveData<*>,
  private val fragment: CartFragment,
  private val view: View,
  private val index: Int
) : Observer<T> {
  override fun onChanged(data: T) {
      // This is an unchecked cast, so T must be LoyaltyCardData or null, or onChanged throws
      // ClassCastException.
      val loyaltyCardData = data as LoyaltyCardData?
      liveData.removeObservers(fragment)
      // The removeObservers call above drops every observer that liveData has under the fragment
      // as owner before the value is handled. That includes this observer if it was registered
      // that way.
      loyaltyCardData?.let {
          loyaltyCardData.loyaltyCardType?.let {
              // The layout becomes visible before the type is mapped, so it stays visible even
              // when the mapped type falls back.
              fragment.rootView.findViewById<View>(R.id.layout_surepass_cart).visibility = View.VISIBLE

              when (fragment.getCartViewModel()
                  .getLoyaltyCardType(it)
              ) {
                  LoyaltyCardType.ELIGIBLE_FOR_SURE_PASS -> {
                      fragment.showLoyaltyCard(view, LoyaltyCardType.ELIGIBLE_FOR_SURE_PASS, loyaltyCardData, index)
                  }
                  LoyaltyCardType.ACTIVE_MILESTONE -> {
                      fragment.showLoyaltyCard(view, LoyaltyCardType.ACTIVE_MILESTONE, loyaltyCardData, index)
                  }
                  // ABOUT_TO_HIT_MILESTONE and any other mapped type show no card and take the
                  // same fallback as the null paths.
                  LoyaltyCardType.ABOUT_TO_HIT_MILESTONE -> fragment.onCartItemCountChanged(0)
                  else -> {
                      fragment.onCartItemCountChanged(0)
                  }
              }
          } ?: fragment.onCartItemCountChanged(0)
      } ?: fragment.onCartItemCountChanged(0)
  }
}
