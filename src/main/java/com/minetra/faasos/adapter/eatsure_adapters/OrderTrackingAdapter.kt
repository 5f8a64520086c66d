/*
 * Builds the order tracking screen as a list of cards, one per OrderParentTrackingData entry, and
 * picks the kind of card from the entry's numeric type. getItemViewType passes that type through
 * as the view type, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder casts the holder back to that class and binds the entry. The order status,
 * fixed at construction, changes how staff cards (type 2) and bag cards (type 10) are both built
 * and bound. Most cards also get the shared QueryListener, and the bag card also gets the currency
 * symbol.
 */
package com.minetra.faasos.adapter.eatsure_adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderParentTrackingData
import com.minetra.faasos.listener.QueryListener
import com.minetra.faasos.viewholder.trackingfront.ChecklistViewHolder
import com.minetra.faasos.viewholder.trackingfront.DeliveryViewHolder
import com.minetra.faasos.viewholder.trackingfront.EmptyViewHolder
import com.minetra.faasos.viewholder.trackingfront.GenericViewHolder
import com.minetra.faasos.viewholder.trackingfront.MedicalCertificateViewHolder
import com.minetra.faasos.viewholder.trackingfront.OrderUvBagViewHolder
import com.minetra.faasos.viewholder.trackingfront.PromiseViewHolder
import com.minetra.faasos.viewholder.trackingfront.QualityCheckViewHolder
import com.minetra.faasos.viewholder.trackingfront.StaffTempViewHolder
import com.minetra.faasos.viewholder.trackingfront.SurePointsViewHolder
import `in`.ovenstory.R

class OrderTrackingAdapter(
	private val parentTrackingData: List<OrderParentTrackingData>,
	private val orderTrackingFrontListener: QueryListener,
	private val currencySymbol: String,
	private val status: String
) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	override fun getItemCount(): Int {
		return parentTrackingData.size
	}


	/**
	 * Any type outside 1 to 10 throws here, so a single entry with an unrecognised type raises an
	 * exception while the list is being laid out.
	 */
	override fun getItemViewType(position: Int): Int {
		// view types are the tracking data types 1..10
		return when (parentTrackingData[position].type) {
			1 -> {
				1
			}
			2 -> {
				2
			}
			3 -> {
				3
			}
			4 -> {
				4
			}
			5 -> {
				5
			}
			6 -> {
				6
			}
			7 -> {
				7
			}
			8 -> {
				8
			}
			9 -> {
				9
			}
			10 -> {
				10
			}
			else -> throw IllegalStateException("Unknown ItemView Type")
		}
	}

	/**
	 * Each cast relies on onCreateViewHolder having built the holder class for the same type.
	 * Because the view type equals item.type, a type 3 entry arrives with a
	 * MedicalCertificateViewHolder.
	 */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val item = parentTrackingData[position]
		when (item.type) {
			1 -> {
				val genericViewHolder = holder as GenericViewHolder
				genericViewHolder.bind(item,orderTrackingFrontListener)

			}
			2 -> {
				val staffViewHolder = holder as StaffTempViewHolder
				// The same status check picks the layout in onCreateViewHolder, so the driver card
				// bind is paired with the out-for-delivery layout.
				if (status == "out_for_delivery") {
					staffViewHolder.bindDriverCard(item,status,orderTrackingFrontListener)

				} else {
					staffViewHolder.bindStaffTemps(item,status,orderTrackingFrontListener)

				}
			}
			3 -> {
				val medicalCertificateViewHolder = holder as MedicalCertificateViewHolder
				medicalCertificateViewHolder.bind(item,orderTrackingFrontListener)

			}
			4 -> {
				val sureChecklistViewHolder = holder as ChecklistViewHolder
				sureChecklistViewHolder.bind(item)

			}
			5 -> {
				val surePromiseViewHolder = holder as PromiseViewHolder
				surePromiseViewHolder.bind(item,orderTrackingFrontListener)

			}
			6 -> {
				val sureQualityCheckViewHolder = holder as QualityCheckViewHolder
				sureQualityCheckViewHolder.bindQualityChecks(item)
			}
			7 -> {
				val surePointViewHolder = holder as DeliveryViewHolder
				surePointViewHolder.bind(item, orderTrackingFrontListener)
			}

			8 -> {
				val sureFrontCardViewHolder = holder as SurePointsViewHolder
				sureFrontCardViewHolder.bindSurePoints(item,orderTrackingFrontListener)

			}

			// Type 9 rows show their inflated layout as it is, and nothing from the entry is
			// bound.
			9 -> Unit
			10 -> {
				val orderUvBagViewHolder = holder as OrderUvBagViewHolder
				// Hiding the view is paired with zero-size layout params, so the row also takes no
				// space between its neighbours.
				if (status == "ready_for_pickup") {
					orderUvBagViewHolder.bagView.visibility = View.GONE
					orderUvBagViewHolder.bagView.layoutParams =
						RecyclerView.LayoutParams(0, 0)
				} else {
					orderUvBagViewHolder.bindUvBag(item, orderTrackingFrontListener, currencySymbol)
				}
			}
		}

	}


	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when (viewType) {
			1 -> {
				GenericViewHolder(LayoutInflater.from(parent.context)!!.inflate(R.layout.element_tracking_generic, parent, false))

			}
			// The layout is chosen by the adapter-wide status, not by the entry, so every type 2
			// row in one adapter shares the same layout.
			2 -> {
				if (status == "out_for_delivery") {
					StaffTempViewHolder(
						LayoutInflater.from(parent.context)!!
							.inflate(R.layout.element_staff_temperature_logs_out_for_delivery,
								parent, false))
				} else {
					StaffTempViewHolder(
						LayoutInflater.from(parent.context)!!
							.inflate(R.layout.element_staff_temperature_logs, parent, false))
				}
			}
			3 -> {
				MedicalCertificateViewHolder(
					LayoutInflater.from(parent.context).inflate(R.layout.element_staff_medical_certificate, parent, false))
			}
			4 -> {
				ChecklistViewHolder(
					LayoutInflater.from(parent.context)!!.inflate(R.layout.element_eatsure_checklist, parent, false))
			}
			5 -> {
				PromiseViewHolder(
					LayoutInflater.from(parent.context)!!.inflate(R.layout.element_eatsure_promise, parent, false))
			}
			6 -> {
				QualityCheckViewHolder(
					LayoutInflater.from(parent.context)!!
						.inflate(R.layout.element_tracking_sure_quality_check, parent, false)

				)
			}
			7 -> {
				DeliveryViewHolder(
					LayoutInflater.from(parent.context)!!.inflate(R.layout.element_tracking_front_out_for_delivery, parent, false))
			}

			8 -> {
				SurePointsViewHolder(LayoutInflater.from(parent.context)!!
					.inflate(R.layout.element_eatsure_front_card, parent, false))
			}
			// Type 9 uses EmptyViewHolder over the share layout and is the only type with no bind
			// step.
			9 -> {
				EmptyViewHolder(
					LayoutInflater.from(parent.context)!!.inflate(R.layout.element_tracking_share, parent, false))
			}
			10 -> {
				OrderUvBagViewHolder(LayoutInflater.from(parent.context)!!
					.inflate(R.layout.element_uv_sure_bag_tracking, parent, false))
			}
			else -> throw IllegalStateException("Unknown View Type")
		}
	}



}
