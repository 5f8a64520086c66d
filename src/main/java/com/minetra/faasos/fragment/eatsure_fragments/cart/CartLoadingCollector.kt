/*
 * Turns each emitted LiveData of Boolean into the fragment's one cart-loading observer, stored in
 * cartLoadingLiveData. A true value clears the cooking-instruction field, rebuilds its hint,
 * refreshes the cart layout and stops the cart trace. A false value reloads the cart, recolours
 * the toolbar and refreshes it.
 */
package com.minetra.faasos.fragment.eatsure_fragments.cart

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import `in`.ovenstory.R
import kotlinx.coroutines.flow.FlowCollector

class CartLoadingCollector(
  private val fragment: CartFragment
) : FlowCollector<LiveData<Boolean>> {
  override suspend fun emit(value: LiveData<Boolean>) {
    // Observers of the previous LiveData are detached before the field is replaced, so an earlier
    // emission cannot keep driving the UI next to the new one.
    fragment.cartLoadingLiveData?.removeObservers(fragment.viewLifecycleOwner)
    fragment.cartLoadingLiveData =
          value
        // Scoped to viewLifecycleOwner, so the observer is dropped when the fragment's view is
        // destroyed. Each emission replaces the previous observer.
        fragment.cartLoadingLiveData?.observe(fragment.viewLifecycleOwner, Observer { isCooking ->
            if (isCooking) {
                // The saved instruction becomes a single space, not an empty string, while the
                // next line empties the visible field.
                fragment.getCartViewModel().saveSpecialInstructionCart(" ")
                fragment.rootView.findViewById<AppCompatEditText>(R.id.etCookingInstruction).setText("")
                // The hint is the instruction hint, then a space, then the optional label in
                // grey_light.
                val builderHint = SpannableTextBuilder()
                builderHint.appendSpanned(
                    fragment.getString(R.string.cooking_instruction_hint),
                    SpanBuilder(fragment.rootView.context))
                builderHint.appendText(" ")
                builderHint.appendSpanned(
                    fragment.getString(R.string.sp_inst_optional),
                    SpanBuilder(fragment.rootView.context).apply {
                        addForegroundColor(R.color.grey_light)
                    })
                fragment.rootView.findViewById<AppCompatTextView>(R.id.tv_cooking_inst).text =
                    builderHint.build()
                // The layout refresh runs after the hint is set, and the trace is stopped last in
                // this branch.
                fragment.refreshCartLayout()
                fragment.getCartViewModel().stopCartTrace()
            } else {
                // The cart reloads before the toolbar is recoloured, and refreshCartToolbar runs
                // only after the background colour is set.
                fragment.reloadCart()
                fragment.rootView.findViewById<Toolbar>(R.id.toolbarCart).setBackgroundColor(
                    ContextCompat.getColor(
                        fragment.rootView.findViewById<Toolbar>(R.id.toolbarCart).getContext(),
                        R.color.cart_toolbar_background))
                fragment.refreshCartToolbar()
            }
        })
  }
}
