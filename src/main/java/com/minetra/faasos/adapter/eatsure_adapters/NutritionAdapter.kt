/*
 * Shows nutritional information rows in a RecyclerView. setNutritionInformation swaps in a new
 * list and redraws every row, and each row is told whether it is the last one.
 */
package com.minetra.faasos.adapter.eatsure_adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.productmgmt.model.productdetails.NutritionalInformation
import com.minetra.faasos.viewholder.NutritionViewHolder
import `in`.ovenstory.R

class NutritionAdapter : RecyclerView.Adapter<NutritionViewHolder>() {
	private var nutritionInformation = arrayListOf<NutritionalInformation>()
	/**
	 * Copies the entries into the adapter's own list, so later changes to the caller's list are
	 * not seen until this is called again.
	 */
	fun setNutritionInformation(nutritionInformationList: List<NutritionalInformation>) {
		nutritionInformation.clear()
		nutritionInformation.addAll(nutritionInformationList)
		notifyDataSetChanged()
	}

	override fun onBindViewHolder(holder: NutritionViewHolder, position: Int) {
		val item = nutritionInformation[position]
		// The flag is true only for the final row. With 3 entries, position 2 gives 3 - 1 == 2.
		holder.bind(item, nutritionInformation.size - 1 == position)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NutritionViewHolder {
		val layoutInflater = LayoutInflater.from(parent.context)
		val view = layoutInflater.inflate(R.layout.adapter_nutrition_item, parent, false)
		return NutritionViewHolder(view)

	}

	override fun getItemCount(): Int {
		return nutritionInformation.size
	}
}
