/*
 * Shows a list of ingredients in a RecyclerView, with one adapter_ingredient_item row per entry,
 * each bound by IngredientViewHolder. setIngredients replaces the whole list and redraws every
 * row.
 */
package com.minetra.faasos.adapter.eatsure_adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.productmgmt.model.productdetails.Ingredients
import com.minetra.faasos.viewholder.IngredientViewHolder
import `in`.ovenstory.R

class IngredientsAdapter : RecyclerView.Adapter<IngredientViewHolder>() {
	private var ingredients: ArrayList<Ingredients>? = arrayListOf()
	/**
	 * Clears the list before adding, so repeated calls replace the contents rather than append to
	 * them. A null list leaves the adapter empty, with a count of 0.
	 */
	fun setIngredients(list: List<Ingredients>?) {
		ingredients?.clear()
		if (list != null) {
			ingredients?.addAll(list)
		}
		notifyDataSetChanged()
	}

	override fun onBindViewHolder(holder: IngredientViewHolder, position: Int) {
		val item = ingredients!![position]
		holder.bind(item)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IngredientViewHolder {
		val layoutInflater = LayoutInflater.from(parent.context)
		val view = layoutInflater.inflate(R.layout.adapter_ingredient_item, parent, false)
		return IngredientViewHolder(view)
	}

	override fun getItemCount(): Int {
		return ingredients?.size ?: 0
	}
}
