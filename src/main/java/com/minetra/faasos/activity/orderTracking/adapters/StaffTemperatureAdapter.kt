/*
 * Shows staff temperature logs in a RecyclerView. Every row is bound with its StaffTemperature
 * item and the single unit string given at construction, so all rows display the same unit.
 */
package com.minetra.faasos.activity.orderTracking.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.orderTracking.viewholders.StaffTemperatureViewHolder
import com.minetra.faasos.library.ordermgmt.model.tracking.StaffTemperature
import `in`.ovenstory.R

class StaffTemperatureAdapter(staffTempList: List<Any>, tempUnit: String) : RecyclerView.Adapter<StaffTemperatureViewHolder>() {

    private val items: List<Any> = staffTempList
    private val tempUnit: String = tempUnit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StaffTemperatureViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.element_staff_temperature_logs_row, parent, false)
        return StaffTemperatureViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: StaffTemperatureViewHolder, position: Int) {
        // Any exception from the cast or from bind is caught and ignored, so one bad entry does
        // not stop the list; that row is just left unbound.
        try {
            holder.bind(items[position] as StaffTemperature, tempUnit)
        } catch (e: Exception) {
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
