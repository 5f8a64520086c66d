/*
 * Lists make-a-meal entries, where each item may be a MakeAMealProduct or a MakeAMealCombo, all
 * using the single element_mam_product_layout row type. The holder's bindProduct or bindCombo
 * receives both listeners and the three display flags fixed at construction.
 */
package com.minetra.faasos.adapter.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealCombo
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealProduct
import com.minetra.faasos.listener.MakeAMealActionListener
import com.minetra.faasos.listener.MakeAMealListener
import com.minetra.faasos.viewholder.productlisting.MakeAMealViewHolder
import `in`.ovenstory.R

class MakeAMealAdapter(
	private var items: List<Any>?,
	private val isEditable: Boolean,
	private val showPrices: Boolean,
	private val showCustomization:Boolean
) :
	RecyclerView.Adapter<MakeAMealViewHolder>() {
	private var productAddRemoveListener: MakeAMealActionListener? = null
	private var mamProductClickListener: MakeAMealListener? = null
	/**
	 * Listeners are passed as they are at bind time, so rows bound before a setter is called
	 * receive null. Items of any other class leave the row unbound.
	 */
	override fun onBindViewHolder(holder: MakeAMealViewHolder, position: Int) {
		val item = items?.get(position)
		if (item is MakeAMealProduct) {
			holder.bindProduct(item,
				productAddRemoveListener,
				mamProductClickListener,
				isEditable,
				showPrices,
				showCustomization)
		} else if (item is MakeAMealCombo) {
			holder.bindCombo(item,
				productAddRemoveListener,
				mamProductClickListener,
				isEditable,
				showPrices,
				showCustomization)
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MakeAMealViewHolder {
		val view = LayoutInflater.from(parent.context)
			.inflate(R.layout.element_mam_product_layout, parent, false)
		return MakeAMealViewHolder(view)
	}

	fun setProductAddRemoveListener(productAddRemoveListener: MakeAMealActionListener) {
		this.productAddRemoveListener = productAddRemoveListener
	}

	fun setMamProductClickListener(mamProductClickListener: MakeAMealListener) {
		this.mamProductClickListener = mamProductClickListener
	}

	override fun getItemCount(): Int {
		return items?.size ?: 6
	}
}
