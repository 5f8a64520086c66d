/*
 * Backs a delivery-slot picker. Slot and delivery-mode fetches are passed to StoreManager and
 * CartManager and handed back as LiveData. The order start date, selected order date, previous
 * slot and selected time slot are read and written through the app preference, and analytics go
 * through SavorEventManager. Incoming CartDeliverySlots lists are filtered by date or turned by
 * buildListItems into a mixed list of slots and marker strings. Two writes, setDeliveryMode and
 * launchResetSelectedSlots, run on Dispatchers.IO in viewModelScope, so they return before the
 * work runs and are cancelled when the view model is cleared.
 */
package com.minetra.faasos.viewmodel.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.enums.DeliveryModeEnum
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.model.GenericAPIResponse
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartDeliverySlots
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliveryModeData
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliverySlotsList
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliverySlotsMetaData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.utils.DateUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeliverySlotViewModel : ViewModel() {

    fun getCurrentStoreId(): Int = StoreManager.getCurrentStoreId()

    /**
     * The store id is read at each call, so the result belongs to whichever store is current at
     * that moment.
     */
    fun getDeliveryModeData(): LiveData<DeliveryModeData> = StoreManager.getDeliveryModeData(getCurrentStoreId())


    /**
     * The last two strings go by name, and the store id again comes from StoreManager at call
     * time.
     */
    fun fetchDeliverySlots(forceRefresh: Boolean,setIsLater: Boolean,source:String,screenDeepLinkPath:String,deliveryLaterClientOS:String):
            LiveData<DataResponse<DeliverySlotsList>> =
        StoreManager.getDeliverySlots(getCurrentStoreId(), forceRefresh,setIsLater,source,screenDeepLinkPath = screenDeepLinkPath,deliveryLaterClientOS = deliveryLaterClientOS)

    fun getDeliverySlotsLiveData(): LiveData<DeliverySlotsList> = CartManager.getDeliverySlotData()

    fun getDeliverySlots(): LiveData<List<CartDeliverySlots>> = CartManager.getDeliverySlots()

    fun saveDeliverySlot(id: String): LiveData<DataResponse<GenericAPIResponse>> =
        CartManager.saveCartDeliverySlots(id)

    fun markCartUpdated() {
        // When getAppPreference() returns null, the safe call skips the write and gives no signal.
        PreferenceManager.getAppPreference()?.saveCartUpdateValue(true, true, 0)
    }

    fun setDeliveryMode(deliveryMode: Int, deliveryModeId: String?, deliveryModeDescription: String?) {
        // Fire-and-forget: the caller gets no completion or error, and a read made right after may
        // run before this write.
        viewModelScope.launch(Dispatchers.IO) {
            StoreManager.setChoosenDeliveryMode(deliveryMode, deliveryModeId, deliveryModeDescription)
        }
    }

    // Returns the first slot dated after the start date's slot; when no slot has the start date,
    // returns the first slot with a positive date.
    fun getNextSlot(slotList: List<CartDeliverySlots>): CartDeliverySlots?{
        // An empty list yields null before any preference read.
        if(slotList.isNullOrEmpty()){
            return  null
        }
        val orderStartDate = getOrderStartDate()
        // The start date falls back from the stored order start date to the first slot's slotDate,
        // then to "".
        val startDate = if (!orderStartDate.isNullOrEmpty()) orderStartDate else slotList[0].slotDate ?: ""
        // If no slot carries the start date, the numeric date field is used instead: the first
        // slot with date > 0 is returned, and null if there is none.
        val slotEntity = slotList.firstOrNull { (it.slotDate ?: "") == startDate } ?: return slotList.firstOrNull { (it.date ?: 0) > 0 }
        // Only reached with a null slotDate when the start date is "", and then the result is
        // null.
        val currentSlotDate = DateUtils.getCalenderInstant(slotEntity.slotDate ?: return null)
        // Scans the whole list in its given order, so the result is the first listed slot dated
        // after the start slot. For dates A, A, C, B with start A it returns C, not the nearer B,
        // and slots with a null slotDate are skipped.
        slotList.forEach { entity->
            val nextSlotDate = entity.slotDate?.let { DateUtils.getCalenderInstant(it) }
            if(nextSlotDate?.after(currentSlotDate) == true){
                return  entity
            }
        }
        return null
    }

    fun hasSlotForSelectedDate(deliverySlots: List<Any>): Boolean {
        // Non-slot items, such as the marker strings from buildListItems, are ignored. The
        // selected date is re-read from preferences for each element.
        return deliverySlots.any { it is CartDeliverySlots && it.slotDate != null && it.slotDate == getSelectedOrderDate() }
    }

    /**
     * Codes: 0 when nothing is selected or the selection equals the start date, 1 when it equals
     * nextDate, 2 otherwise. For example, start "d1", selected "d2" and next "d2" give 1.
     */
    fun getOrderDateStatus(nextDate: String): Int {
        val selectedOrderDate = getSelectedOrderDate()

        if (selectedOrderDate.isNullOrEmpty() || selectedOrderDate == getOrderStartDate()) {
            return 0
        }
        if (selectedOrderDate == nextDate) {
            return 1
        }
        return 2
    }

    /**
     * True exactly when getOrderDateStatus would return 2 for the same nextDate.
     */
    fun isDateChanged(nextDate: String): Boolean {
        val selectedOrderDate = getSelectedOrderDate()

        if (selectedOrderDate.isNullOrEmpty() || selectedOrderDate == getOrderStartDate() || selectedOrderDate == nextDate) {
            return false
        }
        return true
    }

    fun filterDeliverySlotListBasedOnDate(day: String, deliverySlots: List<CartDeliverySlots>): MutableList<CartDeliverySlots> {
        // Plain string equality, so slots with a null slotDate never match.
        return deliverySlots.filter { slot -> slot.slotDate == day }.toMutableList()
    }

    fun setSelectedOrderDate(date: String) {
        PreferenceManager.getAppPreference()?.setSelectedOrderDate(date)
    }

    fun getSelectedOrderDate(): String? {
        return PreferenceManager.getAppPreference()?.getSelectedOrderDate()
    }

    fun getOrderStartDate(): String? {
        return PreferenceManager.getAppPreference()?.getOrderStartDate()
    }

    fun getSlotDay(deliverySlots: MutableList<CartDeliverySlots>?): String? {
        // A null or empty list gives "", not null.
        if (deliverySlots.isNullOrEmpty()) return ""
        val orderStartDate = getOrderStartDate()
        // Same start-date fallback as getNextSlot.
        val day = if (!orderStartDate.isNullOrEmpty()) orderStartDate else deliverySlots[0].slotDate ?: ""
        if (day.isEmpty()) return ""
        // Returns "" both when no slot has this date and when the matching slot's day is null.
        return deliverySlots.firstOrNull { !it.slotDate.isNullOrEmpty() && it.slotDate == day }?.day ?: ""
    }

    /**
     * An empty input gives an empty list. If the list is a single "Deliver Now" slot, only that
     * slot is returned. Otherwise any leading "Deliver Now" slot comes first, then the "Deliver
     * Date View" marker, then the optional "Deliver Now" marker, then the other slots whose
     * displayTimeSlot is non-empty. For example, [now, 10-11, 11-12] with isDeliverNowAvailable
     * true gives [now, "Deliver Date View", "Deliver Now", 10-11, 11-12].
     */
    fun buildListItems(remoteSlotsList: MutableList<CartDeliverySlots>, isDeliverNowAvailable: Boolean): MutableList<Any> {
        val deliveryOpenSlots: MutableList<Any> = ArrayList()
        // The match ignores case, and a null timeSlot falls into laterSlots.
        val currentSlot = remoteSlotsList.filter { it.timeSlot.equals("Deliver Now",true) }
        val laterSlots = remoteSlotsList.filter { !it.timeSlot.equals("Deliver Now",true)}
        if (remoteSlotsList.size > 0) {
            if (!currentSlot.isNullOrEmpty()) {
                if (remoteSlotsList.size == 1) {
                    deliveryOpenSlots.add(currentSlot[0])
                } else {
                    // Only the first "Deliver Now" slot is kept; any others appear in neither
                    // group.
                    deliveryOpenSlots.add(currentSlot[0])
                    deliveryOpenSlots.add("Deliver Date View")
                    //add deliver now if available
                    if (isDeliverNowAvailable) deliveryOpenSlots.add(
                        "Deliver Now"
                    )
                    //adding later slots
                    deliveryOpenSlots.addAll(laterSlots.filter { !it.displayTimeSlot.isNullOrEmpty() })
                }
            } else {
                // The markers are plain Strings, so consumers of this list must check each item's
                // type.
                deliveryOpenSlots.add("Deliver Date View")
                //add deliver now if available
                if (isDeliverNowAvailable) deliveryOpenSlots.add(
                    "Deliver Now"
                )
                //adding later slots
                deliveryOpenSlots.addAll(remoteSlotsList.filter { !it.displayTimeSlot.isNullOrEmpty() })
            }
        }
        return deliveryOpenSlots
    }

    fun getPolygonType(): String? = PreferenceManager.getAppPreference()?.getPolygonType()

    fun setDeliverNow() {
        CartManager.saveOrderType(
            "delivery", true
        )
    }

    fun deliverLaterClicked(position: Int, timeSlot :String,orderStartDate:String){
        // The order type is saved first, then the slot position, then the slot text with the
        // deliver-later mode id.
        CartManager.saveOrderType("deliver_later", false)
        CartManager.setDeliverySlotSelected(position)
        // An unparsable timeSlot is stored as "".
        val slot = DateUtils.getHumanReadableDeliverySlots(timeSlot) ?: ""
        CartManager.setDeliverySlotInCartBrand(
            slot,
            orderStartDate,
            DeliveryModeEnum.DELIVER_LATER.typeIdentifierInt
        )
    }

    fun getClosingSeconds(deliverySlotsMetaData: DeliverySlotsMetaData): Long{
       // Example: 4 minutes and 30 seconds give 4 * 60 + 30 = 270.
       return  (deliverySlotsMetaData.remainingClosingMinutes.toLong() * 60L)  + deliverySlotsMetaData.remainingClosingSeconds
    }

    fun getPreviousDeliverySlot(): String?{
      return  PreferenceManager.getAppPreference()?.getPreviousDeliverySlot()
    }

    fun getNumOfdays(): Int{
        // Returns 0 when the preference is unavailable or holds no value.
        return PreferenceManager.getAppPreference()?.getOrderNumOfDays()?:0
    }

   fun getSelectedSlotPosition(deliverySlots: MutableList<CartDeliverySlots>):Int{
       // One-based, so index 2 gives 3, and no selected slot gives -1 + 1 = 0.
       return  deliverySlots.indexOfFirst { it.selected == 1 } + 1
   }

    fun trackDeliverySlotNavigationSelected(source: String, selectedMode: String){
        SavorEventManager.trackNavigationModeSelection(source,
            selectedMode
        )
    }

    fun savePreviousDeliverySlot(timeSlot: String) {
        PreferenceManager.getAppPreference()?.savePreviousDeliverySlot(timeSlot)
    }

    fun trackUpdatedDeliverySlot(currentTimeSlot: String, source: String, screenDeepLinkPath: String, trigger: String) {
        // The previous slot is read at call time, so call this before savePreviousDeliverySlot
        // replaces it. It is sent as "" when none is stored.
        SavorEventManager.trackDeliverySlotUpdated(getPreviousDeliverySlot().orEmpty(),currentTimeSlot,source,screenDeepLinkPath,trigger)
    }

    fun trackError(
        type: String,
        description: String,
        message: String,
        screenDeepLinkPath: String){
        SavorEventManager.trackError(type,description, message, screenDeepLinkPath)
    }

    fun trackDeliverySlotSelectedEvent(timeSlot: String) {
        SavorEventManager.trackDeliverySlotSelected(timeSlot)
    }

    fun saveSelectedTimeSlot(timeSlot: String) {
        PreferenceManager.getAppPreference()?.setSelectedTimeSlot(timeSlot)
    }

    fun launchResetSelectedSlots() {
        // Fire-and-forget on IO, like setDeliveryMode.
        viewModelScope.launch(Dispatchers.IO) {
            CartManager.resetSelectedSlots()
        }
    }

    /**
     * Gives zero-padded minutes and seconds, and minutes are not capped at 59. For example, 125000
     * ms gives "02:05" and 3900000 ms gives "65:00".
     */
    fun formatDuration(millis: Long): String {
        val buff = StringBuilder()
        val mins = TimeUnit.MILLISECONDS.toMinutes(millis)
        if (mins < 10) {
            buff.append(0).append(mins)
        } else {
            buff.append(mins)
        }
        buff.append(":")
        // Whole seconds left after the whole minutes are removed; the leftover milliseconds are
        // dropped.
        val secs = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(mins)
        if (secs < 10) {
            buff.append(0).append(secs)
        } else {
            buff.append(secs)
        }
        return buff.toString()
    }
}
