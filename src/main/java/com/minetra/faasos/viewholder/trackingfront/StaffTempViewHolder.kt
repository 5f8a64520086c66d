/*
 * Binds the two staff-temperature card layouts of the tracking screen, each showing a horizontal
 * list of readings. bindStaffTemps sets a title and fills rvStaffTemps. bindDriverCard sets a
 * description and an action label taken from the deeplink, fills rvStaffTempsDriver, and routes
 * taps on the label to the listener. Each method touches only the view ids of its own layout, so
 * the holder must be bound with the method that matches its inflated view.
 */
package com.minetra.faasos.viewholder.trackingfront

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import `in`.ovenstory.R
import com.minetra.faasos.activity.orderTracking.adapters.StaffTemperatureAdapter
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderParentTrackingData
import com.minetra.faasos.library.ordermgmt.model.tracking.StaffTemperature
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.listener.QueryListener

class StaffTempViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Read once at construction, so both bind methods size text from the same theme snapshot.
     */
    private val theme: ESTheme? = SavorLibraryApplication.themeData?.theme
    private val styler = ThemeStyler(itemView.context)

    fun bindStaffTemps(
        positionedTrackingData: OrderParentTrackingData,
        status: String,
        orderTrackingFrontListener: QueryListener
    ) {

        styler.setTextSize(
            itemView.findViewById<TextView>(R.id.tv_staff_temp_title),
            theme?.fonts?.fontSizes?.sizeH4
        )

        itemView.findViewById<TextView>(R.id.tv_staff_temp_title).text =
            positionedTrackingData.title

        // Without a unit in the data, readings are labelled in F; the unit goes to the adapter
        // along with the list.
        val temperatureUnit = positionedTrackingData.temperature_unit ?: "F"
        positionedTrackingData.data?.let { staffTemperatureList ->

            for (staffTemperatures in staffTemperatureList) {
                // Each data element, cast to a list of readings, gets a new layout manager and
                // adapter on the same view, so only the last element is shown; null or empty data
                // leaves whatever adapter the view already had.
                itemView.findViewById<RecyclerView>(R.id.rvStaffTemps).layoutManager =
                    LinearLayoutManager(
                        itemView.context,
                        RecyclerView.HORIZONTAL, false
                    )
                itemView.findViewById<RecyclerView>(R.id.rvStaffTemps).adapter =
                    StaffTemperatureAdapter(
                        staffTemperatures as List<StaffTemperature>,
                        temperatureUnit
                    )
            }

        }


    }

    /**
     * Same list handling as bindStaffTemps, on the driver layout's own views.
     */
    fun bindDriverCard(
        positionedTrackingData: OrderParentTrackingData,
        status: String,
        orderTrackingFrontListener: QueryListener
    ) {

        styler.setTextSize(
            itemView.findViewById<TextView>(R.id.tvActionTitle),
            theme?.fonts?.fontSizes?.sizeH6
        )
        styler.setTextSize(
            itemView.findViewById<TextView>(R.id.tv_staff_temp_desc),
            theme?.fonts?.fontSizes?.sizeH5
        )
        styler.setTextColor(
            itemView.findViewById<TextView>(R.id.tvActionTitle),
            theme?.colors?.global?.globalLinks
        )

        itemView.findViewById<TextView>(R.id.tv_staff_temp_desc).text =
            positionedTrackingData.description

        // If the deeplink or its desc is null, the action label keeps its layout or earlier text.
        positionedTrackingData.app_deeplink?.let { app_deeplink ->
            app_deeplink.desc?.let {
                itemView.findViewById<TextView>(R.id.tvActionTitle).text = it
            }
        }

        val temperatureUnit = positionedTrackingData.temperature_unit ?: "F"
        positionedTrackingData.data?.let { staffTemperatureList ->

            for (staffTemperatures in staffTemperatureList) {
                // As above, each element replaces the previous adapter, so the last list of
                // readings is the one displayed.
                itemView.findViewById<RecyclerView>(R.id.rvStaffTempsDriver).layoutManager =
                    LinearLayoutManager(
                        itemView.context,
                        RecyclerView.HORIZONTAL, false
                    )
                itemView.findViewById<RecyclerView>(R.id.rvStaffTempsDriver).adapter =
                    StaffTemperatureAdapter(
                        staffTemperatures as List<StaffTemperature>,
                        temperatureUnit
                    )
            }

        }

        // Replaced on each bind, so a tap reaches only the listener passed most recently.
        itemView.findViewById<TextView>(R.id.tvActionTitle).setOnClickListener {
            orderTrackingFrontListener.onClearRequested()
        }

    }
}
